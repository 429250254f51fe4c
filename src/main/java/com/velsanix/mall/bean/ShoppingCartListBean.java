/*
 * Holds the cart modules in a list that starts empty, and getList returns that same list for
 * callers to fill.
 */
package com.velsanix.mall.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart, as modules.
 */
public class ShoppingCartListBean {
    private List<ShoppingCartModuleBean> list = new ArrayList<>();

    public List<ShoppingCartModuleBean> getList() {
        return list;
    }
}
