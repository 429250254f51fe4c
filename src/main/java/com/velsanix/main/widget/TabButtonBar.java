/*
 * A bottom tab bar with five tappable areas mapped to positions 0 to 4, where 2 is the center
 * image button. A click goes from onClick to selectPosition. That method first asks the
 * OnTabListener whether to block the change, then stores the position, repaints icons and text
 * colors in freshUI, and finally notifies the listener. The selection only changes while a
 * listener is set, so callers set the listener and then call selectPosition to show the first tab.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velsanix.main.R;

public class TabButtonBar extends FrameLayout implements View.OnClickListener {
    private View view;
    private ImageView ivHome;
    private TextView tvHome;
    private ImageView ivOfflineLife;
    private TextView tvOfflineLife;
    private ImageView ivLuck;
    private TextView tvLuck;
    private ImageView ivMine;
    private TextView tvMine;
    /**
     * -1 means nothing is selected yet; it stays -1 until a selection passes through
     * selectPosition while a listener is set.
     */
    private int position = -1;
    private OnTabListener listener;

    public void setListener(OnTabListener listener) {
        this.listener = listener;
    }

    public interface OnTabListener {
        /**
         * Returning true cancels the change and leaves the current tab shown; the Boolean is
         * unboxed, so it must not be null.
         */
        Boolean onInterceptClickEvent(int position);

        void onClickEvent(int position);
    }

    public TabButtonBar(@NonNull Context context) {
        this(context, null);
    }

    public TabButtonBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButtonBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because this is passed as root, the layout is attached to the bar and the returned view
        // is the bar itself, so the lookups below search its children.
        view = LayoutInflater.from(context).inflate(R.layout.main_view_tab_button_bar, this);
        LinearLayout llHome = this.view.findViewById(R.id.ll_home);
        LinearLayout llOfflineLife = this.view.findViewById(R.id.ll_offline_life);
        LinearLayout llLuck = this.view.findViewById(R.id.ll_luck);
        LinearLayout llMine = this.view.findViewById(R.id.ll_mine);
        ImageView ivGroupSpell = this.view.findViewById(R.id.iv_group_spell);
        this.ivHome = this.view.findViewById(R.id.iv_home);
        this.tvHome = this.view.findViewById(R.id.tv_home);
        this.ivOfflineLife = this.view.findViewById(R.id.iv_offline_life);
        this.tvOfflineLife = this.view.findViewById(R.id.tv_offline_life);
        this.ivLuck = this.view.findViewById(R.id.iv_luck);
        this.tvLuck = this.view.findViewById(R.id.tv_luck);
        this.ivMine = this.view.findViewById(R.id.iv_mine);
        this.tvMine = this.view.findViewById(R.id.tv_mine);
        llHome.setOnClickListener(this);
        llOfflineLife.setOnClickListener(this);
        ivGroupSpell.setOnClickListener(this);
        llLuck.setOnClickListener(this);
        llMine.setOnClickListener(this);
        // This runs while listener is still null, so it returns early and position stays -1; the
        // first visible selection comes from a later call made after setListener.
        selectPosition(0);

    }

    public int getPosition() {
        return position;
    }

    public void selectPosition(int position) {
        // Re-selecting the current tab is ignored, so neither the interceptor nor onClickEvent
        // fires for it.
        if (this.position == position)
            return;
        if (listener != null) {
            if (listener.onInterceptClickEvent(position)) {
                return;
            }
        } else {
            // With no listener the selection is refused outright.
            return;
        }
        this.position = position;
        freshUI();
        // Called after freshUI, so the listener sees the bar already showing the new tab.
        listener.onClickEvent(position);

    }

    private void freshUI() {
        Context context = getContext();
        // Every tab is first reset to its unselected icon and dark text, so only the case below
        // ends up highlighted.
        this.ivHome.setImageResource(R.drawable.main_sel_check_tab_home_2);
        this.ivOfflineLife.setImageResource(R.drawable.main_sel_check_tab_off_line_life_2);
        this.ivLuck.setImageResource(R.drawable.main_sel_check_tab_luck_2);
        this.ivMine.setImageResource(R.drawable.main_sel_check_tab_mine_2);
        this.tvHome.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        this.tvLuck.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        this.tvOfflineLife.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        this.tvMine.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        switch (position) {
            case 0:
                ivHome.setImageResource(R.drawable.main_sel_check_tab_home_1);
                tvHome.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case 1:
                ivOfflineLife.setImageResource(R.drawable.main_sel_check_tab_off_line_life_1);
                tvOfflineLife.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            // The center button has no highlighted state, so selecting 2 leaves all four labelled
            // tabs unselected.
            case 2:
                break;
            case 3:
                ivLuck.setImageResource(R.drawable.main_sel_check_tab_luck_1);
                tvLuck.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case 4:
                ivMine.setImageResource(R.drawable.main_sel_check_tab_mine_1);
                tvMine.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                break;

        }

    }

    @Override
    public void onClick(View v) {
        // Ids of other children are ignored; only the five registered click areas change the
        // selection.
        int i = v.getId();
        if (i == R.id.ll_home) {
            selectPosition(0);

        } else if (i == R.id.ll_offline_life) {
            selectPosition(1);

        } else if (i == R.id.iv_group_spell) {
            selectPosition(2);

        } else if (i == R.id.ll_luck) {
            selectPosition(3);

        } else if (i == R.id.ll_mine) {
            selectPosition(4);

        }
    }
}
