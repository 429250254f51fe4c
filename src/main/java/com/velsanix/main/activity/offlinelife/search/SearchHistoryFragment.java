/*
 * Shows saved search keywords as tappable chips in a flow layout, starting from the last list
 * entry, and reads them from the activity-scoped SearchTopicViewModel it shares with
 * SearchTopicActivity. Tapping a chip pushes its text into the view model and sets navigation to
 * 1, which the activity turns into a result list. A long press or the clear button asks for
 * confirmation through showDeleteDialog, then changes the stored history and rebuilds the chips
 * with freshUI.
 */
package com.velsanix.main.activity.offlinelife.search;

import android.view.View;
import android.view.ViewGroup;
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

    /**
     * Shared with SearchTopicActivity, so keyword, navigation and focus changes made here drive
     * the activity's observers.
     */
    private SearchTopicViewModel viewModel;
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_search_history;
    }


    private void activityEvent() {
        //        清空历史记录
        RxBinding.bindClick5(bind.ivClear, v -> {
            showDeleteDialog("确认删除全部历史记录？", v1 -> {
                // Overwrites the stored history under this preference key, then rebuilds so the
                // chips and title disappear.
                SpUtil.getInstance().setStringValue("exchange_Search_history", "");
                freshUI();
            });
        });
    }

    @Override
    protected void init() {
        // The view model must be fetched before freshUI, which reads it straight away.
        viewModel = getActivityViewModel(SearchTopicViewModel.class);
        activityEvent();
        freshUI();
    }

    @Override
    protected void bindData() {

    }

    /**
     * Rebuilds every chip from scratch on each call, so stale chips and their captured indexes do
     * not survive a deletion.
     */
    public void freshUI() {
        SearchHistoryBean searchHistoryBean = viewModel.getHistoryBean();

        List<String> historyList = searchHistoryBean.list;

        //先清除展示上一次的数据
        bind.flowlayout.removeAllViews();
        ///循环创建流式布局里的textView
        for (int i = historyList.size()-1; i >=0 ; i--) {
            // Inflated without a parent, so the flow layout supplies layout params when the view
            // is added.
            View view = View.inflate(getContext(), R.layout.main_view_item_search_history, null);
            TextView tvKeyWord = view.findViewById(R.id.tv_keyword);
            tvKeyWord.setText(historyList.get(i));
            // searchKeyword is set directly, while keyword is only posted, so the result loader
            // built after navigation 1 reads the tapped word without waiting for the post.
            RxBinding.bindClick5(view, v -> {
                viewModel.keyword.postValue(tvKeyWord.getText().toString());
                viewModel.searchKeyword = tvKeyWord.getText().toString();
                viewModel.navigation.postValue(1);
                viewModel.isSearchEditFocus.postValue(false);
            });
            // Captures this chip's position in historyList for removeSearchKey. freshUI runs after
            // each removal, so later chips get recalculated indexes.
            int index = i;
            view.setOnLongClickListener(v -> {
                showDeleteDialog("确认删除该历史记录？", v1 -> {
                    viewModel.removeSearchKey(index);
                    freshUI();
                });
                return true;
            });

            bind.flowlayout.addView(view);
        }

        bind.clSearchTitle.setVisibility(View.GONE);
        // The history title shows only when at least one chip was added.
        if (bind.flowlayout.getChildCount()>0)  bind.clSearchTitle.setVisibility(View.VISIBLE);

    }


    public interface OnOkClickListener{
        void onOkClick(View view);
    }

    /**
     * Cancel only dismisses. OK runs the callback first and then dismisses, so the callback's
     * rebuild happens while the dialog is still up. The dialog is shown on the host activity's
     * fragment manager.
     */
    public void showDeleteDialog(String content, OnOkClickListener onOkClickListener) {
        NiceDialog.init()
                .setLayout(R.layout.dialog_data_delete)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvContent = holder.getView(R.id.tv_content);
                        TextView tvX = holder.getView(R.id.tv_x);
                        TextView tvOk = holder.getView(R.id.tv_ok);

                        tvContent.setText(content);
                        tvX.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        tvOk.setOnClickListener(v -> {
                            onOkClickListener.onOkClick(v);
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT) // MATCH_PARENT、WRAP_CONTENT 或者具体数值，单位px
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .show();

    }
}
