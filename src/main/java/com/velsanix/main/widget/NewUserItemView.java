/*
 * Shows a new-user promotion block: a banner image and two goods slots, each with an image, a
 * current price and a struck-through old price. setData copies the goods into list and then fills
 * the slots once, or starts task when there are more than three items. task fades both images out
 * and, when the fade ends, fills both slots with the next pair from list. onAttachedToWindow and
 * onDetachedFromWindow stop task and restart it by the same more-than-three rule, so a view that
 * leaves the window and comes back resumes. countViewHeight sizes the banner, goods images and
 * white backgrounds from the screen width.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新用户
 */
public class NewUserItemView extends LinearLayout {
    private int position_temp = 0;
    /**
     * Index in list of the pair the next fade-out will show. With four items it runs 0, then 2,
     * then wraps to 0 because 2 + 2 is not below 4.
     */
    private int position = 0;
    /**
     * Each run fades both goods images out, swaps in the next pair when the fade ends, then
     * reposts itself every 3000 ms. It stops when setData removes it or the view is detached.
     */
    private Runnable task = new Runnable() {
        public void run() {
            iv_new_people_goods_1.startAnimation(animation_1);
            iv_new_people_goods_2.startAnimation(animation_1);
            // Each run sets a new listener, which replaces the one before it. It is set right
            // after startAnimation, on the UI thread, so it is in place before the fade ends.
            animation_1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    position_temp = position;
                    // Both position and position + 1 must be in range; otherwise neither slot
                    // changes on this run.
                    if (position + 1 < list.size()) {
                        setGood1Data(list.get(position));
                        iv_new_people_goods_1.startAnimation(animation_2);
                        setGood2Data(list.get(position + 1));
                        iv_new_people_goods_2.startAnimation(animation_2);
                    }
                    // The index advances only when the next pair's first index exists; otherwise
                    // the carousel restarts at the first item.
                    if (position + 2 <list.size()){
                        position += 2;
                    }else {
                        position = 0;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Reposting from inside run keeps the cycle going. A second posted copy would run two
            // cycles at once, which is why every other post of task is preceded by
            // removeCallbacks.
            postDelayed(this, 3000);
        }
    };

    private View view;
    private Context mContext;
    private ImageView iv_bill;
    private View ll_new_people_goods;
    private ImageView iv_new_people_goods_1;
    private TextView tv_price_1;
    private TextView tv_price_old_1;
    private ImageView iv_new_people_goods_2;
    private TextView tv_price_2;
    private TextView tv_price_old_2;
    private Animation animation_1;
    private Animation animation_2;
    private View iv_bg_white_1;
    private View iv_bg_white_2;

    public NewUserItemView(Context context) {
        super(context);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_new_user, this);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attach from queuing a second copy of task. The more-than-three
        // threshold matches the carousel case in setData.
        removeCallbacks(task);
        if (list.size() > 3) {
            post(task);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending run, so no further cycle is posted while the view is detached.
        removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    public NewUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_new_user, this);
        init();
    }


