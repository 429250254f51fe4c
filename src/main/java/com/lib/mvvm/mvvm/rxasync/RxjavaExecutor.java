/*
 * Runs work on RxJava's io scheduler or on the Android main thread. Variants that take a
 * LifecycleOwner do nothing once it is destroyed. When called off the main thread, they
 * re-dispatch themselves onto it through doInMainForever. They bind their subscription with
 * AutoDispose so it is disposed at ON_DESTROY. The Forever variants skip the lifecycle and return
 * the Disposable instead, so the caller owns cancellation. Overloads without an error consumer log
 * the throwable through XMLog.e under a tag.
 */
package com.lib.mvvm.mvvm.rxasync;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.function.ActionEx;
import com.lib.mvvm.mvvm.function.TConsumerEx;
import com.lib.mvvm.mvvm.function.TSupplierEx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxjavaExecutor {
    public static <T> AutoDisposeConverter<T> getLifeCycleConverter(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * True only in DESTROYED; the INITIALIZED through RESUMED states all count as alive.
     */
    private static boolean lifeIsDestroyed(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private static boolean isNotMainLooper() {
        // A thread without a Looper gets null here, so it also counts as off the main thread.
        return Looper.getMainLooper() != Looper.myLooper();
    }

    /**
     * 运行在子线程,运行于主线程
     *
     * @param owner 绑定的LifecycleOwner
     * @param ex1   子线程方法
     * @param c     主线程方法
     * @param c1    错误
     */
    public static <T> void doBackToMain(LifecycleOwner owner, TSupplierEx<T> ex1, TConsumerEx<T> c, TConsumerEx<Throwable> c1) {
        if (lifeIsDestroyed(owner)) {
            return;
        }
        if (isNotMainLooper()) {
            // The re-dispatched call repeats the destroyed check on the main thread, so a call
            // made just before destruction is dropped there.
            doInMainForever(() -> doBackToMain(owner, ex1, c, c1));
            return;
        }
        // subscribeOn moves ex1 to an io thread wherever it sits in the chain, while observeOn
        // delivers the value and any error on the main thread.
        Observable.create((ObservableOnSubscribe<T>) emitter -> {
                    T t;
                    try {
                        t = ex1.get();
                    } catch (Exception ex) {
                        // Returning here ends the stream with no signal at all, so c1 is not
                        // called for failures that happen after destruction.
                        if (lifeIsDestroyed(owner)) {
                            return;
                        }
                        emitter.onError(ex);
                        return;
                    }
                    // Exactly one value and then completion, so c runs at most once.
                    emitter.onNext(t);
                    emitter.onComplete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .to(getLifeCycleConverter(owner))
                .subscribe(c::accept, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static <T> void doBackToMain(LifecycleOwner owner, TSupplierEx<T> ex1, TConsumerEx<T> c) {
        doBackToMain(owner, ex1, c, throwable -> XMLog.e("doBackToMain", throwable));
    }

    /**
     * 运行主线程
     *
     * @param owner 绑定的LifecycleOwner
     * @param ex1   主线程方法
     * @param c1    错误
     */
    public static void doInMain(LifecycleOwner owner, ActionEx ex1, TConsumerEx<Throwable> c1) {
        if (lifeIsDestroyed(owner)) {
            return;
        }
        if (isNotMainLooper()) {
            doInMainForever(() -> doInMain(owner, ex1, c1));
            return;
        }
        // The emitted 1 is ignored; even when already on the main thread, observeOn posts ex1 to a
        // later main-thread message instead of running it inline.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .to(getLifeCycleConverter(owner))
                .subscribe(aLong -> {
                    // Anything ex1 throws reaches c1 on the main thread.
                    ex1.run();
                }, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static void doInMain(LifecycleOwner owner, ActionEx ex1) {
        doInMain(owner, ex1, throwable -> XMLog.e("doInMain", throwable));
    }

    /**
     * 运行在子线程
     *
     * @param owner 绑定的LifecycleOwner
     * @param ex1   子线程方法
     */
    public static void doInBack(LifecycleOwner owner, ActionEx ex1) {
        doInBack(owner, ex1, throwable -> XMLog.e("doInBack", throwable));
    }

    public static void doInBack(LifecycleOwner owner, ActionEx ex1, TConsumerEx<Throwable> c1) {
        if (lifeIsDestroyed(owner)) {
            return;
        }
        if (isNotMainLooper()) {
            doInMainForever(() -> doInBack(owner, ex1, c1));
            return;
        }
        // Only ex1 moves to io; the lifecycle check above ran on the main thread and is repeated
        // only when ex1 fails.
        Observable.just(1).observeOn(Schedulers.io())
                .to(getLifeCycleConverter(owner))
                .subscribe(aLong -> {
                    try {
                        ex1.run();
                    } catch (Exception ex) {
                        //Lifecycle已销毁时就不抛出了
                        if (!lifeIsDestroyed(owner)) {
                            // Rethrowing while the owner is alive is what delivers the failure to
                            // c1.
                            throw ex;
                        }
                    }
                }, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static Disposable doInBackForever(ActionEx ex1, TConsumerEx<Throwable> c1) {
        // With no lifecycle binding, ex1 runs on io even after any screen is gone, unless the
        // returned Disposable is disposed first.
        return Observable.just(1).observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    ex1.run();
                }, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static Disposable doInBackForever(ActionEx ex1) {
        return doInBackForever(ex1, throwable -> XMLog.e("doInMainForever", throwable));
    }

    /**
     * 运行在主线程
     *
     * @param ex1 主线程方法
     */
    public static Disposable doInMainForever(ActionEx ex1) {
        return doInMainForever(ex1, throwable -> XMLog.e("doInMainForever", throwable));
    }

    public static Disposable doInMainForever(ActionEx ex1, TConsumerEx<Throwable> c1) {
        // Also used above to hop back to the main thread; it always posts, so ex1 runs after the
        // current main-thread message.
        return Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ex1.run();
                }, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static <T> Disposable doBackToMainForever(TSupplierEx<T> ex1, TConsumerEx<T> c, TConsumerEx<Throwable> c1) {
        // Observable.create catches an exception from ex1 and sends it to c1; unlike doBackToMain,
        // there is no destroyed check.
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
                    T t = ex1.get();
                    emitter.onNext(t);
                    emitter.onComplete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(c::accept, throwable -> {
                    c1.accept(throwable);
                });
    }

    public static <T> Disposable doBackToMainForever(TSupplierEx<T> ex1, TConsumerEx<T> c) {
        return doBackToMainForever(ex1, c, throwable -> XMLog.e("doBackToMainForever", throwable));
    }
}
