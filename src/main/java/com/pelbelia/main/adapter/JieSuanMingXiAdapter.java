/*
 * Binds JieSuanMingXiBean records one-to-one to list rows with no header, so adapter position
 * equals list index. Each row shows a labelled coin amount, a time, and one of two status labels
 * chosen from the bean's status code.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.JieSuanMingXiBean;

public class JieSuanMingXiAdapter extends RefreshAdapter<JieSuanMingXiBean> {
    private View.OnClickListener mOnClickListener;

    public JieSuanMingXiAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JieSuanMingXiAdapter.Vh(mInflater.inflate(R.layout.item_jie_suan_ming_xi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // No header here, so position is used directly as the mList index.
        if (vh instanceof JieSuanMingXiAdapter.Vh) {
            ((JieSuanMingXiAdapter.Vh) vh).setData(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Defers to the base count unchanged, with no extra header slot.
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView coin;
        TextView add_time;
        TextView status;

        public Vh(View itemView) {
            super(itemView);
            coin = (TextView) itemView.findViewById(R.id.coin);
            add_time = (TextView) itemView.findViewById(R.id.add_time);
            status = (TextView) itemView.findViewById(R.id.status);

            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(JieSuanMingXiBean bean) {
            itemView.setTag(bean);
            // The coin value follows a fixed label that ends in a full-width colon.
            coin.setText("积分：" + bean.getCoin());
            add_time.setText(bean.getAddTime());

            // Only the exact string "1" gives the settled label; any other value, including "0" or
            // an empty string, gives the unsettled one. getStatus must not return null, since
            // equals is called on it.
            if (bean.getStatus().equals("1")) {
                status.setText("已结算");
            } else {
                status.setText("未结算");
            }
        }
    }
}
