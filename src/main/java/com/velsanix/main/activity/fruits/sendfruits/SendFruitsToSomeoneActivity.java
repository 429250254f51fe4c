/*
 * Hosts the three send steps in one container and drives navigation from the shared view model.
 * Each nextPageNum value replaces fg_container with the matching fragment, using an animation
 * chosen by page. Each prePageNum value pops one back-stack entry, or closes the activity when
 * there is none. init starts the flow by publishing page 0.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.common.databinding.ActivityFragmentContainerBinding;
import com.velsanix.common.views.TitleViewHolder;
import com.velsanix.main.R;

/**赠送果实给某人*/
public class SendFruitsToSomeoneActivity extends MvvmActivity<ActivityFragmentContainerBinding, SendFruitsToSomeoneViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public Class onBindBaseViewMode() {
        return SendFruitsToSomeoneViewModel.class;
    }

    @Override
    public void bindData() {
        viewModel.nextPageNum.observe(this, page -> {
            FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
            // Page 0 is never put on the back stack, so popping from page 1 returns to page 0. A
            // pop at page 0 then fails and the activity finishes.
            if (page != 0){
                fts.addToBackStack(page + "");
            }
            if (page == 0){
                fts.setCustomAnimations(R.anim.fade_in_center, R.anim.fade_out_center);
            }else if (page == 1){
                fts.setCustomAnimations(R.anim.left_anim_enter, R.anim.anim_alhpa_exit);
            }else {
                //最后一页
                bind.root.findViewById(R.id.top_bar).setVisibility(View.GONE);
                fts.setCustomAnimations(R.anim.loading_anim_enter, R.anim.anim_alhpa_exit);
            }
            // get builds a new fragment for every page change; any page number other than 1 or 2
            // falls back to Fragment0.
            fts.replace(R.id.fg_container, get(page)).commit();
        });

        viewModel.prePageNum.observe(this, page -> {
            // The emitted page number is ignored; every emission means one step back.
            if (!getSupportFragmentManager().popBackStackImmediate()){
                finish();
            }
        });
    }

    @Override
    public void init() {
        TitleViewHolder.setTitle(bind.root, "赠送果实");
        paddingStatusBar(bind.root.findViewById(R.id.top_bar));
        viewModel.showFirstPage();
    }
    private Fragment get(int page){
        if (page == 0) return new Fragment0();
        if (page == 1) return new Fragment1();
        if (page == 2) return new Fragment2();
        return new Fragment0();
    }

    @Override
    public void onBackPressed() {
        // After a successful send, back closes the activity rather than popping to the amount
        // page, which is still on the back stack.
        if (viewModel.sendSuccess){
            finish();
        }else {
            super.onBackPressed();
        }
    }
}
