/*
 * Shows the drawing results for one activity period: the prize calculations, a ranked list of
 * entries, and a congratulation dialog when the current user has won. The DataHelper given to
 * CommonRefreshView requests the drawing for activity_id and activity_periods. Its processData
 * parses the response and fills the header text views. It also stores the lucky_member array in a
 * field before returning the list items. onRefreshSuccess then reads that field, so it sees
 * whatever the last processData stored. When a win is shown, the hosting context must be a
 * KaiJiangXiangQingActivity.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.KaiJiangXiangQingActivity;
import com.pelbelia.main.adapter.KaiJiangXiangQingAdapter;
import com.pelbelia.main.bean.KaiJiangXiangQingBean;
import com.pelbelia.main.dialog.GongXi;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class KaiJiangXiangQingViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private  String activity_id;
    private   String activity_periods;
    private   String activity_title;
    /**
     * When false the win dialog is never shown, even if the user's uid is among the winners.
     */
    private   boolean my;
    private ActionListener mActionListener;
    private View mBtnBack;
    private TextView qishu;
    private TextView yidengjiang;
    private TextView erdengjiang;
    private TextView sandengjiang;
    private TextView biaoti;
    private TextView yidengjiangdengyu;
    private TextView erdengjiangdengyu;
    private TextView sandengjiangdengyu;
    private TextView dangqianhaoma;
    private TextView qiuheshuoming;
    private CommonRefreshView mRefreshView;
    private KaiJiangXiangQingAdapter mAdapter;
    /**
     * Winner uids ordered by prize rank, replaced on each processData; it starts empty, so
     * onRefreshSuccess before any parse finds no match.
     */
    private JSONArray jsssonArray;
    /**
     * Set when a uid match is found and never cleared in this class, so once true it stays true
     * for this holder.
     */
    private  boolean tanchuan=false;

    public KaiJiangXiangQingViewHolder(Context context, ViewGroup parentView,String activity_id,String activity_periods,String activity_title,boolean my) {
        super(context, parentView);
        this.activity_id = activity_id;
        this.activity_periods = activity_periods;
        this.activity_title = activity_title;
        this.my = my;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_kai_jiang_xiang_qing;
    }

    @Override
    public void init() {
        setStatusHeight();
        jsssonArray  = new JSONArray();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        qishu  = (TextView) findViewById(R.id.qishu);
        yidengjiang  = (TextView) findViewById(R.id.yidengjiang);
        erdengjiang  = (TextView) findViewById(R.id.erdengjiang);
        sandengjiang  = (TextView) findViewById(R.id.sandengjiang);
        biaoti  = (TextView) findViewById(R.id.biaoti);
        yidengjiangdengyu  = (TextView) findViewById(R.id.yidengjiangdengyu);
        erdengjiangdengyu  = (TextView) findViewById(R.id.erdengjiangdengyu);
        sandengjiangdengyu  = (TextView) findViewById(R.id.sandengjiangdengyu);
        dangqianhaoma  = (TextView) findViewById(R.id.dangqianhaoma);
        qiuheshuoming  = (TextView) findViewById(R.id.qiuheshuoming);
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new KaiJiangXiangQingAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<KaiJiangXiangQingBean>() {
            @Override
            public RefreshAdapter<KaiJiangXiangQingBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new KaiJiangXiangQingAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getActivityDrawingInfo(p,activity_id,activity_periods,callback);
            }

            @Override
            public List<KaiJiangXiangQingBean> processData(String[] info) {
                // Only info[0] is read; it must be an object holding a list array for the rows and
                // an info object for the header.
                JSONObject array = JSON.parseObject(info[0]);
                JSONArray jsonArray = new JSONArray();
                // Each list entry gets a ming field holding its 1-based position, so the third
                // entry gets "3".
                for (int i = 0; i < JSON.parseArray(array.getString("list")).size(); i++) {
                    JSONObject obj = JSON.parseObject(JSON.parseArray(array.getString("list")).get(i).toString());
                    obj.put("ming",String.valueOf(i+1));
                    jsonArray.add(obj);
                }

                // info supplies join_time_sum, base_lucky_no and the arrays base_plus_no and
                // lucky_no. Both arrays must hold at least three entries, because indexes 0 to 2
                // are read for the three prize rows.
                JSONObject objj = JSON.parseObject(array.getString("info"));
                String  join_time_sum =  objj.getString("join_time_sum");
                String  base_lucky_no =  objj.getString("base_lucky_no");
                SpannableString spannableStr = new SpannableString("本期求和为：" + join_time_sum+"（即为100条的参与时间时分秒毫秒之和）得最后两位基础号码为："+base_lucky_no);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff2154"));
                // Offset 6 is the length of the six-character prefix, so the red 14 dp span covers
                // exactly join_time_sum; with a sum of 1234 it runs from 6 to 10.
                spannableStr.setSpan(colorSpan, 6,  ("本期求和为：" + join_time_sum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(new AbsoluteSizeSpan(14,true), 6, ("本期求和为：" + join_time_sum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff2154"));
                // This span starts after the whole fixed explanation and ends at the end of the
                // string, so it covers just base_lucky_no.
                spannableStr.setSpan(colorSpan2, ("本期求和为：" + join_time_sum +"（即为100条的参与时间时分秒毫秒之和）得最后两位基础号码为：").length(),  ("本期求和为：" + join_time_sum+"（即为100条的参与时间时分秒毫秒之和）得最后两位基础号码为："+base_lucky_no).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(new AbsoluteSizeSpan(14,true),  ("本期求和为：" + join_time_sum +"（即为100条的参与时间时分秒毫秒之和）得最后两位基础号码为：").length(),  ("本期求和为：" + join_time_sum+"（即为100条的参与时间时分秒毫秒之和）得最后两位基础号码为："+base_lucky_no).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                dangqianhaoma.setText(objj.getString("base_lucky_no"));
                qiuheshuoming.setText(spannableStr);
                // Each prize row pairs base_plus_no and lucky_no at the same index; a base of 37
                // and an offset of 5 give the left text "37 + 5 = ", with the lucky_no entry shown
                // beside it.
                yidengjiang.setText(objj.getString("base_lucky_no") +" + "+ objj.getJSONArray("base_plus_no").getString(0)+" = ");
                yidengjiangdengyu.setText(objj.getJSONArray("lucky_no").getString(0));
                erdengjiang.setText(objj.getString("base_lucky_no") +" + "+ objj.getJSONArray("base_plus_no").getString(1)+" = ");
                erdengjiangdengyu.setText(objj.getJSONArray("lucky_no").getString(1));
                sandengjiang.setText(objj.getString("base_lucky_no") +" + "+ objj.getJSONArray("base_plus_no").getString(2)+" = ");
                sandengjiangdengyu.setText(objj.getJSONArray("lucky_no").getString(2));
                jsssonArray =    objj.getJSONArray("lucky_member");
                return JSON.parseArray(jsonArray.toString(), KaiJiangXiangQingBean.class);
            }

            @Override
            public void onRefreshSuccess(List<KaiJiangXiangQingBean> list, int listCount) {
                // a keeps the last index whose uid matches the current user; if none match it
                // stays 0.
                int a =0;
                for(int i =0;i<jsssonArray.size();i++){
                    if(jsssonArray.getString(i).equals(CommonAppConfig.getInstance().getUid())){
                        a = i;
                        tanchuan=true;
                    }
                }
                if(my&&tanchuan){
                    String  asas ="";
                    // Index 0, 1 and 2 select the first, second and third prize names; a higher
                    // index leaves the name empty.
                    if(a ==0 ){
                        asas ="一等奖";
                    }else if(a ==1){
                        asas ="二等奖";
                    }else if(a ==2){
                        asas ="三等奖";
                    }

                    GongXi gongXi  = new GongXi();
                    // These casts require the host to be a KaiJiangXiangQingActivity, which also
                    // receives the dialog's lifecycle callbacks.
                    gongXi.setLifeCycleListener((KaiJiangXiangQingActivity) mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("jiangpinmingcheng","恭喜你中了"+asas);
                    gongXi.setArguments(bundle);
                    gongXi.show(((KaiJiangXiangQingActivity) mContext).getSupportFragmentManager(), "GongXi");
                }
                // The period and title are set after each successful refresh; a null or empty
                // title keeps whatever biaoti already shows.
                qishu.setText("第"+activity_periods+"期");
                if(activity_title!=null&&!activity_title.equals("")){
                    biaoti.setText(activity_title);
                }

            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<KaiJiangXiangQingBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {

            }


        });




    }

    @Override
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.initData();
        }

    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onCloseClick();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        }

    }

    @Override
    public void release() {
        // Called from onDestroy after the parent's teardown, so a drawing request still in flight
        // is cancelled with the screen.
        MainHttpUtil.cancel("getActivityDrawingInfo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }
}
