/*
 * Shows a horizontal strip of home categories and slides a small indicator sideways as the strip
 * scrolls. The constructor attaches a scroll listener that calls computeScrollPercent for a
 * scrolled fraction from 0 to 1 and moves the indicator by up to 25dp. setData chooses between one
 * row and two rows from the list size, and hides the strip when there is nothing to show.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainMallClassAdapter;

import java.util.List;

public class MainHomeCateViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView recycler_view;
    private View  scroll_indicator;
    private boolean is_First = false;
    private Context mContext;

    public MainHomeCateViewHolder(Context mContext, @NonNull View view) {
        super(view);
        this.mContext = mContext;
        recycler_view = view.findViewById(R.id.recycler_view);
        scroll_indicator = view.findViewById(R.id.scroll_indicator);
        recycler_view.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scroll_indicator != null) {
                    // The shift is 25dp times the fraction, so a strip scrolled halfway moves the
                    // indicator 12.5dp to the right.
                    scroll_indicator.setTranslationX(DpUtil.dp2px(25) * computeScrollPercent());
                }
            }
        });
    }

    public void setData(List<MainHomeBean.CateBean> list) {
        if (!is_First){
            is_First = true;
        }
        // A null or empty list hides the strip, and no layout manager or adapter is set.
        if (null == list || list.size() == 0) {
            recycler_view.setVisibility(View.GONE);
        } else {
            // Up to 12 entries fit in a single row. From 13 entries a two-row horizontal grid is
            // used, so 20 entries fill 10 columns.
            if (list.size() <= 12) {
                recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            } else {
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
            }
            // A new adapter is built on every call, replacing whatever list the strip showed
            // before.
            MainMallClassAdapter adapter = new MainMallClassAdapter(mContext, list);
            recycler_view.setAdapter(adapter);
        }
    }

    private float computeScrollPercent() {
        if (recycler_view!=null){
            int horizontalScrollExtent = recycler_view.computeHorizontalScrollExtent();
            int horizontalScrollRange = recycler_view.computeHorizontalScrollRange();
            int horizontalScrollOffset = recycler_view.computeHorizontalScrollOffset();
            // When the content fits inside the visible width there is nothing to scroll, and this
            // guard also keeps the division below from dividing by zero.
            if (horizontalScrollRange <= horizontalScrollExtent) {
                return 0f;
            }
            // Scroll offset over the scrollable distance. For example, range 1000, extent 400 and
            // offset 300 give 300 / 600 = 0.5.
            float percent = (float) horizontalScrollOffset / (horizontalScrollRange - horizontalScrollExtent);
            // Caps the fraction at 1 so the indicator never moves past 25dp.
            return percent > 1f ? 1f : percent;
        }
        return 0f;
    }
}
