/*
 * Turns LuckRecommendBean items into item_luck_quick cards, reading the list (mList) and context
 * (mContext) it inherits from RefreshAdapter. onCreateViewHolder inflates a card and wraps it in
 * Vh, and onBindViewHolder hands the bean at that position to Vh.setData. setData fills the cover,
 * participant count, cost, prize value, a badge chosen from the open count, and the title. When
 * the condition type is "1", the title is drawn with an inline image in front of it. Tapping a
 * card calls RouteUtil.forwardLuckDetail with the bound bean's id.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.velsanix.common.CommonApplication;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.LuckRecommendBean;

public class LuckQuickAdapter extends RefreshAdapter<LuckRecommendBean> {

    public LuckQuickAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context instead of parent.getContext(). Passing parent
        // with attachToRoot false builds the root's layout params for the RecyclerView without
        // attaching the view, which the RecyclerView does itself.
        View inflate = LayoutInflater.from(CommonApplication.sInstance).inflate(R.layout.item_luck_quick, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder here returns only Vh, so the check just skips any other holder type
        // instead of failing on the cast.
        if (holder instanceof Vh) {
            Vh vh = (Vh) holder;
            LuckRecommendBean bean = mList.get(position);
            vh.setData(bean);
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView iv_award_cover;
        TextView tv_name;
        TextView tv_join_number;
        TextView tv_score;
        TextView tv_price;
        ImageView iv_duo_bao;

        public Vh(View itemView) {
            super(itemView);
            iv_award_cover = itemView.findViewById(R.id.iv_award_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_join_number = itemView.findViewById(R.id.tv_join_number);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_duo_bao = itemView.findViewById(R.id.iv_duo_bao);
            // Placeholder listener: setData replaces it on every bind with one that opens the
            // bound bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        public void setData(LuckRecommendBean bean) {
            ImgLoader.display(mContext, bean.getCover(), iv_award_cover);
            // A total of "25" reads "25人 已参与". The value is inserted as given, without being
            // parsed.
            tv_join_number.setText(String.format("%s人 已参与", bean.getTotal_people_num()));
            tv_score.setText(bean.getExpenses());
            tv_price.setText(String.format("价值 %s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getPrize_value())));
            // Only 10, 100, 1000 and 10000 pick a badge. Any other count clears the image, so a
            // recycled holder does not keep the previous row's badge.
            if (NumberUtil.toInt(bean.getOpen_people_num()) == 10) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_shi_ren_orange);
            } else if (NumberUtil.toInt(bean.getOpen_people_num()) == 100) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_bai_ren_orange);
            } else if (NumberUtil.toInt(bean.getOpen_people_num()) == 1000) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_qian_ren_orange);
            } else if (NumberUtil.toInt(bean.getOpen_people_num()) == 10000) {
                iv_duo_bao.setImageResource(R.mipmap.duo_bao_wan_ren_orange);
            } else {
                iv_duo_bao.setImageDrawable(null);
            }
            // isEmpty runs first, so a null condition type never reaches equals. Only "1" gets the
            // inline-image title; every other value gets the plain title.
            if (!TextUtils.isEmpty(bean.getCondition_type()) && bean.getCondition_type().equals("1")) {//新人专享
                setHtmlStyle(tv_name, bean.getTitle());
            } else {
                tv_name.setText(bean.getTitle());
            }
            // A fresh listener on each bind captures this bean, so a recycled holder opens the row
            // it now shows, not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.forwardLuckDetail(bean.getId());
                }
            });
        }
        /**
         * Builds a paragraph whose img src is a drawable resource id written in decimal.
         * Html.fromHtml hands that string to the ImageGetter, which parses it back to an int,
         * loads the drawable and sets its bounds to its intrinsic size, since a drawable with no
         * bounds set draws at zero size.
         */
        private void setHtmlStyle(TextView textView,String title){
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable drawable = mContext.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            };
            // The title is concatenated raw into the HTML, so characters such as < or & in it are
            // parsed as markup rather than shown as text.
            String image = "<p>" + "<img src=\"" + R.drawable.xin_ren_zhuan_xiang_green + "\"/>" + "  " + title + "</p>";
            // With a null TagHandler, only the tags Html.fromHtml handles itself take effect.
            textView.setText(Html.fromHtml(image,imgGetter,null));

        }

    }
}
