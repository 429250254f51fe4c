/*
 * Turns the server's friend, follow and fan replies into row lists for the friend screens. Each
 * method calls the matching FriendApiDataSource request and parses the reply with ChatParse into a
 * RespDTO. It then either maps dto.data or throws an Exception carrying dto.msg when isSuc is
 * false. The friend and search lists ask for 15 rows per page and add synthetic HEAD, EMPTY and
 * FOOTER rows, which FriendAdapter and FriendSearchAdapter render by item type. The follow and fan
 * lists return plain CommonFriendUiBean rows.
 */
package com.xm.chat.friend;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.xm.api.ChatParse;
import com.xm.chat.friend.bean.CommonFriendUiBean;
import com.xm.chat.friend.bean.FansAppendNumBean;
import com.xm.chat.friend.bean.FriendListBean;
import com.xm.chat.friend.bean.FriendUiBean;

import java.util.ArrayList;
import java.util.List;

public class FriendViewModel extends BaseViewModel {

    public static final int friendList = 0;
    public static final int fansList = 1;
    public static final int followList = 2;
    public static final int addFriend = 3;

    /**
     * Single data source shared by every request in this view model.
     */
    private final FriendApiDataSource model = new FriendApiDataSource();


    /**
     * findFriends takes the keyword as its own parameter, which shadows this field, so the search
     * uses whatever the caller passes, not this value.
     */
    public String keyWord = ""; // 关键字查询


    public MutableLiveData<Boolean> isMyFriendDataChange = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMyFollowDataChange = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMyFansDataChange = new MutableLiveData<>();

    public MutableLiveData<String> appendFansNum = new MutableLiveData<>();

    public int getHomePage() {
        return 0;
    }

    /**
     * Searches users by keyword, 15 per page, and maps each result to a NORMAL row with id,
     * avatar, nickname and the server's follow flag. At most one synthetic row follows: EMPTY
     * needs zero results and FOOTER needs at least one, so the two never appear together.
     */
    public List<FriendUiBean> findFriends(int page, String keyWord) throws Exception {
        RespDTO<FriendListBean> dto = ChatParse.parse(model.findFriends(page, 15, keyWord), FriendListBean.class);
        if (dto.isSuc) {
            List<FriendUiBean> fansList = new ArrayList<>();
            for (FriendListBean.ListBean bean : dto.data.list) {
                FriendUiBean fansUi = new FriendUiBean();
                fansUi.uid = bean.id;
                fansUi.imgUrl = bean.avatar;
                fansUi.name = bean.nickname;
                fansUi.isFollow = bean.follow;
                fansUi.type = FriendUiBean.ITEM_TYPE_NORMAL;
                fansList.add(fansUi);
            }
            // An empty first page becomes a single EMPTY row so the no-result layout shows; an
            // empty later page stays empty.
            if (page == 1 && fansList.size() == 0) {
                FriendUiBean noData = new FriendUiBean();
                noData.type = FriendUiBean.ITEM_TYPE_EMPTY;
                fansList.add(noData);
            }
            // A short page of 1 to 14 results gets a FOOTER row holding the server total, e.g. 7
            // results give 7 NORMAL rows plus a footer; a full page of 15 gets none.
            if (dto.data.list.size() > 0 && dto.data.list.size() < 15) {
                FriendUiBean friendNum = new FriendUiBean();
                friendNum.type = FriendUiBean.ITEM_TYPE_FOOTER;
                friendNum.totalNumber = dto.data.total;
                fansList.add(friendNum);
            }
            return fansList;
        } else {
            throw new Exception(dto.msg);
        }
    }

    /**
     * Returns a MethodResult only on success, so its flag is true here; a failed reply surfaces as
     * an Exception with the server message. unfollow works the same way.
     */
    public MethodResult follow(String uid) throws Exception {
        RespDTO<Object> dto = ChatParse.parse(model.follow(uid), Object.class);
        if (dto.isSuc) {
            return new MethodResult(dto.isSuc, dto.msg);
        } else {
            throw new Exception(dto.msg);
        }
    }

