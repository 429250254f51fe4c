/*
 * Searches users by typed text and lets the user follow or unfollow each result. Text changes are
 * debounced. Each non-blank, trimmed query swaps in a fresh child list fragment, built by
 * getFriendFragment, which loads its pages through viewModel.findFriends. Clearing the box removes
 * the results and shows the user's own id again. Tapping a row opens a chat room. The follow
 * button calls follow or unfollow, which toggle isShowLoading to drive one reused loading dialog.
 * On success they post change flags on the view model and update the tapped row.
 */
package com.xm.chat.friend.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatFragmentAddFriendBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.xm.chat.friend.FriendViewModel;
import com.xm.chat.friend.adapter.FriendSearchAdapter;
import com.xm.chat.friend.bean.CommonFriendUiBean;
import com.xm.chat.friend.bean.FriendUiBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

//搜索关注页面
public class AddFriendFragment extends DataBindFragment<ChatFragmentAddFriendBinding> {
    /**
     * A fragment needs a public no-argument constructor so the framework can recreate it.
     */
    public AddFriendFragment() {
    }

    private FriendViewModel viewModel;
    /**
     * Set from the main thread by the show methods, and posted by dismissDialog so that it can be
     * called from any thread.
     */
    public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();
    private LoadingDialog dialog;
    /**
     * Kept so that onDestroyView can stop the debounced search.
     */
    private Disposable searchDisposable;

    @Override
    protected int onBindLayout() {
        return R.layout.chat_fragment_add_friend;
    }

