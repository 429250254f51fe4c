/*
 * Keeps a search screen's state: a keyword history stored as JSON in shared preferences, and a
 * paged goods search limited to a city. The history is capped and ordered with the newest key
 * last. getHistoryBean reloads the history into the historyBean field. saveSearchKey and
 * removeSearchKey edit that same object and write it back, so the history should be loaded before
 * it is edited. getOffLineLifeList posts the keyword with the page number and maps each returned
 * goods record into a list row.
 */
package com.velsanix.main.activity.offlinelife.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.lib.city.LocationPresenter;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeListBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicViewModel extends BaseViewModel {

    /**
     * saveSearchKey reads this as the keyword to record, so it must be set before that call.
     */
    public String searchKeyword;

    /**
     * Seeded once with the city selected when the view model is built; getOffLineLifeList sends
     * its current value as the address.
     */
    public NewestLiveData<String> paramsCityName = new NewestLiveData<>(LocationPresenter.userSelectCityName.getValue());


    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSearchEditFocus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDialogShow = new MutableLiveData<>();

    public static final int searchHistory = 0;
    public static final int searchResult = 1;

    private SearchHistoryBean historyBean = new SearchHistoryBean();

    /**
     * Replaces the field on each call, so later edits apply to what is stored: a fresh empty bean
     * when the stored string is empty, otherwise the parsed JSON.
     */
    public SearchHistoryBean getHistoryBean() {
        historyBean = new SearchHistoryBean();

        String historyString = SpUtil.getInstance().getStringValue("exchange_Search_history");
        if (!TextUtils.isEmpty(historyString)) {
            historyBean = JSON.parseObject(historyString, SearchHistoryBean.class);
        }

        return historyBean;
    }

    public SearchTopicViewModel() {

    }

    /**
     * Example: with ten keys and "tea" at index 3, saving "tea" removes it and appends it, leaving
     * ten keys. Saving a new key makes eleven and drops index 0, the oldest.
     */
    public void saveSearchKey() {
        SearchHistoryBean historyBean = this.historyBean;
        List<String> keyList = historyBean.list;

        String keyWord = searchKeyword;
        // Keys longer than 100 characters are stored as their first 100, so the duplicate check
        // below compares the cut form.
        if (keyWord.length() > 100) {
            keyWord = keyWord.substring(0, 100);
        }

        // Moving an existing key to the end keeps each key only once and marks it as the newest.
        int historyIndex = keyList.indexOf(keyWord);
        if (historyIndex != -1) {
            keyList.remove(historyIndex);
        }
        keyList.add(keyWord);
        if (keyList.size() > 10) {
            keyList.remove(0);
        }


        String historyJson = JSON.toJSONString(historyBean);
        SpUtil.getInstance().setStringValue("exchange_Search_history", historyJson);
    }

    /**
     * pos indexes the loaded list. An index at or past its size, or a missing list, leaves storage
     * alone and shows a failure toast.
     */
    public void removeSearchKey(int pos) {
        List<String> keyList = historyBean.list;
        if (keyList != null && keyList.size() > pos) {
            keyList.remove(pos);
            String historyJson = JSON.toJSONString(historyBean);
            SpUtil.getInstance().setStringValue("exchange_Search_history", historyJson);
        } else {
            ToastUtilXM.show("删除失败");
        }
    }


    /**
     * integer is the page number, sent as "page". A failed response returns an empty list with the
     * server message rather than throwing; errors from execute propagate to the caller.
     */
    public MethodResultT<List<OfflineLifeUiBean>> getOffLineLifeList(int integer, String tagKeyword) throws Exception {
        RespDTO<OfflineLifeListBean> respDTO = ResponseParse.parse(HttpClient.getNetInstance()
                .okPost("Spell.GetLocalSelectionGoodsList")
                .params("page", integer)
                .params("address", paramsCityName.getValue())
                .params("search_content",tagKeyword)
                .execute(), OfflineLifeListBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, new ArrayList<>());
        }

        List<OfflineLifeUiBean> offlineLifeUiBeans = new ArrayList<>();
        OfflineLifeListBean listBean = respDTO.data;
        for (OfflineLifeBean itemBean : listBean.list) {
            OfflineLifeUiBean offlineLifeUiBean = new OfflineLifeUiBean();
            offlineLifeUiBean.productID = itemBean.id;
            offlineLifeUiBean.imgUrl = itemBean.thumbs;
            offlineLifeUiBean.name = itemBean.name;
            // Example: spellNums "3" and takeGoodsNums "2" give "3人拼2商品".
            offlineLifeUiBean.description = String.format("%s人拼%s商品", itemBean.spellNums, itemBean.takeGoodsNums);
            offlineLifeUiBean.price = itemBean.price;
            offlineLifeUiBean.redPackage = itemBean.packetAmount;
            offlineLifeUiBean.reward = itemBean.moneyReward;
            offlineLifeUiBean.shopId = itemBean.storeId;
            offlineLifeUiBean.shopName = itemBean.storeName;
            offlineLifeUiBean.personNeed = NumberUtil.toInt(itemBean.spellNums);
            offlineLifeUiBean.personJoin = NumberUtil.toInt(itemBean.joinGroupCount);
            // Only the exact string "1" counts as true; any other value, including null, gives
            // false.
            offlineLifeUiBean.hasExtension = "1".equals(itemBean.hasExtension);
            offlineLifeUiBean.storeSpellGoodsId = itemBean.storeSpellGoodsId;
            offlineLifeUiBean.shareThumb = itemBean.shareThumb;
            offlineLifeUiBeans.add(offlineLifeUiBean);
        }
        return new MethodResultT<>(true, "数据获取成功", offlineLifeUiBeans);
    }


}
