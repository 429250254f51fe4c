/*
 * Loads one page of normal or group-buy orders. Each method fetches the raw response from
 * ChatApiDataSource and parses it with ChatParse into a RespDTO<OrderMessageBean>. On success it
 * maps each row into an OrderMessageUIBean tagged with its type. On failure it returns an
 * unsuccessful MethodResultT carrying the server message and no data, and network or parse
 * exceptions are left to the caller.
 */
package com.xm.chat.order;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class OrderMessageViewModel extends BaseViewModel {

    /**
     * Type tags are stored in OrderMessageUIBean.goodsType and passed to
     * OrderMessageTopicFragment.getFragment.
     */
    public final static String OrderTypeNormal = "NORMAL";
    public final static String OrderTypeSpell = "SPELL";


    /**
     * Normal orders; page is passed through unchanged. The mapping renames fields, e.g. specThumb
     * becomes goodsPic and total becomes goodsPrice.
     */
    public MethodResultT<List<OrderMessageUIBean>> getNormalOrderList(int page) throws Exception {
        Response result = ChatApiDataSource.getNormalOrderList(page);

        RespDTO<OrderMessageBean> dto = ChatParse.parse(result, OrderMessageBean.class);

        if (dto.isSuc) {

            List<OrderMessageUIBean> beanList = new ArrayList<>();

            // Rows keep the response order; an empty list yields a successful empty result.
            for (OrderMessageBean.ListBean item : dto.data.list) {
                OrderMessageUIBean bean = new OrderMessageUIBean();
                bean.id = item.id;
                bean.orderNo = item.orderno;
                bean.addTime = item.addtime;
                bean.goodsId = item.goodsId;
                bean.goodsName = item.goodsName;
                bean.goodsPic = item.specThumb;
                bean.goodsPrice = item.total;
                bean.statusStr = item.statusStr;
                bean.status = item.status;
                bean.spellStatusStr = item.spellStatusStr;
                bean.spellStatus = item.spellStatus;
                bean.goodsType = OrderTypeNormal;
                bean.isExchange = item.isExchange;
                beanList.add(bean);
            }

            return new MethodResultT<>(true, "数据获取成功", beanList);
        } else {

            return new MethodResultT<>(false, dto.msg, null);
        }
    }


    /**
     * Same flow as getNormalOrderList, tagging rows SPELL. isExchange is not copied, so
     * isExchange() returns false for these rows and their price shows with the currency symbol.
     */
    public MethodResultT<List<OrderMessageUIBean>> getSpellOrderList(int page) throws Exception {
        Response result = ChatApiDataSource.getSpellOrderList(page);

        RespDTO<OrderMessageBean> dto = ChatParse.parse(result, OrderMessageBean.class);

        if (dto.isSuc) {

            List<OrderMessageUIBean> beanList = new ArrayList<>();

            for (OrderMessageBean.ListBean item : dto.data.list) {
                OrderMessageUIBean bean = new OrderMessageUIBean();
                bean.id = item.id;
                bean.orderNo = item.orderno;
                bean.addTime = item.addtime;
                bean.goodsId = item.goodsId;
                bean.goodsName = item.goodsName;
                bean.goodsPic = item.specThumb;
                bean.goodsPrice = item.total;
                bean.statusStr = item.statusStr;
                bean.status = item.status;
                bean.spellStatusStr = item.spellStatusStr;
                bean.spellStatus = item.spellStatus;
                bean.goodsType = OrderTypeSpell;
                beanList.add(bean);
            }

            return new MethodResultT<>(true, "数据获取成功", beanList);
        } else {

            return new MethodResultT<>(false, dto.msg, null);
        }
    }
}
