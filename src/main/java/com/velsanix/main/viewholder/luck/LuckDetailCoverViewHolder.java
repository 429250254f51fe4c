/*
 * Fills the header card of a draw's detail page: cover image, prize value, winning rate, cost,
 * participant count with avatars, and the title. When the draw is for new users only, a tag view
 * is shown and a padded label is put in front of the title, drawn smaller through a size span. The
 * rules link is bound once in the constructor, and setData can be called again on rebind.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.widget.item.HeadsItemView;

public class LuckDetailCoverViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    ImageView iv_award_cover;

    TextView tv_good_name;
    TextView tv_new_tag;
    TextView tv_award_price;
    TextView tv_rate;
    TextView tv_score_expend;
    TextView tv_join_number;
    HeadsItemView heads_item_view;

    public LuckDetailCoverViewHolder(Context context, View view) {
        super(view);
        mContext = context;

        iv_award_cover = view.findViewById(R.id.iv_award_cover);
        tv_good_name = view.findViewById(R.id.tv_good_name);
        tv_new_tag = view.findViewById(R.id.tv_new_tag);
        tv_award_price = view.findViewById(R.id.tv_award_price);
        tv_rate = view.findViewById(R.id.tv_rate);
        tv_score_expend = view.findViewById(R.id.tv_score_expend);
        heads_item_view = view.findViewById(R.id.heads_item_view);
        tv_join_number = view.findViewById(R.id.tv_join_number);

        // The format string has no placeholders, so the URL is just the host followed by the rules
        // path.
        RxBinding.bindClick5(view.findViewById(R.id.tv_rule), v -> RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/rules/rules?"), mContext)));
    }

    public void setData(LuckDetailBean bean) {
        ImgLoader.display(mContext, bean.cover, iv_award_cover);

        // Builds the value text from a fixed prefix, the currency symbol from resources and the
        // formatted drawPrizeValue.
        tv_award_price.setText(String.format("价值%s%s",
                mContext.getString(R.string.money_symbol),
                NumberUtil.numberDealPrice(bean.drawPrizeValue)));

        // Formatting with "%s" turns a null winningRate into the text "null" instead of throwing.
        tv_rate.setText(String.format( "%s", bean.winningRate));
        tv_score_expend.setText(bean.expenses);

        // A count of zero or below shows an in-progress label in place of the "N joined" text.
        if (NumberUtil.toInt(bean.totalPeopleNum) <= 0) {
            tv_join_number.setText("抽奖进行中");
        } else {
            tv_join_number.setText(String.format("%s人已参与", bean.totalPeopleNum));
        }
        heads_item_view.setData(bean.signUser);

        String title = "";
        int size = 0;
        // Only conditionType "1" counts as new-user-only; null, empty or any other value hides the
        // tag and leaves size at 0.
        if (!TextUtils.isEmpty(bean.conditionType) && bean.conditionType.equals("1")) {
            tv_new_tag.setVisibility(View.VISIBLE);
            // The prefix is 2 spaces, 4 characters and 3 spaces, 9 characters in all, so size 9
            // makes the span cover exactly the prefix.
            title += "  新人专享   ";
            size = 9;
        } else {
            tv_new_tag.setVisibility(View.GONE);
        }
        // String concatenation appends a null title as "null".
        title += bean.title;
        tv_good_name.setText(getSizeSpan(title, size));
    }

    /**
     * Applies a 10dip size to the characters in [0, size); with size 0 the span covers nothing and
     * the whole title keeps its normal size.
     */
    private SpannableString getSizeSpan(String string, int size) {
        SpannableString spannableString = new SpannableString(string);
        // The true flag gives the size in dip, and EXCLUSIVE_EXCLUSIVE keeps the span from growing
        // onto text inserted at either edge.
        spannableString.setSpan(new AbsoluteSizeSpan(10,true),0,size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
