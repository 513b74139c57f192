// Stand-in for RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers: mainThread() is the
// app's own HandlerScheduler on the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import unnamed.HandlerScheduler;

public final class AndroidSchedulers {
    private static final class MainHolder {
        static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MainHolder.MAIN_THREAD;
    }
}
