/*
 * Base for paged list adapters: subclasses bind rows from mList, while the refresh view calls
 * refreshData for page 1 and insertList for later pages.
 */
package com.velsanix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter used with CommonRefreshView: keeps the rows in mList and replaces or appends them
 * page by page.
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected RecyclerView mRecyclerView;
    protected OnItemClickListener<T> mOnItemClickListener;
    private long mLastClickTime;

    public RefreshAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RefreshAdapter(Context context, List<T> list) {
        mContext = context;
        // mList is never null, so getItemCount and the page methods need no null checks.
        mList = list == null ? new ArrayList<T>() : list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // Swaps the list without notifying; the caller must notify the adapter for the rows to
        // redraw.
        mList = list == null ? new ArrayList<T>() : list;
    }

    /**
     * Replaces all rows (first page).
     */
    public void refreshData(List<T> list) {
        if (mRecyclerView != null) {
            // Jumps to the top first, so the new first page does not appear scrolled to an old
            // offset.
            mRecyclerView.scrollToPosition(0);
        }
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the rows of a further page.
     */
    public void insertList(List<T> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The inserted range starts at the old size: 10 rows plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        int position = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(position, list.size());
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Drops clicks within 300 ms of the last accepted one.
     */
    protected boolean canClick() {
        long curTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes; with clicks at 0, 200 and 350 ms
        // the second is dropped and the third accepted, since only accepted clicks reset the time.
        if (curTime - mLastClickTime < 300) {
            return false;
        }
        mLastClickTime = curTime;
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that refreshData can scroll back to the top.
        mRecyclerView = recyclerView;
    }
}
