package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

internal class LifecycleTrimDispatcher(
    holder: ExecuteInput
) {
    /**
     * Shrinks the memory cache while the UI is hidden and restores its size once an activity starts.
     */
    inner class ActivityStartListener(holder: ExecuteInput) :
        ActivityLifecycleCallbacksAdapter {

        /**
         * 1.0 means no scaling, and it is the default when no delay is configured.
         */
        val delayScale: Double =
            holder.config.client.parameters.getDelay() ?: 1.0

        /**
         * Unregisters these callbacks and restores the memory cache to its initial maximum size.
         * If the delay scale is "1", this doesn't do anything.
         */
        fun unregisterCallbacks(context: Context) {
            // With a scale of 1.0 the cache was never shrunk, so there is nothing to restore.
            if (delayScale != 1.0) {
                val app = context.applicationContext as Application
                app.unregisterActivityLifecycleCallbacks(this)
                val holder = activityRef.get()
                if (holder == null) {
                    // No holder left: release everything.
                    release()
                    return
                }
                holder.memoryCache()?.let { cache ->
                    cache.setMaxSize(cache.initialMaxSize())
                }
            }
        }

        /**
         * Registers these callbacks and scales down the memory cache until an activity starts.
         * If the delay scale is "1", this doesn't do anything.
         */
        fun registerCallbacksIfNeeded(context: Context) {
            if (delayScale != 1.0) {
                val app = context.applicationContext as Application
                app.registerActivityLifecycleCallbacks(this)
                val holder = activityRef.get()
                if (holder != null) {
                    holder.memoryCache()?.let { cache ->
                        cache.setMaxSize((delayScale * cache.initialMaxSize()).toLong())
                    }
                } else {
                    release()
                }
            }
        }

        /**
         * The first started activity undoes the shrink, and unregistering makes it happen only
         * once.
         */
        override fun onActivityStarted(activity: Activity) {
            unregisterCallbacks(activity)
        }
    }

    inner class ComponentTrimListener : ComponentCallbacks2 {
        override fun onConfigurationChanged(configuration: Configuration) {
            synchronized(this@LifecycleTrimDispatcher) {
                if (activityRef.get() == null) {
                    // No holder left: release everything.
                    release()
                }
            }
        }

        override fun onLowMemory() {
            // Equivalent to TRIM_MEMORY_COMPLETE.
            onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }

        override fun onTrimMemory(level: Int) {
            synchronized(this@LifecycleTrimDispatcher) {
                val holder = activityRef.get()
                if (holder == null) {
                    // No holder left: release everything.
                    release()
                    return
                }
                val config = holder.config
                // Checked from the highest level down so each level takes the strongest matching
                // action; a running-low trim halves the size, e.g. 10 to 5.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                    // Background - clear the memory cache.
                    holder.memoryCache()?.clear()
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    // UI hidden - shrink the cache until an activity starts again.
                    activityCallbacks.registerCallbacksIfNeeded(config.context)
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                    // Running low - trim the cache to half its current size.
                    holder.memoryCache()?.let { cache ->
                        cache.trimToSize(cache.size() / 2)
                    }
                }
            }
        }
    }

    /**
     * Weak so this dispatcher never keeps the holder alive; once it is collected, any callback
     * calls release.
     */
    val activityRef = WeakReference(holder)
    val activityCallbacks = ActivityStartListener(holder)
    val componentCallbacks = ComponentTrimListener()
    var isRegistered = false
    var context: Context? = null

    @Synchronized
    fun release() {
        // isRegistered is set before unregistering, so the nested release call from
        // unregisterCallbacks returns at once.
        if (isRegistered) {
            return
        }
        isRegistered = true
        // With no context set, only the holder reference is dropped.
        context?.apply {
            activityCallbacks.unregisterCallbacks(this)
            unregisterComponentCallbacks(componentCallbacks)
        }
        // Drop the holder reference.
        activityRef.clear()
    }
}
