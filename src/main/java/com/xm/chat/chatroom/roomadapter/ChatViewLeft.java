/*
 * A FrameLayout that inflates a shared left-side chat bubble in its constructor, then moves the
 * content child declared for it into that bubble's left_container.
 */
package com.xm.chat.chatroom.roomadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.mvvm.log.XMLog;
import com.lib.xmqq.R;

public class ChatViewLeft extends FrameLayout {
    public ChatViewLeft(@NonNull Context context) {
        super(context);
        addBaseLeftView();
    }

    public ChatViewLeft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addBaseLeftView();
    }

    public ChatViewLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addBaseLeftView();
    }

    public ChatViewLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addBaseLeftView();
    }


    void addBaseLeftView() {
        // Runs before any XML children are added, so the inflated base layout becomes child 0.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.item_chat_left, null));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        translateChildToBaseLeftContainer();
    }

    /**
     * Only the child at index 1 is moved. Any further children stay where they are, and a failure
     * such as left_container not being a LinearLayout is logged and skipped.
     */
    void translateChildToBaseLeftContainer() {
        try {
            View child = getChildAt(1);
            if (child != null) {
                removeView(child);
                ((LinearLayout) findViewById(R.id.left_container)).addView(child);
            }
        } catch (Exception exception) {
            XMLog.e("ChatViewLeft", exception);
        }
    }
}
