/*
 * Shows the users the current user follows as a paged list hosted in a child fragment, and lets
 * each row be followed or unfollowed. init builds the first list through getFollowListFragment,
 * and every post to the view model's isMyFollowDataChange swaps in a fresh list fragment and
 * adapter. Tapping a row opens a chat room. The follow button calls follow or unfollow, which show
 * the loading dialog through isShowLoading, run the view model call, and after a delay update the
 * row and flag the friend list as changed.
 */
package com.xm.chat.friend.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatFragmentFollowListBinding;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.xm.chat.friend.FriendViewModel;
import com.xm.chat.friend.adapter.CommonFriendAdapter;
import com.xm.chat.friend.bean.CommonFriendUiBean;

//我关注的
public class FollowListFragment extends DataBindFragment<ChatFragmentFollowListBinding> {

    private FriendViewModel viewModel;
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();
    private LoadingDialog dialog;

    @Override
    protected int onBindLayout() {
        return R.layout.chat_fragment_follow_list;
    }

    @Override
    protected void bindData() {
        // Any value posted to the flag rebuilds the list, whether true or false. LiveData also
        // delivers a value set earlier as soon as this observer becomes active.
        viewModel.isMyFollowDataChange.observe(getViewLifecycleOwner(),b->{
            getChildFragmentManager().beginTransaction().replace(R.id.fg_container, getFollowListFragment()).commit();
        });
        // Observed with the view lifecycle. true shows the dialog and false dismisses it at once,
        // if it is showing.
        isShowLoading.observe(getViewLifecycleOwner(),b->{
            if(b){
                // The dialog is shown through the activity's fragment manager, and false dismisses
                // it only if it is currently added.
                dialog.show(getActivity().getSupportFragmentManager(),"");
            } else if (dialog.isAdded()) {
                dialog.dismissNow();
            }
        });
    }

    @Override
    protected void init() {
        viewModel = getActivityViewModel(FriendViewModel.class);
        paddingStatusBar(bind.topBar);
        bind.titleView.setText("我关注的");
        // Builds the first list, and later rebuilds come from the follow flag observer.
        getChildFragmentManager().beginTransaction().replace(R.id.fg_container, getFollowListFragment()).commit();
        // No title is set here because each show method sets one just before it shows the dialog.
        dialog = new LoadingDialog();
        dialog.setCancelable(true);
        RxBinding.bindClick5(bind.ivAdd,view->{
            // Posts 3 to the shared navigation value, and its observer decides what 3 leads to.
            viewModel.navigation.postValue(3);
        });
    }

    void dismissDialog() {
        // Because postValue is used, the dismissal reaches the main thread after a setValue(true)
        // made earlier.
        isShowLoading.postValue(false);
    }
    void showFollowLoading() {
        // The title is set before the value so that the dialog opens with the right text. setValue
        // must be called on the main thread.
        dialog.setTitle("正在关注...");
        isShowLoading.setValue(true);
    }
    void showUnFollowLoading() {
        dialog.setTitle("正在取消关注...");
        isShowLoading.setValue(true);
    }

    /**
     * Replaced on every rebuild. The follow methods read this field when their delayed callback
     * runs.
     */
    private CommonFriendAdapter adapter;

    public ComListFragment getFollowListFragment() {
        adapter = new CommonFriendAdapter(getActivity());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener parameter named adapter hides this field, so the field is reached
                // through FollowListFragment.this.
                CommonFriendUiBean bean = FollowListFragment.this.adapter.getItem(position);
                RouteUtil.forwardChatRoom(bean.uid,bean.name);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                int id = view.getId();
                CommonFriendUiBean bean = adapter.getData().get(position);
                // Only the follow button reacts, and it toggles: a followed row unfollows, any
                // other row follows.
                if (id == R.id.ll_follow) {
                    if(bean.isFollow()){
                        unfollow(adapter.getData().get(position).uid,position);
                    } else {
                        follow(adapter.getData().get(position).uid,position);
                    }
                }
            }
        });
        // The loader passes its argument p to getFollowList. An inflated layout serves as the
        // empty state, and a footer text shows once no more rows are left.
        return (ComListFragment) new ListFragmentQuick<CommonFriendUiBean>(getActivity()).onLoader(p -> viewModel.getFollowList(p))
                .onBaseQuickAdapter(adapter)
                .onFootNoMoreText("就这么些人啦")
                .onCreateFragment(fragment -> {
                    fragment.setEmptyView(View.inflate(getActivity(), R.layout.view_no_data_follow_list,null));
                }).getFragment(this);
    }

    /**
     * Only the friend list is flagged, and this row is updated in place after a 1500 ms delay. On
     * error the dialog closes, the error is logged and its message shown.
     */
    public void follow(String uid, int position){
        showFollowLoading();
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), ()-> viewModel.follow(uid),
                _v -> new DelayRun().postDelay(() -> {
                    dismissDialog();
                    viewModel.isMyFriendDataChange.postValue(true);
                    adapter.getData().get(position).isFollow = "1";
                    adapter.notifyItemChanged(position);
                }, 1500L), e -> onFollowError(e));
    }

    public void unfollow(String uid, int position){
        showUnFollowLoading();
        // Works the same way as follow, except that the row's flag is set to "0", so the next tap
        // on the button follows again.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), ()-> viewModel.unfollow(uid),
                _v -> new DelayRun().postDelay(() -> {
                    dismissDialog();
                    viewModel.isMyFriendDataChange.postValue(true);
                    adapter.getData().get(position).isFollow = "0";
                    adapter.notifyItemChanged(position);
                }, 1500L), e -> onFollowError(e));
    }

    /**
     * Both follow and unfollow send their failures here, with no delay, unlike the success path.
     */
    private void onFollowError(Throwable e) {
        dismissDialog();
        XMLog.e("FollowListFragment", e);
        ToastUtilXM.show(e.getMessage());
    }
}
