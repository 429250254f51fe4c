/*
 * Shows a player for the path in videoPath. init wires the back button and starts playback, and
 * the lifecycle callbacks pause, resume and finally release the player in step with the activity.
 * No view-model work is done here: bindData is empty and the plain BaseViewModel class is
 * returned.
 */
package com.xm.chat.video;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ActivityTinyWindowPlayBinding;

/**
 * Plays one chat video, a local file or an online address, passed as "videoPath".
 */
public class VideoPlayActivity extends MvvmActivity<ActivityTinyWindowPlayBinding, BaseViewModel> {

    // Filled from the route extras by VideoPlayActivity$$ARouter$$Autowired.
    @Autowired(name = "videoPath")
    String videoPath;

    @Override
    public int onBindLayout() {
        return R.layout.activity_tiny_window_play;
    }

    @Override
    public Class<BaseViewModel> onBindBaseViewMode() {
        return BaseViewModel.class;
    }

    @Override
    public void bindData() {
    }

    @Override
    public void init() {
        bind.topBack.setOnClickListener(v -> finish());
        // The address is set before start(), so playback begins on videoPath as the route supplied
        // it.
        bind.player.setUrl(videoPath);
        bind.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bind.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player reports
        // it did not use it.
        if (!bind.player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
