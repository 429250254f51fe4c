/*
 * Shows the goods rows of an order-confirmation list, one row per ShoppingCartBean. A shop header
 * appears on items flagged first, and a totals block with postage, score, amount and an editable
 * note appears on items flagged last. onCreateViewHolder builds a non-recyclable Vh, and
 * onBindViewHolder passes the item at that position to Vh.setData. setData fills the views and
 * attaches a TextWatcher that copies note edits back into the bean's total object. The watcher is
 * kept as the EditText's tag so the next bind can detach it before the note text is replaced.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.dialog.CommonInfoDialog;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.SpannableStringUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ShoppingCartBean;

import java.util.List;

public class GoodsMakeOrderGoodsAdapter extends RefreshAdapter<ShoppingCartBean> {
    public GoodsMakeOrderGoodsAdapter(Context context, List<ShoppingCartBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Vh vh= new Vh(mInflater.inflate(R.layout.item_goods_make_order_goods,parent,false));
        // Marks the holder non-recyclable, so RecyclerView does not hand this row's views,
        // including the note EditText and its watcher, to another position while the holder is in
        // use.
        vh.setIsRecyclable(false);
        return vh;

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i));
    }


    class Vh extends RecyclerView.ViewHolder  {
        View view_line;
        View ll_shop;
        View ll_total;
        TextView tv_shop_name;
        ImageView iv_thumb;
        TextView tv_good_name;
        TextView tv_good_spec;
        TextView tv_price;
        TextView tv_score;
        TextView tv_number;
        TextView tv_total_score;
        ImageView iv_postage_tag;
        TextView tv_total_postage;
        TextView tv_total_amount;
        EditText et_note;

        public Vh(final View view) {
            super(view);
            view_line = view.findViewById(R.id.view_line);
            ll_shop = view.findViewById(R.id.ll_shop);
            ll_total= view.findViewById(R.id.ll_total);
            tv_shop_name = view.findViewById(R.id.tv_shop_name);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            tv_good_name = view.findViewById(R.id.tv_good_name);
            tv_good_spec = view.findViewById(R.id.tv_good_spec);
            tv_price = view.findViewById(R.id.tv_price);
            tv_score = view.findViewById(R.id.tv_score);
            tv_number = view.findViewById(R.id.tv_number);
            tv_total_score = view.findViewById(R.id.tv_total_score);
            iv_postage_tag=view.findViewById(R.id.iv_postage_tag);
            tv_total_postage=view.findViewById(R.id.tv_total_postage);
            tv_total_amount = view.findViewById(R.id.tv_total_amount);
            et_note=view.findViewById(R.id.et_note);

            iv_postage_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog explains that goods from different warehouses may incur several
                    // postage charges.
                    CommonInfoDialog commonInfoDialog=new CommonInfoDialog(mContext,"来自不同仓库的商品可能产生多条运费");
                    commonInfoDialog.show();

                }
            });

        }

        void setData(final ShoppingCartBean bean) {
            itemView.setTag(bean);
            // The previous watcher must be removed before the setText on the note further down.
            // Otherwise that setText would fire the old watcher and overwrite the note of the bean
            // bound earlier.
            if (et_note.getTag() instanceof TextWatcher) {
                et_note.removeTextChangedListener((TextWatcher) et_note.getTag());
            }
            tv_shop_name.setText(bean.getShop_name());
            tv_good_name.setText(bean.getName());
            tv_good_spec.setText(String.format("规格：%s",bean.getBasket_specs_arr().getName()));
            tv_price.setText(SpannableStringUtil.formatPriceTextString(bean.getBasket_specs_arr().getPrice(),24,15));
            tv_number.setText(String.format("x %s",bean.getGoods_num()));

            ImgLoader.display(mContext, bean.getBasket_specs_arr().getThumb(), iv_thumb);

            // The divider appears only on an item flagged first that is not at layout position 0.
            // For example, such an item at position 3 gets the line, and one at position 0 does
            // not.
            if(getLayoutPosition()!=0&&bean.getIs_first()){
                view_line.setVisibility(View.VISIBLE);
            }else{
                view_line.setVisibility(View.GONE);
            }
            if(bean.getIs_first()) {
                ll_shop.setVisibility(View.VISIBLE);
            }else{
                ll_shop.setVisibility(View.GONE);
            }
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Only the item flagged last shows the totals block and the note field, so a bean
            // without that flag never has its total read here.
            if(bean.getIs_last()){
                ll_total.setVisibility(View.VISIBLE);
                tv_total_score.setText(bean.getTotal().getTotal_score());
                tv_total_amount.setText(bean.getTotal().getTotal_amount());
                et_note.setText(bean.getTotal().getNote());
                // A postage value that parses above zero, e.g. "8.5", is shown as is. A non-empty
                // value equal to zero as an int shows the free-postage text instead. An empty
                // value skips the second branch, so unless the first branch matches, the text is
                // left as it was.
                if( NumberUtil.toDouble(bean.getTotal().getTotal_postage())>0){
                    tv_total_postage.setText(bean.getTotal().getTotal_postage() );
                    tv_total_postage.setHint( "");
                }else if( !TextUtils.isEmpty(bean.getTotal().getTotal_postage())
                        && NumberUtil.toInt(bean.getTotal().getTotal_postage())==0){
                    tv_total_postage.setText( "免运费");
                    tv_total_postage.setHint( "");
                }
            }else{
                ll_total.setVisibility(View.GONE);
            }

            // The gift-score label is shown only when the spec's give score parses to a positive
            // int.
            if( NumberUtil.toInt(bean.getBasket_specs_arr().getGiveScore())>0){
                tv_score.setVisibility(View.VISIBLE);
                tv_score.setText( String.format("赠送%s积分",bean.getBasket_specs_arr().getGiveScore()));
            }else{
                tv_score.setVisibility(View.GONE);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value=s.toString();
                   // Every edit is stored on the bean's total, so a later bind of the same bean
                   // restores the note through the setText above.
                   bean.getTotal().setNote(value);
                }
            };
            et_note.addTextChangedListener(watcher);
            // Saving the watcher as the tag lets the start of setData find and remove it on the
            // next bind.
            et_note.setTag(watcher);

        }

    }

}
