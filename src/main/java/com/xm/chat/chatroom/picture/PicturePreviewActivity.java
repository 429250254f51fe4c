package com.xm.chat.chatroom.picture;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatActivityPicturePreviewBinding;
import com.xm.chat.download.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures of one chat, oldest first, opened at the tapped picture. A tap
 * closes it; a long press offers a download.
 */
public class PicturePreviewActivity extends MvvmActivity<ChatActivityPicturePreviewBinding, PicturePreviewViewModel> {

    // Filled from the route extras by PicturePreviewActivity$$ARouter$$Autowired.
    @Autowired(name = "groupId")
    String groupId;
    @Autowired(name = "friendId")
    String friendId;
    @Autowired(name = "localMessageId")
    String localMessageId;

    private PagerAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.chat_activity_picture_preview;
    }

    @Override
    public Class<PicturePreviewViewModel> onBindBaseViewMode() {
        return PicturePreviewViewModel.class;
    }

    @Override
    public void bindData() {
    }

    @Override
    public void init() {
        adapter = new PagerAdapter(this, new ArrayList<>());
        bind.viewPager.setAdapter(adapter);
        RxjavaExecutor.doBackToMain(this, () -> {
            // The list is oldest first, while findPosition counts the newer pictures.
            PicturePreviewResult result = new PicturePreviewResult();
            result.pictures = viewModel.getPicture(groupId, friendId, localMessageId, 20).data;
            result.position = result.pictures.size() - 1 - viewModel.findPosition(groupId, localMessageId);
            return result;
        }, result -> {
            adapter.setList(result.pictures);
            if (result.position >= 0) {
                bind.viewPager.setCurrentItem(result.position, false);
            }
        });
    }

    /**
     * A local copy needs no download; a remote one goes to the system download manager.
     */
    public void download(PictureInfoUIBean uiBean) {
        String path = uiBean.getPictureRealPath();
        if (uiBean.localFileExist || TextUtils.isEmpty(path) || !path.startsWith("http")) {
            ToastUtilXM.show("图片已在本地");
            return;
        }
        FileDownloader.SingleInstance.download(this, "图片下载", path, path);
        ToastUtilXM.show("开始下载");
    }

    private static class PicturePreviewResult {
        List<PictureInfoUIBean> pictures;
        int position;
    }
}
