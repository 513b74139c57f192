// Stand-in for Glide's RequestManager (not served): starts requests in a context and keeps which load
// each target is waiting for, so clearing a view cancels the load bound to it.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestManager {
    final GlideContext glideContext;
    private final Map<Target<?>, Object> requests = new WeakHashMap<>();

    public RequestManager(Context context) {
        this.glideContext = new GlideContext(context);
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(this, resourceClass);
    }

    /** Binds target to a new load; an earlier load into it is no longer delivered. */
    synchronized Object track(Target<?> target) {
        Object request = new Object();
        requests.put(target, request);
        return request;
    }

    synchronized boolean isCurrent(Target<?> target, Object request) {
        return requests.get(target) == request;
    }

    /** Cancels the load into the view's target, which is told it was cleared. */
    public void clear(View view) {
        ArrayList<Target<?>> cleared = new ArrayList<>();
        synchronized (this) {
            for (Target<?> target : new ArrayList<>(requests.keySet())) {
                if (target instanceof ImageViewTarget && ((ImageViewTarget<?>) target).getView() == view) {
                    requests.remove(target);
                    cleared.add(target);
                }
            }
        }
        for (Target<?> target : cleared) {
            target.onLoadCleared(null);
        }
    }
}
