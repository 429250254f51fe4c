/*
 * Loads a paged two-column grid of recommended goods for a draw into a nested RecyclerView and
 * asks for more when the last item scrolls into view. The page index p and the isLoading and
 * isFinish flags are shared by the scroll listener and getFeedsList: isLoading keeps scrolling
 * from starting a second request, isFinish ends paging after a short page, and p only moves on
 * after a full page. The context must be both a ViewModelStoreOwner and a LifecycleOwner, because
 * it is cast to each.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckDetailViewModel;
import com.velsanix.main.adapter.RecommendGoodsAdapter;
import com.velsanix.main.bean.LuckDetailHotBean;

public class LuckDetailFeedsViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private LuckDetailViewModel viewModel;
    private RecommendGoodsAdapter adapter;

    private RecyclerView recyclerView;

    private Boolean isLoading = false;
    private Boolean isFinish = false;
    /**
     * Page 0 is the first page; when its result arrives it replaces the list instead of adding to
     * it.
     */
    public int p = 0;
    private String id_2;

    public LuckDetailFeedsViewHolder(Context context, View view, String id_2) {
        super(view);
        mContext = context;
        this.id_2 = id_2;
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new RecommendGoodsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The view model is scoped to the context, so other holders that ask with the same owner
        // get this same LuckDetailViewModel instance.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(LuckDetailViewModel.class);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // This holds the last visible position, not a count, so a load starts once the
                    // adapter's final item is on screen.
                    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                    if (layoutManager != null && visibleItemCount == adapter.getItemCount() - 1) {
                        getFeedsList();
                    }
                }
            }
        });

        // Starts the first page as soon as the holder is created.
        getFeedsList();
    }

    public void getFeedsList() {
        // Only isFinish is checked here; the guard against overlapping requests is the isLoading
        // test in the scroll listener.
        if (isFinish) return;
        isLoading = true;
        RxjavaExecutor.doBackToMain((LifecycleOwner) mContext, () -> viewModel.getFeedsList(id_2, p), list -> {
            if (p == 0) {
                adapter.list.clear();
            }

            adapter.list.addAll(list);
            adapter.notifyDataSetChanged();

            // A page of fewer than 30 items ends paging. With 30 items, p goes from 0 to 1 and the
            // next scroll fetches page 1; with 12 items, isFinish is set and a type 1 item is
            // appended, then a type 0 item.
            if (list.size() < 30) {
                isFinish = true;
                LuckDetailHotBean bottom = new LuckDetailHotBean();
                bottom.type = 0;
                LuckDetailHotBean top = new LuckDetailHotBean();
                top.type = 1;
                adapter.list.add(top);
                adapter.list.add(bottom);
            } else {
                p++;
            }

            isLoading = false;
        }, throwable -> {
            // Clearing the flag lets a later scroll retry, and p is unchanged, so the same page is
            // requested again.
            isLoading = false;
            // String.valueOf lets a null message be logged as "null".
            Log.e("xxx", String.valueOf(throwable.getMessage()));
            ToastUtilXM.show(throwable.getMessage());
        });
    }
}
