// Stand-in for Glide's RequestFutureTarget (not served): a target that is also a Future, so a
// caller can wait for the loaded resource.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFutureTarget<R> implements Target<R>, RequestListener<R>, Future<R> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile R resource;
    private volatile Exception failure;
    private volatile boolean cancelled;

    public RequestFutureTarget() {
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model, Target<R> target, boolean isFirstResource) {
        failure = e != null ? e : new Exception("Load failed");
        done.countDown();
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        this.resource = resource;
        done.countDown();
        return false;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    /**
     * Glide's future target ignores this call and the Target onResourceReady below, and takes
     * results only through the listener. This stub records them either way.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (failure == null) {
            failure = new Exception("Load failed");
        }
        done.countDown();
    }

    @Override
    public void onResourceReady(R resource) {
        this.resource = resource;
        done.countDown();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (done.getCount() == 0) {
            return false;
        }
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    /**
     * When the load is not yet done, Glide throws IllegalArgumentException if this is called off a
     * background thread. This stub blocks on any thread.
     */
    @Override
    public R get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private R result() throws ExecutionException {
        if (cancelled) {
            throw new java.util.concurrent.CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return resource;
    }
}
