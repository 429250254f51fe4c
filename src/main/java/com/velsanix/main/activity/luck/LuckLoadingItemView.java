/*
 * Fills a home-page card from a MainHomeLuckBean: a scrolling notice, a featured prize draw taken
 * from the first one_draw entry, and a horizontal list of further draws. setData must follow
 * construction, and it builds a new adapter on each call. A tap on the recommend area opens the
 * detail of that same first entry.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.adapter.LuckLoadingChildAdapter;
import com.velsanix.main.bean.MainHomeLuckBean;
import com.velsanix.main.widget.MarqueeTextViewClickListener;
import com.velsanix.main.widget.MarqueeWinInfo;

public class LuckLoadingItemView extends LinearLayout implements View.OnClickListener {

    private MarqueeWinInfo marquee_win_info;
    private RoundedImageView goodsImage;
    private TextView goodsName;
    private TextView goodsOut;
    private TextView goodsPrice;
    private TextView sunNumber;
    private RelativeLayout submit;
    private TextView tv_rate;
    private RecyclerView recyclerView;
    private View view;
    private Context context;
    /**
     * Held from setData so onClick can route; null before the first setData.
     */
    private MainHomeLuckBean bean;

    public LuckLoadingItemView(Context context) {
        super(context);
        this.context = context;
        // With this as the root, the layout is attached and the returned view is this container,
        // so init's lookups search it.
        view = inflate(context, R.layout.luck_loading_item_layout, this);
        init();
    }


    public LuckLoadingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = inflate(context, R.layout.luck_loading_item_layout, this);
        init();
    }


    private void init() {
        marquee_win_info = view.findViewById(R.id.marquee_win_info);
        goodsImage = view.findViewById(R.id.main_luck_loading_good_image);
        tv_rate = view.findViewById(R.id.tv_rate);
        goodsName = view.findViewById(R.id.main_luck_loading_goods_name);
        goodsOut = view.findViewById(R.id.main_luck_loading_out);
        goodsPrice = view.findViewById(R.id.main_luck_loading_price);
        sunNumber = view.findViewById(R.id.main_luck_loading_sun_number);
        submit = view.findViewById(R.id.main_luck_loading_submit);
        recyclerView = view.findViewById(R.id.main_luck_loading_recycler_view);
        findViewById(R.id.ll_luck_recommend).setOnClickListener(this);
    }

    public void setData(MainHomeLuckBean bean) {
        this.bean = bean;
        // The marquee's click listener is empty, so taps on the notice do nothing.
        marquee_win_info.initMarqueeWinInfo(bean.getNotice(), new MarqueeTextViewClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Only the first one_draw entry is shown; when the list is null or empty, these views keep
        // their earlier content.
        if (bean.getOne_draw() != null && bean.getOne_draw().size() > 0) {
            ImgLoader.display(context, bean.getOne_draw().get(0).getCover(), goodsImage);
            tv_rate.setText(String.format("  %s%%中奖率  ", bean.getOne_draw().get(0).getWinning_rate()));
            // The same text is rebuilt to measure the prefix: rate "5" gives "  5%中奖率  " (%%
            // yields one %), which is 9 characters, so num is 9 and only that prefix is shrunk
            // before the title.
            String text = String.format("  %s%%中奖率  ", bean.getOne_draw().get(0).getWinning_rate());
            int num = text.length();
            String good_name_text = text + " " + bean.getOne_draw().get(0).getTitle();
            goodsName.setText(getSizeSpan(good_name_text, num));
            goodsOut.setText("已送出 " + bean.getOne_draw().get(0).getOpen_people_num() + " 份奖品");
            // Html.fromHtml wraps the yuan sign and prize value in a red font tag.
            goodsPrice.setText(Html.fromHtml("<font color='" + "#ea4b27" + "'>" + "¥" + bean.getOne_draw().get(0).getPrize_value() + "</font>"));
            sunNumber.setText(bean.getOne_draw().get(0).getExpenses());
        }

        // The list scrolls horizontally; draw_list goes to the adapter without a null check.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        LuckLoadingChildAdapter childAdapter = new LuckLoadingChildAdapter(context, bean.getDraw_list());
        recyclerView.setAdapter(childAdapter);
    }

    /**
     * Applies a 10sp size to characters 0 up to num, excluding num; the exclusive flags keep text
     * inserted at either edge from taking the span.
     */
    private SpannableString getSizeSpan(String string, int num) {
        SpannableString spannableString = new SpannableString(string);
        //设置字体大小 true表示按照sp单位来
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        spannableString.setSpan(absoluteSizeSpan, 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_luck_recommend) {
            // Guards taps that come before setData or when there is no featured entry.
            if (bean == null || bean.getOne_draw() == null || bean.getOne_draw().size() == 0) {
                return;
            }
            RouteUtil.forwardLuckDetail(bean.getOne_draw().get(0).getId());
        }
    }
}
