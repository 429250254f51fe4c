/*
 * Opens a centred, 300dp wide dialog that joins one activity through LiveHttpUtil.joinActivity,
 * then rearranges its own views to show the outcome. Every input comes from the arguments Bundle.
 * The prefilled prize text and button label are shown on open, and activity_id, live_uid and
 * stream are sent when the join button is tapped. The response code selects one of four view
 * states: 0, 1002, 1003 or any other code. Each state toggles which views are visible and fills
 * them from the response. The close button also notifies an optional ActionListener before
 * dismissing.
 */
package com.pelbelia.live.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.common.utils.RouteUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.activity.LiveActivity;
import com.pelbelia.live.http.LiveHttpUtil;

public class ChouJiangTanChuangDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    /**
     * All view fields are looked up in onActivityCreated and stay null if the fragment has no
     * arguments.
     */
    private TextView shengyujifen;
    private TextView canyuduihuan;
    private TextView haode;
    private TextView jiangpinmingcheng;
    private TextView duihuan;
    private ImageView duihao;
    private TextView shuoming;
    private TextView xingyunhao;
    private TextView quxiao;
    private TextView shijianbianma;
    private TextView qihao;
    private LinearLayout gouwuzu;
    private TextView qugouwu;
    /**
     * Optional. Only the haode button calls it, and a null listener is skipped.
     */
    private ActionListener mActionListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choujiang;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle bundle = getArguments();
        // Returning here leaves every view field unbound and no click handler attached, so the
        // dialog shows its bare layout.
        if (bundle == null) {
            return;
        }
        jiangpinmingcheng = (TextView) mRootView.findViewById(R.id.jiangpinmingcheng);
        duihuan = (TextView) mRootView.findViewById(R.id.duihuan);
        canyuduihuan = (TextView) mRootView.findViewById(R.id.canyuduihuan);
        haode = (TextView) mRootView.findViewById(R.id.haode);
        duihuan.setText(bundle.getString("duihuan"));

        // Highlights the prize title between the "奖品名称：" prefix and the trailing notice
        String shuzhuang = bundle.getString("jiangpinmingcheng");
        // This relies on the caller's exact format. For title "Cup" the text is 5+3+1+19 = 28
        // characters, so the red span covers indices 5 to 9: "Cup" plus the newline.
        SpannableString spannableString = new SpannableString(shuzhuang);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 5, shuzhuang.length()-19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        jiangpinmingcheng.setText(spannableString);

        gouwuzu = (LinearLayout) mRootView.findViewById(R.id.gouwuzu);
        qugouwu = (TextView) mRootView.findViewById(R.id.qugouwu);
        quxiao = (TextView) mRootView.findViewById(R.id.quxiao);
        shengyujifen = (TextView) mRootView.findViewById(R.id.shengyujifen);
        qihao = (TextView) mRootView.findViewById(R.id.qihao);
        duihao = (ImageView) mRootView.findViewById(R.id.duihao);
        shijianbianma = (TextView) mRootView.findViewById(R.id.shijianbianma);
        shuoming = (TextView) mRootView.findViewById(R.id.shuoming);
        xingyunhao = (TextView) mRootView.findViewById(R.id.xingyunhao);

        // Each tap sends a new join request. The bundle is final so this callback can still read
        // the ids, title and period when the reply arrives.
        duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveHttpUtil.joinActivity(bundle.getString("activity_id"), bundle.getString("live_uid"), bundle.getString("stream"), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code==0){
                            // On code 0 the first info entry carries lucky_no (an array),
                            // remaining_score and, optionally, join_time_format.
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            shengyujifen.setVisibility(View.VISIBLE);
                            qihao.setVisibility(View.VISIBLE);
                            SpannableString CY = new SpannableString("参与成功");
                            // Both spans cover all four characters of the heading, making it red
                            // and 16dip.
                            CY.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            CY.setSpan(new AbsoluteSizeSpan(16, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            canyuduihuan.setText(CY);
                            // Copies every lucky_no entry into strings, though only the last one
                            // is displayed below.
                            String[] haoma=new String[jsonObject.getJSONArray("lucky_no").size()];
                            for (int i=0; i<jsonObject.getJSONArray("lucky_no").size(); i++){
                                haoma[i]=jsonObject.getJSONArray("lucky_no").get(i).toString();
                            }
                            String qihaos = "活动期号：" + bundle.getString("qihao");
                            // This local shadows the qihao field, which is why the field is
                            // reached through ChouJiangTanChuangDialogFragment.this. Indices 0 to
                            // 3 turn grey, and from index 4 (the colon) to the end turn black, all
                            // at 12dip.
                            SpannableString qihao = new SpannableString(qihaos);
                            qihao.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            qihao.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            qihao.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 4, qihaos.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            qihao.setSpan(new AbsoluteSizeSpan(12, true), 4, qihaos.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ChouJiangTanChuangDialogFragment.this.qihao.setText(qihao);

                            // Only the last lucky number is shown. For example, lucky_no
                            // ["12","37"] displays 37, which is coloured red from index 5, just
                            // after the 5-character prefix.
                            String xingyunhaom = "幸运号码：" + haoma[haoma.length-1];
                            SpannableString xingyunhao = new SpannableString(xingyunhaom);
                            xingyunhao.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            xingyunhao.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            xingyunhao.setSpan(new ForegroundColorSpan(Color.parseColor("#fe0000")), 5, xingyunhaom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            xingyunhao.setSpan(new AbsoluteSizeSpan(12, true), 5, xingyunhaom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ChouJiangTanChuangDialogFragment.this.xingyunhao.setText(xingyunhao);

                            ChouJiangTanChuangDialogFragment.this.xingyunhao.setVisibility(View.VISIBLE);
                            // The prize text is hidden so the result lines (period, lucky number,
                            // remaining score, time) take its place.
                            jiangpinmingcheng.setVisibility(View.GONE);
                            String iiii = "剩余积分：" + jsonObject.get("remaining_score").toString();
                            SpannableString iiiichuli = new SpannableString(iiii);
                            iiiichuli.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            iiiichuli.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            iiiichuli.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, iiii.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            iiiichuli.setSpan(new AbsoluteSizeSpan(12, true), 5, iiii.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            shengyujifen.setText(iiiichuli);
                            // s stays empty when the reply has no join_time_format.
                            String s = "";
                            if (jsonObject.get("join_time_format")!=null){
                                s=jsonObject.getString("join_time_format");
                            }
                            String shijianbianmaa = "时间编码："+ s;
                            SpannableString buxiugai = new SpannableString(shijianbianmaa);
                            buxiugai.setSpan(new ForegroundColorSpan(Color.parseColor("#808080")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            buxiugai.setSpan(new AbsoluteSizeSpan(12, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The black colour stops two characters short of the end, while the
                            // size span covers everything after the prefix. Math.max keeps the end
                            // at 5 or more, so an empty time gives a zero-length span. For
                            // example, time "ab12" makes a 9-character string: black over 5 to 7,
                            // size over 5 to 9.
                            buxiugai.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, Math.max(5, shijianbianmaa.length()-2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            buxiugai.setSpan(new AbsoluteSizeSpan(12, true), 5, shijianbianmaa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            shijianbianma.setText(buxiugai);
                            shijianbianma.setVisibility(View.VISIBLE);
                            // The list sheet always passes true. The cast then requires the host
                            // to be a LiveActivity, and the message names the current user and the
                            // prize title.
                            if (bundle.getBoolean("zhibojian", false)){
                                ((LiveActivity)mContext).sendSystemMessage(CommonAppConfig.getInstance().getUserBean().getUserNiceName()+" 参与了 "+bundle.getString("title")+" 抽奖");
                            }
                            else {
                                shuoming.setVisibility(View.VISIBLE);
                                shuoming.setText(""
                                        .concat("可在“我的抽奖”内查看详情")
                                        .concat("\n")
                                        .concat("积分消耗后对应购买的产品不接受退货退款"));
                            }
                            // The success state shows the check mark and close button, and hides
                            // the join button, the shopping group and cancel.
                            duihao.setVisibility(View.VISIBLE);
                            haode.setVisibility(View.VISIBLE);
                            duihuan.setVisibility(View.GONE);
                            gouwuzu.setVisibility(View.GONE);
                            quxiao.setVisibility(View.GONE);
                        }
                        else if (code==1002){
                            // Code 1002 shows a fixed heading and puts the server message in place
                            // of the prize text, leaving only the close button.
                            canyuduihuan.setText("开奖中");
                            jiangpinmingcheng.setText(msg);
                            duihuan.setVisibility(View.GONE);
                            gouwuzu.setVisibility(View.GONE);
                            haode.setVisibility(View.VISIBLE);
                            duihao.setVisibility(View.GONE);
                            shijianbianma.setVisibility(View.GONE);
                            xingyunhao.setVisibility(View.GONE);
                            jiangpinmingcheng.setVisibility(View.VISIBLE);
                            quxiao.setVisibility(View.GONE);
                        }
                        else if (code==1003){
                            // Code 1003 shows the 积分不足 heading with the server message, hides
                            // close and join, and shows the shopping group and cancel instead.
                            shuoming.setVisibility(View.GONE);
                            shengyujifen.setVisibility(View.GONE);
                            canyuduihuan.setText("积分不足");
                            jiangpinmingcheng.setText(msg);
                            haode.setVisibility(View.GONE);
                            duihuan.setVisibility(View.GONE);
                            gouwuzu.setVisibility(View.VISIBLE);
                            quxiao.setVisibility(View.VISIBLE);
                            // The shopping link gets its listener only in this branch, so it does
                            // nothing before a 1003 reply.
                            qugouwu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RouteUtil.forward("/main/QuanBuShangPinActivity");
                                }
                            });
                            duihao.setVisibility(View.GONE);
                            shijianbianma.setVisibility(View.GONE);
                            xingyunhao.setVisibility(View.GONE);
                            jiangpinmingcheng.setVisibility(View.VISIBLE);
                        }
                        else {
                            // Any other code shows the 参与失败 heading with the server message and
                            // leaves only the close button.
                            canyuduihuan.setText("参与失败");
                            jiangpinmingcheng.setText(msg);
                            duihuan.setVisibility(View.GONE);
                            gouwuzu.setVisibility(View.GONE);
                            haode.setVisibility(View.VISIBLE);
                            duihao.setVisibility(View.GONE);
                            shijianbianma.setVisibility(View.GONE);
                            xingyunhao.setVisibility(View.GONE);
                            jiangpinmingcheng.setVisibility(View.VISIBLE);
                            quxiao.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // The close button notifies the listener first, then dismisses.
        haode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onCloseClick();
                }
                dismiss();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without notifying the ActionListener, unlike the close button.
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.duihuan) {
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending join request under the "joinActivity" tag before teardown, so a late
        // reply does not update views of a destroyed dialog.
        LiveHttpUtil.cancel("joinActivity");
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Callback for the close button, registered through setActionListener.
     */
    public interface ActionListener {
        void onCloseClick();
    }
}
