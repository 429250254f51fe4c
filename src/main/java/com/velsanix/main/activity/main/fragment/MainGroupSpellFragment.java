/*
 * Hosts a web fragment for the index page inside a container view. init adds that fragment after a
 * 200 ms delay and calls selected on it. After that, each login state change calls selected again.
 * The fragment field is shared by the login observer and the delayed task.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.main.R;
import com.velsanix.main.activity.common.MainWebViewFragment;
import com.velsanix.main.databinding.MainFragmentMainGroupSpellBinding;

public class MainGroupSpellFragment extends DataBindFragment<MainFragmentMainGroupSpellBinding> implements View.OnClickListener {

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_group_spell;
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void init() {
        // While the delayed task has not yet run, fragment is null and login changes are skipped,
        // including any current value delivered on registration.
        LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), isLogin -> {
            if (fragment != null) {
                fragment.selected();
            }
        });
        // The web fragment is added 200 ms later, tied to the host's lifecycle. mContext must be a
        // FragmentActivity, or the cast throws.
        new DelayRun((LifecycleOwner) mContext).postDelay(new Runnable() {
            @Override
            public void run() {
                // The index URL is resolved only when the task runs, not when init is called.
                final String url = H5.getIndexUrl(mContext);
                fragment = MainWebViewFragment.getInstance(url);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.main_join_group_fragment, fragment);
                // commitAllowingStateLoss lets the add proceed even if the host's state has
                // already been saved.
                transaction.commitAllowingStateLoss();
                // commit only schedules the add, so selected is called before the fragment is
                // attached.
                fragment.selected();
            }
        }, 200);

    }

    /**
     * Stays null until the delayed task creates it. Read by both the login observer and the task.
     */
    MainWebViewFragment fragment;

    @Override
    public void onClick(View v) {

    }
}
