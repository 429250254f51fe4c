package com.velsanix.main.activity.fruits.exchange;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.UserInfoPresenter;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the exchange host and its page: the home (categories and slides), the user's fruits and
 * the goods of each category.
 */
public class FruitsExchangeTopicViewModel extends BaseViewModel {
    private MutableLiveData<FruitsExchangeHomeBean> fruitExchangeHome;

    /**
     * The home is loaded once, on the first call. A refused load shows the server message.
     */
    public LiveData<FruitsExchangeHomeBean> getFruitExchangeHome() {
        if (fruitExchangeHome == null) {
            fruitExchangeHome = new MutableLiveData<>();
            RxjavaExecutor.doInBackForever(() -> {
                RespDTO<FruitsExchangeHomeBean> resp = ResponseParse.compatParse(HttpClient.getNetInstance()
                        .okPost("Shop.getExchangeHome")
                        .execute(), FruitsExchangeHomeBean.class);
                if (resp.isSuc) {
                    fruitExchangeHome.postValue(resp.data);
                } else {
                    ToastUtilXM.show(resp.msg);
                }
            }, e -> ToastUtilXM.show(e.getMessage()));
        }
        return fruitExchangeHome;
    }

    /**
     * Every call reloads the user's fruits (when logged in); the same LiveData is returned.
     */
    public LiveData<String> getMyFruitsNum() {
        UserInfoPresenter.refreshUserFruitNum();
        return UserInfoPresenter.getUserFruitNum();
    }

    /**
     * Blocking, so call it off the main thread. Pages hold 15 goods; the data is an ArrayList so the
     * caller can put the banner row in front of the first page.
     */
    public MethodResultT<List<FruitUiBean>> getDataByCategoryId(String gcId, int page) throws Exception {
        RespDTO<List<FruitsExchangeGoodsBean>> resp = ResponseParse.compatParseList(HttpClient.getNetInstance()
                .okPost("Shop.getExchangeGoodsList")
                .params("p", page)
                .params("num", 15)
                .params("gc_id", gcId)
                .execute(), FruitsExchangeGoodsBean.class);
        if (!resp.isSuc) {
            return new MethodResultT<>(false, resp.msg, new ArrayList<>());
        }
        List<FruitUiBean> list = new ArrayList<>();
        for (int i = 0; i < resp.data.size(); i++) {
            FruitsExchangeGoodsBean goods = resp.data.get(i);
            FruitUiBean bean = new FruitUiBean();
            bean.type = FruitUiBean.TYPE_GOODS;
            bean.id = goods.id;
            bean.goodsName = goods.name;
            bean.goodsThumb = goods.thumb;
            bean.goodsSpec = goods.specsName;
            bean.goodsPrice = goods.price;
            bean.goodsRecommendPic = goods.pictures;
            bean.isRecommend = goods.isrecom;
            // The first goods of a category is marked under the banner row.
            bean.isHead = page == 1 && i == 0;
            list.add(bean);
        }
        return new MethodResultT<>(true, "数据获取成功", list);
    }
}
