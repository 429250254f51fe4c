/*
 * A titleless dialog that lists products which failed a stock check, with one row per bean and a
 * confirm button that dismisses it. The constructor calls init() first, which builds the content
 * view and the rows into returnView, then installs that view. For long lists, the scroll area is
 * capped at three rows.
 */
package com.pelbelia.mall.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.GoodsStockErrorBean;

import java.util.List;

public class GoodsStockErrorListDialog extends Dialog {


    private LinearLayout ll_list;
    private ScrollView scroll_view;
    private TextView tv_confirm;
    private List<GoodsStockErrorBean> list;

    private void init(Context mContext, List<GoodsStockErrorBean> stockErrorBeanList) {

        this.list = stockErrorBeanList;

        // This must run before setContentView, which is why init() runs first in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));

        returnView = View.inflate(mContext, R.layout.layout_dialog_stock_error_list, null);
        ll_list = returnView.findViewById(R.id.ll_list);
        scroll_view = returnView.findViewById(R.id.scroll_view);
        tv_confirm = returnView.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Rows are added in list order; an empty list leaves the area blank.
        for (GoodsStockErrorBean errorBean : stockErrorBeanList) {
            BuyerOrderGoodsStockErrorItem errorItem = new BuyerOrderGoodsStockErrorItem(mContext);
            errorItem.setData(errorBean);
            ll_list.addView(errorItem);
        }

        // With three or more entries, the scroll view is fixed at three rows' height, e.g. a row
        // measuring 80px gives 240px. Shorter lists keep the layout's own height.
        if(stockErrorBeanList.size() >= 3){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scroll_view.getLayoutParams();
            // A spare, unattached row is measured because the rows just added have not been laid
            // out yet.
            View itemView = View.inflate(mContext, R.layout.item_buyer_order_goods_stock_error,null);
            int measuredHeight = SizeUtils.getMeasuredHeight(itemView);
            params.height = measuredHeight * 3;
        }

    }

    /**
     * Set by init() and read afterward by the constructor.
     */
    private View returnView;


    public GoodsStockErrorListDialog(Context context, List<GoodsStockErrorBean> stockErrorBeanList) {
        super(context);
        init(context, stockErrorBeanList);
        setContentView(returnView);
    }


}
