/*
 * Hosts the coupon order detail screen: it copies the "id" intent extra into the shared view
 * model, then places a CouponOrderDetailFragment in fg_container, which reads that id from the
 * same activity-scoped view model.
 */
package com.velsanix.main.activity.offline.order;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityOffLineBinding;

public class CouponOrderDetailTopicActivity extends MvvmActivity<MainActivityOffLineBinding, CouponOrderDetailViewModel> {

    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_off_line;
    }

    @Override
    public Class<CouponOrderDetailViewModel> onBindBaseViewMode() {
        return CouponOrderDetailViewModel.class;
    }

    @Override
    public void init() {
        // Set before the fragment is added, because the fragment's init reads viewModel.id for its
        // first fetch.
        viewModel.id = getIntent().getStringExtra("id");
        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, new CouponOrderDetailFragment()).commit();
    }

    @Override
    public void bindData() {

    }
}
