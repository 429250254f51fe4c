/*
 * Binds settings rows, each showing a name and a side text. Row id 16 gets the version string and
 * row id 18 the cache string passed in, and every other row gets an empty text. A row click goes
 * to the base adapter's item listener with that row's bean and position.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.main.R;
import com.velsanix.main.bean.SettingBean;

import java.util.List;

/**
 * 设置列表: a name per row; 检查更新 (id 16) shows the version, 清除缓存 (id 18) the cache size.
 */
public class SettingAdapter extends RefreshAdapter<SettingBean> {

    private String mVersionString;
    private String mCacheString;

    public SettingAdapter(Context context, List<SettingBean> list, String version, String cacheSize) {
        super(context, list);
        mVersionString = version;
        mCacheString = cacheSize;
    }

    /**
     * This only stores the new value; rows already bound keep the old text until they are rebound.
     */
    public void setCacheString(String cacheString) {
        mCacheString = cacheString;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mText;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mText = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so the bean used matches the row's
                    // current place in the list.
                    int position = getAdapterPosition();
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            });
        }

        void setData(SettingBean bean) {
            mName.setText(bean.getName());
            if (bean.getId() == 16) {
                mText.setText(mVersionString);
            } else if (bean.getId() == 18) {
                mText.setText(mCacheString);
            } else {
                // Clearing the text matters because holders are recycled: a holder that showed the
                // version would otherwise keep that text on a different row.
                mText.setText("");
            }
        }
    }
}
