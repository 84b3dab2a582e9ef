// Stand-in for com.rxjava.rxlife.f_2 (lifecycle binding library, served by no registry): runs a call off
// the main thread and delivers its result on the main thread, dropped once the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import e.a.a.g.a;

import java.util.concurrent.Callable;

public class f_2<T> {
    private final Callable<T> call;
    private LifecycleOwner owner;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    /** Binds the delivery to the converter's owner. */
    public f_2<T> g(h_2 converter) {
        owner = converter.owner;
        return this;
    }

    /** Subscribes: e() then a() with the result, or onError(). */
    public void c(a<T> observer) {
        new Thread(() -> {
            try {
                T value = call.call();
                deliver(() -> {
                    observer.e(value);
                    observer.a();
                });
            } catch (Exception e) {
                deliver(() -> observer.onError(e));
            }
        }).start();
    }

    private void deliver(Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                action.run();
            }
        });
    }
}
