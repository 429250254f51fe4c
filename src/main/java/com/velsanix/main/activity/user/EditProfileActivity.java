/*
 * Shows the stored user's avatar and nickname and lets the user change them. The nickname row
 * opens a dialog whose EditText is prefilled with the shown name, and the new value is sent as a
 * JSON fields object. The avatar row opens a single-image picker with square cropping, and
 * onActivityResult uploads the cropped file. Both requests share mReloadCallback: on code 0 it
 * fetches the user again and redraws through showUser, and on any other code it toasts the server
 * message.
 */
package com.velsanix.main.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.takepicture.GlideEngine;
import com.velsanix.main.R;
import com.velsanix.main.http.MainHttpUtil;

import java.io.File;
import java.util.List;

/**
 * 编辑资料: the user's avatar and nickname. Tapping the avatar row picks a picture, crops it square
 * and uploads it (User.updateAvatar); tapping the nickname row asks for a new one and sends it
 * (User.updateFields). After either, the user is reloaded and shown again.
 */
public class EditProfileActivity extends AbsActivity implements View.OnClickListener {

    private ImageView mAvatar;
    private TextView mName;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_edit_profile;
    }

    @Override
    protected void init() {
        setTitle("编辑资料");
        mAvatar = findViewById(R.id.iv_avatar);
        mName = findViewById(R.id.tv_name);
        findViewById(R.id.ll_avatar).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        // The cached user is shown at once; the views are refreshed from the server only after an
        // edit succeeds.
        showUser(CommonAppConfig.getInstance().getUserBean());
    }

    private void showUser(UserBean bean) {
        // A null user leaves the avatar and name views as they are.
        if (bean == null) {
            return;
        }
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
        mName.setText(bean.getUserNiceName());
    }

    @Override
    public void onClick(View v) {
        // The view id is checked before canClick, so only taps on these two rows go through
        // canClick.
        if (v.getId() == R.id.ll_name && canClick()) {
            final EditText input = new EditText(mContext);
            input.setText(mName.getText());
            new AlertDialog.Builder(mContext)
                    .setTitle("昵称")
                    .setView(input)
                    .setNegativeButton(R.string.main_cancel, null)
                    .setPositiveButton(R.string.main_ok, (dialog, which) -> {
                        JSONObject fields = new JSONObject();
                        // The text is sent as entered, with no trimming or empty check; for
                        // example, typing Tom sends {"user_nicename":"Tom"}.
                        fields.put("user_nicename", input.getText().toString());
                        MainHttpUtil.updateFields(fields.toJSONString(), mReloadCallback);
                    })
                    .show();
        } else if (v.getId() == R.id.ll_avatar && canClick()) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)
                    .isSingleDirectReturn(true)
                    .withAspectRatio(1, 1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and results for other request codes are ignored, after the base class has
        // seen them.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // A missing or empty selection is dropped; otherwise only the first item is used.
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // getCutPath is used because crop was enabled on the picker request.
        MainHttpUtil.updateAvatar(new File(selectList.get(0).getCutPath()), mReloadCallback);
    }

    /**
     * One instance is shared by the nickname dialog and the avatar upload, so both edits end the
     * same way.
     */
    private final HttpCallback mReloadCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                ToastUtilXM.show(msg);
                return;
            }
            // The update responses' info is not read; the user shown next comes from this second
            // request.
            MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                @Override
                public void callback(UserBean bean) {
                    showUser(bean);
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        // Both update requests are cancelled by tag; the follow-up getBaseInfo request is not
        // cancelled here.
        MainHttpUtil.cancel(MainHttpUtil.Main_Update_Avatar);
        MainHttpUtil.cancel(MainHttpUtil.Main_Update_Fields);
        super.onDestroy();
    }
}
