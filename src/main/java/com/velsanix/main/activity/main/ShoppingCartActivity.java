/*
 * Shows the shopping cart on its own screen. onBindLayout supplies the layout, and init adds the
 * single MainShoppingCartFragment instance to the fl_content container in one committed
 * transaction.
 */
package com.velsanix.main.activity.main;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.ActivityShoppingCartBinding;

/**
 * <pre>
 *     desc   : 购物车
 * </pre>
 */
public class ShoppingCartActivity extends DataBindActivity<ActivityShoppingCartBinding> {
    private FragmentTransaction transaction;

    /**
     * 购物车
     */
    private final MainShoppingCartFragment mainShoppingCartFragment = new MainShoppingCartFragment();

    @Override
    public int onBindLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void init() {
        // The transaction is built and committed only here; nothing is shown until commit runs.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, mainShoppingCartFragment);
        transaction.show(mainShoppingCartFragment);
        transaction.commit();
    }
}
