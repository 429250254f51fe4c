/*
 * Holds the state and network loads for the offline-life screen. userSelectCityName is
 * LocationPresenter's shared city LiveData, so a city set through LocationPresenter shows up here
 * and is sent with each item list request. The two load methods block and are called on a
 * background thread. Each maps server beans into UI beans and wraps them in a MethodResultT. An
 * unsuccessful response returns a failed result carrying the server message.
 */
package com.velsanix.main.activity.offlinelife;

import com.lib.city.LocationPresenter;
import com.lib.location.LocationBean;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateListBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateUiBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeListBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;

import java.util.ArrayList;
import java.util.List;

public class OfflineLifeViewModel extends BaseViewModel {


    //用户选择城市
    public NewestLiveData<String> userSelectCityName = LocationPresenter.userSelectCityName;

    //真实定位
    public NewestLiveData<LocationBean> realLocationPosition = new NewestLiveData<>();

    //true数据已获取
    public Boolean isDataReceive = false;
    //刷新数据
    public NewestLiveData<Boolean> reFresh = new NewestLiveData<>();

    /**
     * Loads the category navigation. isDataReceive is set only after a successful response and is
     * never set back to false here, so the fragment keeps retrying on tab switches until one load
     * succeeds.
     */
    public MethodResultT<List<OfflineLifeCateUiBean>> getOffLineLifeCateList() throws Exception {
        RespDTO<OfflineLifeCateListBean> resp = ResponseParse.parse(HttpClient.getNetInstance()
                        .okPost("Spell.GetSpellGoodsCategory")
                        .execute(),
                OfflineLifeCateListBean.class);

        if (!resp.isSuc) {
            return new MethodResultT<>(false, resp.msg, null);
        }

        isDataReceive = true;

        List<OfflineLifeCateUiBean> offlineLifeCateList = new ArrayList<>();
        // Keeps the server order, which becomes the tab order. Each category's id and title become
        // cate_id and cate_name.
        for (OfflineLifeCateBean offlineLifeCateBean : resp.data.navigation) {
            OfflineLifeCateUiBean uiBean = new OfflineLifeCateUiBean();
            uiBean.cate_id = offlineLifeCateBean.id;
            uiBean.cate_name = offlineLifeCateBean.title;
            offlineLifeCateList.add(uiBean);
        }

        return new MethodResultT<>(true, "数据获取成功", offlineLifeCateList);
    }


    /**
     * Loads one page of items for category classId in the city selected at the moment of the call;
     * search_content is always sent empty.
     */
    public MethodResultT<List<OfflineLifeUiBean>> getOffLineLifeList(int page, String classId) throws Exception {

        XMLog.v("城市：", userSelectCityName.getValue());
        RespDTO<OfflineLifeListBean> resp = ResponseParse.parse(HttpClient.getNetInstance()
                        .okPost("Spell.GetLocalSelectionGoodsList")
                        .params("page", page)
                        .params("class_id", classId)
                        .params("address", userSelectCityName.getValue())
                        .params("search_content", "")
                        .execute(),
                OfflineLifeListBean.class);

        if (!resp.isSuc) {
            return new MethodResultT<List<OfflineLifeUiBean>>(false, resp.msg, null);
        }

        List<OfflineLifeUiBean> offlineLifeListUiBeans = new ArrayList<>();
        for (OfflineLifeBean offlineLifeBean : resp.data.list) {
            OfflineLifeUiBean offlineLifeUiBean = new OfflineLifeUiBean();
            offlineLifeUiBean.productID = offlineLifeBean.id;
            offlineLifeUiBean.imgUrl = offlineLifeBean.thumbs;
            offlineLifeUiBean.name = offlineLifeBean.name;
            // Example: spellNums "3" and takeGoodsNums "1" give "3人拼1商品". The same spellNums
            // string also feeds personNeed below.
            offlineLifeUiBean.description = String.format("%s人拼%s商品", offlineLifeBean.spellNums, offlineLifeBean.takeGoodsNums);
            offlineLifeUiBean.price = offlineLifeBean.price;
            offlineLifeUiBean.redPackage = offlineLifeBean.packetAmount;
            offlineLifeUiBean.reward = offlineLifeBean.moneyReward;
            offlineLifeUiBean.shopId = offlineLifeBean.storeId;
            offlineLifeUiBean.shopName = offlineLifeBean.storeName;
            offlineLifeUiBean.personNeed = NumberUtil.toInt(offlineLifeBean.spellNums);
            offlineLifeUiBean.personJoin = NumberUtil.toInt(offlineLifeBean.joinGroupCount);
            // Only the exact string "1" counts as having an extension; null or any other value
            // gives false.
            offlineLifeUiBean.hasExtension = "1".equals(offlineLifeBean.hasExtension);
            offlineLifeUiBean.goodsId = offlineLifeBean.goodsId;
            offlineLifeUiBean.storeSpellGoodsId = offlineLifeBean.storeSpellGoodsId;
            offlineLifeUiBean.shareThumb = offlineLifeBean.shareThumb;
            offlineLifeListUiBeans.add(offlineLifeUiBean);
        }

        return new MethodResultT<List<OfflineLifeUiBean>>(true, "数据获取成功", offlineLifeListUiBeans);
    }

}
