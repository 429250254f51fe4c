/*
 * Recent conversations are fetched on a background thread through RxjavaExecutor and shown by
 * ChatFriendListAdapter, which also supplies the paging key (the user id of its last row). The
 * list is reloaded from the first page at start, on pull-to-refresh and on each new unread total
 * from IMPresenter, while load-more appends. Each onResume checks the new-follower count for the
 * red point.
 */
package com.xm.chat.chatlist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.util.XStatusBarUtil;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.AcitivityChatFriendListBinding;
import com.velsanix.common.Router.RouteUtil;
import com.xm.IMPresenter;
import com.xm.api.ChatApiDataSource;
import com.xm.api.ChatParse;
import com.xm.chat.chatlist.model.RemoteFriendBean;
import com.xm.chat.chatlist.model.RemoteFriendListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the recent conversations from /v1/msg/lists, 30 a page, paged by the last user id. A tap
 * opens the chat room (the service chat for is_kefu "1"); the friend icon opens my friends, with a
 * red point while there are new followers.
 */
public class ChatFriendListActivity extends MvvmActivity<AcitivityChatFriendListBinding, BaseViewModel> {

    /**
     * A page shorter than this ends paging; for example, 12 rows back means no further load-more.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Its calls block, so they are made only inside the background lambdas below.
     */
    private final ChatApiDataSource dataSource = new ChatApiDataSource();
    private ChatFriendListAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.acitivity_chat_friend_list;
    }

    @Override
    public Class<BaseViewModel> onBindBaseViewMode() {
        return BaseViewModel.class;
    }

    @Override
    public void bindData() {
        // A true status hides the disconnected banner, and false shows it.
        IMPresenter.getInstance().connectStatus.observe(this, s -> bind.viewConnectStatus.setVisibility(s ? View.GONE : View.VISIBLE));
        // Every push refreshes the unread totals, so a new total reloads the first page.
        IMPresenter.getInstance().noticeNumHolderMutableLiveData.observe(this, n -> load(""));
    }

    @Override
    public void init() {
        XStatusBarUtil.setPaddingTop(this, bind.topBar);
        bind.titleView.setText("消息");
        bind.btnBack.setOnClickListener(v -> finish());
        RxBinding.bindClick5(bind.ivMyFriend, v -> RouteUtil.forward(RouteUtil.PATH_CHAT_MY_FRIEND));

        adapter = new ChatFriendListAdapter(this);
        // A row whose isServer is "1" opens the service chat instead of the ordinary chat room.
        adapter.setOnItemClickListener((a, view, position) -> {
            RemoteFriendBean bean = adapter.getItem(position);
            if ("1".equals(bean.isServer)) {
                RouteUtil.forwardServiceChatOneByOne(bean.userId, bean.nickname);
            } else {
                RouteUtil.forwardChatRoom(bean.userId, bean.nickname);
            }
        });
        bind.recyclerViewFriends.setLayoutManager(new LinearLayoutManager(this));
        bind.recyclerViewFriends.setAdapter(adapter);
        // An empty id makes load replace the list instead of appending to it.
        bind.refreshLayout.setOnRefreshListener(layout -> load(""));
        bind.refreshLayout.setOnLoadMoreListener(layout -> {
            List<RemoteFriendBean> data = adapter.getData();
            // If the list is empty, for example after a failed first load, this falls back to
            // loading the first page.
            load(data.isEmpty() ? "" : data.get(data.size() - 1).userId);
        });
        load("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the red point reflects follows made
        // meanwhile.
        loadNewFollowNum();
    }

    /**
     * An empty lastId loads the first page and replaces the list; any other id appends the next
     * page.
     */
    private void load(String lastId) {
        // The first lambda runs off the main thread, and any exception it throws goes to the error
        // lambda instead of the result lambda.
        RxjavaExecutor.doBackToMain(this, () -> {
            RespDTO<RemoteFriendListBean> dto = ChatParse.parse(dataSource.getRecentlyFriendList(lastId), RemoteFriendListBean.class);
            if (!dto.isSuc) {
                throw new Exception(dto.msg);
            }
            // A null body or list becomes an empty list, so the size check below still finishes
            // paging.
            return dto.data == null || dto.data.list == null ? new ArrayList<RemoteFriendBean>() : dto.data.list;
        }, list -> {
            if (lastId.isEmpty()) {
                adapter.setList(list);
                bind.refreshLayout.finishRefresh();
            } else {
                adapter.addData(list);
            }
            // For example, a full page of 30 rows leaves load-more open for the next request.
            if (list.size() < PAGE_SIZE) {
                bind.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                bind.refreshLayout.finishLoadMore();
            }
        }, e -> {
            // Both are finished because the error path does not know whether a refresh or a
            // load-more started it.
            bind.refreshLayout.finishRefresh();
            bind.refreshLayout.finishLoadMore();
            ToastUtilXM.show(e.getMessage());
        });
    }

    private void loadNewFollowNum() {
        // A failure is ignored and leaves the red point as it was; only a count above 0 shows it.
        RxjavaExecutor.doBackToMain(this, () -> ChatParse.parse(dataSource.getAppendFansNum(), JSONObject.class),
                dto -> bind.slRedPointMyFriend.setVisibility(dto.isSuc && dto.data != null && dto.data.getIntValue("num") > 0 ? View.VISIBLE : View.GONE),
                e -> {
                });
    }
}
