/*
 * Shows the previous draws of a lottery as a row of item views and opens the full sequence list
 * for the draw id given at construction when the "all" text is tapped. The whole section is hidden
 * when there are no previous draws, and the row is rebuilt on each setData call.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckDetailViewModel;
import com.velsanix.main.activity.luck.LuckSequenceListActivity;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.item.LuckOldItemView;

public class LuckDetailLogViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private LuckDetailViewModel viewModel;

    private LinearLayout ll_luck_sequence_log_root;
    private LinearLayout ll_luck_sequence_log;
    private TextView tv_luck_sequence_log_all;

    public LuckDetailLogViewHolder(Context context, View view, String id) {
        super(view);
        mContext = context;
        // The context must be a ViewModelStoreOwner or this cast throws.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(LuckDetailViewModel.class);
        ll_luck_sequence_log_root = view.findViewById(R.id.ll_luck_sequence_log_root);
        ll_luck_sequence_log = view.findViewById(R.id.ll_luck_sequence_log);
        tv_luck_sequence_log_all = view.findViewById(R.id.tv_luck_sequence_log_all);

        // Uses the id captured at construction, not a value taken from the bound bean.
        RxBinding.bindClick(tv_luck_sequence_log_all, v -> LuckSequenceListActivity.forward(mContext, id));
    }

    public void setData(LuckDetailBean bean) {
        // A null or empty previous list hides the whole section; any entries make it visible.
        if (bean.previous == null || bean.previous.size() == 0) {
            ll_luck_sequence_log_root.setVisibility(View.GONE);
        } else {
            ll_luck_sequence_log_root.setVisibility(View.VISIBLE);
        }

        // Clearing comes before the null return, so a rebind with no previous data leaves no items
        // from an earlier bean.
        ll_luck_sequence_log.removeAllViews();
        if (bean.previous == null) {
            return;
        }
        for (LuckDetailBean.PreviousBean previousBean : bean.previous) {
            // Each item view is built with its draw's status before setData fills in the rest of
            // its fields.
            LuckOldItemView itemView = new LuckOldItemView(mContext, previousBean.status);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // An 8dp right margin keeps a gap between neighbouring history items.
            itemLayoutParams.setMargins(0, 0, DpUtil.dp2px(8), 0);
            itemView.setLayoutParams(itemLayoutParams);
            itemView.setData(previousBean);
            ll_luck_sequence_log.addView(itemView);
        }
    }
}
