/*
 * Shows the goods-exchange home page as a refreshable list whose header holds a slide banner and a
 * three-column grid of recommended exchange goods. init wires a CommonRefreshView to a DataHelper,
 * and loadData starts a fetch through MainHttpUtil.exchangeHome. processData splits one response
 * into the banner list, the recommended list and the main list returned to the adapter.
 * onRefreshSuccess then reads the first two through shared fields to update the banner and rebuild
 * the grid. init must run before loadData, or loadData does nothing.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.MainDuiHuanAdapter;
import com.pelbelia.main.adapter.MainTuiJianDuiHuanAdapter;
import com.pelbelia.main.bean.BannerBean;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.GoodsExchangeActivity;
import com.pelbelia.mall.bean.GoodsSimpleBean;

import java.util.ArrayList;
import java.util.List;

public class MainDuiHuanViewHolder extends AbsMainViewHolder
        implements OnItemClickListener<GoodsSimpleBean>, View.OnClickListener {


    private RecyclerView mRecyclerViewLive;
    private CommonRefreshView mRefreshView;
    private MainDuiHuanAdapter mAdapter;
    private Banner mBanner;
    private List<BannerBean> mBannerList;
    /**
     * Set in processData and read in showBanner, so the banner is only handed new data when its
     * slides actually changed.
     */
    private boolean mBannerNeedUpdate;

    /**
     * Recommended goods for the header grid; processData never leaves it null.
     */
    private List<GoodsSimpleBean> mGoodsSimpleList;

    public MainDuiHuanViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_duihuan;
    }

    @Override
    public void init() {


        setStatusHeight();
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_shopping);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new MainDuiHuanAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setItemCount(15);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsSimpleBean>() {

            @Override
            public RefreshAdapter<GoodsSimpleBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new MainDuiHuanAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Forwards the page value and callback unchanged; the refresh view decides which
                // page to ask for.
                MainHttpUtil.exchangeHome(p, callback);
            }

            @Override
            public List<GoodsSimpleBean> processData(String[] info) {
                // Only the first string of the response is parsed, so a non-empty array is
                // assumed.
                JSONObject obj = JSON.parseObject(info[0]);
                // Reset on every parse; it becomes true only if the new slide list is non-empty
                // and differs in size or in any slot. For example, old list 3 slides, new list 3
                // with the second unequal gives true; new list 2 gives true; an empty new list
                // leaves it false.
                mBannerNeedUpdate = false;
                List<BannerBean> bannerList = JSON.parseArray(obj.getString("slide"), BannerBean.class);
                if (bannerList != null && bannerList.size() > 0) {
                    if (mBannerList != null && mBannerList.size() == bannerList.size()) {
                        for (int j = 0, size = mBannerList.size(); j < size; j++) {
                            BannerBean bannerBean = mBannerList.get(j);
                            if (bannerBean == null || !bannerBean.isEqual(bannerList.get(j))) {
                                mBannerNeedUpdate = true;
                                break;
                            }
                        }
                    } else {
                        mBannerNeedUpdate = true;
                    }
                }
                // Stored even when null or empty so that showBanner hides the banner instead of
                // keeping stale slides.
                mBannerList = bannerList;


                mGoodsSimpleList =JSON.parseArray(obj.getString("exchange_goods"), GoodsSimpleBean.class);
                // Fallback so the size check and grid adapter in onRefreshSuccess never meet a
                // null list.
                if (mGoodsSimpleList == null) {
                    mGoodsSimpleList = new ArrayList<>();
                }
                // This list, not the recommended one, becomes the paged rows of the main adapter.
                return JSON.parseArray(obj.getString("goods_list"), GoodsSimpleBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GoodsSimpleBean> list, int listCount) {
                showBanner();
                // The grid is looked up from the header after setDataHelper, so this guards a
                // callback arriving before that point.
                if (mRecyclerViewLive == null) {
                    return;
                }
                boolean hasList = mGoodsSimpleList.size() > 0;

                // A fresh layout manager and adapter are installed on every successful refresh,
                // replacing the previous grid contents wholesale.
                mRecyclerViewLive.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                MainTuiJianDuiHuanAdapter mTuiJianAdapter = new MainTuiJianDuiHuanAdapter(mContext, mGoodsSimpleList);
                mRecyclerViewLive.setAdapter(mTuiJianAdapter);

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsSimpleBean> list, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // The banner and grid live inside the adapter's header view, so the adapter must exist
        // before they can be found.
        View headView = mAdapter.getHeadView();
        mRecyclerViewLive = (RecyclerView) headView.findViewById(R.id.mRecyclerViewLive);
        mRecyclerViewLive.setHasFixedSize(true);
        mRecyclerViewLive.addItemDecoration(new SpaceItemDecoration(DpUtil.dp2px(5)));

        mBanner = (Banner) headView.findViewById(R.id.banner);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The path object is a BannerBean because showBanner passes mBannerList to update.
                ImgLoader.display(mContext, ((BannerBean) path).getSlide_pic(), imageView);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Checked against the current list, since a later refresh may have replaced
                // mBannerList with a shorter or null one.
                if (mBannerList != null && position >= 0 && position < mBannerList.size()) {
                    BannerBean b = mBannerList.get(position);
                    if (b != null) {
                        String url = b.getSlide_url();
                        if (!TextUtils.isEmpty(url)) {
                            // Only slides with a non-empty URL open a web page; others ignore the
                            // click.
                            WebViewActivity.forward(mContext, url,false);
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows the banner when slides exist and hides it otherwise, feeding it new data only when
     * processData flagged a change.
     */
    private void showBanner() {
        if (mBanner == null) {
            return;
        }
        if (mBannerList != null && mBannerList.size() > 0) {
            if (mBanner.getVisibility() != View.VISIBLE) {
                mBanner.setVisibility(View.VISIBLE);
            }
            if (mBannerNeedUpdate) {
                mBanner.update(mBannerList);
            }
        } else {
            if (mBanner.getVisibility() != View.GONE) {
                mBanner.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void loadData() {
        if (mRefreshView != null) {
            // Starts the refresh view's first load, which calls back into the DataHelper above.
            mRefreshView.initData();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    @Override
    public void onItemClick(GoodsSimpleBean bean, int position) {
        // Opens the exchange page for the tapped goods by its id.
        GoodsExchangeActivity.forward(mContext, bean.getId());
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Cancels any pending request started by exchangeHome so its callback does not reach a
        // released view.
        MainHttpUtil.cancel("exchangeHome");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled through release after the parent's own cleanup.
        release();
    }
}
