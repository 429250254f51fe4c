/*
 * A banner view that adds itself to an activity's decor view and slides down from off-screen to
 * just below the status bar in 400 ms. After 3 s it slides back up in 50 ms and removes itself.
 * Several banners can be stacked in the decor at once; a fixed tag marks them so each can count or
 * remove its siblings. An upward swipe dismisses the banner early and clears the others, and any
 * other release counts as a tap that calls the registered listener. The `TouchEnable` flag blocks
 * swipe dismissal while a banner is animating.
 */
package com.xm.chat.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ComponentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.run.DelayRun;
import com.lib.xmqq.R;
import com.velsanix.common.utils.DpUtil;
import com.xm.chat.util.ChatTimeUtil;
import com.xm.chat.util.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

public class MessagePopView extends LinearLayout {

    /**
     * `inflate` with attachToRoot true returns the root passed in, so this holds this view itself;
     * the layout's children are added under it.
     */
    private View rootView;
    private TextView tvContent;
    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvTime;
    /**
     * The animation currently running; each phase replaces it, and the earlier one is paused
     * first.
     */
    private AnimatorSet animator;
    /**
     * Schedules the 3-second auto-dismiss; a swipe calls `cancelAll` so that timer cannot fire
     * later.
     */
    private DelayRun delayRun;
    /**
     * False during entry and exit animations; an upward swipe dismisses the banner only while this
     * is true.
     */
    private Boolean TouchEnable = true;
    private OnClickListener_ listener;
    private ComponentActivity mActivity;


