/*
 * Animates the view's own layout width from zero up to a fixed total over three seconds each time
 * it is attached to a window, and draws a progress-bar bitmap clipped to a pill shape. init loads
 * the bitmap and sets totalWidth to the screen width minus 140dp. onAttachedToWindow starts
 * updateProgress, whose listener grows the layout width. onDraw stretches the bitmap across the
 * full totalWidth but clips it to the current bounds, so the growing view uncovers more of a fixed
 * image instead of squeezing it.
 */
package com.velsanix.main.activity.game.pin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.velsanix.main.R;

public class LoadingView extends AppCompatImageView {
  private Bitmap progress;
  private Path mClipPath = new Path();
  private RectF mRect = new RectF();
  private RectF mRect1 = new RectF();
  /**
   * Final width in pixels. For example, a 1080px-wide screen at density 3 gives 1080 - 140*3 =
   * 660.
   */
  int totalWidth;

  public LoadingView(Context context) {
    super(context);
    init(context);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  void init(Context context) {
    Resources res = context.getResources();
    progress = BitmapFactory.decodeResource(res, R.mipmap.image_pingame_progress_bar);
    totalWidth = (int) (ScreenUtils.getAppScreenWidth() - dp2px(140, res));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateProgress();
  }

  public void updateProgress() {
    // Each call starts a new animation. The fraction f runs from 0 to 1, fast at first and slower
    // near the end, and the width is truncated to an int: f = 0.5 with totalWidth 660 gives 330.
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(3000);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(animation -> {
      float f = (float) animation.getAnimatedValue();
      int width = (int) (totalWidth * f);
      // Expects the view to already have layout params, as it does once attached to a parent.
      ViewGroup.LayoutParams lp = getLayoutParams();
      lp.width = width;
      requestLayout();
    });
    animator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    mRect.set(0, 0, getWidth(), getHeight());
    mClipPath.reset();
    // A radius of half the height gives semicircular ends at any width.
    mClipPath.addRoundRect(mRect, getHeight() / 2, getHeight() / 2, Path.Direction.CW);
    canvas.clipPath(mClipPath);
    // The target rect uses totalWidth, not the current width, so the image keeps one scale and the
    // clip reveals its left part.
    mRect1.set(0, 0, totalWidth, getHeight());
    canvas.drawBitmap(progress, null, mRect1, null);
    // Runs after the bitmap, so any drawable the image view holds paints on top inside the same
    // clip.
    super.onDraw(canvas);
  }

  private float dp2px(float value, Resources res) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, res.getDisplayMetrics());
  }
}
