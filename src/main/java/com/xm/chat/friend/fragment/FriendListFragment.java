/*
 * Shows the user's friend list under a fixed header row, and lets the user open a chat, follow or
 * unfollow a friend, or go to the add-friend and follow screens. The paged list lives in a child
 * list fragment that shares this fragment's adapter. init builds the header and the adapter, then
 * mounts the child, and bindData swaps in a fresh child whenever the friend data changes. A fans
 * count is fetched on every resume, pushed through the view model's appendFansNum and written into
 * the header row. Follow actions drive a loading dialog through the isShowLoading LiveData.
 */
package com.xm.chat.friend.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatFragmentFriendListBinding;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.xm.chat.friend.FriendViewModel;
import com.xm.chat.friend.adapter.FriendAdapter;
import com.xm.chat.friend.bean.FriendUiBean;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends DataBindFragment<ChatFragmentFriendListBinding> {

    private FriendViewModel viewModel;
    private FriendAdapter adapter;
    /**
     * Backs the adapter; init puts the header row at index 0.
     */
    private List<FriendUiBean> list = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * Only its observer in init opens or closes the dialog. The show methods use setValue on the
     * main thread, and dismissDialog uses postValue so it can be called from any thread.
     */
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

    @Override
    protected int onBindLayout() {
        return R.layout.chat_fragment_friend_list;
    }

    @Override
    protected void bindData() {
        // Each change replaces the child list fragment with a newly built one on the same adapter,
        // rather than refreshing the existing child.
        viewModel.isMyFriendDataChange.observe(getViewLifecycleOwner(),  ( isChange) -> {
            //列表刷新
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fg_container, getFriendListFragment())
                    .commit();
        });

        // Writes the new count into the header row, item 0, and redraws; skipped while the adapter
        // has no items.
        viewModel.appendFansNum.observe(getViewLifecycleOwner(),  (appendFansNumber) -> {

            if (adapter != null && adapter.getData().size() >= 1) {

                FriendUiBean item = adapter.getItem(0);
                item.appendFansNumber = appendFansNumber;
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void init() {
        viewModel = getActivityViewModel(FriendViewModel.class);
        bind.topTitle.titleView.setText("我的好友");
        paddingStatusBar(bind.topTitle.topBar);

        list.clear();

        //头部条目
        FriendUiBean headerItem = new FriendUiBean();
        headerItem.type = FriendUiBean.ITEM_TYPE_HEAD;
        list.add(headerItem);

        adapter = new FriendAdapter(getContext(), list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                //好友条目点击进入聊天
                FriendUiBean bean = list.get(position);


                // Only rows of item type 2 are friends; header rows (type 1) ignore row clicks.
                if (2 != bean.getItemType()) {
                    return;

                }


                RouteUtil.forwardChatRoom(bean.uid, bean.name);


            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (1 == list.get(position).getItemType()) {
                    if (id == R.id.cl_add_friend) {
                        //添加好友
                        viewModel.navigation.postValue(3);
                    } else if (id == R.id.cl_i_follow) {
                        //我关注的
                        viewModel.navigation.postValue(2);
                    } else if (id == R.id.cl_follow_me) {
                        //关注我的

                        viewModel.navigation.postValue(1);
                    }
                }

                // On a friend row the follow button toggles the state: a followed friend is
                // unfollowed and any other is followed, both keyed by uid and row position.
                if (2 == list.get(position).getItemType()) {
                    if (id == R.id.ll_follow) {
                        //关注
                        if (list.get(position).isFollow()) {
                            unfollow(list.get(position).uid, position);
                        } else {
                            follow(list.get(position).uid, position);
                        }
                    }

                }

            }
        });

        // The child list is mounted only after the adapter and its listeners exist, because the
        // list fragment is built around this adapter.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fg_container, getFriendListFragment())
                .commit();


        // Cancelable, so the user can dismiss it while a follow request is still running.
        dialog = new LoadingDialog();
        dialog.setCancelable(true);
        //观察加载框的显示与隐藏
        isShowLoading.observe(getViewLifecycleOwner(), (isShow) -> {
            if (isShow) {
                // Shown on the activity's fragment manager, not among this fragment's children.
                dialog.show(getActivity().getSupportFragmentManager(), "");
            } else if (dialog.isAdded()) {
                dialog.dismissNow();
            }
        });


    }
    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the fans count each time the screen returns to the front.
        getAppendFansNum();
    }

    void dismissDialog() {
        isShowLoading.postValue(false);
    }

    void showFollowLoading() {
        // The title is set before the flag flips, so the dialog opens with the matching text.
        dialog.setTitle("正在关注...");
        isShowLoading.setValue(true);
    }

    void showUnFollowLoading() {
        dialog.setTitle("正在取消关注...");
        isShowLoading.setValue(true);
    }

    /**
     * Builds a new paged list fragment on each call; it loads pages through the view model and
     * fills the shared adapter.
     */
    public ComListFragment getFriendListFragment() {
        ComListFragment listFragment = null;
        listFragment = (ComListFragment) new ListFragmentQuick<FriendUiBean>(getContext())
                .onLoader((page) -> {
                    List<FriendUiBean> friendList = viewModel.getFriendList(page);
                    // On page 1, index 0 receives the current fans count. It falls back to "0"
                    // only when the LiveData field itself is null.
                    if (page == 1) {
                        friendList.get(0).appendFansNumber = viewModel.appendFansNum != null? viewModel.appendFansNum.getValue():"0";
                    }
                    return friendList;
                })
                .onBaseQuickAdapter(adapter)
                .onFootNoMoreText("")
                .onCreateFragment(fragment -> {
                    //不响应下拉刷新效果
                    fragment.getSmartRefreshLayout().setEnableRefresh(false);
                    // An empty list shows a blank view instead of a placeholder.
                    fragment.setEmptyView(new View(getContext()));
                })
                .getFragment(this);


        return listFragment;
    }

    /**
     * Shows the following dialog and runs the follow call off the main thread. On success it waits
     * 1500 ms, then closes the dialog and marks the row at position as followed ("1").
     */
    public void follow(String uid, int position) {
        showFollowLoading();
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.follow(uid),
                (result) -> {

                    new DelayRun().postDelay(() -> {
                        dismissDialog();
                        // position was captured at click time; the row is changed in the adapter's
                        // data and the whole list is redrawn.
                        adapter.getData().get(position).isFollow = "1";
                        adapter.notifyDataSetChanged();

                    }, 1500L);


                },

                // On failure the row keeps its old follow flag.
                (error) -> onFollowError(error));

    }

    /**
     * Mirrors follow: after the same 1500 ms delay, a successful call sets the row's flag to "0".
     */
    public void unfollow(String uid, int position) {
        showUnFollowLoading();
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.unfollow(uid),
                (result) -> {

                    new DelayRun().postDelay(() -> {
                        dismissDialog();

                        adapter.getData().get(position).isFollow = "0";
                        adapter.notifyDataSetChanged();

                    }, 1500L);

                },

                (error) -> onFollowError(error));


    }

    /**
     * Fetches the fans count in the background and posts bean.num into appendFansNum, whose
     * observer updates the header. Errors are dropped, so the last count stays on screen.
     */
    public void getAppendFansNum() {


        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.getAppendFansNum(),
                (bean) -> {
                    viewModel.appendFansNum.postValue(bean.num);
                },

                (error) -> {
                });

    }

    /**
     * On a failed follow or unfollow the dialog closes, the error is logged and its message shown.
     */
    private void onFollowError(Throwable e) {
        dismissDialog();
        XMLog.e("FriendListFragment", e);
        ToastUtilXM.show(e.getMessage());
    }
}
