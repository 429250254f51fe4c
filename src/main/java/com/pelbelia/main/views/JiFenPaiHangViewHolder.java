/*
 * Shows the points ranking: one request returns the current user's own rank and the ranked list.
 * The first three entries fill fixed slots in the adapter's header view, and entries from the
 * fourth on become list rows. init wires a CommonRefreshView to a JiFenPaiHangAdapter through a
 * DataHelper and looks up the top-three slot views in the header once. processData stores the
 * user's rank and the top three in fields, and onRefreshSuccess then writes them into the header,
 * so those fields pass data between the two callbacks. release cancels the pending ranking request
 * and runs again from onDestroy.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.JiFenPaiHangAdapter;
import com.pelbelia.main.bean.JiFenPaiHangBean;
import com.pelbelia.main.bean.MyPaiHangBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

/**
 * 积分排行
 */

public class JiFenPaiHangViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JiFenPaiHangBean>, View.OnClickListener {
    /**
     * Paged list view that drives the request, parse and display callbacks; null until init runs.
     */
    private CommonRefreshView mRefreshView;
    private JiFenPaiHangAdapter mAdapter;

    /**
     * Header views for the current user's own entry; looked up again from the header on every
     * successful refresh.
     */
    private ImageView avatar_thumb;
    private TextView rank;
    private TextView user_nicename;
    private TextView sum_score;

    /**
     * Header slots for first, second and third place; found once at the end of init, then cleared
     * and refilled on each successful refresh.
     */
    private ImageView pai_yi_avatar_thumb;
    private ImageView pai_er_avatar_thumb;
    private ImageView pai_san_avatar_thumb;
    private TextView pai_yi_name;
    private TextView pai_er_name;
    private TextView pai_san_name;
    private TextView pai_yi_jifen;
    private TextView pai_er_jifen;
    private TextView pai_san_jifen;

    /**
     * First up to three ranking entries, written by processData and read by onRefreshSuccess.
     */
    private List<JiFenPaiHangBean> qiansanlist;
    /**
     * The current user's own ranking entry from the "my_rank" field, set in processData and shown
     * in onRefreshSuccess.
     */
    private MyPaiHangBean mMyPaiHangBean;
    /**
     * The page number of the load in progress.
     */
    private int mPage;

    public JiFenPaiHangViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ji_fen_pai_hang;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The same adapter instance is handed to the refresh view and returned by getAdapter, so
        // the header views looked up at the end of init belong to the list on screen.
        mAdapter = new JiFenPaiHangAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JiFenPaiHangBean>() {
            @Override
            public RefreshAdapter<JiFenPaiHangBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new JiFenPaiHangAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Records the page so processData can tell the first page from later ones; the
                // request takes no page number, so p is kept only for that check.
                mPage = p;
                MainHttpUtil.getPointRank("", callback);
            }

            @Override
            public List<JiFenPaiHangBean> processData(String[] info) {
                // Only the first element of info is read, and it must be an object holding both
                // "my_rank" and "rank_list".
                JSONObject obj = JSON.parseObject(info[0]);

                mMyPaiHangBean = JSON.parseObject(obj.getString("my_rank"), MyPaiHangBean.class);

                // The array is parsed three times to get one full source list plus two separate
                // lists of the same element type, which are emptied and then filled; clearing
                // those two leaves list_total intact. Example: five entries put indexes 0 to 2
                // into qiansanlist and 3 to 4 into the returned rows, while two entries fill
                // qiansanlist only and return no rows.
                List<JiFenPaiHangBean> list_total = JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                qiansanlist = JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                qiansanlist.clear();

                List<JiFenPaiHangBean> list_later_than_the_third = JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                list_later_than_the_third.clear();


                // 前三名单独展示在头部，其余进入列表
                for (int i = 0; i < list_total.size(); i++) {
                    if (i<3){
                        qiansanlist.add(list_total.get(i));
                    }else {
                        list_later_than_the_third.add(list_total.get(i));
                    }
                }

                // Only ranks four and lower become adapter rows. Later pages add no rows, as the
                // first page already holds the whole ranking.
                if (mPage > 1) {
                    list_later_than_the_third.clear();
                }
                return list_later_than_the_third;
            }