    public MessagePopView(ComponentActivity context) {
        super(context);
        mActivity = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.chat_layout_message_pop_item,this,true);
        tvContent = rootView.findViewById(R.id.tv_content);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        tvNickName = rootView.findViewById(R.id.tv_nickname);
        tvTime = rootView.findViewById(R.id.tv_time);
        delayRun = new DelayRun(context);
        // `isLastPopView` and `removeOtherView` compare against this exact string to find sibling
        // banners among the decor's children.
        setTag("com.xm.chat.pop.MessagePopView");
        setTouchListener();
    }

    /**
     * Adds the banner as a full-width, content-height child of the decor view. If adding or
     * filling it throws, the banner is logged and taken out again so no half-built banner remains.
     */
    public void show(MsgUIBean uiBean){
        try {
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(this,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            showMessage(uiBean);
        }catch (Exception e){
            XMLog.v("xxx",e.getMessage());
            ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(this);
        }
    }

    private void showMessage(MsgUIBean uiBean) {
        banTouch();

        tvNickName.setText(uiBean.nickName);
        // `publishTime` must be a numeric string; a non-numeric value throws here and is caught by
        // `show`.
        tvTime.setText(ChatTimeUtil.msgSendTime(Long.valueOf(uiBean.publishTime)));
        Glide.with(mActivity).load(uiBean.avatar).into(ivAvatar);
        CharSequence messageCharS = EmojiUtil.parseEmojiContent(uiBean.content, DpUtil.dp2px(16));
        tvContent.setText(messageCharS);

        // Starts 132 dp above its laid-out position and ends at status-bar height, so the banner
        // comes to rest just below the status bar.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView,"translationY",-SizeUtils.dp2px(132), BarUtils.getStatusBarHeight()).setDuration(400);
        this.animator = new AnimatorSet();
        this.animator.play(animator);
        this.animator.start();
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Swiping is enabled only once the banner has fully arrived.
                allowTouch();
                delayRun.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            banTouch();
                            // When other banners are also in the decor, this one is dropped at
                            // once without an exit animation, leaving the newer one on screen.
                            boolean isLastPopView = isLastPopView();
                            if(!isLastPopView) {
                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(MessagePopView.this);
                                allowTouch();
                                return;
                            }
                            // The last banner instead slides back up over 50 ms, and its end
                            // listener removes it and re-enables touch.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(rootView,"translationY",BarUtils.getStatusBarHeight(),-SizeUtils.dp2px(132)).setDuration(50);
                            MessagePopView.this.animator.pause();
                            MessagePopView.this.animator = new AnimatorSet();
                            MessagePopView.this.animator.play(animator);
                            MessagePopView.this.animator.start();
                            MessagePopView.this.animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(MessagePopView.this);
                                    allowTouch();
                                }
                            });
                        }catch (Exception e){

                        }
                    }
                },3000);
            }
        });
    }


    /**
     * Counts tagged banners among the decor's direct children and returns true only for a count of
     * exactly one; with two stacked banners the count is 2 and the result is false.
     */
    private Boolean isLastPopView(){
        int count = 0;
        List<View> allChildViews = getAllChildViews((FrameLayout) mActivity.getWindow().getDecorView());
        for (View allChildView : allChildViews) {
            if(allChildView.getTag() != null && "com.xm.chat.pop.MessagePopView".equals(allChildView.getTag())){
                count++;
            }
        }
        if(count == 1){
            return true;
        }
        return false;
    }

    /**
     * Removes every tagged banner in the decor except this one.
     */
    private void removeOtherView(){
        List<View> allChildViews = getAllChildViews((FrameLayout) mActivity.getWindow().getDecorView());
        for (View allChildView : allChildViews) {
            if(allChildView.getTag() != null && "com.xm.chat.pop.MessagePopView".equals(allChildView.getTag())
                    ){
                if(allChildView != this){
                    ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(allChildView);
                }

            }
        }
    }

    /**
     * Collects only the immediate children, and returns an empty list for a non-ViewGroup. Because
     * it is a separate list, callers can remove views from the decor while looping over it.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup){
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View childView = vp.getChildAt(i);
                allChildren.add(childView);
            }
        }
        return allChildren;
    }

    private void banTouch(){
        TouchEnable = false;
    }

    private void allowTouch(){
        TouchEnable = true;
    }

    /**
     * Returns the inflated layout root, which is this banner, instead of the window's topmost
     * view.
     */
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Records the y position on down and on each move, then decides on release. A drop of more
     * than 30 px is ignored, and a rise of more than 30 px with touch enabled dismisses the
     * banner. Anything else is a tap: down at y=80 and up at y=40 gives -40 and dismisses, while
     * up at y=70 gives -10 and taps.
     */
    public void setTouchListener() {
        rootView.setOnTouchListener(new View.OnTouchListener() {
            // Kept per listener instance; positions are in pixels relative to the touched view.
            private Float mPosY = (float)0.0;
            private Float mCurPosY = (float)0.0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosY = event.getY();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 30)) {
                            // 向下滑动不做处理
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 30)
                                && TouchEnable) {
                            //向上滑动
                            try {
                                // Stops the running animation and the pending auto-dismiss so
                                // neither acts on a banner that is already leaving.
                                animator.pause();
                                delayRun.cancelAll();
                                // Clears the other stacked banners so nothing is left behind once
                                // this one slides out.
                                removeOtherView();
                                // The exit always starts from status-bar height, whatever the
                                // banner's current offset.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(rootView,"translationY",BarUtils.getStatusBarHeight(),-SizeUtils.dp2px(132)).setDuration(50);
                                MessagePopView.this.animator = new AnimatorSet();
                                MessagePopView.this.animator.play(animator);
                                MessagePopView.this.animator.start();
                                MessagePopView.this.animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(MessagePopView.this);
                                    }
                                });
                            }catch (Exception e){

                            }
                        } else {
                            //点击事件
                            if(listener != null){
                                listener.OnClick();
                            }
                        }
                        break;
                }
                // Returns true to consume every event, so taps reach the app only through this
                // listener.
                return true;
            }
        });
    }

    /**
     * Separate from `View.setOnClickListener`; only the touch listener's tap branch invokes it.
     */
    public void setOnClickListener_(OnClickListener_ listener){
        this.listener = listener;
    };

    public interface OnClickListener_{
        void OnClick();
    }
}
