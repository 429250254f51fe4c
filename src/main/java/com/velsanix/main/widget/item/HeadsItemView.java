/*
 * A row of up to three avatar images filled from the first three UserHead entries of a list; the
 * whole row is hidden when the list is empty and shown otherwise. Each constructor inflates the
 * layout into the row, and init then finds the three image slots.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.bean.UserHead;

import java.util.List;

public class HeadsItemView extends LinearLayout {

    private Context mContext;
    private View view;
    private ImageView view_head_1;
    private ImageView view_head_2;
    private ImageView view_head_3;

    private void init() {
        view_head_1 = view.findViewById(R.id.view_head_1);
        view_head_2 = view.findViewById(R.id.view_head_2);
        view_head_3 = view.findViewById(R.id.view_head_3);
    }

    /**
     * Slots are only ever made visible here, never hidden, so a later call with a shorter list
     * leaves earlier slots showing their old images; entries past the third are ignored.
     */
    public void setData(List<UserHead> data) {
        if (data.size() > 0) {
            ImgLoader.display(mContext, data.get(0).avatar_thumb, view_head_1);
            view_head_1.setVisibility(View.VISIBLE);
        }
        if (data.size() > 1) {
            ImgLoader.display(mContext, data.get(1).avatar_thumb, view_head_2);
            view_head_2.setVisibility(View.VISIBLE);
        }
        if (data.size() > 2) {
            ImgLoader.display(mContext, data.get(2).avatar_thumb, view_head_3);
            view_head_3.setVisibility(View.VISIBLE);
        }

        // An empty list hides this whole view with GONE, so it takes no layout space.
        if(data.size() == 0) {
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }

    }


    public HeadsItemView(Context context) {
        super(context);
        this.mContext = context;
        view = inflate(context, R.layout.view_item_view_head,
                this);
        init();
    }

    public HeadsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        view = inflate(context, R.layout.view_item_view_head,
                this);
        init();
    }
}
