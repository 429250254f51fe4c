/*
 * Lists new-user goods under one header that holds an image banner. The header view is inflated
 * once in the constructor and reused for position 0, and goods rows follow at positions 1 and up,
 * offset by one into the RefreshAdapter list. setBannerData swaps the banner's data and shows or
 * hides its card, and a banner tap is turned into a BannerUIBean for BannerClickHelper. Each goods
 * row shows an image, a name with a smaller prefix, the price, an optional struck-through original
 * price, sales, an optional score and a postage tag, and a tap opens the goods detail page.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.BannerBean;
import com.velsanix.main.activity.home.NewUserZoneBean;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainNewUserGoodsAdapter extends RefreshAdapter<NewUserZoneBean.GoodsBean> {
    private static final int HEAD = 0;
    private static final int NORMAL = 1;
    /**
     * Read by the banner click listener to look up the tapped entry; setBannerData replaces it
     * with the caller's list.
     */
    private List<BannerBean> banner_list;
    /**
     * Inflated once with no parent and shared by every header holder the RecyclerView creates.
     */
    private View head_view;
    private CardView banner_wrap;
    private Banner banner;
    private ImageAdapter adapter;


    public MainNewUserGoodsAdapter(Context context) {
        super(context);

        banner_list = new ArrayList<>();
        head_view = mInflater.inflate(R.layout.item_main_new_user_head, null, false);
        banner_wrap = head_view.findViewById(R.id.banner_wrap);
        banner = head_view.findViewById(R.id.banner);
        adapter = new ImageAdapter(mContext, banner_list);
        banner.setAdapter(adapter);
        // mContext must be a LifecycleOwner, such as an activity, or this cast throws
        // ClassCastException.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        banner.setIndicator(new CircleIndicator(mContext));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner_wrap.getLayoutParams();
        // Keeps a 382:188 aspect ratio across the screen width minus 32dp; for example, 1080px
        // wide with 32dp = 96px gives (1080 - 96) * 188 / 382 = 484px, with integer division.
        params.height =(ScreenUtils.getScreenWidth() - DpUtil.dp2px(32)) * 188 / 382;
        banner_wrap.setLayoutParams(params);

        banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // Guards against a tap reported after the list was replaced by a shorter or null
                // one.
                if (banner_list == null || position < 0 || position >= banner_list.size())
                    return;
                BannerBean bean = banner_list.get(position);

                BannerUIBean bannerUIBean=new BannerUIBean();
                bannerUIBean.slidePic=bean.getSlide_pic();
                bannerUIBean.slideUrl=bean.getSlide_url();
                bannerUIBean.jumpType=bean.getType();
                bannerUIBean.relateId=bean.getRelate_id();
                BannerClickHelper.getInstance().OnJump(mContext,bannerUIBean);
            }
        });
    }

    public void setBannerData(List<BannerBean> datas){
        if (banner==null){
            return;
        }
        this.banner_list = datas;
        // A null or empty list hides the banner card but leaves the image adapter's old data in
        // place.
        if (datas!=null&&datas.size()>0){
            banner_wrap.setVisibility(View.VISIBLE);
            adapter.setDatas(datas);
            adapter.notifyDataSetChanged();
        }else {
            banner_wrap.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            // The single header view may still be attached to a previous parent; it must be
            // detached before a new holder wraps it, or adding it again would throw.
            ViewParent vp = head_view.getParent();
            if (vp != null) {
                ((ViewGroup) vp).removeView(head_view);
            }
            HeadVh vh = new HeadVh(head_view);
            // Not recyclable, so the shared header view is not rebound or handed to another
            // position.
            vh.setIsRecyclable(false);
            return vh;
        }
        return new Vh(mInflater.inflate(R.layout.item_mian_new_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so position 1 shows mList index 0.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header row, so an empty goods list still shows the banner header.
        return super.getItemCount() + 1;
    }


    /**
     * size is the end index of the span and the font size is always 10dp; the first size
     * characters of content are made smaller.
     */
    private SpannableString getSizeSpan(String content, int size) {
        SpannableString s = new SpannableString(content);
        s.setSpan(new AbsoluteSizeSpan(10, true), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        } else {
            return NORMAL;
        }
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView iv_goods;
        TextView tv_new_tag;
        TextView tv_name;
        LinearLayout ll_score;
        TextView tv_score;
        TextView tv_price;
        TextView tv_price_old;
        TextView tv_sale_num;
        TextView tv_postage;

        public Vh(View itemView) {
            super(itemView);
            iv_goods = itemView.findViewById(R.id.iv_goods);
            tv_new_tag = itemView.findViewById(R.id.tv_new_tag);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_score = itemView.findViewById(R.id.ll_score);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_price_old = itemView.findViewById(R.id.tv_price_old);
            tv_sale_num = itemView.findViewById(R.id.tv_sale_num);
            tv_postage = itemView.findViewById(R.id.tv_postage);
        }

        void setData(NewUserZoneBean.GoodsBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), iv_goods);

            tv_new_tag.setVisibility(View.VISIBLE);
            String text = "  新人专享   " + bean.getName();
            // The prefix "  新人专享   " is exactly 9 characters, so the span of 9 shrinks only the
            // prefix and leaves the name at normal size.
            tv_name.setText(getSizeSpan(text, 9));
            tv_price.setText(SpannableStringUtil.formatPriceTextString(NumberUtil.numberDealPrice(bean.getPrice()), "#fb683f", 18, 14));
            tv_sale_num.setText(String.format("已售%s件", bean.getSale_nums()));

            // The old price shows only when it is strictly greater than the current price; for
            // example, 99 against 59 shows it struck through, and 59 against 59 hides it.
            if (NumberUtil.toDouble(bean.getOriginal_price()) <= NumberUtil.toDouble(bean.getPrice())) {
                tv_price_old.setVisibility(View.GONE);
            } else {
                tv_price_old.setVisibility(View.VISIBLE);
                tv_price_old.setText(String.format("%s%s", mContext.getString(R.string.money_symbol),
                        NumberUtil.numberDealPrice(bean.getOriginal_price())));
                tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The score row shows only when give_score parses to a number above zero.
            if (Double.valueOf(bean.getGive_score()) > 0) {
                ll_score.setVisibility(View.VISIBLE);
                tv_score.setText(String.format("%s", bean.getGive_score()));
            } else {
                ll_score.setVisibility(View.GONE);
            }

            // The postage tag shows only when postage is exactly the string "0"; null or any other
            // value hides it.
            if (bean.getPostage()!= null &&bean.getPostage().equals("0")){
                tv_postage.setVisibility(View.VISIBLE);
            } else {
                tv_postage.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row opens the goods it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsDetailActivity.forward(mContext, bean.getId());
                }
            });
        }
    }


    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }
    }
}
