/*
 * Shows a bottom sheet listing activities, loaded from LiveHttpUtil.getActivityList. The list
 * loads once as soon as the view is set up, then every 5 seconds through a self-reposting Handler
 * runnable that onDestroy removes. Tapping an item closes this sheet and opens
 * ChouJiangTanChuangDialogFragment. That dialog gets the item's id, title, score and period, plus
 * the live uid and stream from this fragment's own arguments. The adapter's refresh action calls
 * the same loader, gated by the cishu counter.
 */
package com.pelbelia.live.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.activity.LiveActivity;
import com.pelbelia.live.adapter.LuckListAdapter;
import com.pelbelia.live.bean.LuckBean;
import com.pelbelia.live.http.LiveHttpUtil;

import java.util.List;

public class ChouJiangListDialogFragment extends AbsDialogFragment {
    Handler handler=new Handler();
    // Reloads the activity list every 5 seconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            shuaxin();
            // Reposting from inside run keeps the loop going. removeCallbacks in onDestroy is the
            // only place that stops it.
            handler.postDelayed(this, 5000);
        }
    };
    private RecyclerView mRecyclerView;
    private LuckListAdapter adapter;
    private String mLiveUid;
    private String mStream;
    /**
     * cishu is 0 when a manual refresh may start. onRefreshClick raises it to 1, and only a load
     * with code 0 and at least one item sets it back to 0.
     */
    private int cishu=0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choujiangliebiao;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet is full width, a fixed 400dp tall and pinned to the bottom, using the
        // bottom-to-top window animation.
        params.height = DpUtil.dp2px(400);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle bundle = getArguments();
        // Without arguments the fragment stays empty: no adapter is set and the refresh loop never
        // starts.
        if (bundle == null) {
            return;
        }
        mRecyclerView= (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mLiveUid = bundle.getString("liveUid");
        mStream = bundle.getString("stream");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter=new LuckListAdapter(mContext, mLiveUid, mStream);
        adapter.setOnItemClickListener(new OnItemClickListener<LuckBean>() {
            @Override
            public void onItemClick(LuckBean bean, int position) {
                // This sheet is dismissed before the detail dialog is shown. Both casts require
                // the host context to be a LiveActivity.
                dismiss();
                ChouJiangTanChuangDialogFragment dialogFragment =new ChouJiangTanChuangDialogFragment();
                dialogFragment.setLifeCycleListener((LiveActivity)mContext);
                Bundle bundle =new Bundle();
                // zhibojian set to true makes the detail dialog post a system message to the host
                // activity after a successful join, instead of showing its note text.
                bundle.putBoolean("zhibojian", true);
                bundle.putString("activity_id", bean.getId());
                bundle.putString("live_uid", mLiveUid);
                bundle.putString("stream", mStream);
                // The detail dialog colours this text from index 5 up to length-19. So it must
                // keep exactly this shape: a 5-character prefix, the title, a newline and the
                // 19-character notice.
                bundle.putString("jiangpinmingcheng", "奖品名称：".concat(bean.getTitle()).concat("\n")
                .concat("积分消耗后对应购买的产品不接受退货退款"));
                bundle.putString("duihuan", "确认消耗"+bean.getJoinScore()+"积分兑换");
                bundle.putString("title", bean.getTitle());
                bundle.putString("jifen", bean.getJoinScore());
                bundle.putString("qihao", bean.getActivityPeriods());
                dialogFragment.setArguments(bundle);
                dialogFragment.show(((LiveActivity) mContext).getSupportFragmentManager(), "ChouJiangTanChuangDialogFragment");
            }
        });
        adapter.setActionListener(new LuckListAdapter.ActionListener() {
            @Override
            public void onRefreshClick() {
                // For example, the first tap with cishu at 0 loads and sets cishu to 1. Further
                // taps do nothing until a successful non-empty load resets it, so an error or
                // empty reply keeps manual refresh blocked until a later periodic load succeeds.
                if (cishu<=0){
                    shuaxin();
                    cishu++;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // A delay of 0 queues the first load right away; after that the runnable reschedules
        // itself.
        handler.postDelayed(runnable, 0);
    }

    private void shuaxin(){
        LiveHttpUtil.getActivityList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An error code or an empty array leaves the list already shown unchanged.
                if (code == 0 && info.length > 0) {
                    cishu=0;
                    // Each info entry is a JSON object string. They are gathered into one array
                    // and reparsed so fastjson maps them all to LuckBean in one call.
                    JSONArray jsonArray=new JSONArray();
                    for(int i =0 ; i<info.length ; i++){
                        jsonArray.add(JSON.parseObject(info[i]));
                    }
                    List<LuckBean> luck = JSON.parseArray(jsonArray.toString(), LuckBean.class);
                    adapter.refreshList(luck);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any further scheduled reloads once the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