    private void activityEvent(){
        // skipInitialValue drops the text already present at subscribe time. debounce lets only
        // the last text through once typing pauses for 1000 ms. observeOn brings that text back to
        // the main thread, because debounce emits on RxJava's computation scheduler and fragment
        // transactions belong on the main thread.
        searchDisposable = RxTextView.textChanges(bind.etSearch).skipInitialValue().debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Blank or whitespace-only text starts no search. The TextWatcher below
                    // handles an emptied box.
                    if (TextUtils.isEmpty(charSequence.toString().trim())) {
                        return;
                    }
                    // Each new query replaces the previous result fragment in fg_container. For
                    // example, typing "ab" and then pausing leaves one fragment that searches
                    // "ab".
                    getChildFragmentManager().beginTransaction().replace(R.id.fg_container, getFriendFragment(charSequence.toString().trim())).commit();
                });
        // Runs at once on every change, so the id hint and the clear icon switch immediately while
        // the search itself still waits out the debounce.
        bind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString().trim())){
                    // Dropping all child fragments removes the old results as soon as the box is
                    // emptied.
                    FragmentUtils.removeAll(getChildFragmentManager());
                    bind.tvMyId.setVisibility(View.VISIBLE);
                    bind.ivClear.setVisibility(View.GONE);
                } else{
                    bind.tvMyId.setVisibility(View.GONE);
                    bind.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        RxBinding.bindClick5(bind.ivClear,view->{
            if(TextUtils.isEmpty(bind.etSearch.getText().toString())){
                return;
            } else {
                // Setting the text to empty triggers afterTextChanged above, which removes the
                // results and restores the id hint.
                bind.etSearch.setText("");

            }
        });
    }

    @Override
    protected void init() {
        // Obtained the same way as in the fans and follow list fragments, whose observers react to
        // the change flags this fragment posts.
        viewModel = getActivityViewModel(FriendViewModel.class);
        bind.topTitle.titleView.setText("搜索好友");
        paddingStatusBar(bind.topTitle.topBar);
        bind.tvMyId.setText(String.format("我的ID: %s", CommonAppConfig.getInstance().getUid()));
        activityEvent();
        // One dialog is created and reused, and the show methods change its title before each
        // show.
        dialog = new LoadingDialog();
        dialog.setCancelable(true);
        dialog.setTitle("正在取注...");
        // Observed with the view lifecycle. true shows the loading dialog and false dismisses it
        // at once, if it is showing.
        isShowLoading.observe(getViewLifecycleOwner(),b->{
            if(b){
                // The dialog is shown through the activity's fragment manager, not this fragment's
                // child manager.
                dialog.show(getActivity().getSupportFragmentManager(),"");
            } else if (dialog.isAdded()) {
                dialog.dismissNow();
            }
        });
    }

    @Override
    protected void bindData() {
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops a pending debounced query from running a
        // fragment transaction on a destroyed view.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    void dismissDialog() {
        // Because postValue is used, the dismissal lands on a later main-thread pass, after a
        // setValue(true) made earlier.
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
     * Holds the adapter of the newest result list, and each getFriendFragment call replaces it.
     */
    private FriendSearchAdapter adapter;

    /**
     * Builds a new adapter and list fragment for one keyword. The keyword is also stored on the
     * shared view model, and the adapter field is replaced; a follow already running still
     * updates the list it was tapped in.
     */
    public ComListFragment getFriendFragment(String keyWord) {
        viewModel.keyWord = keyWord;
        adapter = new FriendSearchAdapter(getActivity());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener parameter named adapter hides this field, so the field is reached
                // through AddFriendFragment.this. The row bean supplies the uid and the name for
                // the chat room.
                CommonFriendUiBean bean = (CommonFriendUiBean) AddFriendFragment.this.adapter.getItem(position);
                RouteUtil.forwardChatRoom(bean.uid,bean.name);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                int id = view.getId();
                CommonFriendUiBean bean = (CommonFriendUiBean) adapter.getData().get(position);
                // Only the follow button reacts, and it toggles: a followed row unfollows, any
                // other row follows.
                if (id == R.id.ll_follow) {
                    if(bean.isFollow()){
                        unfollow(adapter.getData().get(position).uid,position);
                    }else {
                        follow(adapter.getData().get(position).uid,position);
                    }
                }
            }
        });
        // The loader passes its argument p together with this keyword to findFriends. A plain
        // empty View serves as the empty state, and the footer shows no text when there are no
        // more rows.
        return (ComListFragment) new ListFragmentQuick<FriendUiBean>(getActivity()).onLoader(p -> viewModel.findFriends(p,keyWord))
                .onBaseQuickAdapter(adapter)
                .onFootNoMoreText("")
                .onCreateFragment(fragment -> {
                    fragment.setEmptyView(new View(getContext()));
                }).getFragment(this);
    }

    public void follow(String uid,int position){
        showFollowLoading();
        // The adapter and the row object are captured now, because a new search can replace the
        // adapter field before the delayed callback runs.
        final FriendSearchAdapter target = adapter;
        final FriendUiBean item = target.getData().get(position);
        // The first lambda makes the follow call, the second handles success and the third handles
        // failure.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), ()-> viewModel.follow(uid),
                _v -> new DelayRun().postDelay(() -> {
                    dismissDialog();
                    // All three flags are posted because a new follow can change the friend,
                    // follow and fans lists. The fans and follow list fragments rebuild their
                    // lists when their flag arrives.
                    viewModel.isMyFriendDataChange.postValue(true);
                    viewModel.isMyFollowDataChange.postValue(true);
                    viewModel.isMyFansDataChange.postValue(true);
                    // The tapped row is looked up again in the list it was tapped in after the
                    // 1500 ms delay.
                    int index = target.getData().indexOf(item);
                    if (index >= 0) {
                        target.getData().get(index).isFollow = "1";
                        // Redraws the whole list, not only the tapped row.
                        target.notifyDataSetChanged();
                    }
                }, 1500L), e -> onFollowError(e));
    }

    public void unfollow(String uid,int position){
        showUnFollowLoading();
        final FriendSearchAdapter target = adapter;
        final FriendUiBean item = target.getData().get(position);
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), ()-> viewModel.unfollow(uid),
                _v -> new DelayRun().postDelay(() -> {
                    dismissDialog();
                    // Unlike follow, this posts only the friend flag.
                    viewModel.isMyFriendDataChange.postValue(true);
                    int index = target.getData().indexOf(item);
                    if (index >= 0) {
                        // The row drops back to not followed, which flips the button's toggle on
                        // the next tap.
                        target.getData().get(index).isFollow = "0";
                        target.notifyDataSetChanged();
                    }
                }, 1500L), e -> onFollowError(e));
    }

    /**
     * On a failed follow or unfollow the dialog closes, the error is logged and its message shown.
     */
    private void onFollowError(Throwable e) {
        dismissDialog();
        XMLog.e("AddFriendFragment", e);
        ToastUtilXM.show(e.getMessage());
    }
}