    public MethodResult unfollow(String uid) throws Exception {
        RespDTO<Object> dto = ChatParse.parse(model.unfollow(uid), Object.class);
        if (dto.isSuc) {
            return new MethodResult(dto.isSuc, dto.msg);
        } else {
            throw new Exception(dto.msg);
        }
    }


    /**
     * Page 1 starts with a HEAD row, then one NORMAL row per friend, then the same empty and
     * footer rules as findFriends.
     */
    public List<FriendUiBean> getFriendList(int page) throws Exception {
        RespDTO<FriendListBean> dto = ChatParse.parse(model.getFriendList(page, 15), FriendListBean.class);
        if (dto.isSuc) {
            List<FriendUiBean> fansList = new ArrayList<>();
            if (page == 1) {
                // 头部信息
                FriendUiBean header = new FriendUiBean();
                header.type = FriendUiBean.ITEM_TYPE_HEAD;
                fansList.add(header);
            }
            for (FriendListBean.ListBean bean : dto.data.list) {
                FriendUiBean fansUi = new FriendUiBean();
                fansUi.uid = bean.id;
                fansUi.imgUrl = bean.avatar;
                fansUi.name = bean.nickname;
                fansUi.isFollow = bean.follow;
                fansUi.type = FriendUiBean.ITEM_TYPE_NORMAL;
                fansList.add(fansUi);
            }

            // Size 1 on page 1 means only the header is present, so a user with no friends gets
            // [HEAD, EMPTY].
            if (page == 1 && fansList.size() == 1) {
                FriendUiBean noData = new FriendUiBean();
                noData.type = FriendUiBean.ITEM_TYPE_EMPTY;
                fansList.add(noData);
            }
            if (dto.data.list.size() > 0 && dto.data.list.size() < 15) {
                FriendUiBean friendNum = new FriendUiBean();
                friendNum.type = FriendUiBean.ITEM_TYPE_FOOTER;
                friendNum.totalNumber = dto.data.total;
                fansList.add(friendNum);
            }
            return fansList;
        } else {
            throw new Exception(dto.msg);
        }
    }

    /**
     * No page size is passed and no synthetic rows are added; every row is marked "1" in isFollow
     * whatever follow value the server sends.
     */
    public List<CommonFriendUiBean> getFollowList(int page) throws Exception {
        RespDTO<FriendListBean> dto = ChatParse.parse(model.getFollowList(page), FriendListBean.class);
        if (dto.isSuc) {
            List<CommonFriendUiBean> fansList = new ArrayList<>();
            for (FriendListBean.ListBean bean : dto.data.list) {
                CommonFriendUiBean fansUi = new FriendUiBean();
                fansUi.uid = bean.id;
                fansUi.imgUrl = bean.avatar;
                fansUi.name = bean.nickname;
                fansUi.isFollow = "1";
                fansList.add(fansUi);
            }
            return fansList;
        } else {
            throw new Exception(dto.msg);
        }
    }


    public List<CommonFriendUiBean> getFansList(int page) throws Exception {
        RespDTO<FriendListBean> dto = ChatParse.parse(model.getFansList(page), FriendListBean.class);
        if (dto.isSuc) {
            List<CommonFriendUiBean> fansList = new ArrayList<>();
            for (FriendListBean.ListBean bean : dto.data.list) {
                CommonFriendUiBean fansUi = new FriendUiBean();
                fansUi.uid = bean.id;
                fansUi.imgUrl = bean.avatar;
                fansUi.name = bean.nickname;
                // Fan rows are all marked "0", again without reading the server's follow field.
                fansUi.isFollow = "0";
                fansList.add(fansUi);
            }
            return fansList;
        } else {
            throw new Exception(dto.msg);
        }
    }


    public FansAppendNumBean getAppendFansNum() throws Exception {
        RespDTO<FansAppendNumBean> dto = ChatParse.parse(model.getAppendFansNum(), FansAppendNumBean.class);
        if (dto.isSuc) {
            return dto.data;
        } else {
            throw new Exception(dto.msg);
        }
    }


}
