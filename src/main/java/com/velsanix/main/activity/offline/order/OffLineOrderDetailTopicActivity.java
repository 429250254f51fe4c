/*
 * Hosts the offline order detail screen. It copies the "id" intent extra into its view model and
 * then places the detail fragment in the container. The fragment reads that id from the same
 * activity-scoped view model.
 */
package com.velsanix.main.activity.offline.order;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityOffLineBinding;

public class OffLineOrderDetailTopicActivity extends MvvmActivity<MainActivityOffLineBinding, OffLineOrderDetailViewModel> {

    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_off_line;
    }

    @Override
    public Class<OffLineOrderDetailViewModel> onBindBaseViewMode() {
        return OffLineOrderDetailViewModel.class;
    }

    @Override
    public void init() {
        // The id has to be set before the fragment is added, because the fragment's init reads it
        // immediately.
        viewModel.id = getIntent().getStringExtra("id");
        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, new OffLineOrderDetailFragment())
                .commit();
    }

    @Override
    public void bindData() {

    }



}
