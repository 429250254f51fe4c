/*
 * Multi-item variant of ListFragmentQuick. It accepts a BaseMultiItemQuickAdapter and registers
 * it, together with the adapter's own data list, as the list's adapter and data, returning itself
 * for chaining.
 */
package com.velsanix.common.listfragment;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListFragmentMultiItemQuick<T extends MultiItemEntity> extends ListFragmentQuick {

    public ListFragmentMultiItemQuick(Context context) {
        super(context);
    }

    public ListFragmentQuick<T> onBaseQuickAdapter(BaseMultiItemQuickAdapter<T,BaseViewHolder> baseQuickAdapter) {
        this.baseQuickaDapter = baseQuickAdapter;
        super.onAdapter(baseQuickAdapter,baseQuickAdapter.getData());
        return this;
    }

}
