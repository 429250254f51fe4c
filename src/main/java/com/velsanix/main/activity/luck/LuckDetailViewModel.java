/*
 * Makes the two blocking requests used by the draw detail screen. Each posts to one endpoint,
 * throws an Exception with the server message when the response is not successful, and otherwise
 * returns the parsed data. They run on the calling thread, so the activity calls them through
 * RxjavaExecutor.doBackToMain.
 */
package com.velsanix.main.activity.luck;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.bean.LuckDetailHotBean;

import java.util.List;

public class LuckDetailViewModel extends BaseViewModel {
    public LuckDetailBean getLuckDetail(String id)throws Exception{
        RespDTO<LuckDetailBean> dto=ResponseParse.compatParse(
                HttpClient.getInstance().okPost("Draw.GetDrawInfo", "")
                        .params("id", id)
                        .execute()
                , LuckDetailBean.class
        );
        if (!dto.isSuc){
            throw new Exception(dto.msg);
        }
        return dto.data;
    }

    /**
     * p is the page number sent to the server; the activity always asks for page 0.
     */
    public List<LuckDetailHotBean> getFeedsList(String id,int p)throws Exception {
        RespDTO<List<LuckDetailHotBean>> dto = ResponseParse.compatParseList(
                HttpClient.getInstance().okPost("Draw.GetDrawHotLists", "")
                        .params("id", id)
                        .params("p", p)
                        .execute()
                , LuckDetailHotBean.class
        );
        if (!dto.isSuc) {
            throw new Exception(dto.msg);
        }
        return dto.data;
    }
}
