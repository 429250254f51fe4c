/*
 * Hosts the goods search screen: a search box above one container that starts with
 * SearchHistoryFragment and is replaced by a result list. Shared state lives in
 * SearchTopicViewModel, and bindData observes its keyword, focus, loading-dialog and page-tag
 * values, so the history fragment steers the screen by posting them. A search from the search
 * button or the keyboard action saves the keyword and swaps in a fresh result list that loads
 * pages through the view model.
 */
package com.velsanix.main.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.fruits.exchange.FruitUiBean;
import com.velsanix.main.databinding.MainActivitySearchBinding;

import java.util.List;

public class SearchTopicActivity extends MvvmActivity<MainActivitySearchBinding, SearchTopicViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_search;
    }

    @Override
    public Class<SearchTopicViewModel> onBindBaseViewMode() {
        return SearchTopicViewModel.class;
    }

    @Override
    public void bindData() {
        bind.setSearch(viewModel);

        //搜索关键词改变
        viewModel.keyword.observe(this, s -> {
            // The clear icon follows the keyword: hidden while it is empty and shown otherwise.
            // Tapping it posts "", which hides it again.
            if (TextUtils.isEmpty(s)) {
                bind.ivClear.setVisibility(View.GONE);
            } else {
                bind.ivClear.setVisibility(View.VISIBLE);
            }
        });
        /*焦点事件*/
        viewModel.isSearchEditFocus.observe(this, aBoolean -> {
            if (aBoolean) bind.etSearch.requestFocus();
            else bind.etSearch.clearFocus();
        });
        //弹框
        viewModel.isDialogShow.observe(this, aBoolean -> {
            if (dialog == null) return;
            if (aBoolean) {
                // true is posted by getResultFragment when a list is built, and false by the
                // list's onLoadFinish.
                dialog.show(getSupportFragmentManager(), "");
            } else {
                //不为空的情况下才关闭弹窗，防止第一次空指针；注意时机
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        //页面
        viewModel.nextPageTag.observe(this, s -> {
            Fragment nextFragment = getFragment(s);
            // Only tag "1" maps to a page, the result list. Any other tag yields null and leaves
            // the container unchanged.
            if (nextFragment == null) return;
            //如果换页，收起键盘
            KeyboardUtils.hideSoftInput(this);
            tran = getSupportFragmentManager().beginTransaction();
            tran.replace(R.id.fg_container, getFragment(s)).commit();
            viewModel.isSearchEditFocus.postValue(Boolean.FALSE);
        });
    }

    private void activityEvent() {
        RxBinding.bindClick5(bind.slSearch, view -> search());
        RxBinding.bindClick5(bind.ivClear, view -> {
            viewModel.keyword.postValue("");
        });
        bind.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a search. Returning false for other
                // actions lets default handling run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

    }

    private void search() {
        // An empty keyword stops here with a toast. Otherwise the keyword becomes searchKeyword,
        // which the loader reads, and it is saved before the result list replaces the current
        // fragment.
        if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
            ToastUtilXM.show("请填写要搜索的内容");
            return;
        }
        viewModel.searchKeyword = viewModel.keyword.getValue();
        viewModel.saveSearchKey();
        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, getResultFragment()).commit();
        //收起
        bind.etSearch.clearFocus();
        KeyboardUtils.hideSoftInput(bind.etSearch);
    }

    private FragmentTransaction tran;
    private SearchHistoryFragment fragment;
    private LoadingDialog dialog;
    private Fragment resultFragment;

    @Override
    public void init() {
        paddingStatusBar(bind.root);
        activityEvent();

        fragment = new SearchHistoryFragment();
        tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container, fragment).commit();

        dialog = new LoadingDialog();

        KeyboardUtils.showSoftInput(bind.etSearch);
    }

    private Fragment getFragment(String nextPageTag) {
        // nextPageTag must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (nextPageTag) {
            case "1":
                return getResultFragment();
        }
        return null;
    }

    private Fragment getResultFragment() {
        viewModel.isDialogShow.postValue(true);
        resultFragment = new ListFragmentQuick<FruitUiBean>(this)
                .onLoader(integer -> {
                    // The loader receives the page number and queries with the current
                    // searchKeyword. On failure it shows the message and still returns whatever
                    // data came back.
                    MethodResultT<List<FruitUiBean>> methodResultT = viewModel.getFruitExchangeGoodsList(integer, viewModel.searchKeyword);
                    if (!methodResultT.isSuc) {
                        ToastUtilXM.show(methodResultT.msg);
                    }
                    return methodResultT.data;
                })
                .onBaseQuickAdapter(new FruitsExchangeGoodsSearchAdapter(this))
                .onFootNoMoreText("我也是有底线的~")
                .onLoadFinish((context, list) -> {
                    viewModel.isDialogShow.postValue(false);
                })
                .getFragment(this);

        return resultFragment;
    }
}
