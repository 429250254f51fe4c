/*
 * Adapter with its own list of GoodsSimpleBean for the home goods list. addList appends items and
 * clearList empties the list, each followed by a full notifyDataSetChanged. Holders are created
 * non-recyclable. setData loads a rounded thumbnail, builds the name with an optional small
 * new-user prefix, shows the price, and toggles the free-postage, sun, fruit and coupon badges.
 * Tapping an item opens GoodsDetailActivity with the goods id.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.bean.GoodsSimpleBean;

import java.util.ArrayList;
import java.util.List;

public class MainHomeGoodsAdapter extends RecyclerView.Adapter<MainHomeGoodsAdapter.Vh> {
    private Context mContext;
    /**
     * Owned by the adapter: addList copies the incoming elements in, so the caller's list object
     * is not kept. Passing null to addList throws from addAll.
     */
    private List<GoodsSimpleBean> list = new ArrayList<>();

    public MainHomeGoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addList(List<GoodsSimpleBean> list) {
        this.list.addAll(list);
        // Redraws every row, not only the appended ones.
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_item_rv_home_goods, parent, false);
        Vh vh = new Vh(view);
        // A non-recyclable holder is not returned to the pool after it scrolls out. Rows that come
        // back on screen get newly inflated views, so binding never starts from another row's
        // leftover state.
        vh.setIsRecyclable(false);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.setData(list.get(position));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Vh extends RecyclerView.ViewHolder {
        ImageView iv_thumb;
        TextView tv_new_tag;
        TextView tv_good_name;
        TextView tv_price;
        View sl_postage_free;
        View sl_sun;
        TextView tv_sun;
        View sl_fruit;
        TextView tv_fruit;
        View sl_coupon;
        TextView tv_coupon;

        public Vh(View itemView) {
            super(itemView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            tv_new_tag = itemView.findViewById(R.id.tv_new_tag);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            sl_postage_free = itemView.findViewById(R.id.sl_postage_free);
            sl_sun = itemView.findViewById(R.id.sl_sun);
            tv_sun = itemView.findViewById(R.id.tv_sun);
            sl_fruit = itemView.findViewById(R.id.sl_fruit);
            tv_fruit = itemView.findViewById(R.id.tv_fruit);
            sl_coupon = itemView.findViewById(R.id.sl_coupon);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);

        }

        void setData(GoodsSimpleBean data) {
            // CenterCrop runs before RoundedCorners, so 8dp corners, converted to pixels, are cut
            // from the already cropped image.
            Glide.with(mContext)
                    .load(data.getThumb())
                    .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))//变换方式/圆角
                    .into(iv_thumb);

            String nameStr = "";
            int span = 0;
            // Constant-first equals handles a null flag. The prefix "  新人专享   " is 9 characters (2
            // spaces, 4 characters, 3 spaces), so span 9 shrinks exactly that prefix; otherwise
            // span stays 0 and no text is shrunk. A null name is appended as the text "null".
            if ("1".equals(data.getIs_new())) {
                tv_new_tag.setVisibility(View.VISIBLE);
                nameStr = "  新人专享   " + data.getName();
                span = "  新人专享   ".length();
            } else {
                tv_new_tag.setVisibility(View.GONE);
                nameStr = nameStr + data.getName();
            }
            tv_good_name.setText(getSizeSpan(nameStr, span));
            tv_price.setText(String.format("¥%s", NumberUtil.numberDealPrice(data.getPrice())));
            // Free postage shows only when postage is exactly "0".
            sl_postage_free.setVisibility("0".equals(data.getPostage()) ? View.VISIBLE : View.GONE);
            // Sun and fruit both need a give score above 0 and split on isGiveFruit, so at most
            // one of them shows. A score of "5" with isGiveFruit false shows the sun badge and
            // hides the fruit badge.
            sl_sun.setVisibility(NumberUtil.toDouble(data.getGiveScore()) > 0 && !data.isGiveFruit() ? View.VISIBLE : View.GONE);
            sl_fruit.setVisibility(NumberUtil.toDouble(data.getGiveScore()) > 0 && data.isGiveFruit() ? View.VISIBLE : View.GONE);
            sl_coupon.setVisibility(data.couponUseEnable() ? View.VISIBLE : View.GONE);

            // Both reward labels are written on every bind, even when hidden, from the same score.
            tv_sun.setText(String.format("送%s阳光", NumberUtil.numberDeal2(data.getGiveScore())));
            tv_fruit.setText(String.format("送%s果实", NumberUtil.numberDeal2(data.getGiveScore())));
            // couponUseMaxValue is read as a field, not through a getter.
            tv_coupon.setText(String.format("津贴抵%s元", NumberUtil.numberDealPrice(data.couponUseMaxValue)));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.forward(mContext, data.getId(), false);
                }
            });
        }
        //设置字体的大小
        private SpannableString getSizeSpan(String string,int start){
            // AbsoluteSizeSpan(10, true) means 10dp, applied to characters [0, start). A start
            // beyond the string length makes setSpan throw IndexOutOfBoundsException.
            SpannableString spannableString = new SpannableString(string);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(10,true);
            spannableString.setSpan(span,0,start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }
}
