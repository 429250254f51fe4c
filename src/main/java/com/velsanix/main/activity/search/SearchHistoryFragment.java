/*
 * Shows saved search keywords as chips, newest first, read from SearchTopicViewModel obtained at
 * activity scope. Tapping a chip sets the keyword and search term and posts page tag "1", which
 * the activity turns into a result list. A long press removes one entry, and the clear icon wipes
 * all stored history. Each removal waits for a confirmation dialog and is followed by freshUI to
 * redraw.
 */
package com.velsanix.main.activity.search;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentSearchHistoryBinding;

import java.util.List;

public class SearchHistoryFragment extends DataBindFragment<MainFragmentSearchHistoryBinding> {
    private SearchTopicViewModel viewModel;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_search_history;
    }

    @Override
    protected void bindData() {

    }

    private void activityEvent() {
        RxBinding.bindClick5(bind.ivClear, view -> {
            showDeleteDialog("确认删除全部历史记录？", new OnOkClickListener() {
                @Override
                public void onOkClick(View view) {
                    // Clears by writing an empty string under "exchange_Search_history", then
                    // freshUI redraws from viewModel.getHistoryBean().
                    SpUtil.getInstance().setStringValue("exchange_Search_history", "");
                    freshUI();
                }
            });
        });
    }
    @Override
    protected void init() {
        // The view model must be set before freshUI, which reads the history from it.
        viewModel = getActivityViewModel(SearchTopicViewModel.class);
        activityEvent();
        freshUI();
    }

    public void freshUI() {
        List<String> list = viewModel.getHistoryBean().list;
        bind.flowlayout.removeAllViews();
        // Iterating from the end puts the last saved keyword first in the layout.
        for (int i = list.size() - 1; i >= 0; i--) {
            View view = View.inflate(getContext(), R.layout.main_view_item_search_history, null);

            TextView tvKeyword = view.findViewById(R.id.tv_keyword);
            tvKeyword.setText(list.get(i));

            RxBinding.bindClick5(view,view1 -> {
                viewModel.keyword.postValue(tvKeyword.getText().toString());
                viewModel.searchKeyword = tvKeyword.getText().toString();
                viewModel.nextPageTag.postValue("1");
                viewModel.isSearchEditFocus.postValue(Boolean.FALSE);
            });
            //删除记录
            int index = i;
            view.setOnLongClickListener(v -> {
                showDeleteDialog("确认删除该历史记录？", new OnOkClickListener() {
                    @Override
                    public void onOkClick(View view) {
                        viewModel.removeSearchKey(index);
                        freshUI();
                    }
                });
                // Returning true consumes the long press, so the click handler bound above does
                // not also start a search.
                return true;
            });
            bind.flowlayout.addView(view);
        }
        // The title row shows only when at least one chip was added, so an empty history hides it.
        bind.clSearchTitle.setVisibility(View.GONE);
        if (bind.flowlayout.getChildCount() > 0) bind.clSearchTitle.setVisibility(View.VISIBLE);
    }

    public void showDeleteDialog(String content, OnOkClickListener onOkClickListener) {
        NiceDialog.init()
                .setLayout(R.layout.dialog_data_delete)
                .setOnCreate(new DialogCreateCallBack(){
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView tvCancel = holder.getView(R.id.tv_x);
                        TextView tvOk = holder.getView(R.id.tv_ok);
                        tvContent.setText(content);
                        tvCancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        tvOk.setOnClickListener(view -> {
                            onOkClickListener.onOkClick(view);
                            // OK runs the callback before dismissing. Cancel only dismisses.
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .show();
    }

    public interface OnOkClickListener {
        void onOkClick(View view);
    }
}
