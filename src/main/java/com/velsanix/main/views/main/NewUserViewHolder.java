/*
 * Shows the new-user goods zone as a two-column grid whose first row is a banner spanning both
 * columns. Loading goes through the CommonRefreshView DataHelper. loadData passes the page number
 * to getNewUserGoodList. processData parses the reply with Gson, keeps the slide list in
 * banner_list and returns the goods. onRefreshSuccess then hands banner_list to the adapter. A
 * scroll listener fades the top area and toolbar in over the first 168dp of scrolling. Back closes
 * the activity, and the go-luck button posts a bus event before routing.
 */
package com.velsanix.main.views.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.interfaces.OnItemClickListener;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.BannerBean;
import com.velsanix.main.activity.home.NewUserZoneBean;
import com.velsanix.main.adapter.MainNewUserGoodsAdapter;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewUserViewHolder extends AbsMainViewHolder implements OnItemClickListener<NewUserZoneBean.GoodsBean>, View.OnClickListener {

    private View fl_top;
    private RelativeLayout rl_toolbar;
    private CommonRefreshView refreshView;
    private MainNewUserGoodsAdapter adapter;
    /**
     * Slide entries from the most recently parsed reply. processData replaces this field and
     * onRefreshSuccess reads it.
     */
    private List<BannerBean> banner_list = new ArrayList<>();
    private ImageView iv_close;

    public NewUserViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_new_user;
    }

    @Override
    public void init() {
        setStatusHeight();
        fl_top = findViewById(R.id.fl_top);
        rl_toolbar = (RelativeLayout) findViewById(R.id.rl_toolbar);

        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        adapter = new MainNewUserGoodsAdapter(mContext);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_go_luck).setOnClickListener(this);

        refreshView.setEmptyLayoutId(R.layout.view_no_data_main_mall);

        // A vertical grid with two spans. The lookup below gives position 0 both spans and every
        // other item one span.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the first item (banner) spans the full width
                return position == 0 ? 2 : 1;
            }
        });
        refreshView.setLayoutManager(layoutManager);
        refreshView.setRecyclerViewAdapter(adapter);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<NewUserZoneBean.GoodsBean>() {
            @Override
            public RefreshAdapter<NewUserZoneBean.GoodsBean> getAdapter() {
                return adapter;
            }
            @Override
            public void onRefreshSuccess(List<NewUserZoneBean.GoodsBean> list, int list_count) {
                // Only the banner is set here. The goods list passed in is not used by this
                // method.
                adapter.setBannerData(banner_list);
            }
            @Override
            public void onRefreshFailure() {
            }
            @Override
            public void onLoadMoreSuccess(List<NewUserZoneBean.GoodsBean> loadItemList, int loadItemCount) {

            }
            @Override
            public void onLoadMoreFailure() {
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number p comes from the refresh view and is passed straight to the
                // request.
                MainHttpUtil.getNewUserGoodList(p, callback);
            }
            @Override
            public List<NewUserZoneBean.GoodsBean> processData(String[] info) {
                // info[0] is a single object that carries both the slides and the goods list of
                // this page.
                NewUserZoneBean bean = new Gson().fromJson(info[0], NewUserZoneBean.class);
                banner_list = bean.getSlide();
                return bean.getList();
            }
        });
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int off_value = recyclerView.computeVerticalScrollOffset();
                // The offset is in pixels scrolled from the top, and 168dp is converted to pixels
                // at the device density.
                int run_max = DpUtil.dp2px(168);
                if (off_value <= 0) {
                    fl_top.setAlpha(0f);
                    rl_toolbar.setAlpha(0f);
                } else if (off_value > 0 && off_value < run_max) {
                    // The fade is linear over the range. Example: run_max is 504px and the list
                    // has scrolled 252px, so alpha is 0.5. At 504px or more the else branch sets
                    // full opacity.
                    float alpha = (float) off_value/(float) run_max * 1.0f;
                    fl_top.setAlpha(alpha);
                    rl_toolbar.setAlpha(alpha);
                } else {
                    fl_top.setAlpha(1f);
                    rl_toolbar.setAlpha(1f);
                }
            }
        });

    }

    @Override
    public void loadData() {
        // Only the first call starts the refresh, and later calls do nothing. The null check
        // covers a call made before init has found refreshView.
        if (isFirstLoadData()) {
            if (null != refreshView) {
                refreshView.initData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_go_luck) {
            // The true value is posted on the "luck_show_goods" key before navigating, so an
            // observer of that key receives it.
            LiveDataBus.get().with("luck_show_goods").postValue(true);
            RouteUtil.forwardMain(3);
        } else if (id == R.id.iv_back) {
            finishAcitivty();
        }
    }

    @Override
    public void onItemClick(NewUserZoneBean.GoodsBean bean, int position) {

    }
}
