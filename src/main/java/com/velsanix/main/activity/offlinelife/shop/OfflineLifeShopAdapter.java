/*
 * Reuses the offline-life list binding for a single shop's goods, hiding each row's ll_shop view
 * after the parent has bound it.
 */
package com.velsanix.main.activity.offlinelife.shop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeAdapter;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;

import java.util.List;

public class OfflineLifeShopAdapter extends OfflineLifeAdapter {
    public OfflineLifeShopAdapter(@Nullable FragmentActivity mActivity, @Nullable List<OfflineLifeUiBean> data) {
        super(mActivity, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable OfflineLifeUiBean item) {
        // The parent binds first, so the hide below is applied last and the parent's binding does
        // not undo it.
        super.convert(helper, item);

        helper.getView(R.id.ll_shop).setVisibility(View.GONE);
    }
}
