/*
 * Forwards clicks on a View, observed through RxView, to a plain OnClickListener, passing that
 * view as the argument; all variants except bindClick throttle with throttleFirst.
 */
package com.lib.mvvm.mvvm.rxasync;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class RxBinding {
    public static void bindClick(View view, View.OnClickListener listener) {
        RxView.clicks(view).subscribe(empty -> listener.onClick(view));
    }

    public static void bindClick5(View view, View.OnClickListener listener) {
        // Clicks at 0, 300 and 600 ms forward only the first and third, because the click at 300
        // falls inside the 500 ms window opened at 0.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(empty -> listener.onClick(view));
    }

    public static void bindClick10(View view, View.OnClickListener listener) {
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(empty -> listener.onClick(view));
    }

    public static void bindClickN(View view, View.OnClickListener listener, int ms) {
        RxView.clicks(view).throttleFirst(ms, TimeUnit.MILLISECONDS).subscribe(empty -> listener.onClick(view));
    }
}