    /**
     * Called by both constructors right after inflate, because every lookup searches the inflated
     * view_item_view_new_user layout. Both old-price views add a strike-through flag to their
     * existing paint flags, and the banner image is loaded here once.
     */
    private void init() {
        iv_bill = view.findViewById(R.id.iv_bill);
        ll_new_people_goods = view.findViewById(R.id.ll_new_people_goods);
        iv_bg_white_1 = view.findViewById(R.id.iv_bg_white_1);
        iv_new_people_goods_1 = view.findViewById(R.id.iv_new_people_goods_1);
        tv_price_1 = view.findViewById(R.id.tv_price_1);
        tv_price_old_1 = view.findViewById(R.id.tv_price_old_1);

        iv_bg_white_2 = view.findViewById(R.id.iv_bg_white_2);
        iv_new_people_goods_2 = view.findViewById(R.id.iv_new_people_goods_2);
        tv_price_2 = view.findViewById(R.id.tv_price_2);
        tv_price_old_2  = view.findViewById(R.id.tv_price_old_2);
        animation_1 = AnimationUtils.loadAnimation(mContext, R.anim.alpha_anim_hide_500);
        animation_2 = AnimationUtils.loadAnimation(mContext, R.anim.alpha_anim_show_500);
        animation_1.setRepeatMode(Animation.INFINITE);
        animation_2.setRepeatMode(Animation.INFINITE);
        // 设置中划线
        tv_price_old_1.setPaintFlags(tv_price_old_1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_old_2.setPaintFlags(tv_price_old_2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(mContext).load(R.mipmap.bg_main_main_new_user_bill).into(iv_bill);
    }


    /**
     * Holds the items from the last setData call and is read by task. It starts empty, so
     * attaching before setData posts nothing.
     */
    private List<MainHomeBean.GoodsNewUserBean> list = new ArrayList<>();

    //计算各子View 尺寸
    public void countViewHeight() {

        // Three equal columns share the screen width minus 80 dp. On a 1080 px screen at density 3
        // this gives (1080 - 240) / 3 = 280, and the banner height is 280 * 123 / 98 = 351 by
        // integer division.
        int servicesView_goods_width = (ScreenUtils.getScreenWidth() - DpUtil.dp2px(80)) / 3;
        // 等高
        int servicesView_goods_height = servicesView_goods_width;
        int servicesView_imgBill_height = (int) (servicesView_goods_width * 123 / 98);


        //新用户标签
        LayoutParams layoutParams_bill = (LayoutParams) iv_bill.getLayoutParams();
        // iv_bill's params are cast to LinearLayout.LayoutParams, so its parent must be a
        // LinearLayout. The goods and background views below are cast to
        // ConstraintLayout.LayoutParams the same way, and another parent type throws
        // ClassCastException.
        layoutParams_bill.width = servicesView_goods_width;
        layoutParams_bill.height = servicesView_imgBill_height;
        iv_bill.setLayoutParams(layoutParams_bill);

        // good1
        ConstraintLayout.LayoutParams layoutParams_good1 = (ConstraintLayout.LayoutParams) iv_new_people_goods_1.getLayoutParams();
        layoutParams_good1.width = servicesView_goods_width;
        layoutParams_good1.height = servicesView_goods_height;
        iv_new_people_goods_1.setLayoutParams(layoutParams_good1);

        // good2
        ConstraintLayout.LayoutParams layoutParams_good2 = (ConstraintLayout.LayoutParams) iv_new_people_goods_2.getLayoutParams();
        layoutParams_good2.width = servicesView_goods_width;
        layoutParams_good2.height = servicesView_goods_height;
        iv_new_people_goods_2.setLayoutParams(layoutParams_good2);

        // 底图
        ConstraintLayout.LayoutParams layoutParams_iv_bg_white_1 = (ConstraintLayout.LayoutParams) iv_bg_white_1.getLayoutParams();
        layoutParams_iv_bg_white_1.width = servicesView_goods_width;
        layoutParams_iv_bg_white_1.height = servicesView_goods_height;
        iv_bg_white_1.setLayoutParams(layoutParams_iv_bg_white_1);

        // 底图
        ConstraintLayout.LayoutParams layoutParams_iv_bg_white_2 = (ConstraintLayout.LayoutParams) iv_bg_white_2.getLayoutParams();
        layoutParams_iv_bg_white_2.width = servicesView_goods_width;
        layoutParams_iv_bg_white_2.height = servicesView_goods_height;
        iv_bg_white_2.setLayoutParams(layoutParams_iv_bg_white_2);
    }


    public void setData(List<MainHomeBean.GoodsNewUserBean> beans) {
        // The items are copied, so later changes to beans do not reach the carousel. task is
        // removed before the size checks so that a running carousel also stops when the new list
        // is short.
        list.clear();
        list.addAll(beans);
        this.removeCallbacks(task);
        // An empty list returns here, and the slots keep whatever was set before.
        if (beans.size() == 0) return;
        // One item fills only slot 1; slot 2 keeps its earlier contents.
        if (beans.size() == 1) {
            setGood1Data(beans.get(0));
        } else if (beans.size() <= 3) {
            // Two or three items show the first two. A third item is never shown, since the
            // carousel starts only above three.
            setGood1Data(beans.get(0));
            setGood2Data(beans.get(1));
        } else if (beans.size() > 2) {
            //轮播
            post(task);
        }
    }


    private void setGood1Data(MainHomeBean.GoodsNewUserBean bean) {
        // The title is shown as the current price and the subtitle as the struck-through old
        // price, each prefixed with the money_symbol string.
        ImgLoader.display(mContext, bean.getSlide_pic(), iv_new_people_goods_1);
        tv_price_1.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), bean.getTitle()));
        tv_price_old_1.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), bean.getSubtitle()));
    }

    private void setGood2Data(MainHomeBean.GoodsNewUserBean bean) {
        // Works like setGood1Data but writes to the second slot's views.
        ImgLoader.display(mContext, bean.getSlide_pic(), iv_new_people_goods_2);
        tv_price_2.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), bean.getTitle()));
        tv_price_old_2.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), bean.getSubtitle()));
    }

}
