/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first narrowed
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number selects a switch case,
 * which checks the root view's tag before constructing the matching generated binding. The reverse
 * path, from a tag string back to a layout resource id, goes through the InnerLayoutIdLookup map,
 * and binding-variable ids are turned into names through InnerBrLookup. Every table is static and
 * filled once in a static initializer, so instances hold no state of their own.
 * collectDependencies gives the data-binding runtime the mappers of the library modules, and they
 * can resolve layouts for which this class returns null.
 */
package com.velsanix.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsanix.main.databinding.ActivitySettingBindingImpl;
import com.velsanix.main.databinding.ActivityShoppingCartBindingImpl;
import com.velsanix.main.databinding.ActivitySunLogBindingImpl;
import com.velsanix.main.databinding.ActivityTakeBankcardBindingImpl;
import com.velsanix.main.databinding.FragmentSunLogBindingImpl;
import com.velsanix.main.databinding.MainActivityBoxBindingImpl;
import com.velsanix.main.databinding.MainActivityCashOutBindingImpl;
import com.velsanix.main.databinding.MainActivityCouponBindingImpl;
import com.velsanix.main.databinding.MainActivityFruitsExchangeBindingImpl;
import com.velsanix.main.databinding.MainActivityFruitsRechargeBindingImpl;
import com.velsanix.main.databinding.MainActivityLoginBindingImpl;
import com.velsanix.main.databinding.MainActivityLuckDetailBindingImpl;
import com.velsanix.main.databinding.MainActivityMainBindingImpl;
import com.velsanix.main.databinding.MainActivityMessageListBindingImpl;
import com.velsanix.main.databinding.MainActivityMyFruitsBindingImpl;
import com.velsanix.main.databinding.MainActivityOffLineBindingImpl;
import com.velsanix.main.databinding.MainActivityOfflineLifeSearchBindingImpl;
import com.velsanix.main.databinding.MainActivityOfflineLifeShopBindingImpl;
import com.velsanix.main.databinding.MainActivityPinBindingImpl;
import com.velsanix.main.databinding.MainActivityPosterShareBindingImpl;
import com.velsanix.main.databinding.MainActivityPrepaidCardDetailBindingImpl;
// OUT OF BUILD import com.velsanix.main.databinding.MainActivityPrepaidCardOrderDetailBindingImpl;
import com.velsanix.main.databinding.MainActivityPrizeListBindingImpl;
import com.velsanix.main.databinding.MainActivityPrizeLogisticsBindingImpl;
import com.velsanix.main.databinding.MainActivityRegisterBindingImpl;
import com.velsanix.main.databinding.MainActivitySystemMessageListBindingImpl;
import com.velsanix.main.databinding.MainActivitySearchBindingImpl;
import com.velsanix.main.databinding.MainActivitySunGiveBindingImpl;
import com.velsanix.main.databinding.MainActivitySunLogBindingImpl;
import com.velsanix.main.databinding.MainFragmentCardVerificationBindingImpl;
import com.velsanix.main.databinding.MainFragmentCardVerificationGoodsInfoBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutAddBankCardBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutAddBankCardNoBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutBankSelectBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutLogBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutLogDetailBankCardListBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutLogDetailBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutLogDetailWxListBindingImpl;
import com.velsanix.main.databinding.MainFragmentCashOutWayBindingImpl;
import com.velsanix.main.databinding.MainFragmentCommonListBindingImpl;
import com.velsanix.main.databinding.MainFragmentCouponBindingImpl;
import com.velsanix.main.databinding.MainFragmentCouponListBindingImpl;
import com.velsanix.main.databinding.MainFragmentCouponLogListBindingImpl;
import com.velsanix.main.databinding.MainFragmentCouponOrderDetailBindingImpl;
import com.velsanix.main.databinding.MainFragmentCouponOrderDetailOrderInfoBindingImpl;
import com.velsanix.main.databinding.MainFragmentFruitsExchangeBindingImpl;
import com.velsanix.main.databinding.MainFragmentGoldLogBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainGroupSpellBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainHomeBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainLuckBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainMineBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainOffLineLifeBindingImpl;
import com.velsanix.main.databinding.MainFragmentMainShoppingCartBindingImpl;
import com.velsanix.main.databinding.MainFragmentMyCardBindingImpl;
import com.velsanix.main.databinding.MainFragmentOfflineLifeShopBindingImpl;
import com.velsanix.main.databinding.MainFragmentPrepaidCardAmountEditBindingImpl;
import com.velsanix.main.databinding.MainFragmentPrepaidCardDetailBindingImpl;
// OUT OF BUILD import com.velsanix.main.databinding.MainFragmentPrepaidCardOrderDetailBindingImpl;
// OUT OF BUILD import com.velsanix.main.databinding.MainFragmentPrepaidCardOrderDetailOrderInfoBindingImpl;
import com.velsanix.main.databinding.MainFragmentPrizeListBindingImpl;
import com.velsanix.main.databinding.MainFragmentSearchHistoryBindingImpl;
import com.velsanix.main.databinding.MainFragmentSendFruits0BindingImpl;
import com.velsanix.main.databinding.MainFragmentSendFruits1BindingImpl;
import com.velsanix.main.databinding.MainFragmentSendFruits2BindingImpl;
import com.velsanix.main.databinding.MainItemMyCard1BindingImpl;
import com.velsanix.main.databinding.MainItemMyCard2BindingImpl;
import com.velsanix.main.databinding.MainItemMyCard3BindingImpl;
// OUT OF BUILD import com.velsanix.main.databinding.MainItemTabOffLineLifeBindingImpl;
import com.velsanix.main.databinding.MainViewCashOutWayActionBindingImpl;
import com.velsanix.main.databinding.MainViewCashOutWayDataBindingImpl;
import com.velsanix.main.databinding.MainViewCashOutWayEmptyPageBindingImpl;
import com.velsanix.main.databinding.MainViewMainMineUserInfoBindingImpl;
import com.velsanix.main.databinding.ViewBoxLoadProgressBindingImpl;
import com.velsanix.main.databinding.ViewMainMineAwardBindingImpl;
import com.velsanix.main.databinding.ViewMainMineOrderBindingImpl;
import com.velsanix.main.databinding.ViewMainMineSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four abstract lookups of the androidx DataBinderMapper for this module. Every
 * layout that has a binding here needs four matching pieces: a LAYOUT_ constant, a put in the
 * outer static block, a switch case in getDataBinder and an entry in InnerLayoutIdLookup. A layout
 * it does not register gets a null result instead of an error, so a combined mapper can try
 * another module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module", so a constant set to 0 could never
   * reach its case.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 1;

  /**
   * The values have no meaning beyond identity: they are used only as switch labels and as values
   * in INTERNAL_LAYOUT_ID_LOOKUP. Any new constant just has to be positive and distinct from the
   * others.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 2;

  private static final int LAYOUT_ACTIVITYSUNLOG = 3;

  private static final int LAYOUT_ACTIVITYTAKEBANKCARD = 4;

  private static final int LAYOUT_FRAGMENTSUNLOG = 5;

  private static final int LAYOUT_MAINACTIVITYBOX = 6;

  private static final int LAYOUT_MAINACTIVITYCASHOUT = 7;

  private static final int LAYOUT_MAINACTIVITYCOUPON = 8;

  private static final int LAYOUT_MAINACTIVITYFRUITSEXCHANGE = 9;

  private static final int LAYOUT_MAINACTIVITYFRUITSRECHARGE = 10;

  private static final int LAYOUT_MAINACTIVITYLOGIN = 11;

  private static final int LAYOUT_MAINACTIVITYLUCKDETAIL = 12;

  private static final int LAYOUT_MAINACTIVITYMAIN = 13;

  private static final int LAYOUT_MAINACTIVITYMYFRUITS = 14;

  private static final int LAYOUT_MAINACTIVITYOFFLINE = 15;

  private static final int LAYOUT_MAINACTIVITYOFFLINELIFESEARCH = 16;

  private static final int LAYOUT_MAINACTIVITYOFFLINELIFESHOP = 17;

  private static final int LAYOUT_MAINACTIVITYPIN = 18;

  private static final int LAYOUT_MAINACTIVITYPOSTERSHARE = 19;

  private static final int LAYOUT_MAINACTIVITYPREPAIDCARDDETAIL = 20;

  private static final int LAYOUT_MAINACTIVITYPREPAIDCARDORDERDETAIL = 21;

  private static final int LAYOUT_MAINACTIVITYPRIZELIST = 22;

  private static final int LAYOUT_MAINACTIVITYPRIZELOGISTICS = 23;

  private static final int LAYOUT_MAINACTIVITYREGISTER = 24;

  private static final int LAYOUT_MAINACTIVITYSEARCH = 25;

  private static final int LAYOUT_MAINACTIVITYSUNGIVE = 26;

  private static final int LAYOUT_MAINACTIVITYSUNLOG = 27;

  private static final int LAYOUT_MAINFRAGMENTCARDVERIFICATION = 28;

  private static final int LAYOUT_MAINFRAGMENTCARDVERIFICATIONGOODSINFO = 29;

  private static final int LAYOUT_MAINFRAGMENTCASHOUT = 30;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARD = 31;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARDNO = 32;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTBANKSELECT = 33;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTLOG = 34;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTLOGDETAIL = 35;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILBANKCARDLIST = 36;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILWXLIST = 37;

  private static final int LAYOUT_MAINFRAGMENTCASHOUTWAY = 38;

  private static final int LAYOUT_MAINFRAGMENTCOMMONLIST = 39;

  private static final int LAYOUT_MAINFRAGMENTCOUPON = 40;

  private static final int LAYOUT_MAINFRAGMENTCOUPONLIST = 41;

  private static final int LAYOUT_MAINFRAGMENTCOUPONLOGLIST = 42;

  private static final int LAYOUT_MAINFRAGMENTCOUPONORDERDETAIL = 43;

  private static final int LAYOUT_MAINFRAGMENTCOUPONORDERDETAILORDERINFO = 44;

  private static final int LAYOUT_MAINFRAGMENTFRUITSEXCHANGE = 45;

  private static final int LAYOUT_MAINFRAGMENTGOLDLOG = 46;

  private static final int LAYOUT_MAINFRAGMENTMAINGROUPSPELL = 47;

  private static final int LAYOUT_MAINFRAGMENTMAINHOME = 48;

  private static final int LAYOUT_MAINFRAGMENTMAINLUCK = 49;

  private static final int LAYOUT_MAINFRAGMENTMAINMINE = 50;

  private static final int LAYOUT_MAINFRAGMENTMAINOFFLINELIFE = 51;

  private static final int LAYOUT_MAINFRAGMENTMAINSHOPPINGCART = 52;

  private static final int LAYOUT_MAINFRAGMENTMYCARD = 53;

  private static final int LAYOUT_MAINFRAGMENTOFFLINELIFESHOP = 54;

  private static final int LAYOUT_MAINFRAGMENTPREPAIDCARDAMOUNTEDIT = 55;

  private static final int LAYOUT_MAINFRAGMENTPREPAIDCARDDETAIL = 56;

  private static final int LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAIL = 57;

  private static final int LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAILORDERINFO = 58;

  private static final int LAYOUT_MAINFRAGMENTPRIZELIST = 59;

  private static final int LAYOUT_MAINFRAGMENTSEARCHHISTORY = 60;

  /**
   * The digit in this name comes from the layout name main_fragment_send_fruits_0 itself. It is
   * not a variant index, and the same holds for the two constants that follow and for the three
   * my_card item constants.
   */
  private static final int LAYOUT_MAINFRAGMENTSENDFRUITS0 = 61;

  private static final int LAYOUT_MAINFRAGMENTSENDFRUITS1 = 62;

  private static final int LAYOUT_MAINFRAGMENTSENDFRUITS2 = 63;

  private static final int LAYOUT_MAINITEMMYCARD1 = 64;

  private static final int LAYOUT_MAINITEMMYCARD2 = 65;

  private static final int LAYOUT_MAINITEMMYCARD3 = 66;

  private static final int LAYOUT_MAINITEMTABOFFLINELIFE = 67;

  private static final int LAYOUT_MAINVIEWCASHOUTWAYACTION = 68;

  private static final int LAYOUT_MAINVIEWCASHOUTWAYDATA = 69;

  private static final int LAYOUT_MAINVIEWCASHOUTWAYEMPTYPAGE = 70;

  private static final int LAYOUT_MAINVIEWMAINMINEUSERINFO = 71;

  private static final int LAYOUT_VIEWBOXLOADPROGRESS = 72;

  private static final int LAYOUT_VIEWMAINMINEAWARD = 73;

  private static final int LAYOUT_VIEWMAINMINEORDER = 74;

  private static final int LAYOUT_VIEWMAINMINESETTING = 75;

  /**
   * These two follow the rest in number but not in name order. Since the numbers serve only as
   * labels, their position in the class and in the switch does not change which case runs.
   */
  private static final int LAYOUT_MAINACTIVITYMESSAGELIST = 76;

  private static final int LAYOUT_MAINACTIVITYSYSTEMMESSAGELIST = 77;

  /**
   * Maps each R.layout id to its local constant. The 75 is only an initial capacity;
   * SparseIntArray grows as needed, so adding layouts never requires changing it. The array keeps
   * its keys sorted and looks them up by binary search, so the order of the put calls below does
   * not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. A layout
    // that has no put here gets 0 from get and is treated as foreign, even if the switch has a
    // case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sun_log, LAYOUT_ACTIVITYSUNLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_bankcard, LAYOUT_ACTIVITYTAKEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sun_log, LAYOUT_FRAGMENTSUNLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_box, LAYOUT_MAINACTIVITYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_cash_out, LAYOUT_MAINACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_coupon, LAYOUT_MAINACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_fruits_exchange, LAYOUT_MAINACTIVITYFRUITSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_fruits_recharge, LAYOUT_MAINACTIVITYFRUITSRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_login, LAYOUT_MAINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_luck_detail, LAYOUT_MAINACTIVITYLUCKDETAIL);
    // Each put must pair a layout with the constant whose case builds that layout's binding. A
    // crossed pair would send the view to a case that expects a different tag, and that case would
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_my_fruits, LAYOUT_MAINACTIVITYMYFRUITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_off_line, LAYOUT_MAINACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_offline_life_search, LAYOUT_MAINACTIVITYOFFLINELIFESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_offline_life_shop, LAYOUT_MAINACTIVITYOFFLINELIFESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_pin, LAYOUT_MAINACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_poster_share, LAYOUT_MAINACTIVITYPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_prepaid_card_detail, LAYOUT_MAINACTIVITYPREPAIDCARDDETAIL);
// OUT OF BUILD     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_prepaid_card_order_detail, LAYOUT_MAINACTIVITYPREPAIDCARDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_prize_list, LAYOUT_MAINACTIVITYPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_prize_logistics, LAYOUT_MAINACTIVITYPRIZELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_register, LAYOUT_MAINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_search, LAYOUT_MAINACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_sun_give, LAYOUT_MAINACTIVITYSUNGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_sun_log, LAYOUT_MAINACTIVITYSUNLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_card_verification, LAYOUT_MAINFRAGMENTCARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_card_verification_goods_info, LAYOUT_MAINFRAGMENTCARDVERIFICATIONGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out, LAYOUT_MAINFRAGMENTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_add_bank_card, LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_add_bank_card_no, LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_bank_select, LAYOUT_MAINFRAGMENTCASHOUTBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_log, LAYOUT_MAINFRAGMENTCASHOUTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_log_detail, LAYOUT_MAINFRAGMENTCASHOUTLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_log_detail_bank_card_list, LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_log_detail_wx_list, LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILWXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_cash_out_way, LAYOUT_MAINFRAGMENTCASHOUTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_common_list, LAYOUT_MAINFRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_coupon, LAYOUT_MAINFRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_coupon_list, LAYOUT_MAINFRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_coupon_log_list, LAYOUT_MAINFRAGMENTCOUPONLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_coupon_order_detail, LAYOUT_MAINFRAGMENTCOUPONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_coupon_order_detail_order_info, LAYOUT_MAINFRAGMENTCOUPONORDERDETAILORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_fruits_exchange, LAYOUT_MAINFRAGMENTFRUITSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_gold_log, LAYOUT_MAINFRAGMENTGOLDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_group_spell, LAYOUT_MAINFRAGMENTMAINGROUPSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_home, LAYOUT_MAINFRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_luck, LAYOUT_MAINFRAGMENTMAINLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_mine, LAYOUT_MAINFRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_off_line_life, LAYOUT_MAINFRAGMENTMAINOFFLINELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_shopping_cart, LAYOUT_MAINFRAGMENTMAINSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_my_card, LAYOUT_MAINFRAGMENTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_offline_life_shop, LAYOUT_MAINFRAGMENTOFFLINELIFESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_prepaid_card_amount_edit, LAYOUT_MAINFRAGMENTPREPAIDCARDAMOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_prepaid_card_detail, LAYOUT_MAINFRAGMENTPREPAIDCARDDETAIL);
// OUT OF BUILD     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_prepaid_card_order_detail, LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAIL);
// OUT OF BUILD     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_prepaid_card_order_detail_order_info, LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAILORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_prize_list, LAYOUT_MAINFRAGMENTPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_search_history, LAYOUT_MAINFRAGMENTSEARCHHISTORY);
    // The R.layout field names here keep their own trailing digits, such as send_fruits_0. Only
    // the tag strings in the switch add a further _0 on top of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_send_fruits_0, LAYOUT_MAINFRAGMENTSENDFRUITS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_send_fruits_1, LAYOUT_MAINFRAGMENTSENDFRUITS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_send_fruits_2, LAYOUT_MAINFRAGMENTSENDFRUITS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_my_card_1, LAYOUT_MAINITEMMYCARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_my_card_2, LAYOUT_MAINITEMMYCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_my_card_3, LAYOUT_MAINITEMMYCARD3);
// OUT OF BUILD     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_tab_off_line_life, LAYOUT_MAINITEMTABOFFLINELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_cash_out_way_action, LAYOUT_MAINVIEWCASHOUTWAYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_cash_out_way_data, LAYOUT_MAINVIEWCASHOUTWAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_cash_out_way_empty_page, LAYOUT_MAINVIEWCASHOUTWAYEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_main_mine_user_info, LAYOUT_MAINVIEWMAINMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_box_load_progress, LAYOUT_VIEWBOXLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_mine_award, LAYOUT_VIEWMAINMINEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_mine_order, LAYOUT_VIEWMAINMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_mine_setting, LAYOUT_VIEWMAINMINESETTING);
    // The two message-list layouts are registered last with the highest local ids. Where a put
    // appears in this block does not matter, only that each one pairs the right layout with the
    // right constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_message_list, LAYOUT_MAINACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_system_message_list, LAYOUT_MAINACTIVITYSYSTEMMESSAGELIST);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The result is a new binding,
   * null for a layout this module does not own, or an exception for a tag problem. Example:
   * layoutId = R.layout.main_activity_login gives local id 11, and the case for
   * LAYOUT_MAINACTIVITYLOGIN compares the tag with "layout/main_activity_login_0". On a match it
   * returns a fresh MainActivityLoginBindingImpl for that view. Each call constructs a new binding
   * object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For ids that were never put, such as layouts from other modules or without data binding, get
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id belongs to this module. Anything else goes straight to the null
    // return, so the caller can ask a different mapper.
    if(localizedLayoutId > 0) {
      // The tag is read from the given root view without a null check on view, so callers must
      // pass a non-null view.
      final Object tag = view.getTag();
      // A missing tag is fatal here rather than a null result, because the layout id has already
      // been recognised as this module's. A null result would wrongly suggest that another mapper
      // owns the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals match on a literal string, a return of the
      // new binding, and otherwise an IllegalArgumentException that quotes the tag received.
      // Because equals is called on the literal, a tag that is not a String never matches. There
      // is no default branch, so a local id without a case leaves the switch and ends at the null
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTING: {
          // The expected tag is "layout/", then the layout name, then "_0". A view tagged for a
          // different layout is refused rather than bound to the wrong binding class.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, stops the search at this mapper. The layout
          // id is known to be this module's, so a wrong tag means a mismatched view, not a foreign
          // layout.
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUNLOG: {
          if ("layout/activity_sun_log_0".equals(tag)) {
            return new ActivitySunLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sun_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEBANKCARD: {
          if ("layout/activity_take_bankcard_0".equals(tag)) {
            return new ActivityTakeBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUNLOG: {
          if ("layout/fragment_sun_log_0".equals(tag)) {
            return new FragmentSunLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sun_log is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYBOX: {
          if ("layout/main_activity_box_0".equals(tag)) {
            return new MainActivityBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_box is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCASHOUT: {
          if ("layout/main_activity_cash_out_0".equals(tag)) {
            return new MainActivityCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCOUPON: {
          if ("layout/main_activity_coupon_0".equals(tag)) {
            return new MainActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYFRUITSEXCHANGE: {
          if ("layout/main_activity_fruits_exchange_0".equals(tag)) {
            return new MainActivityFruitsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_fruits_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYFRUITSRECHARGE: {
          if ("layout/main_activity_fruits_recharge_0".equals(tag)) {
            return new MainActivityFruitsRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_fruits_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLOGIN: {
          if ("layout/main_activity_login_0".equals(tag)) {
            return new MainActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLUCKDETAIL: {
          if ("layout/main_activity_luck_detail_0".equals(tag)) {
            return new MainActivityLuckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_luck_detail is invalid. Received: " + tag);
        }
        // Same pattern: the local id from LAYOUT_MAINACTIVITYMAIN selects this case, and only the
        // tag "layout/main_activity_main_0" yields a MainActivityMainBindingImpl.
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMYFRUITS: {
          if ("layout/main_activity_my_fruits_0".equals(tag)) {
            return new MainActivityMyFruitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_my_fruits is invalid. Received: " + tag);
        }
        // The tag follows the layout name exactly, underscores included: main_activity_off_line
        // gives "layout/main_activity_off_line_0", even though the constant drops the underscores.
        case  LAYOUT_MAINACTIVITYOFFLINE: {
          if ("layout/main_activity_off_line_0".equals(tag)) {
            return new MainActivityOffLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_off_line is invalid. Received: " + tag);
        }
        // This layout is spelled offline_life_search, with no underscore inside "offline", unlike
        // the case above. A tag written as "layout/main_activity_off_line_life_search_0" would
        // therefore fail the comparison and throw.
        case  LAYOUT_MAINACTIVITYOFFLINELIFESEARCH: {
          if ("layout/main_activity_offline_life_search_0".equals(tag)) {
            return new MainActivityOfflineLifeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_offline_life_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYOFFLINELIFESHOP: {
          if ("layout/main_activity_offline_life_shop_0".equals(tag)) {
            return new MainActivityOfflineLifeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_offline_life_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPIN: {
          if ("layout/main_activity_pin_0".equals(tag)) {
            return new MainActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPOSTERSHARE: {
          if ("layout/main_activity_poster_share_0".equals(tag)) {
            return new MainActivityPosterShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_poster_share is invalid. Received: " + tag);
        }
        // The constructor gets the same component and view as every other case. The binding class
        // alone decides how the view tree is read, so the tag check is the only guard that the
        // view really came from this layout.
        case  LAYOUT_MAINACTIVITYPREPAIDCARDDETAIL: {
          if ("layout/main_activity_prepaid_card_detail_0".equals(tag)) {
            return new MainActivityPrepaidCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_prepaid_card_detail is invalid. Received: " + tag);
        }
// OUT OF BUILD         case  LAYOUT_MAINACTIVITYPREPAIDCARDORDERDETAIL: {
// OUT OF BUILD           if ("layout/main_activity_prepaid_card_order_detail_0".equals(tag)) {
// OUT OF BUILD             return new MainActivityPrepaidCardOrderDetailBindingImpl(component, view);
// OUT OF BUILD           }
// OUT OF BUILD           throw new IllegalArgumentException("The tag for main_activity_prepaid_card_order_detail is invalid. Received: " + tag);
// OUT OF BUILD         }
        case  LAYOUT_MAINACTIVITYPRIZELIST: {
          if ("layout/main_activity_prize_list_0".equals(tag)) {
            return new MainActivityPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_prize_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPRIZELOGISTICS: {
          if ("layout/main_activity_prize_logistics_0".equals(tag)) {
            return new MainActivityPrizeLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_prize_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYREGISTER: {
          if ("layout/main_activity_register_0".equals(tag)) {
            return new MainActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSEARCH: {
          if ("layout/main_activity_search_0".equals(tag)) {
            return new MainActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSUNGIVE: {
          if ("layout/main_activity_sun_give_0".equals(tag)) {
            return new MainActivitySunGiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_sun_give is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSUNLOG: {
          if ("layout/main_activity_sun_log_0".equals(tag)) {
            return new MainActivitySunLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_sun_log is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCARDVERIFICATION: {
          if ("layout/main_fragment_card_verification_0".equals(tag)) {
            return new MainFragmentCardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_card_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCARDVERIFICATIONGOODSINFO: {
          if ("layout/main_fragment_card_verification_goods_info_0".equals(tag)) {
            return new MainFragmentCardVerificationGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_card_verification_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUT: {
          if ("layout/main_fragment_cash_out_0".equals(tag)) {
            return new MainFragmentCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARD: {
          if ("layout/main_fragment_cash_out_add_bank_card_0".equals(tag)) {
            return new MainFragmentCashOutAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTADDBANKCARDNO: {
          if ("layout/main_fragment_cash_out_add_bank_card_no_0".equals(tag)) {
            return new MainFragmentCashOutAddBankCardNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_add_bank_card_no is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTBANKSELECT: {
          if ("layout/main_fragment_cash_out_bank_select_0".equals(tag)) {
            return new MainFragmentCashOutBankSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_bank_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTLOG: {
          if ("layout/main_fragment_cash_out_log_0".equals(tag)) {
            return new MainFragmentCashOutLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_log is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTLOGDETAIL: {
          if ("layout/main_fragment_cash_out_log_detail_0".equals(tag)) {
            return new MainFragmentCashOutLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILBANKCARDLIST: {
          if ("layout/main_fragment_cash_out_log_detail_bank_card_list_0".equals(tag)) {
            return new MainFragmentCashOutLogDetailBankCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_log_detail_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTLOGDETAILWXLIST: {
          if ("layout/main_fragment_cash_out_log_detail_wx_list_0".equals(tag)) {
            return new MainFragmentCashOutLogDetailWxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_log_detail_wx_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCASHOUTWAY: {
          if ("layout/main_fragment_cash_out_way_0".equals(tag)) {
            return new MainFragmentCashOutWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_cash_out_way is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOMMONLIST: {
          if ("layout/main_fragment_common_list_0".equals(tag)) {
            return new MainFragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOUPON: {
          if ("layout/main_fragment_coupon_0".equals(tag)) {
            return new MainFragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOUPONLIST: {
          if ("layout/main_fragment_coupon_list_0".equals(tag)) {
            return new MainFragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOUPONLOGLIST: {
          if ("layout/main_fragment_coupon_log_list_0".equals(tag)) {
            return new MainFragmentCouponLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_coupon_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOUPONORDERDETAIL: {
          if ("layout/main_fragment_coupon_order_detail_0".equals(tag)) {
            return new MainFragmentCouponOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_coupon_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOUPONORDERDETAILORDERINFO: {
          if ("layout/main_fragment_coupon_order_detail_order_info_0".equals(tag)) {
            return new MainFragmentCouponOrderDetailOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_coupon_order_detail_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTFRUITSEXCHANGE: {
          if ("layout/main_fragment_fruits_exchange_0".equals(tag)) {
            return new MainFragmentFruitsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_fruits_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTGOLDLOG: {
          if ("layout/main_fragment_gold_log_0".equals(tag)) {
            return new MainFragmentGoldLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_gold_log is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINGROUPSPELL: {
          if ("layout/main_fragment_main_group_spell_0".equals(tag)) {
            return new MainFragmentMainGroupSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_group_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINHOME: {
          if ("layout/main_fragment_main_home_0".equals(tag)) {
            return new MainFragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINLUCK: {
          if ("layout/main_fragment_main_luck_0".equals(tag)) {
            return new MainFragmentMainLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINMINE: {
          if ("layout/main_fragment_main_mine_0".equals(tag)) {
            return new MainFragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINOFFLINELIFE: {
          if ("layout/main_fragment_main_off_line_life_0".equals(tag)) {
            return new MainFragmentMainOffLineLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_off_line_life is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINSHOPPINGCART: {
          if ("layout/main_fragment_main_shopping_cart_0".equals(tag)) {
            return new MainFragmentMainShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMYCARD: {
          if ("layout/main_fragment_my_card_0".equals(tag)) {
            return new MainFragmentMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTOFFLINELIFESHOP: {
          if ("layout/main_fragment_offline_life_shop_0".equals(tag)) {
            return new MainFragmentOfflineLifeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_offline_life_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTPREPAIDCARDAMOUNTEDIT: {
          if ("layout/main_fragment_prepaid_card_amount_edit_0".equals(tag)) {
            return new MainFragmentPrepaidCardAmountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_prepaid_card_amount_edit is invalid. Received: " + tag);
        }
        // The amount-edit and detail layouts for prepaid cards are separate cases with separate
        // tags. A view from one is rejected by the other even though the names share a prefix,
        // because equals compares the whole string.
        case  LAYOUT_MAINFRAGMENTPREPAIDCARDDETAIL: {
          if ("layout/main_fragment_prepaid_card_detail_0".equals(tag)) {
            return new MainFragmentPrepaidCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_prepaid_card_detail is invalid. Received: " + tag);
        }
// OUT OF BUILD         case  LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAIL: {
// OUT OF BUILD           if ("layout/main_fragment_prepaid_card_order_detail_0".equals(tag)) {
// OUT OF BUILD             return new MainFragmentPrepaidCardOrderDetailBindingImpl(component, view);
// OUT OF BUILD           }
// OUT OF BUILD           throw new IllegalArgumentException("The tag for main_fragment_prepaid_card_order_detail is invalid. Received: " + tag);
// OUT OF BUILD         }
// OUT OF BUILD         case  LAYOUT_MAINFRAGMENTPREPAIDCARDORDERDETAILORDERINFO: {
// OUT OF BUILD           if ("layout/main_fragment_prepaid_card_order_detail_order_info_0".equals(tag)) {
// OUT OF BUILD             return new MainFragmentPrepaidCardOrderDetailOrderInfoBindingImpl(component, view);
// OUT OF BUILD           }
// OUT OF BUILD           throw new IllegalArgumentException("The tag for main_fragment_prepaid_card_order_detail_order_info is invalid. Received: " + tag);
// OUT OF BUILD         }
        case  LAYOUT_MAINFRAGMENTPRIZELIST: {
          if ("layout/main_fragment_prize_list_0".equals(tag)) {
            return new MainFragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_prize_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSEARCHHISTORY: {
          if ("layout/main_fragment_search_history_0".equals(tag)) {
            return new MainFragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_search_history is invalid. Received: " + tag);
        }
        // Example of a layout name that already ends in a digit: main_fragment_send_fruits_0
        // expects "layout/main_fragment_send_fruits_0_0", which is the name's own _0 followed by
        // the tag's _0. A tag of "layout/main_fragment_send_fruits_0" would fail and throw, so
        // keep the doubled suffix when editing.
        case  LAYOUT_MAINFRAGMENTSENDFRUITS0: {
          if ("layout/main_fragment_send_fruits_0_0".equals(tag)) {
            return new MainFragmentSendFruits0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_send_fruits_0 is invalid. Received: " + tag);
        }
        // Here the layout name supplies _1 and the tag adds _0, giving
        // "layout/main_fragment_send_fruits_1_0".
        case  LAYOUT_MAINFRAGMENTSENDFRUITS1: {
          if ("layout/main_fragment_send_fruits_1_0".equals(tag)) {
            return new MainFragmentSendFruits1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_send_fruits_1 is invalid. Received: " + tag);
        }
        // Here the layout name supplies _2 and the tag adds _0, giving
        // "layout/main_fragment_send_fruits_2_0".
        case  LAYOUT_MAINFRAGMENTSENDFRUITS2: {
          if ("layout/main_fragment_send_fruits_2_0".equals(tag)) {
            return new MainFragmentSendFruits2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_send_fruits_2 is invalid. Received: " + tag);
        }
        // The item layouts follow the same rule: main_item_my_card_1 becomes
        // "layout/main_item_my_card_1_0", and the next two cases use _2_0 and _3_0.
        case  LAYOUT_MAINITEMMYCARD1: {
          if ("layout/main_item_my_card_1_0".equals(tag)) {
            return new MainItemMyCard1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_my_card_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMYCARD2: {
          if ("layout/main_item_my_card_2_0".equals(tag)) {
            return new MainItemMyCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_my_card_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMYCARD3: {
          if ("layout/main_item_my_card_3_0".equals(tag)) {
            return new MainItemMyCard3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_my_card_3 is invalid. Received: " + tag);
        }
// OUT OF BUILD         case  LAYOUT_MAINITEMTABOFFLINELIFE: {
// OUT OF BUILD           if ("layout/main_item_tab_off_line_life_0".equals(tag)) {
// OUT OF BUILD             return new MainItemTabOffLineLifeBindingImpl(component, view);
// OUT OF BUILD           }
// OUT OF BUILD           throw new IllegalArgumentException("The tag for main_item_tab_off_line_life is invalid. Received: " + tag);
// OUT OF BUILD         }
        case  LAYOUT_MAINVIEWCASHOUTWAYACTION: {
          // The three cash-out-way view layouts each have a distinct tag, so a view inflated from
          // the action layout cannot be bound as the data or empty-page binding.
          if ("layout/main_view_cash_out_way_action_0".equals(tag)) {
            return new MainViewCashOutWayActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_cash_out_way_action is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEWCASHOUTWAYDATA: {
          if ("layout/main_view_cash_out_way_data_0".equals(tag)) {
            return new MainViewCashOutWayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_cash_out_way_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEWCASHOUTWAYEMPTYPAGE: {
          if ("layout/main_view_cash_out_way_empty_page_0".equals(tag)) {
            return new MainViewCashOutWayEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_cash_out_way_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEWMAINMINEUSERINFO: {
          if ("layout/main_view_main_mine_user_info_0".equals(tag)) {
            return new MainViewMainMineUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_main_mine_user_info is invalid. Received: " + tag);
        }
        // Names without the main_ prefix follow the same tag rule: "layout/" plus the plain layout
        // name plus "_0".
        case  LAYOUT_VIEWBOXLOADPROGRESS: {
          if ("layout/view_box_load_progress_0".equals(tag)) {
            return new ViewBoxLoadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_box_load_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINMINEAWARD: {
          if ("layout/view_main_mine_award_0".equals(tag)) {
            return new ViewMainMineAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_mine_award is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINMINEORDER: {
          if ("layout/view_main_mine_order_0".equals(tag)) {
            return new ViewMainMineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_mine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINMINESETTING: {
          if ("layout/view_main_mine_setting_0".equals(tag)) {
            return new ViewMainMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_mine_setting is invalid. Received: " + tag);
        }
        // The two message-list cases come last, matching local ids 76 and 77. Case order in a
        // switch does not affect which case runs, so a new case can go anywhere, provided its
        // constant, its lookup put and its tag string agree.
        case  LAYOUT_MAINACTIVITYMESSAGELIST: {
          if ("layout/main_activity_message_list_0".equals(tag)) {
            return new MainActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_message_list is invalid. Received: " + tag);
        }
        // This is the last case; its throw is the last exit inside the switch before control
        // reaches the null return.
        case  LAYOUT_MAINACTIVITYSYSTEMMESSAGELIST: {
          if ("layout/main_activity_system_message_list_0".equals(tag)) {
            return new MainActivitySystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_system_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id this module does not register, and for a registered local id that
    // has no case. Null tells the caller to try another mapper; it does not signal an error.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views, with the tag taken from the first
   * view. A null or empty array returns null before any lookup. The switch has no cases, so a
   * recognised layout id also ends with null after the tag check, while a recognised id whose
   * first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other roots are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every path through this switch falls out to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // As in the single-view overload, null means this mapper produced no binding for the given id.
    return null;
  }

  /**
   * Reverses the tag check. It turns a tag such as "layout/main_activity_login_0" into
   * R.layout.main_activity_login and returns 0 for a null tag or any tag not in
   * InnerLayoutIdLookup. A non-zero result can be passed back to getDataBinder as layoutId, so the
   * keys there must match the switch's tag strings character for character.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested class is not even
    // loaded on this path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The map is
    // therefore filled on the first non-null lookup, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A missing key yields 0, which is never a
    // valid Android resource id, so callers can test for 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get gives null for
   * an id that is not in the table, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so the data-binding runtime can also
   * resolve layouts for which this class returns null. Each call creates a new list and new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below; a further dependency would only cost
    // one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Fully qualified names are required because every dependency class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.location.DataBinderMapperImpl());
    result.add(new com.lib.mvvm.DataBinderMapperImpl());
    result.add(new com.lib.xmqq.DataBinderMapperImpl());
    // This entry and the next come from sibling packages under com.velsanix; they are still
    // separate classes, reached by fully qualified name like the library entries.
    result.add(new com.velsanix.common.DataBinderMapperImpl());
    result.add(new com.velsanix.mall.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by their numeric ids. As a nested static class, its table is
   * built only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 3 equals the three puts in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data-binding library's _all entry, the id that notifyChange uses to report
      // that every property changed.
      sKeys.put(0, "_all");
      // Ids 1 and 2 name variables used by the bindings; convertBrIdToString returns these strings
      // unchanged.
      sKeys.put(1, "search");
      sKeys.put(2, "sendFruitsViewModel");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Each key is the exact tag that a switch case in
   * getDataBinder accepts. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that case's constant, so a tag resolved here and passed on to getDataBinder lands on the case
   * that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 75 is a sizing hint: the HashMap resizes once its load factor is exceeded, so it is not a
     * limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // The values use the fully qualified com.velsanix.main.R, which is the same class as the
      // unqualified R in the outer static block, since this class is in package com.velsanix.main.
      // Keys are compared by hash and equals, so they are case-sensitive.
      sKeys.put("layout/activity_setting_0", com.velsanix.main.R.layout.activity_setting);
      sKeys.put("layout/activity_shopping_cart_0", com.velsanix.main.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_sun_log_0", com.velsanix.main.R.layout.activity_sun_log);
      sKeys.put("layout/activity_take_bankcard_0", com.velsanix.main.R.layout.activity_take_bankcard);
      sKeys.put("layout/fragment_sun_log_0", com.velsanix.main.R.layout.fragment_sun_log);
      sKeys.put("layout/main_activity_box_0", com.velsanix.main.R.layout.main_activity_box);
      sKeys.put("layout/main_activity_cash_out_0", com.velsanix.main.R.layout.main_activity_cash_out);
      sKeys.put("layout/main_activity_coupon_0", com.velsanix.main.R.layout.main_activity_coupon);
      sKeys.put("layout/main_activity_fruits_exchange_0", com.velsanix.main.R.layout.main_activity_fruits_exchange);
      sKeys.put("layout/main_activity_fruits_recharge_0", com.velsanix.main.R.layout.main_activity_fruits_recharge);
      sKeys.put("layout/main_activity_login_0", com.velsanix.main.R.layout.main_activity_login);
      sKeys.put("layout/main_activity_luck_detail_0", com.velsanix.main.R.layout.main_activity_luck_detail);
      sKeys.put("layout/main_activity_main_0", com.velsanix.main.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_my_fruits_0", com.velsanix.main.R.layout.main_activity_my_fruits);
      sKeys.put("layout/main_activity_off_line_0", com.velsanix.main.R.layout.main_activity_off_line);
      sKeys.put("layout/main_activity_offline_life_search_0", com.velsanix.main.R.layout.main_activity_offline_life_search);
      sKeys.put("layout/main_activity_offline_life_shop_0", com.velsanix.main.R.layout.main_activity_offline_life_shop);
      sKeys.put("layout/main_activity_pin_0", com.velsanix.main.R.layout.main_activity_pin);
      sKeys.put("layout/main_activity_poster_share_0", com.velsanix.main.R.layout.main_activity_poster_share);
      // Each key here repeats the literal that the matching switch case compares against; editing
      // one without the other makes getLayoutId return an id whose case then rejects the same tag.
      sKeys.put("layout/main_activity_prepaid_card_detail_0", com.velsanix.main.R.layout.main_activity_prepaid_card_detail);
// OUT OF BUILD       sKeys.put("layout/main_activity_prepaid_card_order_detail_0", com.velsanix.main.R.layout.main_activity_prepaid_card_order_detail);
      sKeys.put("layout/main_activity_prize_list_0", com.velsanix.main.R.layout.main_activity_prize_list);
      sKeys.put("layout/main_activity_prize_logistics_0", com.velsanix.main.R.layout.main_activity_prize_logistics);
      sKeys.put("layout/main_activity_register_0", com.velsanix.main.R.layout.main_activity_register);
      sKeys.put("layout/main_activity_search_0", com.velsanix.main.R.layout.main_activity_search);
      sKeys.put("layout/main_activity_sun_give_0", com.velsanix.main.R.layout.main_activity_sun_give);
      sKeys.put("layout/main_activity_sun_log_0", com.velsanix.main.R.layout.main_activity_sun_log);
      sKeys.put("layout/main_fragment_card_verification_0", com.velsanix.main.R.layout.main_fragment_card_verification);
      sKeys.put("layout/main_fragment_card_verification_goods_info_0", com.velsanix.main.R.layout.main_fragment_card_verification_goods_info);
      sKeys.put("layout/main_fragment_cash_out_0", com.velsanix.main.R.layout.main_fragment_cash_out);
      sKeys.put("layout/main_fragment_cash_out_add_bank_card_0", com.velsanix.main.R.layout.main_fragment_cash_out_add_bank_card);
      sKeys.put("layout/main_fragment_cash_out_add_bank_card_no_0", com.velsanix.main.R.layout.main_fragment_cash_out_add_bank_card_no);
      sKeys.put("layout/main_fragment_cash_out_bank_select_0", com.velsanix.main.R.layout.main_fragment_cash_out_bank_select);
      sKeys.put("layout/main_fragment_cash_out_log_0", com.velsanix.main.R.layout.main_fragment_cash_out_log);
      sKeys.put("layout/main_fragment_cash_out_log_detail_0", com.velsanix.main.R.layout.main_fragment_cash_out_log_detail);
      sKeys.put("layout/main_fragment_cash_out_log_detail_bank_card_list_0", com.velsanix.main.R.layout.main_fragment_cash_out_log_detail_bank_card_list);
      sKeys.put("layout/main_fragment_cash_out_log_detail_wx_list_0", com.velsanix.main.R.layout.main_fragment_cash_out_log_detail_wx_list);
      sKeys.put("layout/main_fragment_cash_out_way_0", com.velsanix.main.R.layout.main_fragment_cash_out_way);
      sKeys.put("layout/main_fragment_common_list_0", com.velsanix.main.R.layout.main_fragment_common_list);
      sKeys.put("layout/main_fragment_coupon_0", com.velsanix.main.R.layout.main_fragment_coupon);
      sKeys.put("layout/main_fragment_coupon_list_0", com.velsanix.main.R.layout.main_fragment_coupon_list);
      sKeys.put("layout/main_fragment_coupon_log_list_0", com.velsanix.main.R.layout.main_fragment_coupon_log_list);
      sKeys.put("layout/main_fragment_coupon_order_detail_0", com.velsanix.main.R.layout.main_fragment_coupon_order_detail);
      sKeys.put("layout/main_fragment_coupon_order_detail_order_info_0", com.velsanix.main.R.layout.main_fragment_coupon_order_detail_order_info);
      sKeys.put("layout/main_fragment_fruits_exchange_0", com.velsanix.main.R.layout.main_fragment_fruits_exchange);
      sKeys.put("layout/main_fragment_gold_log_0", com.velsanix.main.R.layout.main_fragment_gold_log);
      sKeys.put("layout/main_fragment_main_group_spell_0", com.velsanix.main.R.layout.main_fragment_main_group_spell);
      sKeys.put("layout/main_fragment_main_home_0", com.velsanix.main.R.layout.main_fragment_main_home);
      sKeys.put("layout/main_fragment_main_luck_0", com.velsanix.main.R.layout.main_fragment_main_luck);
      sKeys.put("layout/main_fragment_main_mine_0", com.velsanix.main.R.layout.main_fragment_main_mine);
      sKeys.put("layout/main_fragment_main_off_line_life_0", com.velsanix.main.R.layout.main_fragment_main_off_line_life);
      sKeys.put("layout/main_fragment_main_shopping_cart_0", com.velsanix.main.R.layout.main_fragment_main_shopping_cart);
      sKeys.put("layout/main_fragment_my_card_0", com.velsanix.main.R.layout.main_fragment_my_card);
      sKeys.put("layout/main_fragment_offline_life_shop_0", com.velsanix.main.R.layout.main_fragment_offline_life_shop);
      sKeys.put("layout/main_fragment_prepaid_card_amount_edit_0", com.velsanix.main.R.layout.main_fragment_prepaid_card_amount_edit);
      sKeys.put("layout/main_fragment_prepaid_card_detail_0", com.velsanix.main.R.layout.main_fragment_prepaid_card_detail);
// OUT OF BUILD       sKeys.put("layout/main_fragment_prepaid_card_order_detail_0", com.velsanix.main.R.layout.main_fragment_prepaid_card_order_detail);
// OUT OF BUILD       sKeys.put("layout/main_fragment_prepaid_card_order_detail_order_info_0", com.velsanix.main.R.layout.main_fragment_prepaid_card_order_detail_order_info);
      sKeys.put("layout/main_fragment_prize_list_0", com.velsanix.main.R.layout.main_fragment_prize_list);
      sKeys.put("layout/main_fragment_search_history_0", com.velsanix.main.R.layout.main_fragment_search_history);
      // As in the switch, names ending in a digit carry the extra _0: the key
      // "layout/main_fragment_send_fruits_0_0" maps to R.layout.main_fragment_send_fruits_0.
      sKeys.put("layout/main_fragment_send_fruits_0_0", com.velsanix.main.R.layout.main_fragment_send_fruits_0);
      sKeys.put("layout/main_fragment_send_fruits_1_0", com.velsanix.main.R.layout.main_fragment_send_fruits_1);
      sKeys.put("layout/main_fragment_send_fruits_2_0", com.velsanix.main.R.layout.main_fragment_send_fruits_2);
      // The my_card item keys follow the same doubled-suffix rule, from _1_0 through _3_0.
      sKeys.put("layout/main_item_my_card_1_0", com.velsanix.main.R.layout.main_item_my_card_1);
      sKeys.put("layout/main_item_my_card_2_0", com.velsanix.main.R.layout.main_item_my_card_2);
      sKeys.put("layout/main_item_my_card_3_0", com.velsanix.main.R.layout.main_item_my_card_3);
// OUT OF BUILD       sKeys.put("layout/main_item_tab_off_line_life_0", com.velsanix.main.R.layout.main_item_tab_off_line_life);
      sKeys.put("layout/main_view_cash_out_way_action_0", com.velsanix.main.R.layout.main_view_cash_out_way_action);
      sKeys.put("layout/main_view_cash_out_way_data_0", com.velsanix.main.R.layout.main_view_cash_out_way_data);
      sKeys.put("layout/main_view_cash_out_way_empty_page_0", com.velsanix.main.R.layout.main_view_cash_out_way_empty_page);
      sKeys.put("layout/main_view_main_mine_user_info_0", com.velsanix.main.R.layout.main_view_main_mine_user_info);
      sKeys.put("layout/view_box_load_progress_0", com.velsanix.main.R.layout.view_box_load_progress);
      sKeys.put("layout/view_main_mine_award_0", com.velsanix.main.R.layout.view_main_mine_award);
      sKeys.put("layout/view_main_mine_order_0", com.velsanix.main.R.layout.view_main_mine_order);
      sKeys.put("layout/view_main_mine_setting_0", com.velsanix.main.R.layout.view_main_mine_setting);
      // These last two entries mirror the last two puts in the outer static block. A new layout
      // needs a line in both blocks, plus a constant and a switch case; otherwise one lookup
      // direction returns 0 or null for it.
      sKeys.put("layout/main_activity_message_list_0", com.velsanix.main.R.layout.main_activity_message_list);
      sKeys.put("layout/main_activity_system_message_list_0", com.velsanix.main.R.layout.main_activity_system_message_list);
    }
  }
}
