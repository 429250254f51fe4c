/*
 * Shows a shopping cart screen: main() finds the rootView group, builds a
 * MainShoppingCartViewHolder on it, attaches it, ties it to the activity lifecycle and asks it to
 * load its data, in that order.
 */
package com.pelbelia.main.activity.main;

import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.MainShoppingCartViewHolder;

public class ShoppingCartActivity extends AbsActivity {
    private MainShoppingCartViewHolder mMainShoppingCartViewHolder;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void main() {
        ViewGroup rootViewGroup = (ViewGroup)findViewById(R.id.rootView);
        mMainShoppingCartViewHolder = new MainShoppingCartViewHolder(mContext,rootViewGroup);
        mMainShoppingCartViewHolder.addToParent();
        mMainShoppingCartViewHolder.subscribeActivityLifeCycle();
        mMainShoppingCartViewHolder.loadData();
    }
}
