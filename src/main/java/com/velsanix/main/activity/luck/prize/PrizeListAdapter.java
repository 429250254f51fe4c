/*
 * Binds each PrizeBean into one row of the prize list and lets the hosting list page append
 * further pages. For each row, convert first fills the fields every row shares. It then picks a
 * type icon and title from the activity type. Last, the status picks the card background and which
 * of the four action buttons are visible. The constructor registers those four buttons as
 * child-click targets, so taps on them reach whatever OnItemChildClickListener the owner installs
 * rather than the row's item click.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;

import java.util.List;

public class PrizeListAdapter extends BaseQuickAdapter<PrizeBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used only by ImgLoader.display in convert to load the prize thumbnail.
     */
    private Context mContext;

    public PrizeListAdapter(Context context, List<PrizeBean> data) {
        super(R.layout.main_item_rv_prize, data);
        this.mContext = context;
        // Only ids listed here are routed to the adapter's item-child click listener. A new action
        // button needs its id added here, or its taps fall through to the row click.
        addChildClickViewIds(R.id.tv_confirm, R.id.tv_address_confirm, R.id.tv_logistics, R.id.tv_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeBean bean) {
        // Views are looked up on every bind; BaseViewHolder caches the lookups, so repeated calls
        // stay cheap.
        ViewGroup clContent = helper.getView(R.id.cl_content);
        ImageView ivTypeTag = helper.getView(R.id.iv_type_tag);
        TextView tvTypeTitle = helper.getView(R.id.tv_type_title);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPrize = helper.getView(R.id.tv_prize);
        ImageView ivPrize = helper.getView(R.id.iv_prize);
        TextView tvPostageFree = helper.getView(R.id.tv_postage_free);
        TextView tvConfirm = helper.getView(R.id.tv_confirm);
        TextView tvAddressConfirm = helper.getView(R.id.tv_address_confirm);
        TextView tvLogistics = helper.getView(R.id.tv_logistics);
        TextView tvReceive = helper.getView(R.id.tv_receive);
        // Status text, win time, thumbnail and name are written for every row before any
        // branching, so a row never shows a recycled row's values for these.
        tvStatus.setText(bean.getStatusName());
        tvTime.setText(String.format("中奖时间: %s", bean.getAdd_time()));
        ImgLoader.display(mContext, bean.getThumb(), ivPrize);
        tvPrize.setText(bean.getName());
        // Rows are recycled, so the icon and title are cleared first. An empty activity type, or
        // one other than "1" or "2", then leaves them blank instead of showing the previous row's
        // tag.
        ivTypeTag.setImageDrawable(null);
        tvTypeTitle.setText("");
        if (!TextUtils.isEmpty(bean.getActivity_type())) {
            switch (bean.getActivity_type()) {
                case "1":
                    ivTypeTag.setImageResource(R.mipmap.main_ic_prize_type_luck);
                    tvTypeTitle.setText("拾宝抽奖");
                    break;
                case "2":
                    ivTypeTag.setImageResource(R.mipmap.main_ic_prize_type_box);
                    tvTypeTitle.setText("盲盒抽奖");
                    break;
            }
        }
        // Each status case below writes the background and the visibility of all seven
        // status-dependent views, so a recycled row carries none of them over between these five
        // statuses.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            switch (bean.getStatus()) {
                // "0" is the only case with the highlighted background. It hides the status label,
                // shows the time and postage label, and offers only tv_confirm.
                case "0":
                    clContent.setBackgroundResource(R.drawable.main_shape_rec_ffffff_tro_4_ff6a50_r16);
                    tvStatus.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvPostageFree.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvAddressConfirm.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    break;
                // "-1" shows just the status label and offers no action button.
                case "-1":
                    clContent.setBackgroundResource(R.drawable.main_shape_rec_ffffff_null_r16);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    tvPostageFree.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                    tvAddressConfirm.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    break;
                // "1" shows the status label and offers only tv_address_confirm.
                case "1":
                    clContent.setBackgroundResource(R.drawable.main_shape_rec_ffffff_null_r16);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    tvPostageFree.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                    tvAddressConfirm.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.GONE);
                    tvReceive.setVisibility(View.GONE);
                    break;
                // "2" is the only case with two actions, tv_logistics and tv_receive.
                case "2":
                    clContent.setBackgroundResource(R.drawable.main_shape_rec_ffffff_null_r16);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    tvPostageFree.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                    tvAddressConfirm.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.VISIBLE);
                    break;
                // "3" keeps tv_logistics but drops tv_receive.
                case "3":
                    clContent.setBackgroundResource(R.drawable.main_shape_rec_ffffff_null_r16);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                    tvPostageFree.setVisibility(View.GONE);
                    tvConfirm.setVisibility(View.GONE);
                    tvAddressConfirm.setVisibility(View.GONE);
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvReceive.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The library calls this because the adapter implements LoadMoreModule. The argument is
     * ignored and the module is always bound to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }

}
