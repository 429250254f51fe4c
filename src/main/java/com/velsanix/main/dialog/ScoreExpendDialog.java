/*
 * Non-cancelable notice about spending 果实 points on activities, whose text carries a tappable
 * user-agreement link. init inflates dialog_score_expend, finds its views and blocks cancelling.
 * The constructor sets the content and wires three buttons: close and confirm only dismiss, while
 * the "no again" button stores "1" under score_expend_tip_cancel in SpUtil and then dismisses.
 * getClickableSpan builds the content text, and LinkMovementMethod lets its link receive taps.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;

public class ScoreExpendDialog extends Dialog {

    private Context context;
    private View returnView;
    private TextView tv_content, tv_confirm, tv_no_again;
    private ImageView iv_close;

    private void init(Context context) {
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        returnView = View.inflate(context, R.layout.dialog_score_expend, null);
        tv_content = returnView.findViewById(R.id.tv_content);
        iv_close = returnView.findViewById(R.id.iv_close);
        tv_confirm = returnView.findViewById(R.id.tv_confirm);
        tv_no_again = returnView.findViewById(R.id.tv_no_again);
        // Back press and outside taps cannot close it; one of the three buttons must be used.
        setCancelable(false);
    }

    public ScoreExpendDialog(@NonNull Context context) {
        super(context);
        init(context);
        setContentView(returnView);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_no_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the value before dismissing, so it is stored even though the dialog
                // closes immediately after.
                SpUtil.getInstance().setStringValue("score_expend_tip_cancel", "1");
                dismiss();
            }
        });

        tv_content.setText(getClickableSpan());
        // Without LinkMovementMethod the span would look like a link but never receive the tap.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置部分文字点击事件
     *
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("参与活动会消耗果实，请确保您已购买的商品不会产生退款。如需退货时，需要收回赠送给您的果实或等额的现金（1元=100果实）。详情请阅读《拾实用户协议》，当您使用果实参与活动后，视您已同意拾实用户协议。");
        // start is where 《拾实用户协议》 begins, and end is where the following "，当您使用果实参与活动后" begins, so
        // the span covers exactly the bracketed title. If either phrase is edited out of the text,
        // indexOf returns -1 and setSpan throws.
        int start = spanableInfo.toString().indexOf("《拾实用户协议》");
        int end = spanableInfo.toString().indexOf("，当您使用果实参与活动后");
        // Opaque ARGB color, applied over the same start to end range as the underline and click
        // spans.
        spanableInfo.setSpan(new ForegroundColorSpan(0xFFFB683F), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the product host plus /portal/page/index?id=4 in a web view with a
                // navigation bar.
                RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost()+ "/portal/page/index?id=4");
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
