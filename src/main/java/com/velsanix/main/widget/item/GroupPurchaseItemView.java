/*
 * A card that cycles through a list of group purchase items, showing one item's image, name,
 * amount and join progress at a time. Two background threads drive it until release is called. One
 * posts a pulse of the go icon to the UI thread about every 1.8 s. The other posts the rotation
 * runnable about every 5 s, which fades the image out, advances position with wrap-around and
 * fades the next item in. Clicking the card opens the web detail page of the item at position.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okgo.utils.HttpUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeBean;

import java.util.ArrayList;
import java.util.List;

public class GroupPurchaseItemView extends LinearLayout {

    private Context context;
    private View view;
    private RoundedImageView iv_goods;
    private TextView tv_good_name;
    private TextView tv_package_money;
    private ProgressBar progress_bar;
    private TextView progressText;
    private ImageView iv_go;
    private Animation animation;
    private Animation animationClose;
    /**
     * Index into list of the item currently shown; setData resets it to 0 and the rotation wraps
     * it back to 0.
     */
    private int position = 0;
    /**
     * Starts empty, so the click handler and the rotation do nothing until a non-empty list
     * arrives.
     */
    private List<MainHomeBean.SuperSpellGroupBean> list = new ArrayList<>();

    public GroupPurchaseItemView(Context context) {
        this(context, null);
    }

    public GroupPurchaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = inflate(context, R.layout.main_item_layout_group_purchase,
                this);
        init();
    }

    private void init() {
        tv_package_money = view.findViewById(R.id.tv_package_money);
        iv_goods = view.findViewById(R.id.iv_goods);
        tv_good_name = view.findViewById(R.id.tv_good_name);
        progress_bar = view.findViewById(R.id.progress_bar);
        progressText = view.findViewById(R.id.progress_bar_text);
        iv_go = view.findViewById(R.id.iv_go);
        animation = AnimationUtils.loadAnimation(context, R.anim.alpha_anim_show_500);
        animation.setRepeatMode(Animation.INFINITE);
        animationClose = AnimationUtils.loadAnimation(context, R.anim.alpha_anim_hide_500);
        animationClose.setRepeatMode(Animation.INFINITE);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click before any data arrives, when index 0 is not yet valid.
                if (position < list.size())
                    RouteUtil.forwardWebView(H5.getDetail(list.get(position).getId(), context));
            }
        });
        // pulse the "go" icon until released
        new Thread() {
            @Override
            public void run() {
                // The flag is only checked at the top of each loop, so one more pulse may be
                // posted after release.
                while (!isRelease) {
                    try {
                        sleep(1800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playHeartbeatAnimation();
                        }
                    });
                }
            }
        }.start();


        // rotate to the next item until released
        new Thread() {
            @Override
            public void run() {
                while (!isRelease) {
                    try {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the UI thread, so it sees the list most recently set
                                // by setData.
                                if (list.size() > 0)
                                    runnable.run();
                            }
                        });
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

    }

    /**
     * volatile so that both background threads see a change made on another thread.
     */
    volatile boolean isRelease = false;

    /**
     * Stops both loops after their current sleep; this view has no way to restart them.
     */
    public void release() {
        isRelease = true;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            iv_goods.startAnimation(animationClose);
            // The listener is attached after the fade-out starts but before it can finish, so its
            // end callback still fires for this run.
            animationClose.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Advance with wrap-around: with 3 items and position 2, position becomes 3,
                    // which is not below 3, so it resets to 0 and the first item is shown.
                    position = position + 1;
                    if (position < list.size()) {
                        setData(list.get(position));
                    } else {
                        position = 0;
                        setData(list.get(0));
                    }
                    iv_goods.startAnimation(GroupPurchaseItemView.this.animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };

    public void setData(List<MainHomeBean.SuperSpellGroupBean> list) {
        // Null or empty input is ignored, so the previous list and item stay on screen.
        if (null == list || list.size() == 0)
            return;
        this.list = list;
        position = 0;
        setData(list.get(0));

    }

    private void setData(MainHomeBean.SuperSpellGroupBean data) {
        ImgLoader.display(context, data.getThumbs(), iv_goods);
        tv_good_name.setText(data.getName());
        // Html.fromHtml builds styled text with the currency sign at normal size and the amount
        // enlarged by the big tag.
        tv_package_money.setText(Html.fromHtml("<font>¥</font><font><big>" + data.getPacket_amount() + "</big></font>"));
        // Both counts arrive as strings; Integer.parseInt throws NumberFormatException if either
        // one is not a whole number.
        int spell_nums = Integer.parseInt(data.getSpell_nums());
        int join_group_count = Integer.parseInt(data.getJoin_group_count());
        int progress = 0;
        // A zero target count leaves progress at 0 instead of dividing by zero. Example: 3 joined
        // of 10 gives 3.0 / 10 * 100 = 30.0, which NumberUtil.toInt converts from its string form.
        if (spell_nums != 0) {
            double joinGroupCount = NumberUtil.toDouble("" + join_group_count);
            progress = NumberUtil.toInt(joinGroupCount / spell_nums * 100 + "");
        }
        progress_bar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    private void playHeartbeatAnimation() {
        AnimationSet animationSet = new AnimationSet(true);

        // Scales the go icon from full size down to 80 % around its center over 300 ms;
        // setFillAfter keeps the final scale once the set ends.
        ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(growAnimation);
        animationSet.setDuration(300);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setInterpolator(new AccelerateInterpolator());

        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the set ends, a mirror set scales the icon back from 80 % to full size with
                // deceleration.
                AnimationSet animationSet = new AnimationSet(true);

                ScaleAnimation shrinkAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(shrinkAnimation);
                animationSet.setDuration(300);
                animationSet.setRepeatCount(Animation.INFINITE);
                animationSet.setInterpolator(new DecelerateInterpolator());

                animationSet.setFillAfter(true);
                iv_go.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_go.startAnimation(animationSet);
    }
}
