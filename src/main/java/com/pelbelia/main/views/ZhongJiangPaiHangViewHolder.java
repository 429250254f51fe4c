/*
 * Shows one points ranking, chosen by the board code given at construction, as a list with a
 * header. The header shows the current user's own entry and the first three ranked entries; the
 * adapter rows show everyone from fourth place on. The DataHelper's loadData records the page and
 * fetches the whole board through MainHttpUtil.getPodcastRank. processData splits the response
 * into my_rank and rank_list, keeps the user's entry and the top three in fields, and returns the
 * rest as rows. onRefreshSuccess then reads those fields to fill the header views that init looked
 * up from the adapter's head view.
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
import com.pelbelia.live.views.AbsUserHomeViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.ZhongJiangPaiHangAdapter;
import com.pelbelia.main.bean.JiFenPaiHangBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhongJiangPaiHangViewHolder extends AbsUserHomeViewHolder implements OnItemClickListener<JiFenPaiHangBean>, View.OnClickListener {
    private CommonRefreshView mRefreshView;
    private ZhongJiangPaiHangAdapter mAdapter;
    /**
     * Filled by processData from the my_rank object; onRefreshSuccess reads it, so it must already
     * be set by the time the refresh succeeds.
     */
    private JiFenPaiHangBean mMyZhongJiangPaiHangBean;
    /**
     * Holds at most the first three entries of rank_list, which go to the header instead of the
     * list.
     */
    private List<JiFenPaiHangBean> qiansanlist;
    private TextView rank;
    private ImageView avatar_thumb;
    private TextView user_nicename;
    private TextView total_value;
    private ImageView pai_yi_avatar_thumb;
    private ImageView pai_er_avatar_thumb;
    private ImageView pai_san_avatar_thumb;
    private TextView pai_yi_name;
    private TextView pai_er_name;
    private TextView pai_san_name;
    private TextView pai_yi_jinbi;
    private TextView pai_er_jinbi;
    private TextView pai_san_jinbi;
    private int type = 0;//0:总榜，1:日榜，2:周榜，3:月榜
    /**
     * Last page number passed to loadData; processData checks it because the request itself
     * carries no page.
     */
    private int mPage;


    public ZhongJiangPaiHangViewHolder(Context context, ViewGroup parentView,
                                       int rankType) {
        super(context, parentView);
        // Kept as the board code that loadData sends, using the codes listed on the type field.
        this.type = rankType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_zhong_jiang_pai_hang;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ZhongJiangPaiHangAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<JiFenPaiHangBean>() {
            @Override
            public RefreshAdapter<JiFenPaiHangBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new ZhongJiangPaiHangAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void onRefreshSuccess(List<JiFenPaiHangBean> list, int listCount) {
                // Header line for the current user, built from the my_rank entry.
                rank.setText(mMyZhongJiangPaiHangBean.getRank());
                ImgLoader.display(mContext, mMyZhongJiangPaiHangBean.getAvatarThumb(), avatar_thumb);
                user_nicename.setText(mMyZhongJiangPaiHangBean.getUserNicename());
                total_value.setText(mMyZhongJiangPaiHangBean.getSumScore() + "积分");
                // Each larger block rewrites the earlier slots and fills one more. With 2 entries,
                // the first and second slots are set and the third stays empty.
                pai_yi_avatar_thumb.setImageDrawable(null);
                pai_yi_name.setText("");
                pai_yi_jinbi.setText("");
                pai_er_avatar_thumb.setImageDrawable(null);
                pai_er_name.setText("");
                pai_er_jinbi.setText("");
                pai_san_avatar_thumb.setImageDrawable(null);
                pai_san_name.setText("");
                pai_san_jinbi.setText("");
                // All three slots are blanked above, so a refresh that returns fewer entries than
                // the previous one leaves no stale names or scores in the unused slots.
                if (qiansanlist.size() > 0) {
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jinbi.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                }
                if (qiansanlist.size() > 1) {
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jinbi.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(1).getAvatarThumb(), pai_er_avatar_thumb);
                    pai_er_name.setText(qiansanlist.get(1).getUserNicename());
                    pai_er_jinbi.setText(qiansanlist.get(1).getSumScore().concat("积分"));
                }
                if (qiansanlist.size() > 2) {
                    ImgLoader.display(mContext, qiansanlist.get(0).getAvatarThumb(), pai_yi_avatar_thumb);
                    pai_yi_name.setText(qiansanlist.get(0).getUserNicename());
                    pai_yi_jinbi.setText(qiansanlist.get(0).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(1).getAvatarThumb(), pai_er_avatar_thumb);
                    pai_er_name.setText(qiansanlist.get(1).getUserNicename());
                    pai_er_jinbi.setText(qiansanlist.get(1).getSumScore().concat("积分"));
                    ImgLoader.display(mContext, qiansanlist.get(2).getAvatarThumb(), pai_san_avatar_thumb);
                    pai_san_name.setText(qiansanlist.get(2).getUserNicename());
                    pai_san_jinbi.setText(qiansanlist.get(2).getSumScore().concat("积分"));
                }
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<JiFenPaiHangBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                mPage = p;
                // Only the board code is sent, not p, so every page request gets the same full
                // board back.
                MainHttpUtil.getPodcastRank(String.valueOf(type), callback);
            }

            @Override
            public List<JiFenPaiHangBean> processData(String[] info) {
                // Pages after the first return no rows, so the entries already listed are not
                // appended again. For example, a load-more call with p = 2 yields an empty list.
                if (mPage > 1) {
                    return new ArrayList<>();
                }
                // Only the first element of info is read; it holds both the my_rank object and the
                // rank_list array.
                JSONObject info1 = JSON.parseObject(info[0]);
                mMyZhongJiangPaiHangBean = JSON.parseObject(info1.getString("my_rank"),JiFenPaiHangBean.class);
                List<JiFenPaiHangBean> mMyZhongJiangPaiHangList = JSON.parseArray(info1.getString("rank_list"), JiFenPaiHangBean.class);
                // rank_list is parsed three times. The second and third results are cleared at
                // once and serve only as empty lists for the loop below to fill.
                qiansanlist = JSON.parseArray(info1.getString("rank_list"), JiFenPaiHangBean.class);
                qiansanlist.clear();
                List<JiFenPaiHangBean> yuanabLIST = JSON.parseArray(info1.getString("rank_list"), JiFenPaiHangBean.class);
                yuanabLIST.clear();
                // Splits by index: with 5 entries, indices 0 to 2 go to the header and indices 3
                // and 4 become list rows. With 2 entries, both go to the header and the list stays
                // empty.
                for (int i = 0; i < mMyZhongJiangPaiHangList.size(); i++) {
                    if (i < 3) {
                        qiansanlist.add(mMyZhongJiangPaiHangList.get(i));
                    } else {
                        yuanabLIST.add(mMyZhongJiangPaiHangList.get(i));
                    }
                }
                return yuanabLIST;
            }
        });

        // These lookups run after the helper is set but still inside init, before any data
        // arrives. They expect the adapter's head view to contain all of these ids.
        View headView = mAdapter.getHeadView();
        rank = ((TextView) headView.findViewById(R.id.rank));
        avatar_thumb = ((ImageView) headView.findViewById(R.id.avatar_thumb));
        user_nicename = ((TextView) headView.findViewById(R.id.user_nicename));
        total_value = ((TextView) headView.findViewById(R.id.total_value));
        pai_yi_avatar_thumb = ((ImageView) mAdapter.getHeadView().findViewById(R.id.pai_yi_avatar_thumb));
        pai_er_avatar_thumb = ((ImageView) mAdapter.getHeadView().findViewById(R.id.pai_er_avatar_thumb));
        pai_san_avatar_thumb = ((ImageView) mAdapter.getHeadView().findViewById(R.id.pai_san_avatar_thumb));

        pai_yi_name = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_yi_name));
        pai_er_name = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_er_name));
        pai_san_name = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_san_name));

        pai_yi_jinbi = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_yi_jinbi));
        pai_er_jinbi = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_er_jinbi));
        pai_san_jinbi = ((TextView) mAdapter.getHeadView().findViewById(R.id.pai_san_jinbi));

    }

    @Override
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    public void release() {
        // The tag names the same request that loadData issues, so a pending board load is dropped
        // on destroy.
        MainHttpUtil.cancel("getPodcastRank");

    }

    @Override
    public void onItemClick(JiFenPaiHangBean bean, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
