/*
 * A dialog that lists goods with stock problems, one BuyerOrderGoodsStockErrorItem per bean inside
 * a scroll view, and closes from its confirm button. The constructor builds the whole content in
 * init and then sets it as the dialog's content, so the list is fixed once the dialog is created.
 */
package com.velsanix.mall.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.GoodsStockErrorBean;

import java.util.List;

public class GoodsStockErrorListDialog extends Dialog  {

    private View returnView;
    private ScrollView scroll_view;
    private LinearLayout ll_list;
    private TextView tv_confirm;

    /**
     * Requesting no title has to happen before setContentView, which the constructor calls only
     * after this method returns.
     */
    private void init(Context context, List<GoodsStockErrorBean> list){

        this.list = list;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        returnView = View.inflate(context,R.layout.layout_dialog_stock_error_list,null);
        ll_list =  returnView.findViewById(R.id.ll_list);
        scroll_view =  returnView.findViewById(R.id.scroll_view);
        tv_confirm =  returnView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // An empty list leaves the container empty and the scroll view at its layout height.
        for (GoodsStockErrorBean bean : list) {
            BuyerOrderGoodsStockErrorItem item = new BuyerOrderGoodsStockErrorItem(context);
            item.setData(bean);
            ll_list.addView(item);
        }

        // Limit the visible list height to three items
        if (list.size() >= 3){
            // The height is one freshly measured item times three; for example, a 90 px item gives
            // 270 px. The params object is changed in place before the view is attached, so the
            // new height applies on first layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scroll_view.getLayoutParams();
            layoutParams.height = SizeUtils.getMeasuredHeight(View.inflate(context,R.layout.item_buyer_order_goods_stock_error,null)) * 3;
        }
        
    }
    private List<GoodsStockErrorBean> list;

    public GoodsStockErrorListDialog(Context context,List<GoodsStockErrorBean> list) {
        super(context);
        // init must run first because it creates returnView; otherwise setContentView would
        // receive null.
        init(context, list);
        setContentView(returnView);
    }
}
