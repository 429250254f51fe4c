/*
 * Serializable holder for a luck home screen: banners, categories, draw results and a draw date,
 * plus a quick-entry bean attached separately through its setter. The lists start empty instead of
 * null. Only categories, draw results and the quick bean have accessors; the nested result and
 * category types are read-only.
 */
package com.velsanix.main.activity.home;

import android.text.TextUtils;

import com.velsanix.main.bean.LuckHomeQuicklyBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuckHomeBean implements Serializable {
  private List<BannerBean> banner = new ArrayList<>();
  private List<Category> category = new ArrayList<>();
  private List<LuckResult> draw_list = new ArrayList<>();
  private String draw_date;

  private LuckHomeQuicklyBean luckHomeQuicklyBean;

  public List<Category> getCategory() {
    return category;
  }

  public List<LuckResult> getDraw_list() {
    return draw_list;
  }

  public LuckHomeQuicklyBean getLuckHomeQuicklyBean() {
    return luckHomeQuicklyBean;
  }

  public void setLuckHomeQuicklyBean(LuckHomeQuicklyBean luckHomeQuicklyBean) {
    this.luckHomeQuicklyBean = luckHomeQuicklyBean;
  }

  /**
   * Non-static inner class, so each instance belongs to an enclosing LuckHomeBean.
   */
  public class LuckResult {
    private String id;
    private String draw_id;
    private String cover;
    private String draw_periods;
    private String status;

    public String getId() {
      return id;
    }

    public String getDraw_id() {
      return draw_id;
    }

    public String getCover() {
      return cover;
    }

    public String getDraw_periods() {
      return draw_periods;
    }

    public String getStatus() {
      return status;
    }

    /**
     * Maps the status codes "0", "1" and "2" to fixed display labels. Null, empty or any other
     * code yields "".
     */
    public String getStatus_Str() {
      // Needed because a switch on a null String throws NullPointerException.
      if (TextUtils.isEmpty(status)) return "";
      switch (status) {
        case "0":
          return "未满人";
        case "1":
          return "等待开奖";
        case "2":
          return "已开奖";
        default:
          return "";
      }
    }
  }

  public class Category {
    private String id;
    private String title;
    private String subtitle;

    public String getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public String getSubtitle() {
      return subtitle;
    }
  }
}
