/*
 * Binds past draw results into single-layout rows through BaseQuickAdapter, which calls convert
 * with each row's holder and LuckResult. Each row shows the prize cover, a status string and the
 * draw period followed by "期".
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;

public class MainLuckRecordAdapter extends BaseQuickAdapter<LuckHomeBean.LuckResult, BaseViewHolder> {
    private Context mContext;
    /**
     * These view fields are looked up again and overwritten on every convert call, so they hold
     * only the most recently bound row's views.
     */
    private ImageView iv_award_cover;
    private TextView tv_status;
    private TextView tv_sequence_number;

    public MainLuckRecordAdapter(Context context) {
        super(R.layout.view_item_view_main_luck_luck_open);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LuckHomeBean.LuckResult item) {
        iv_award_cover = holder.getView(R.id.iv_award_cover);
        tv_status = holder.getView(R.id.tv_status);
        tv_sequence_number = holder.getView(R.id.tv_sequence_number);

        ImgLoader.display(mContext, item.getCover(), iv_award_cover);
        tv_status.setText(item.getStatus_Str());
        // The period is inserted unchanged, e.g. 15 becomes "15期".
        tv_sequence_number.setText(String.format("%s期",item.getDraw_periods()));
    }
}
