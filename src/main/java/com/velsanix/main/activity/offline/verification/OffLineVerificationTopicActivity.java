/*
 * Hosts the verification screen. It copies store_id, coupon_no and coupon_key from the launching
 * intent into the view model's scan bean. It then places OffLineVerificationFragment in the
 * container, which reads the same values through the shared view model.
 */
package com.velsanix.main.activity.offline.verification;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityOffLineBinding;

public class OffLineVerificationTopicActivity extends MvvmActivity<MainActivityOffLineBinding, OffLineVerificationViewModel> {



    @Override
    public int onBindLayout() {
        return R.layout.main_activity_off_line;
    }

    @Override
    public Class<OffLineVerificationViewModel> onBindBaseViewMode() {
        return OffLineVerificationViewModel.class;
    }

    @Override
    public void init() {
        // A missing extra leaves its field null. These must be set before the fragment is added,
        // because its init sends them at once.
        viewModel.scanBean.storeId = getIntent().getStringExtra("store_id");
        viewModel.scanBean.couponNo = getIntent().getStringExtra("coupon_no");
        viewModel.scanBean.couponKey = getIntent().getStringExtra("coupon_key");

        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, new OffLineVerificationFragment());
        tran.commit();
    }

    @Override
    public void bindData() {

    }

    private FragmentTransaction tran;

}
