/*
 * Shows a shop's certification, with a text and an image URL passed in as intent extras, under a
 * fixed title.
 */
package com.velsanix.mall.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.glide.ImgLoader;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.mall.R;

public class ShopCertActivity extends AbsActivity {
    /**
     * The extra keys written here must match the ones init reads back, or the screen opens with no
     * text and no image.
     */
    public static void forward(Context context, String cer_jianjie, String cer_img) {
        Intent intent = new Intent(context, ShopCertActivity.class);
        intent.putExtra("mallCertText", cer_jianjie);
        intent.putExtra("mallCertImg", cer_img);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert;
    }

    @Override
    protected void init() {
        setTitle(WordUtil.getString(R.string.mall_141));
        Intent intent = getIntent();
        String mallCertText = intent.getStringExtra("mallCertText");
        String mallCertImg = intent.getStringExtra("mallCertImg");
        ((TextView)findViewById(R.id.text)).setText(mallCertText);
        // The image string is handed to ImgLoader together with the activity context, so loading
        // follows this screen's lifecycle.
        ImgLoader.display(mContext, mallCertImg, (ImageView) findViewById(R.id.img));
    }
}
