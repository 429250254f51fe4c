/*
 * Builds the app's small dialogs, each a new Dialog with the dialog style and its own layout,
 * whose views are found by id. loadingDialog returns its dialog unshown and uncancellable, so the
 * caller must show and dismiss it. The tip and string-list dialogs are shown at once. Builder
 * collects texts and flags, and build() returns the confirm/cancel dialog without showing it.
 * Every button here dismisses its dialog before any callback runs.
 */
package com.velsanix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.mvvm.other.WordUtil;
import com.velsanix.common.R;

/**
 * Simple dialogs: confirm/cancel (Builder), a tip with one button, a loading dialog and a list
 * of choices from the bottom.
 */
public class DialogUitl {

    /**
     * 加载中: the text shows under the spinner
     */
    public static Dialog loadingDialog(Context context, String text) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        // Neither back nor an outside touch closes it, so it stays until the code that showed it
        // calls dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty text leaves whatever the layout already holds. The view check lets a
        // layout without this text view still work.
        if (!TextUtils.isEmpty(text)) {
            TextView textView = (TextView) dialog.findViewById(R.id.text);
            if (textView != null) {
                textView.setText(text);
            }
        }
        return dialog;
    }

    public static void showSimpleTipDialog(Context context, String content) {
        // The null title makes the three-argument version hide the title view.
        showSimpleTipDialog(context, null, content);
    }

    /**
     * A tip with a title (hidden when empty) and one button that closes it.
     */
    public static void showSimpleTipDialog(Context context, String title, String content) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_simple_tip);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView titleView = (TextView) dialog.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        TextView contentView = (TextView) dialog.findViewById(R.id.content);
        // A null or empty content keeps the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Shown here and not returned, so the caller cannot dismiss it. Only the button, back or
        // an outside touch closes it.
        dialog.show();
    }

    /**
     * Shows the strings from the bottom; the callback gets the text and its string id.
     */
    public static Dialog showStringArrayDialog(Context context, Integer[] array, final StringArrayDialogCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Makes the sheet full width, only as tall as its rows, and pinned to the bottom of the
        // screen. Without a window the dialog keeps the style's size.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One row per id, in array order. An empty array shows only the cancel button, while a
        // null array throws when the loop starts.
        for (final Integer id : array) {
            // Inflated with the container as parent but not attached, so the row gets the
            // container's layout params and the addView below attaches it.
            final TextView item = (TextView) inflater.inflate(R.layout.view_dialog_string_array_item, container, false);
            item.setText(WordUtil.getString(id));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        // Passes the row's shown text and its string id, so callers can compare
                        // the id instead of the text.
                        callback.onItemClick(item.getText().toString(), id);
                    }
                }
            });
            container.addView(item);
        }
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * tag receives the string resource id of the row that was picked.
     */
    public interface StringArrayDialogCallback {
        void onItemClick(String text, int tag);
    }

    /**
     * Only confirm must be handled; onCancelClick does nothing unless a subclass overrides it.
     */
    public static abstract class SimpleCallback {
        public abstract void onConfirmClick(Dialog dialog, String content);

        public void onCancelClick() {
        }
    }

    /**
     * Confirm/cancel dialog. Both buttons close it; confirm then calls the callback.
     */
    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mContent;
        /**
         * Left unset or empty, both button strings keep the layout's texts.
         */
        private String mConfrimString;
        private String mCancelString;
        /**
         * Defaults to false, so unless it is set the built dialog ignores both back and outside
         * touches.
         */
        private boolean mCancelable;
        /**
         * Defaults to false, so build() clears the dim behind the dialog unless this is set to
         * true.
         */
        private boolean mBackgroundDimEnabled;
        private boolean mIsHideTitle;
        private SimpleCallback mClickCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setConfrimString(String confrimString) {
            mConfrimString = confrimString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean backgroundDimEnabled) {
            mBackgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        public Builder setIsHideTitle(boolean isHideTitle) {
            mIsHideTitle = isHideTitle;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        /**
         * Applies the collected fields to a new dialog but does not show it; call show() on the
         * result. Each call gives a separate dialog that shares the same callback.
         */
        public Dialog build() {
            final Dialog dialog = new Dialog(mContext, R.style.dialog);
            dialog.setContentView(R.layout.dialog_simple);
            dialog.setCancelable(mCancelable);
            // The one cancelable flag governs both back and outside touches.
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            // With dimming off, the window behind stays at full brightness.
            if (window != null && !mBackgroundDimEnabled) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            TextView titleView = (TextView) dialog.findViewById(R.id.title);
            // Hiding wins over a set title. An empty title that is not hidden keeps the layout's
            // own title text.
            if (mIsHideTitle) {
                titleView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mTitle)) {
                titleView.setText(mTitle);
            }
            // Final so the confirm listener can read it. Confirm passes the text shown at click
            // time, which is either the set content or the layout's default.
            final TextView contentView = (TextView) dialog.findViewById(R.id.content);
            if (!TextUtils.isEmpty(mContent)) {
                contentView.setText(mContent);
            }
            TextView confirm = (TextView) dialog.findViewById(R.id.btn_confirm);
            if (!TextUtils.isEmpty(mConfrimString)) {
                confirm.setText(mConfrimString);
            }
            TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback, so onConfirmClick receives a dialog that is
                    // already closed.
                    dialog.dismiss();
                    if (mClickCallback != null) {
                        mClickCallback.onConfirmClick(dialog, contentView.getText().toString());
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel also closes first; with no callback set it only closes.
                    dialog.dismiss();
                    if (mClickCallback != null) {
                        mClickCallback.onCancelClick();
                    }
                }
            });
            return dialog;
        }
    }
}
