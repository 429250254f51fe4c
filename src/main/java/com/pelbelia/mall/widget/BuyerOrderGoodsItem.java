/*
 * Shows one purchased line of a buyer's order: name, spec, price, optional bonus points, quantity
 * and thumbnail. The constructor inflates the item layout into this widget and caches its child
 * views. setData then fills them from a BuyerOrderGoodsBean and can be called again to rebind.
 */
package com.pelbelia.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.SpannableStringUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerOrderGoodsBean;

public class BuyerOrderGoodsItem extends LinearLayout {


    private View rootView;

    private ImageView iv_thumb;
    private TextView tv_good_name;
    private TextView tv_good_spec;
    private TextView tv_price;
    private TextView tv_number;
    private TextView tv_score;
    /**
     * Holds what inflate returned; because the layout is attached to this widget, that is the
     * widget itself.
     */
    private View view;

    private void init() {
        rootView = view.findViewById(R.id.rootView);
        iv_thumb = view.findViewById(R.id.iv_thumb);
        tv_good_name = view.findViewById(R.id.tv_good_name);
        tv_good_spec = view.findViewById(R.id.tv_good_spec);
        tv_price = view.findViewById(R.id.tv_price);
        tv_score = view.findViewById(R.id.tv_score);
        tv_number = view.findViewById(R.id.tv_number);
    }

    /**
     * The listener goes on the whole item, so it receives any click on it that no child consumes.
     */
    public void setListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    private Context mContext;

    public BuyerOrderGoodsItem(Context context) {
        this(context, null);
    }

    public BuyerOrderGoodsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflation must come before init(), which looks the child views up in this tree; in the
        // other order every field would stay null.
        view = inflate(context, R.layout.item_buyer_order_goods, this);
        init();
    }

    public void setData(BuyerOrderGoodsBean bean) {
        tv_good_name.setText(bean.getGoods_name());
        tv_good_spec.setText(String.format("规格：%s", bean.getSpec_name()));
        tv_price.setText(SpannableStringUtil.formatPriceTextString(bean.getPrice(), "#111111", 16, 12));
        // The points line appears only when the score is a positive integer; otherwise it is GONE
        // and takes no space.
        if (NumberUtil.toInt(bean.getGive_score()) > 0) {
            tv_score.setVisibility(VISIBLE);
            tv_score.setText(String.format("赠送%s积分", bean.getGive_score()));
        } else {
            tv_score.setVisibility(GONE);
        }
        // A quantity of 3 shows as "x 3".
        tv_number.setText(String.format("x %s", bean.getNums()));
        ImgLoader.display(mContext,bean.getSpec_thumb(),iv_thumb);
    }


}
