/*
 * Binds card-page rows to layouts by item type and reports taps through two NewestLiveData fields
 * instead of listener interfaces. The owning fragment observes them. Header buttons publish their
 * own view id, while coupon and card rows publish the whole bean, so the observer can choose
 * between page navigation and detail screens. Both title types share one layout and differ only in
 * the text from getGroupName. The empty row reuses the shared empty-list layout with its own tip
 * text and extra top padding.
 */
package com.velsanix.main.activity.offline.card;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.main.R;

import java.util.List;

public class MyCardFragmentAdapter extends BaseMultiItemQuickAdapter<MyCardRVUIBean, BaseViewHolder> {
    /**
     * Holds R.id.btn_consume_coupon or R.id.btn_consume_card after a header button is tapped.
     */
    public NewestLiveData<Integer> item0IdClick = new NewestLiveData<>();
    /**
     * Holds the coupon or card row that was last tapped.
     */
    public NewestLiveData<MyCardRVUIBean> myCardRVUIBeanClick = new NewestLiveData<>();

    public MyCardFragmentAdapter(List<MyCardRVUIBean> data) {
        super(data);
        addItemType(MyCardRVUIBean.ITEM_HEADER, R.layout.main_item_my_card_0);
        addItemType(MyCardRVUIBean.ITEM_COUPON, R.layout.main_item_my_card_1);
        addItemType(MyCardRVUIBean.ITEM_CARD, R.layout.main_item_my_card_2);
        addItemType(MyCardRVUIBean.ITEM_COUPON_TITLE, R.layout.main_item_my_card_3);
        // Coupon and card titles share a layout. The text alone tells them apart.
        addItemType(MyCardRVUIBean.ITEM_CARD_TITLE, R.layout.main_item_my_card_3);
        addItemType(MyCardRVUIBean.ITEM_EMPTY, R.layout.recycle_view_list_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardRVUIBean item) {
        // Every type registered in the constructor has a case here. A type with no registered
        // layout would fail before convert is reached.
        switch (item.getItemType()) {
            case MyCardRVUIBean.ITEM_EMPTY:
                helper.setText(R.id.tips, "暂无最近使用记录");
                // Sets a 180dp top padding on the empty view each time it is bound, pushing the
                // tip text down the screen.
                helper.getView(R.id.empty_root).setPadding(0, SizeUtils.dp2px(180), 0,0);
                break;
            case MyCardRVUIBean.ITEM_HEADER:
                // The click bindings are made again on every bind of the header row.
                RxBinding.bindClick5(helper.getView(R.id.btn_consume_coupon), v -> {
                    item0IdClick.setValue(R.id.btn_consume_coupon);
                });
                RxBinding.bindClick5(helper.getView(R.id.btn_consume_card), v -> {
                    item0IdClick.setValue(R.id.btn_consume_card);
                });
                break;
            case MyCardRVUIBean.ITEM_COUPON:
            case MyCardRVUIBean.ITEM_CARD:
                // CenterCrop runs first and fills the ImageView, then RoundedCorners clips the
                // result with a 4dp radius.
                RequestBuilder<Drawable> imageRequest = Glide.with(getContext()).load(item.goodsImgPath).transform(
                        new CenterCrop(),
                        new RoundedCorners(SizeUtils.dp2px(4))
                );
                // 顺便把前两个的 ImageView 给做了
                imageRequest.into((ImageView) helper.getView(R.id.image_goods));
                helper.setText(R.id.tv_good_name, item.goodsName);
                helper.setText(R.id.tv_useful_time, item.usefulTime);
                helper.setText(R.id.tv_state, item.getState());
                helper.setTextColor(R.id.tv_state, item.getStateColor());
                // The balance text is set only for card rows. Coupon rows leave tv_balance
                // untouched.
                if (item.getItemType() == MyCardRVUIBean.ITEM_CARD) {
                    helper.setText(R.id.tv_balance, item.balance);
                }

                RxBinding.bindClick5(helper.itemView, v -> {
                    // Captures the item of this bind, so a recycled view reports the bean it
                    // currently shows.
                    myCardRVUIBeanClick.setValue(item);
                });

                break;
            case MyCardRVUIBean.ITEM_COUPON_TITLE:
            case MyCardRVUIBean.ITEM_CARD_TITLE:
                helper.setText(R.id.tv_group_name, item.getGroupName());
                break;
        }
    }
}
