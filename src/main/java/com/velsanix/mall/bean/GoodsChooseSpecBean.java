/*
 * Plain Serializable holder for one spec. Stock, price and reward arrive as strings and are not
 * parsed here.
 */
package com.velsanix.mall.bean;

import java.io.Serializable;

/**
 * One spec of a goods: its stock, price, picture and reward. checked marks the spec the spec
 * chooser shows as picked.
 */
public class GoodsChooseSpecBean implements Serializable {
    private String spec_id;
    private String spec_name;
    private String spec_num;
    private String price;
    private String thumb;
    private String give_score;
    /**
     * Starts false. The detail page checks the first spec, the chooser adapter keeps exactly one
     * checked after a tap, and forwardMakeOrder orders the first spec with this flag set.
     */
    private boolean checked;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    /**
     * Stock of this spec.
     */
    public String getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(String spec_num) {
        this.spec_num = spec_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGive_score() {
        return give_score;
    }

    public void setGive_score(String give_score) {
        this.give_score = give_score;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
