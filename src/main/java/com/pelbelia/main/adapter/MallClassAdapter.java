/*
 * Shows goods in two alternating layouts: left for even positions and right for odd ones. Each row
 * binds a price with a currency symbol, then either the struck-through original price or a sales
 * count depending on goods type, plus a points badge and a free-shipping tag. Clicks pass through
 * the parent's canClick check before opening goods detail.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.StringUtil;
import com.pelbelia.common.utils.WordUtil;
import com.pelbelia.main.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.bean.GoodsSimpleBean;

public class MallClassAdapter extends RefreshAdapter<GoodsSimpleBean> {
    /**
     * Both strings are read once in the constructor. mSaleString is used as a format pattern for
     * the sales count.
     */
    private String mSaleString;
    private String mMoneySymbol;
    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder maps them to the left and
     * right layouts.
     */
    private static final int LEFT=1;
    private static final int RIGHT=2;

    public MallClassAdapter(Context context) {
        super(context);
        mSaleString = WordUtil.getString(R.string.mall_114);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
    }


    @Override
    public int getItemViewType(int position) {
        // Alternates by position, so 0 gives LEFT, 1 gives RIGHT and 2 gives LEFT.
        if(position%2==1){
            return RIGHT;
        }
        return LEFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than LEFT gets the right-hand layout.
        if(viewType==LEFT){
            return new Vh(mInflater.inflate(R.layout.item_shop_home_left, parent, false));
        }
        return new Vh(mInflater.inflate(R.layout.item_shop_home_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Holders of other types are left unbound.
        if(vh instanceof Vh)
        {
            ((Vh) vh).setData(mList.get(i));
        }

    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;
        TextView mPirce;
        TextView mSaleNum;
        TextView mOriginPrice;
        TextView jifen;
        LinearLayout jifenzu;
        TextView baoyou;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPirce = (TextView) itemView.findViewById(R.id.price);
            mSaleNum = (TextView) itemView.findViewById(R.id.sale_num);
            mOriginPrice = (TextView) itemView.findViewById(R.id.origin_price);
            jifen = (TextView) itemView.findViewById(R.id.jifen);
            jifenzu = (LinearLayout) itemView.findViewById(R.id.jifenzu);
            baoyou = (TextView) itemView.findViewById(R.id.baoyou);
            // Strike-through is added to the paint's existing flag set rather than replacing it.
            mOriginPrice.getPaint().setFlags(mOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsSimpleBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            // StringUtil.contact joins the currency symbol and the price string.
            mPirce.setText(StringUtil.contact(mMoneySymbol, bean.getPrice()));
            // Type 1 shows the original price and clears the sales count; every other type does
            // the reverse. Both texts are set in each branch, so a recycled row never keeps stale
            // text.
            if (bean.getType() == 1) {
                mSaleNum.setText(null);
                mOriginPrice.setText(bean.getOriginPrice());
            } else {
                mSaleNum.setText(String.format(mSaleString, bean.getSaleNum()));
                mOriginPrice.setText(null);
            }
            // giveScore is parsed as a double, so "0" and "0.00" hide the badge while "10" shows
            // "10积分". A null or non-numeric value throws from Double.valueOf.
            if (Double.valueOf(bean.getGiveScore()) > 0) {
                jifenzu.setVisibility(View.VISIBLE);
                jifen.setText(bean.getGiveScore()+"积分");
            }else {
                jifenzu.setVisibility(View.GONE);
            }
            // The free-shipping tag shows only when postage is exactly "0"; "0.00" or a null
            // postage hides it.
            if (bean.getPostage() != null )
            {
                if( bean.getPostage().equals("0")){
                    baoyou.setVisibility(View.VISIBLE);
                }else {
                    //运费大于0
                    baoyou.setVisibility(View.GONE);
                }
            }else {
                baoyou.setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // canClick, defined in the parent adapter, can reject the tap before any navigation
            // happens.
            if (!canClick()) {
                return;
            }
            GoodsSimpleBean bean = (GoodsSimpleBean) v.getTag();
            // Opens detail with the goods id and type, passing false as the flag.
            GoodsDetailActivity.forward(mContext, bean.getId(), false, bean.getType());
        }
    };
}
