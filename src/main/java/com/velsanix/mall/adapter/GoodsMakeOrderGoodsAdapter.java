/*
 * Lays out one order-confirmation card per shop module. Each card shows the shop name, one
 * OrderGoodsItemView per cart item, the module total, and either a discount line or a score line.
 * It also shows the postage state and an editable note. The shared isUseDiscount flag, combined
 * with each module's own isUseDisCount, decides whether discounted prices and the discount line
 * are used. Edits to the note are written straight back into the bound module's total, so the list
 * data always holds the current notes.
 */
package com.velsanix.mall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.dialog.CommonInfoDialog;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.bean.ShoppingCartModuleBean;
import com.velsanix.mall.widget.OrderGoodsItemView;

import java.util.List;

public class GoodsMakeOrderGoodsAdapter extends BaseQuickAdapter<ShoppingCartModuleBean,BaseViewHolder> {

    Context mContext;
    /**
     * Order-wide switch. A module is only shown discounted when this flag and that module's total
     * isUseDisCount are both true.
     */
    private Boolean isUseDiscount = false;
    public GoodsMakeOrderGoodsAdapter(Context context, List<ShoppingCartModuleBean> data) {
        super(R.layout.mall_item_goods_make_order_goods, data);
        mContext = context;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old prices until they are bound
     * again.
     */
    public void setIsUseDiscount(Boolean isUseDiscount) {
        this.isUseDiscount = isUseDiscount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartModuleBean item) {
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        View llTotalScore = helper.getView(R.id.ll_total_score);
        View llTotalDiscount = helper.getView(R.id.ll_total_discount);
        TextView tvTotalScoreTitle = helper.getView(R.id.tv_total_score_title);
        TextView tvTotalScore = helper.getView(R.id.tv_total_score);
        TextView tvTotalDiscount = helper.getView(R.id.tv_total_discount);
        ImageView imageView = helper.getView(R.id.iv_postage_tag);
        TextView tvTotalPostage = helper.getView(R.id.tv_total_postage);
        TextView tvTotalAmount = helper.getView(R.id.tv_total_amount);
        EditText etNote = helper.getView(R.id.et_note);
        // A recycled row may still show either line from another module, so both start hidden. At
        // most one is made visible again below.
        llTotalScore.setVisibility(View.GONE);
        llTotalDiscount.setVisibility(View.GONE);

        tvShopName.setText(item.getName());

        // Goods views are rebuilt from scratch on each bind; without this, a recycled row would
        // pile up items from earlier modules.
        llGoods.removeAllViews();
        boolean useDisCount;
       for (ShoppingCartGoodsBean bean:item.getList()){
           OrderGoodsItemView itemView = new OrderGoodsItemView(mContext);

           llGoods.addView(itemView);
           // The condition depends only on the module, so every item in one card gets the same
           // discount choice.
           useDisCount = false;
           if (isUseDiscount && item.getTotal().isUseDisCount()) {
               useDisCount = true;
           }
           itemView.setData(bean,useDisCount);
       }
        Double total_amount =
                NumberUtil.toDouble(item.getTotal().getTotal_amount());
        Double total_discount = NumberUtil.toDouble(item.getTotal().getTotal_discount());
        // Example: a total_amount of "100.00" with a total_discount of "15.00" shows 85 when the
        // discount applies, and 100 otherwise.
        if (isUseDiscount && item.getTotal().isUseDisCount()){
            tvTotalAmount.setText(NumberUtil.numberDealPrice(total_amount - total_discount));
        }else {
            tvTotalAmount.setText(NumberUtil.numberDealPrice(total_amount));
        }

         tvTotalScoreTitle.setText(String.format("获得%s",item.getGiveSetString()));
         tvTotalScore.setText(item.getTotal().getTotal_score());
         tvTotalDiscount.setText(String.format("-¥%s",NumberUtil.numberDealPrice(item.getTotal().getTotal_discount())));
        // The discount line and the score line never show together. The score line appears only
        // without an applied discount, and only when the score string is not exactly "0".
        if (isUseDiscount && item.getTotal().isUseDisCount()){
            llTotalDiscount.setVisibility(View.VISIBLE);
        }else {
            if (!"0".equals(item.getTotal().getTotal_score())){
                llTotalScore.setVisibility(View.VISIBLE);
            }
        }

        // A positive postage is shown as given. A non-empty value that parses to integer 0 shows
        // the free-shipping text. Otherwise the text is cleared and a hint asks the user to choose
        // an address first.
        if (NumberUtil.toDouble(item.getTotal().getTotal_postage()) > 0) {
            tvTotalPostage.setText(item.getTotal().getTotal_postage());
            tvTotalPostage.setHint("");
        } else {
            if (!TextUtils.isEmpty(item.getTotal().getTotal_postage()) &&
                    NumberUtil.toInt(item.getTotal().getTotal_postage()) == 0) {
                tvTotalPostage.setText("包邮");
                tvTotalPostage.setHint("");
            } else {
                tvTotalPostage.setText("");
                tvTotalPostage.setHint("选择地址后计算运费");
            }
        }
        // The tag icon opens a note explaining that goods from different warehouses can bring
        // several postage charges.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonInfoDialog(mContext, "来自不同仓库的商品可能产生多条运费").show();
            }
        });


        // A recycled row still holds the watcher of the module it showed before: drop it, so the
        // note goes only to this module.
        if (etNote.getTag() instanceof TextWatcher) {
            etNote.removeTextChangedListener((TextWatcher) etNote.getTag());
        }
        // At this point no watcher is attached, so filling in the saved note writes nothing back
        // into any module.
        etNote.setText(item.getTotal().getNote());
        // Captures this bind's item, so every edit stores the whole current text as that module's
        // note.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                //给当前的item设置数据
                item.getTotal().setNote(string);
            }
        };
        etNote.addTextChangedListener(watcher);
        // Keeps the watcher on the view so the next bind of this row can find it and remove it.
        etNote.setTag(watcher);
    }
}
