/*
 * Shows category entries in a horizontally scrolling list with an indicator bar beneath it that
 * slides as the list scrolls. setData chooses a single row or a two-row grid by item count and
 * attaches a fresh adapter each time. The scroll listener turns the list's scroll position into a
 * 0..1 fraction through computeScrollPercent and shifts the indicator by up to 25dp.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainMallClassAdapter;
import com.velsanix.main.bean.MainHomeBean;

import java.util.List;

public class MainHomeCateViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private RecyclerView recycler_view;
    private View scroll_indicator;

    public MainHomeCateViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        recycler_view = itemView.findViewById(R.id.recycler_view);
        scroll_indicator = itemView.findViewById(R.id.scroll_indicator);

        // Only onScrolled does work; onScrollStateChanged just defers to the base class.
        recycler_view.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if(scroll_indicator != null){
                    // The fraction scales a 25dp travel, so halfway through the list the bar moves
                    // 12.5dp, converted to pixels.
                    scroll_indicator.setTranslationX(DpUtil.dp2px(25) * computeScrollPercent());
                }
            }
        });

    }

    private boolean is_First = false;

    public void setData(List<MainHomeBean.CateBean> list){
        if(!is_First){
            is_First = true;
        }
        // An empty or null list hides the list and leaves its old adapter in place.
        if(list == null || list.size() == 0){
            recycler_view.setVisibility(View.GONE);
        }else{
            recycler_view.setVisibility(View.VISIBLE);
            // Up to 12 entries sit in one row; 13 or more use a horizontal grid with 2 rows, so 13
            // entries fill 7 columns.
            if(list.size() <= 12){
                recycler_view.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
            }
            else{
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2,OrientationHelper.HORIZONTAL, false));
            }

            MainMallClassAdapter mainMallClassAdapter = new MainMallClassAdapter(mContext, list);
            recycler_view.setAdapter(mainMallClassAdapter);
        }
    }

    /**
     * Returns how far the list has scrolled as offset divided by (range minus extent). For
     * example, range 1000, extent 400 and offset 300 give 0.5.
     */
    private float computeScrollPercent() {
        if (recycler_view != null) {
            int viewWidth = recycler_view.computeHorizontalScrollExtent();
            int scrollRange = recycler_view.computeHorizontalScrollRange();
            // When the content fits in the view there is nothing to scroll, and returning 0 avoids
            // dividing by zero or a negative.
            if (scrollRange - viewWidth <= 0) {
                return 0;
            }
            float percent = (float)recycler_view.computeHorizontalScrollOffset() / (float)(scrollRange - viewWidth);
            // Overscroll can push the offset past the range, so the result is capped at 1.
            if (percent > 1) {
                percent = 1;
            }

            return percent;
        }
        return 0;
    }
}
