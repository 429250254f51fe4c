/*
 * Provides a base screen that makes the status bar transparent, inflates the subclass layout, pads
 * an optional top bar below the status bar, calls init, and then relays every lifecycle callback
 * to the registered LifeCycleListener objects. Listeners live in mLifeCycleListeners. On destroy
 * each one gets onDestroy, then the list is cleared and set to null, so any later add or remove
 * call does nothing. onResume and onPause also report to the analytics agent, and onDestroy
 * unregisters the activity from the shared activity manager before the listeners run.
 */
package com.velsanix.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.lib.mvvm.run.DelayRun;
import com.lib.mvvm.util.XStatusBarUtil;
import com.velsanix.common.R;
import com.velsanix.common.interfaces.LifeCycleListener;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.DpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * Created as the last step of onCreate, so it is null inside init and inside any listener's
     * onCreate.
     */
    DelayRun mDelayTask;

    protected String mTag;
    /**
     * Set to null in onDestroy, which is why every access checks it for null first.
     */
    protected List<LifeCycleListener> mLifeCycleListeners = new ArrayList<>();

    //是否是白色状态栏文字
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView and init, so subclasses can use mTag inside init.
        mTag = this.getClass().getSimpleName();
        XMLog.v("start->",getClass().getName());

        mContext = this;
        setStatusBar();
        // Content is set after setStatusBar and before setStatusHeight, because setStatusHeight
        // looks up R.id.fl_top in the inflated layout.
        setContentView(getLayoutId());

        setStatusHeight();
        init();
        // Runs after init, so listeners that a subclass registers in init still receive onCreate.
        // Listeners added later do not.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onCreate();
            }
        }
        mDelayTask = new DelayRun(this);
    }

    //设置透明状态栏
    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (isStatusBarWhite()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected void init() {

    }

    /**
     * Does nothing when the layout has no view with id titleView.
     */
    protected void setTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Meant as a layout onClick handler. It acts only when the clicked view is btn_back.
     */
    public void backClick(View view) {
        if (view.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }


    protected boolean canClick() {
        return ClickUtil.canClick();
    }


    @Override
    protected void onDestroy() {
        XMActivityManager.getInstance().removeActivity(this);
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onDestroy();
            }
            mLifeCycleListeners.clear();
            mLifeCycleListeners = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onStart();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onReStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onResume();
            }
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onPause();
            }
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onStop();
            }
        }
    }

    /**
     * Ignores null listeners, and ignores every call once onDestroy has set the list to null.
     */
    public void addLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null) {
            if (lifeCycleListener != null) {
                mLifeCycleListeners.add(lifeCycleListener);
            }
        }
    }

    public void addAllLifeCycleListener(List<LifeCycleListener> lifeCycleListeners) {
        if (mLifeCycleListeners != null) {
            if (lifeCycleListeners != null) {
                mLifeCycleListeners.addAll(lifeCycleListeners);
            }
        }
    }

    public void removeLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null) {
            mLifeCycleListeners.remove(lifeCycleListener);
        }
    }

    public void startActivity(Class<? extends Activity> cs) {
        startActivity(new Intent(this,cs));
    }

    /**
     * Pads fl_top by the status bar height only when that height exceeds 19 dp. Example: if 19 dp
     * converts to 57 px and the status bar is 72 px, the top padding becomes 72. A reported height
     * of 0 leaves the padding unchanged.
     */
    protected void setStatusHeight() {
        View flTop = findViewById(R.id.fl_top);
        if (flTop == null) {
            return;
        }
        int statusHeight = XStatusBarUtil.getStatusBarHeight(this);
        if (statusHeight > DpUtil.dp2px(19)) {
            //大于19dp可以适配成功
            flTop.setPadding(0, statusHeight, 0, 0);
        }
    }


}
