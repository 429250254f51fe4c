/*
 * Shows a rules link; tapping it opens the draw-activity rules page in a web view. The URL is the
 * configured host plus a fixed path, with extra parameters appended by H5.addParams.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;

public class MainLuckRuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context mContext;

    public MainLuckRuleViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        // Only the rule text is registered, so onClick sees clicks from that view alone.
        itemView.findViewById(R.id.tv_rule).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rule) {
            // The format string has no placeholders and no arguments, so the result is just the
            // host joined with the fixed path.
            String url = String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/rules/rules?");
            url = H5.addParams(url, mContext);
            RouteUtil.forwardWebView(url);
        }
    }
}
