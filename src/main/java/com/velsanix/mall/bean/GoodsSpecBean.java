/*
 * Exposes getters only, so callers can read a stored spec but not change it; give_score is read
 * through getGiveScore.
 */
package com.velsanix.mall.bean;

import java.io.Serializable;

/**
 * The spec stored on an old flat cart entry (ShoppingCartBean.basket_specs_arr).
 */
public class GoodsSpecBean implements Serializable {
    private String id;
    private String name;
    private String price;
    private String thumb;
    private String give_score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGiveScore() {
        return give_score;
    }
}
