/*
 * Fetches one store's data for the shop page, keyed by the public shopId: store info, the store's
 * goods categories, and pages of goods filtered by category and store. Each method posts to a
 * server endpoint. When the response is not successful, it returns a failure result with the
 * server message and null data; otherwise it maps response beans into UI beans. Errors from the
 * request itself are thrown to the caller.
 */
package com.velsanix.main.activity.offlinelife.shop;

import com.lib.city.LocationPresenter;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateUiBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeListBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;

import java.util.ArrayList;
import java.util.List;

public class OfflineLifeShopViewModel extends BaseViewModel {
    public OfflineLifeShopViewModel() {

    }

    /**
     * The host activity sets this from the intent before any request, and each request sends it as
     * store_id.
     */
    public String shopId;
    public MethodResultT<ShopInfoUiBean> getShopInfo() throws Exception{
        RespDTO<ShopInfoBean> respDTO = ResponseParse.parse(HttpClient.getNetInstance()
                .okPost("Store.GetStoreInfoById")
                .params("store_id", shopId)
                .execute(), ShopInfoBean.class);
        // Read before the success check, but used only after it.
        ShopInfoBean shopInfoBean = respDTO.data;
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }

        ShopInfoUiBean shopInfoUiBean = new ShopInfoUiBean();
        shopInfoUiBean.shopName = shopInfoBean.name;
        shopInfoUiBean.address = shopInfoBean.address;
        // The server's contact field is shown as the phone number.
        shopInfoUiBean.telNumber = shopInfoBean.contact;

        return new MethodResultT<>(true, "数据获取成功", shopInfoUiBean);
    }


    /**
     * Categories keep the order the server returns, which the fragment relies on to pair tabs with
     * pages.
     */
    public MethodResultT<List<OfflineLifeCateUiBean>> getOffLineLifeCateList() throws Exception{
        RespDTO<List<OfflineLifeCateBean>> respDTO = ResponseParse.parseList(HttpClient.getNetInstance()
                .okPost("Store.GetStoreGoodsCategoryList")
                .params("store_id", shopId)
                .execute(), OfflineLifeCateBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }


        List<OfflineLifeCateUiBean> offlineLifeCateUiBeanList = new ArrayList<>();
        List<OfflineLifeCateBean> listBean = respDTO.data;
        for (OfflineLifeCateBean itemBean : listBean) {
            OfflineLifeCateUiBean bean = new OfflineLifeCateUiBean();
            bean.cate_id = itemBean.id;
            bean.cate_name = itemBean.title;

            offlineLifeCateUiBeanList.add(bean);
        }

        return new MethodResultT<>(true, "数据获取成功", offlineLifeCateUiBeanList);
    }

    /**
     * Uses the same goods endpoint as the search screen, but with an empty search_content.
     * class_id and store_id narrow the results to one category of this store. The city is read
     * from the location holder each time this is called.
     */
    public MethodResultT<List<OfflineLifeUiBean>> getOffLineLifeList(int integer, String classId) throws Exception{

        RespDTO<OfflineLifeListBean> respDTO = ResponseParse.parse(HttpClient.getNetInstance()
                .okPost("Spell.GetLocalSelectionGoodsList")
                .params("page", integer)
                .params("class_id",classId)
                .params("address", LocationPresenter.userSelectCityName.getValue())
                .params("search_content","")
                .params("store_id",shopId)
                .execute(), OfflineLifeListBean.class);
        if (!respDTO.isSuc) {
            // Unlike the search screen's version, failure returns null data, which the fragment
            // passes on to its list.
            return new MethodResultT<>(false, respDTO.msg, null);
        }

        List<OfflineLifeUiBean> offlineLifeUiBeans = new ArrayList<>();
        OfflineLifeListBean listBean = respDTO.data;
        for (OfflineLifeBean itemBean : listBean.list) {
            OfflineLifeUiBean offlineLifeUiBean = new OfflineLifeUiBean();
            offlineLifeUiBean.productID = itemBean.id;
            offlineLifeUiBean.imgUrl = itemBean.thumbs;
            offlineLifeUiBean.name = itemBean.name;
            // Example: "5" and "1" give "5人拼1商品". personNeed and personJoin are converted to ints
            // by NumberUtil.
            offlineLifeUiBean.description = String.format("%s人拼%s商品", itemBean.spellNums, itemBean.takeGoodsNums);
            offlineLifeUiBean.price = itemBean.price;
            offlineLifeUiBean.redPackage = itemBean.packetAmount;
            offlineLifeUiBean.reward = itemBean.moneyReward;
            offlineLifeUiBean.shopId = itemBean.storeId;
            offlineLifeUiBean.shopName = itemBean.storeName;
            offlineLifeUiBean.personNeed = NumberUtil.toInt(itemBean.spellNums);
            offlineLifeUiBean.personJoin = NumberUtil.toInt(itemBean.joinGroupCount);
            offlineLifeUiBean.storeSpellGoodsId = itemBean.storeSpellGoodsId;
            offlineLifeUiBean.hasExtension =  "1".equals(itemBean.hasExtension);
            offlineLifeUiBean.shareThumb = itemBean.shareThumb;
            offlineLifeUiBeans.add(offlineLifeUiBean);
        }
        return new MethodResultT<>(true, "数据获取成功", offlineLifeUiBeans);
    }

}
