/*
 * Shows the details of one won prize. The thumbnail, title and value come straight from the
 * WinningPrizeBean given to the constructor. The recipient, phone, address and shipping details
 * are fetched from the server using the bean's id. init must run before loadData, because loadData
 * writes into the views that init looks up. release cancels the pending request by its tag and is
 * called again from onDestroy, and a back-button click goes to an optional ActionListener.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.WinningPrizeBean;
import com.pelbelia.main.http.MainHttpUtil;

/*
    获取我的中奖奖品信息
 */

public class GetMyWinningPrizeInfoViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    /**
     * Set once in the constructor and read only in loadData, where its id picks which prize's
     * delivery record is requested.
     */
    private WinningPrizeBean bean;
    private View mBtnBack;
    private ImageView mThumb;
    private TextView mActivityTitle;
    private TextView prize_value;
    private TextView shoujianren;
    private TextView dianhua;
    private TextView dizhi;
    private TextView yundanhao;
    private TextView kuaidigongsi;
    private TextView wuliuxinxi;
    private ActionListener mActionListener;

    public GetMyWinningPrizeInfoViewHolder(Context context, ViewGroup parentView, WinningPrizeBean bean) {
        super(context, parentView);
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_lingjiangxiangqing;
    }

    @Override
    public void init() {
        setStatusHeight();
        mBtnBack = findViewById(R.id.btn_back);
        // The holder is its own click listener, so back clicks arrive in onClick below.
        mBtnBack.setOnClickListener(this);

        mThumb = (ImageView) findViewById(R.id.thumb);
        mActivityTitle = (TextView) findViewById(R.id.activity_title);
        prize_value = (TextView) findViewById(R.id.prize_value);
        shoujianren = (TextView) findViewById(R.id.shoujianren);
        dianhua = (TextView) findViewById(R.id.dianhua);
        dizhi = (TextView) findViewById(R.id.dizhi);
        yundanhao = (TextView) findViewById(R.id.yundanhao);
        kuaidigongsi = (TextView) findViewById(R.id.kuaidigongsi);
        wuliuxinxi = (TextView) findViewById(R.id.wuliuxinxi);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void loadData() {
        ImgLoader.display(mContext, bean.getThumb(), mThumb);
        mActivityTitle.setText(bean.getWinningPrize());
        prize_value.setText(bean.getPrizeValue());

        // The header fields above come from the bean without waiting, so only the delivery record
        // needs a server round trip.
        MainHttpUtil.getMyWinningPrizeInfo(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code leaves every delivery view as it was, and on success only
                // info[0] is read, parsed as one JSON object.
                if (code == 0) {
                    String info0 = info[0];
                    JSONObject object = JSONObject.parseObject(info0);

                    shoujianren.setText("收件人：" + object.getString("real_name"));
                    dianhua.setText("联系电话：" + object.getString("mobile"));
                    dizhi.setText("详细地址：" + object.getString("address"));
                    // Shipping status starts as the not-yet-shipped label; only a non-empty
                    // express_sn replaces it and fills the courier and trace views, which
                    // otherwise stay untouched.
                    yundanhao.setText("待发货");

                    String express_sn = object.getString("express_sn");
                    if (!express_sn.equals("")) {
                        yundanhao.setText("运单号：" + object.getString("express_sn"));
                        kuaidigongsi.setText("快递公司：" + object.getString("express_company"));
                        String xinxi = "";
                        // express_traces holds a JSON array as a string, and each entry adds its
                        // message and time followed by a blank line, so two traces give msg1,
                        // time1, blank, msg2, time2, blank.
                        JSONArray traces = JSONArray.parseArray(object.getString("express_traces"));
                        if (traces.size() > 0) {
                            for (int i = 0; i < traces.size(); i++) {
                                JSONObject jsonObject = JSONObject.parseObject(traces.getString(i));
                                xinxi += jsonObject.getString("express_msg") + "\n" + jsonObject.getString("express_time") + "\n\n";
                            }

                            wuliuxinxi.setText(xinxi);
                        } else {
                            wuliuxinxi.setText("暂无跟踪记录");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // Cancels the request registered under this tag, so its callback is not left pending after
        // the holder is released.
        MainHttpUtil.cancel("getMyWinningPrizeInfo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent's teardown so the request is cancelled whenever the holder is
        // destroyed.
        release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, a back click does nothing.
        if (id == com.pelbelia.im.R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        }
    }


    public interface ActionListener {
        void onCloseClick();
    }

}
