/*
 * Shows a points ranking: the signed-in user's own rank and the top three entries in the list's
 * header view, and every later entry as rows of the list below. init wires a CommonRefreshView to
 * a JiFenPaiHangAdapter through an anonymous DataHelper, and loadData starts a refresh, so init
 * has to run before loadData. Each refresh sends one ranking request. processData then parses the
 * reply into mMyPaiHangBean, qiansanlist and the returned rows, and onRefreshSuccess copies the
 * first two into the header. The header's top-three views are looked up once at the end of init
 * and reused on every refresh.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Child page holder whose header is filled from two fields that processData sets and
 * onRefreshSuccess reads, so both belong to the same refresh.
 */
public class JiFenLaiYuanMingXiViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<JiFenPaiHangBean>, View.OnClickListener {

    private CommonRefreshView mRefreshView;
    private JiFenPaiHangAdapter mAdapter;

    private TextView rank;
    private ImageView avatar_thumb;
    private TextView user_nicename;
    private TextView sum_score;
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
     * The user's own entry from the latest reply's my_rank object; it stays null until the first
     * processData.
     */
    private MyPaiHangBean mMyPaiHangBean;
    /**
     * The first three entries of the latest rank_list, rebuilt on every page-1 processData.
     */
    private List<JiFenPaiHangBean> qiansanlist;



    public JiFenLaiYuanMingXiViewHolder(Context context, ViewGroup parentView) {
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
        mAdapter = new JiFenPaiHangAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JiFenPaiHangBean>() {
            @Override
            public RefreshAdapter<JiFenPaiHangBean> getAdapter() {
                // Lazily recreates the adapter only if it is null; after init it already holds the
                // one set on the refresh view.
                if (mAdapter == null) {
                    mAdapter = new JiFenPaiHangAdapter(mContext);
                }
                return mAdapter;
            }

            // Page of the latest loadData call, read by the next processData to tell a first load
            // from a later one.
            private int mPage;

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number p is not sent. Every load makes the same ranking request, with
                // an empty first argument. p is kept so that processData adds nothing after page 1.
                mPage = p;
                MainHttpUtil.getPointRank("", callback);
            }


            @Override
            public List<JiFenPaiHangBean> processData(String[] info) {
                // Example: a load-more with p = 2 returns an empty list without reading info, so
                // no rows are added and mMyPaiHangBean and qiansanlist keep their page-1 values.
                if (mPage > 1) {
                    return new ArrayList<>();
                }

                // The reply's first string must be a JSON object holding my_rank and rank_list.
                JSONObject obj = JSON.parseObject(info[0]);
                mMyPaiHangBean = JSON.parseObject(obj.getString("my_rank"), MyPaiHangBean.class);
                List<JiFenPaiHangBean> bean =  JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                // qiansanlist and list are parsed from the same array and then cleared, so each
                // starts empty, with the element type set, before the loop below fills it.
                qiansanlist = JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                qiansanlist.clear();
                List<JiFenPaiHangBean> list =  JSON.parseArray(obj.getString("rank_list"), JiFenPaiHangBean.class);
                list.clear();
                // the first three go to the header, the rest to the list
                for (int i = 0; i < bean.size(); i++) {
                    if (i < 3) {
                        qiansanlist.add(bean.get(i));
                    } else {
                        list.add(bean.get(i));
                    }
                }

                // Example: rank_list with 5 entries puts indexes 0 to 2 in qiansanlist and returns
                // indexes 3 and 4, so the list shows 2 rows. With 3 or fewer entries the returned
                // list is empty.
                return list;
            }

            @Override
            public void onRefreshSuccess(List<JiFenPaiHangBean> list, int listCount) {
                // Own-rank views are looked up in the header on every refresh, unlike the
                // top-three views cached in init.
                View view = mAdapter.getHeadView();
                rank = view.findViewById(R.id.rank);
                avatar_thumb = view.findViewById(R.id.avatar_thumb);
                user_nicename = view.findViewById(R.id.user_nicename);
                sum_score = view.findViewById(R.id.sum_score);
                rank.setText(mMyPaiHangBean.getRank());
                ImgLoader.display(mContext, mMyPaiHangBean.getAvatarThumb(), avatar_thumb);
                user_nicename.setText(mMyPaiHangBean.getUserNicename());
                // Adds the points suffix to the score, so a score of 120 shows as "120积分".
                sum_score.setText(mMyPaiHangBean.getSumScore() + "积分");

                // Each check fills every slot the list has entries for. One entry fills the first
                // slot, two fill the first and second, three fill all three. All slots are cleared
                // first, so a slot beyond the list size stays empty.
                pai_yi_avatar_thumb.setImageDrawable(null);
                pai_er_avatar_thumb.setImageDrawable(null);
                pai_san_avatar_thumb.setImageDrawable(null);
                pai_yi_name.setText("");
                pai_er_name.setText("");
                pai_san_name.setText("");
                pai_yi_jifen.setText("");
                pai_er_jifen.setText("");
                pai_san_jifen.setText("");
                if (qiansanlist.size() > 0) {
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jifen.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                }
                if (qiansanlist.size() > 1) {
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jifen.setText(qiansanlist.get(0).getSumScore().concat("积分"));

                    ImgLoader.display(mContext, qiansanlist.get(1).getAvatarThumb(), pai_er_avatar_thumb);
                    pai_er_name.setText(qiansanlist.get(1).getUserNicename());
                    pai_er_jifen.setText(qiansanlist.get(1).getSumScore().concat("积分"));
                }
                if (qiansanlist.size() > 2) {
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

            // Failure and load-more callbacks are empty; because processData returns nothing after
            // page 1, a load-more never brings new rows.
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JiFenPaiHangBean> loadItemList, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });

        // These lookups run in init, before loadData can start a refresh, so onRefreshSuccess
        // finds the top-three views already assigned.
        pai_yi_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_yi_avatar_thumb);
        pai_er_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_er_avatar_thumb);
        pai_san_avatar_thumb = mAdapter.getHeadView().findViewById(R.id.pai_san_avatar_thumb);
        pai_yi_name = mAdapter.getHeadView().findViewById(R.id.pai_yi_name);
        pai_er_name = mAdapter.getHeadView().findViewById(R.id.pai_er_name);
        pai_san_name = mAdapter.getHeadView().findViewById(R.id.pai_san_name);
        pai_yi_jifen = mAdapter.getHeadView().findViewById(R.id.pai_yi_jifen);
        pai_er_jifen = mAdapter.getHeadView().findViewById(R.id.pai_er_jifen);
        pai_san_jifen = mAdapter.getHeadView().findViewById(R.id.pai_san_jifen);

    }

    @Override
    public void loadData() {
        // Does nothing if init has not yet created the refresh view.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void release() {
        // Cancels pending requests under the "getPointRank" tag; onDestroy also calls this.
        MainHttpUtil.cancel("getPointRank");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // release runs after the parent's teardown, so a pending ranking request is cancelled when
        // the holder is destroyed.
        release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }




    @Override
    public void onItemClick(JiFenPaiHangBean bean, int position) {

    }
}
