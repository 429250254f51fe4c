/*
 * Binds JinBiMingXiBean records directly to rows of a RecyclerView, one row per list entry and no
 * header. Each row shows three text values from the bean, an action, a time and a total, and keeps
 * the bean as its tag so the shared click listener can reach it.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.JinBiMingXiBean;

public class JinBiMingXiAdapter extends RefreshAdapter<JinBiMingXiBean> {
    private View.OnClickListener mOnClickListener;

    public JinBiMingXiAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JinBiMingXiAdapter.Vh(mInflater.inflate(R.layout.item_jin_bi_ming_xi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Position maps straight to the mList index because there is no header row.
        if (vh instanceof JinBiMingXiAdapter.Vh) {
            ((JinBiMingXiAdapter.Vh) vh).setData(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the base count as is; no extra rows are added.
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView action;
        TextView addtime;
        TextView totalcoin;

        public Vh(View itemView) {
            super(itemView);
            action = (TextView) itemView.findViewById(R.id.action);
            addtime = (TextView) itemView.findViewById(R.id.addtime);
            totalcoin = (TextView) itemView.findViewById(R.id.totalcoin);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(JinBiMingXiBean bean) {
            // The bean goes on the row view so a click can read back which record the row shows.
            itemView.setTag(bean);

            action.setText(bean.getAction());
            addtime.setText(bean.getAddtime());
            totalcoin.setText(bean.getTotalcoin());

        }
    }
}
