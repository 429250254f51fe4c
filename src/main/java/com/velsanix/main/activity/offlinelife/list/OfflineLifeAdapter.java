/*
 * Renders each OfflineLifeUiBean into one list row: name and shop text, a join progress bar, price
 * and bonus amounts as mixed-size spans, and an image that is center-cropped and given rounded
 * corners. Margins and the visibility of the bonus badges are worked out again on every bind,
 * because rows are recycled and keep whatever the previous item set. A tap leads one of three
 * ways: the shop block routes to that shop, the whole row publishes the item through itemClick,
 * and the share button checks login before handing a filled share bean to ShareHelper.
 */
package com.velsanix.main.activity.offlinelife.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.share.ShareHelper;
import com.velsanix.main.widget.ProgressBarForOffLineLife;

import java.util.List;

public class OfflineLifeAdapter extends BaseQuickAdapter<OfflineLifeUiBean, BaseViewHolder> {
    /**
     * Each row tap sets this to the bound item, and SearchTopicActivity observes it to start the
     * detail flow, so row navigation is left to whoever observes it.
     */
    public NewestLiveData<OfflineLifeUiBean> itemClick = new NewestLiveData<>();

    /**
     * Activity used as Glide's lifecycle owner and as the context passed to ShareHelper.
     */
    private FragmentActivity mContext;
    public OfflineLifeAdapter(FragmentActivity context,List<OfflineLifeUiBean> list) {
        super(R.layout.main_item_rv_offline_life, list);
        mContext = context;
    }

    /**
     * Runs on every bind of a possibly recycled row, so the visibility and margin choices below
     * set a value in every branch and overwrite what the previous item left.
     */
    @Override
    protected void convert(BaseViewHolder holder, OfflineLifeUiBean item) {
        View slRoot = holder.getView(R.id.sl_root);
        ImageView ivPic = holder.getView(R.id.iv_pic);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvDescribe = holder.getView(R.id.tv_describe);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvRedPackage = holder.getView(R.id.tv_red_package);
        TextView tvRedPackage2 = holder.getView(R.id.tv_red_package_2);
        TextView tvReward = holder.getView(R.id.tv_reward);
        TextView tvShopName = holder.getView(R.id.tv_shop_name);
        ProgressBarForOffLineLife progressBarForOffLineLife = holder.getView(R.id.progress_bar);
        View llDescribe = holder.getView(R.id.ll_describe);
        View llRedPackage1 = holder.getView(R.id.ll_red_package_1);
        View llRedPackage2 = holder.getView(R.id.ll_red_package_2);
        View llRedReward = holder.getView(R.id.ll_red_reward);

        View llShop = holder.getView(R.id.ll_shop);
        View slShare = holder.getView(R.id.sl_share);

        tvName.setText(item.name);
        tvDescribe.setText(item.description);
        tvShopName.setText(item.getShopName());

        /*----- 动态布局 start--------*/
        // 进度条 , 动态布局
        progressBarForOffLineLife.setData(item.personJoin, item.personNeed);
        // With nobody joined, the bar is INVISIBLE, which keeps its space, and the description
        // block gets a 12dp top margin; otherwise the bar shows and the margin drops to 4dp.
        if (item.personJoin == 0) {
            progressBarForOffLineLife.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams layoutParamsDescribe = (ConstraintLayout.LayoutParams) llDescribe.getLayoutParams();
            //　+12dp 动态布局
            layoutParamsDescribe.topMargin = SizeUtils.dp2px(12);
        } else {
            progressBarForOffLineLife.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParamsDescribe = (ConstraintLayout.LayoutParams) llDescribe.getLayoutParams();
            // -8dp 动态布局
            layoutParamsDescribe.topMargin = SizeUtils.dp2px(4);
        }

        // 红包，奖品，显示与隐藏
        Boolean hasRedPackage = NumberUtil.toDouble(item.redPackage) > 0;
        // A reward counts only when its amount parses above zero and hasExtension is true, while a
        // red packet needs only a positive amount.
        Boolean hasReward = NumberUtil.toDouble(item.reward) > 0 && item.hasExtension ;

        // When a reward shows, the red packet moves to the second slot. Reward 3 with extension
        // and packet 5 shows ll_red_reward and ll_red_package_2. Reward 0 and packet 5 shows only
        // ll_red_package_1. Both zero hides all three.
        llRedReward.setVisibility(hasReward ? View.VISIBLE : View.GONE);
        llRedPackage1.setVisibility(!hasReward && hasRedPackage ? View.VISIBLE : View.GONE);
        llRedPackage2.setVisibility(hasReward && hasRedPackage ? View.VISIBLE : View.GONE);
        /*----- 动态布局 end--------*/

        SpanUtils.with(tvPrice)
                .append("¥ ").setFontSize(SizeUtils.dp2px(12))
                .append(NumberUtil.numberDealPrice(item.price)).setFontSize(SizeUtils.dp2px(16))
                .create();

        // The same packet amount is written into both packet views, because the rules above leave
        // at most one of them visible.
        SpanUtils.with(tvRedPackage)
                .append("¥ ").setFontSize(SizeUtils.dp2px(8))
                .append(NumberUtil.numberDealPrice(item.redPackage)).setFontSize(SizeUtils.dp2px(12))
                .create();

        SpanUtils.with(tvRedPackage2)
                .append("¥ ").setFontSize(SizeUtils.dp2px(8))
                .append(NumberUtil.numberDealPrice(item.redPackage)).setFontSize(SizeUtils.dp2px(12))
                .create();

        SpanUtils.with(tvReward)
                .append("¥ ").setFontSize(SizeUtils.dp2px(8))
                .append(NumberUtil.numberDealPrice(item.reward)).setFontSize(SizeUtils.dp2px(12))
                .create();

        // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the cropped bitmap
        // and stay visible at the view's edges.
        Glide.with(mContext).load(item.imgUrl)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))
                .into(ivPic);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) slRoot.getLayoutParams();
        // Only the row at layout position 0 gets the smaller 7dp top gap and every other row gets
        // 12dp. Both cases are reapplied on each bind.
        layoutParams.topMargin = holder.getLayoutPosition() == 0 ? SizeUtils.dp2px(7) : SizeUtils.dp2px(12);
        slRoot.setLayoutParams(layoutParams);

        RxBinding.bindClick5(llShop, v -> {
            RouteUtil.forwardOffLineLifeInShop(item.shopId);
        });

        RxBinding.bindClick5(holder.itemView, v -> {
            itemClick.setValue(item);
        });

        RxBinding.bindClick5(slShare, v -> {
            // Sharing needs a logged-in user; without one the tap only opens login and nothing is
            // shared.
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            ShareHelper.ShareGroupGoodsBean shareGroupGoodsBean = new ShareHelper.ShareGroupGoodsBean();
            shareGroupGoodsBean.thumb = item.imgUrl;
            shareGroupGoodsBean.name = item.name;
            shareGroupGoodsBean.price = item.price;
            shareGroupGoodsBean.hasExtension = item.hasExtension;
            shareGroupGoodsBean.description = item.description;
            shareGroupGoodsBean.description = item.description;
            shareGroupGoodsBean.redPackage = item.redPackage;

            // The share bean takes productID as its goodsId and storeSpellGoodsId as its shopId,
            // rather than the item's goodsId or shopId fields.
            shareGroupGoodsBean.goodsId = item.productID;
            shareGroupGoodsBean.shopId = item.storeSpellGoodsId;
            shareGroupGoodsBean.shareThumb = item.shareThumb;

            ShareHelper.shareOffLineLife(mContext, shareGroupGoodsBean);
        });
    }
}
