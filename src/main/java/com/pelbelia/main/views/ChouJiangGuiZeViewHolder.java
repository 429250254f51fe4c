/*
 * Shows a rules text, passed to the constructor as an HTML string, inside a WebView found in the
 * inflated layout. init must run before loadData, because loadData uses the WebView that init
 * looks up. loadData rewrites each img tag so images fit the view width, then loads the markup.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelbelia.main.R;

import java.io.InputStream;
import java.net.URL;

public class ChouJiangGuiZeViewHolder extends AbsMainHomeChildViewHolder implements View.OnClickListener {

    /**
     * HTML markup given at construction; it must be non-null when loadData runs, and loadData
     * rewrites its img tags in place.
     */
    private String rule;
    private WebView mRule;

    public ChouJiangGuiZeViewHolder(Context context, ViewGroup parentView,String rule) {
        super(context, parentView);
        this.rule=rule;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_chou_jiang_gui_ze;
    }

    @Override
    public void init() {
        mRule=findViewById(R.id.rule);
    }

    public void loadData() {
        Html.fromHtml(rule.toString()+" ", new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                try {
                    // Fetches the image named by source over the network; any failure, such as a
                    // malformed URL or an undecodable stream, yields null.
                    URL url=new URL(source);
                    InputStream is = (InputStream) url.getContent();

                    Drawable drawable = Drawable.createFromStream(is, "src");
                    // Bounds at the intrinsic size draw the image at its natural pixel dimensions.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                            .getIntrinsicHeight());
                    is.close();
                    return drawable;
                } catch (Exception e) {
                    return null;
                }
            }
        }, null);
        mRule.getSettings();
        // JavaScript is enabled so scripts in the rule markup can run.
        mRule.getSettings().setJavaScriptEnabled(true);
        // Scale images to the WebView width
        rule=rule.replace("<img", "<img style=\"width:100%;height:auto\"");

        // With a null base URL, relative links and image paths in the markup have nothing to
        // resolve against.
        mRule.loadDataWithBaseURL(null, rule.toString()+" ", "text/html", "utf-8",null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
