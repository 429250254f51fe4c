/*
 * A FrameLayout that inflates a caller-chosen layout into itself and exposes four of its child
 * views by id. The constructors only call the superclass, so every public field stays null until
 * loadContentView runs.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.velsanix.main.R;

public class HomeItemViewType0 extends FrameLayout {
  public ShadowLayout shadowLayout;
  public ImageView label;
  public RecyclerView recyclerView;
  public View onclick;

  public HomeItemViewType0(@NonNull Context context) {
    super(context);
  }

  public HomeItemViewType0(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public HomeItemViewType0(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public HomeItemViewType0(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void loadContentView(int layoutId) {
    // With attachToRoot set to true, inflate returns this container, so the lookups search the
    // newly added children. Any id missing from the layout leaves its field null.
    View contentView = LayoutInflater.from(getContext())
        .inflate(layoutId, this, true);
    shadowLayout = contentView.findViewById(R.id.shadow_layout);
    label = contentView.findViewById(R.id.label);
    recyclerView = contentView.findViewById(R.id.recycler_view);
    onclick = contentView.findViewById(R.id.on_click);
  }
}
