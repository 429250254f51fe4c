/*
 * Stores recent search keywords for exchange goods as JSON in shared preferences, and fetches
 * pages of exchange goods for a keyword as UI beans. getHistoryBean reloads the stored history
 * into the shared historyBean field. saveSearchKey and removeSearchKey then change that same
 * object's list and write it back. The history therefore reflects what was last loaded or edited
 * in memory.
 */
package com.velsanix.main.activity.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.lzy.okgo.request.PostRequest;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.activity.fruits.exchange.FruitUiBean;
import com.velsanix.main.activity.fruits.exchange.FruitsExchangeGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicViewModel extends BaseViewModel {

    public MutableLiveData<String> nextPageTag = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();//搜索关键字
    public MutableLiveData<Boolean> isSearchEditFocus = new MutableLiveData<>();//是否上来就获得焦点
    public MutableLiveData<Boolean> isDialogShow = new MutableLiveData<>();//是否显示dialog确认

    public String searchKeyword;

    public static final String searchHistory="0";
    public static final String searchResult="1";

    /**
     * Shared by the load, save and remove methods. The save and remove methods change this
     * object's list in place and then persist the whole bean.
     */
    private SearchHistoryBean historyBean=new SearchHistoryBean();
    public SearchHistoryBean getHistoryBean(){
        // Reset first, so that when nothing is stored a fresh bean is returned instead of the
        // previous one.
        historyBean=new SearchHistoryBean();
        String jsonStr=SpUtil.getInstance().getStringValue("exchange_Search_history");
        if(!TextUtils.isEmpty(jsonStr)){
            historyBean=JSON.parseObject(jsonStr,SearchHistoryBean.class);
        }
        return historyBean;
    }
    public void saveSearchKey() {
        List<String> list=historyBean.list;
        String key = searchKeyword;
        // Keys longer than 100 characters are cut to their first 100, both for the duplicate check
        // and for storage.
        if(searchKeyword.length()>100){
            key=searchKeyword.substring(0,100);
        }
        // A repeated key moves to the end, so the newest entry is always last. For example, [a, b,
        // c] plus b becomes [a, c, b].
        int tempPosi = list.indexOf(key);
        if(tempPosi!=-1){
            list.remove(tempPosi);
        }
        list.add(key);
        // Caps the history at 10 entries. Adding an 11th drops index 0, the oldest entry.
        if(list.size()>10){
            list.remove(0);
        }
        String jsonStr=JSON.toJSONString(historyBean);
        SpUtil.getInstance().setStringValue("exchange_Search_history",jsonStr);
    }

    public void removeSearchKey(int posi) {
        List<String> list = historyBean.list;
        // A position past the end of the list shows a failure toast and leaves the stored history
        // unchanged.
        if (list == null || list.size() <= posi) {
            ToastUtilXM.show("删除失败");
            return;
        }
        list.remove(posi);
        String jsonStr = JSON.toJSONString(historyBean);
        SpUtil.getInstance().setStringValue("exchange_Search_history", jsonStr);
    }

    public MethodResultT<List<FruitUiBean>> getFruitExchangeGoodsList(int page, String keyword) throws Exception {
        List<FruitUiBean> tempListGs=new ArrayList<>();


        // execute() runs the request synchronously, so this method blocks its caller until the
        // server answers.
        PostRequest postRequest = HttpClient.getNetInstance().okPost("Shop.getExchangeGoodsList");
        RespDTO<List<FruitsExchangeGoodsBean>> datas = ResponseParse.compatParseList(postRequest
                .params("p", page)
                .params("num", 15)
                .params("keywords", keyword)
                .execute(), FruitsExchangeGoodsBean.class);
        // On failure, returns the server message with an empty list instead of throwing.
        if(!datas.isSuc){return new MethodResultT<>(false,datas.msg,new ArrayList<>());}

        // Each server item becomes one FruitUiBean tagged "goods". Pages are requested 15 items at
        // a time.
        for(int j=0;j<datas.data.size();j++){
            FruitUiBean tempBean=new FruitUiBean();
            tempBean.id=datas.data.get(j).id;
            tempBean.goodsName=datas.data.get(j).name;
            tempBean.goodsThumb=datas.data.get(j).thumb;
            tempBean.goodsSpec=datas.data.get(j).specsName;
            tempBean.goodsPrice=datas.data.get(j).price;
            tempBean.goodsRecommendPic=datas.data.get(j).pictures;
            tempBean.isRecommend=datas.data.get(j).isrecom;

            tempBean.type="goods";
            tempListGs.add(tempBean);
        }

        return new MethodResultT<>(true,"数据获取成功",tempListGs);

    }
}
