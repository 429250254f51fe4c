/*
 * Builds a right-side chat item. Each constructor inflates item_chat_right as this view's first
 * child. When the view is attached to a window, the next child, such as one declared inside this
 * view in XML, is moved into that layout's right_container. addBaseRightContainer has to run in
 * the constructor, before any XML children are added, so that the inflated layout sits at index 0.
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

public class ChatViewRight extends FrameLayout {

    public ChatViewRight(@NonNull Context context) {
        super(context);
        addBaseRightContainer();
    }

    public ChatViewRight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addBaseRightContainer();
    }

    public ChatViewRight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addBaseRightContainer();
    }

    public ChatViewRight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addBaseRightContainer();

    }

    void addBaseRightContainer(){
        // Inflating with a null root drops the inflated root's own layout params, so addView gives
        // it this FrameLayout's default params.
        View rightRoot = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_right, null);
        addView(rightRoot);
    }

    @Override
    protected void onAttachedToWindow() {
        //把子view添加到对应容器中去
        translateChildToBaseLeftContainer();
        super.onAttachedToWindow();
    }

    void translateChildToBaseLeftContainer(){
        try { /**先从当前父布局移除, 再添加到容器中*/
            // Index 1 is the first view after the inflated layout; when nothing else was added it
            // is null and nothing moves.
            View view = getChildAt(1);
            if (view != null) {
                // The view must leave this parent first, because a view that still has a parent
                // cannot be added elsewhere; a missing right_container gives a null whose
                // exception the catch logs.
                removeView(view);
                LinearLayout headRoot = findViewById(R.id.right_container);
                headRoot.addView(view, view.getLayoutParams());
            }
        }catch (Exception e){
            XMLog.e("ChatViewLeft", e);
        }
    }
}