            @Override
            public void onRefreshSuccess(List<JiFenPaiHangBean> list, int listCount) {
                // 获取HeadView中的数据展示控件
                View headView = mAdapter.getHeadView();
                rank = headView.findViewById(R.id.rank);
                avatar_thumb = headView.findViewById(R.id.avatar_thumb);
                user_nicename = headView.findViewById(R.id.user_nicename);
                sum_score = headView.findViewById(R.id.sum_score);

                // rank, avatar_thumb, user_nicename, sum_score
                rank.setText(mMyPaiHangBean.getRank());
                ImgLoader.display(mContext, mMyPaiHangBean.getAvatarThumb(), avatar_thumb);
                user_nicename.setText(mMyPaiHangBean.getUserNicename());
                // Appends the points suffix, so a score of 120 shows as "120积分".
                sum_score.setText(mMyPaiHangBean.getSumScore() + "积分");


                // The size checks keep get(1) and get(2) in range when fewer than three users are
                // ranked. All slots are cleared first, so a slot beyond the list size stays empty.
                pai_yi_avatar_thumb.setImageDrawable(null);
                pai_er_avatar_thumb.setImageDrawable(null);
                pai_san_avatar_thumb.setImageDrawable(null);
                pai_yi_name.setText("");
                pai_er_name.setText("");
                pai_san_name.setText("");
                pai_yi_jifen.setText("");
                pai_er_jifen.setText("");
                pai_san_jifen.setText("");
                // Each branch fills every slot up to its own count. With two entries the first two
                // branches run, first and second place are set, and the third slot keeps its
                // cleared values.
                if (qiansanlist.size()>0){
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jifen.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                }

                if (qiansanlist.size()>1){
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jifen.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(1).getAvatarThumb(), pai_er_avatar_thumb);
                    pai_er_name.setText(qiansanlist.get(1).getUserNicename());
                    pai_er_jifen.setText(qiansanlist.get(1).getSumScore().concat("积分"));
                }

                if (qiansanlist.size()>2){
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jifen.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(1).getAvatarThumb(), pai_er_avatar_thumb);
                    pai_er_name.setText(qiansanlist.get(1).getUserNicename());
                    pai_er_jifen.setText(qiansanlist.get(1).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(2).getAvatarThumb(), pai_san_avatar_thumb);
                    pai_san_name.setText(qiansanlist.get(2).getUserNicename());
                    pai_san_jifen.setText(qiansanlist.get(2).getSumScore().concat("积分"));
                }

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JiFenPaiHangBean> list, int listCount) {

            }


        });

        // These slot views live in the adapter's header, so they are looked up only after the
        // adapter exists. onRefreshSuccess uses these fields without null checks, so init must
        // finish before any refresh result arrives.
        pai_yi_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_yi_avatar_thumb);
        pai_er_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_er_avatar_thumb);
        pai_san_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_san_avatar_thumb);

        pai_yi_name = mAdapter.getHeadView().findViewById(R.id.pai_yi_name);
        pai_er_name =  mAdapter.getHeadView().findViewById(R.id.pai_er_name);
        pai_san_name = mAdapter.getHeadView().findViewById(R.id.pai_san_name);

        pai_yi_jifen = mAdapter.getHeadView().findViewById(R.id.pai_yi_jifen);
        pai_er_jifen = mAdapter.getHeadView().findViewById(R.id.pai_er_jifen);
        pai_san_jifen = mAdapter.getHeadView().findViewById(R.id.pai_san_jifen);
    }

    @Override
    public void loadData() {
        // Does nothing if init has not run yet, because mRefreshView is only set there.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void onItemClick(JiFenPaiHangBean bean, int position) {
    }

    @Override
    public void release() {
        // Cancels the pending request tagged "getPointRank"; onDestroy calls this after the base
        // teardown.
        MainHttpUtil.cancel("getPointRank");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
}
