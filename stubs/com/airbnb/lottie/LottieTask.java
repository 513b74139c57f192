// Stand-in for Lottie's LottieTask (not served): loads on a background thread and hands a successful
// result to its listeners on the main looper.
package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LottieTask<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LottieListener<T>> listeners = new ArrayList<>();
    private LottieResult<T> result;

    LottieTask(Callable<LottieResult<T>> loader) {
        EXECUTOR.execute(() -> {
            LottieResult<T> loaded;
            try {
                loaded = loader.call();
            } catch (Throwable e) {
                Log.w("LottieTask", "Unable to load composition", e);
                loaded = new LottieResult<>(null);
            }
            LottieResult<T> done = loaded;
            mainHandler.post(() -> deliver(done));
        });
    }

    private synchronized void deliver(LottieResult<T> loaded) {
        result = loaded;
        if (loaded.getValue() != null) {
            for (LottieListener<T> listener : new ArrayList<>(listeners)) {
                listener.onResult(loaded.getValue());
            }
        }
    }

    /** Adds a listener for a successful result; called at once if it is already in. */
    public synchronized LottieTask<T> addListener(LottieListener<T> listener) {
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        listeners.add(listener);
        return this;
    }
}
