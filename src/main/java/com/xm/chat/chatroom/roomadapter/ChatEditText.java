/*
 * insertEmoji writes an emoji code and lays an ImageSpan over exactly that range.
 * deleteEmojiBeforeCursor later finds such a span ending at the cursor and removes the whole
 * range. Any other key, or a delete with no span there, falls through to the default handling.
 */
package com.xm.chat.chatroom.roomadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Message input. An emoji is kept in the text as its code (e.g. "[1f600]") and drawn as its
 * picture; the delete key removes a whole emoji code at once.
 */
public class ChatEditText extends AppCompatEditText {

    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts the code at the cursor, replacing any selection.
     */
    public void insertEmoji(String code, int resId) {
        Editable editable = getText();
        // A resId of -1 means there is no picture, so nothing is inserted.
        if (editable == null || resId == -1) {
            return;
        }
        // The selection is -1 when there is no cursor, so it is clamped to insert at the start.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        // min and max handle a backwards selection; for example, start 5 and end 2 replace the
        // range from 2 to 5.
        editable.replace(Math.min(start, end), Math.max(start, end), code);
        int codeStart = Math.min(start, end);
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            // For example, a 40px text size gives a 48px square picture.
            int size = (int) (getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            // Exclusive bounds keep text typed next to the emoji outside the span.
            editable.setSpan(new ImageSpan(drawable, 2), codeStart, codeStart + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // For example, the code "[1f600]" inserted at 3 puts the cursor at 10.
        setSelection(codeStart + code.length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteEmojiBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean deleteEmojiBeforeCursor() {
        Editable editable = getText();
        int cursor = getSelectionStart();
        // With a selection, default deletion removes the selection instead.
        if (editable == null || cursor <= 0 || cursor != getSelectionEnd()) {
            return false;
        }
        ImageSpan[] spans = editable.getSpans(cursor - 1, cursor, ImageSpan.class);
        for (ImageSpan span : spans) {
            // Only a span ending exactly at the cursor counts, so a cursor inside a code deletes
            // one character normally.
            if (editable.getSpanEnd(span) == cursor) {
                int spanStart = editable.getSpanStart(span);
                editable.removeSpan(span);
                // For example, with a span over 3 to 10 and the cursor at 10, all 7 characters of
                // the code go at once.
                editable.delete(spanStart, cursor);
                return true;
            }
        }
        return false;
    }
}
