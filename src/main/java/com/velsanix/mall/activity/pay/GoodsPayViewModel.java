/*
 * Keeps the payment screen state: the order id and price, the user's balance and fruit, the
 * selected payment row, and LiveData flags for loading and fruit payment.
 */
package com.velsanix.mall.activity.pay;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsPayViewModel extends BaseViewModel {
    public final List<GoodsPayListUiBean> payList = new ArrayList<>();
    public MutableLiveData<Boolean> loadingPay = new MutableLiveData<>();
    public String order_id;
    public String amount;
    public String balanceValue = "0";
    public String fruitValue = "0";
    public String fruitAmount = "0";
    public int selectPosition = 0;
    public final MutableLiveData<Boolean> loadingGetPayInfo = new MutableLiveData<>();
    public Boolean isGroup = false;
    public Boolean isNew = false;
    public Boolean isExchange = false;
    public String groupId = "";
    protected MutableLiveData<Boolean> isFruitPay = new MutableLiveData<>();

    public GoodsPayListUiBean getSelectUiBean() {
        // Returns null while selectPosition is past the end of the list, for example with position
        // 0 before any rows are added.
        if (payList.size() <= selectPosition) {
            return null;
        }
        return payList.get(selectPosition);
    }

    public boolean isBalanceEnough() {
        // The check uses >=, so a balance exactly equal to the price counts as enough; the fruit
        // check below compares against fruitAmount instead of amount.
        return NumberUtil.toDouble(balanceValue) >= NumberUtil.toDouble(amount);
    }

    public boolean isFruitEnough() {
        return NumberUtil.toDouble(fruitValue) >= NumberUtil.toDouble(fruitAmount);
    }
}
