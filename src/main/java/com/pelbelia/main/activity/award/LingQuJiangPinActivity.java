/*
 * Form screen for claiming a won prize. It shows the prize's thumbnail, title and value from the
 * WinningPrizeBean passed as "bean", and collects a real name, mobile number and address. Tapping
 * the claim button sends the bean's id and the three field texts through MainHttpUtil.RedeemPrize.
 * A code of 0 shows a success toast and leaves the screen, and any other code shows the returned
 * message. The top bar is padded by the status bar height when that height is larger than
 * dp2px(19).
 */
package com.pelbelia.main.activity.award;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.common.utils.ScreenDimenUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.WinningPrizeBean;
import com.pelbelia.main.http.MainHttpUtil;

public class LingQuJiangPinActivity extends AbsActivity {

    private ImageView mThumb;
    private TextView mActivityTitle;
    private TextView prize_value;
    private EditText real_name;
    private EditText mobile;
    private EditText address;
    private TextView lingqu;
    private WinningPrizeBean winningPrizeBean;
    public  static void forward(Context context,WinningPrizeBean bean){
        Intent intent=new Intent(context,LingQuJiangPinActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ling_qu_jiang_pin;
    }
    @Override
    protected void main() {
        View fl_top = findViewById(R.id.fl_top);
        // If the layout has no fl_top view, main() returns before any view is bound or any
        // listener is set, so the screen shows but does nothing.
        if (fl_top == null) {
            return;
        }
        int statusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
        // The top bar is only padded when the status bar is taller than 19 dp. For example, if
        // dp2px(19) gives 57 px, a 72 px status bar pushes the bar down by 72 px, while a 50 px
        // one leaves it unpadded.
        if (statusBarHeight > DpUtil.dp2px(19)) {
            fl_top.setPadding(0, statusBarHeight, 0, 0);
        }
         // The bean's getters fill the header views below, and its id identifies the prize in the
         // redeem request.
         winningPrizeBean = getIntent().getParcelableExtra("bean");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mThumb = (ImageView) findViewById(R.id.thumb);
        mActivityTitle = (TextView) findViewById(R.id.activity_title);
        prize_value = (TextView) findViewById(R.id.prize_value);
        ImgLoader.display(mContext, winningPrizeBean.getThumb(),mThumb);
        mActivityTitle.setText(winningPrizeBean.getWinningPrize());
        prize_value.setText(winningPrizeBean.getPrizeValue());
        real_name = (EditText) findViewById(R.id.real_name);
        mobile = (EditText) findViewById(R.id.mobile);
        address = (EditText) findViewById(R.id.address);
        lingqu = (TextView) findViewById(R.id.lingqu);
        lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three texts are read when the button is tapped, so whatever is in the fields
                // at each tap is what gets sent.
                MainHttpUtil.RedeemPrize(winningPrizeBean.getId(), real_name.getText().toString(), mobile.getText().toString(), address.getText().toString(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On code 0 the toast is shown and the screen goes back. On any other code
                        // the message is shown and the form stays open with its entries, so the
                        // user can tap again.
                        if (code==0){
                            Toast.makeText(mContext, "领取成功", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
