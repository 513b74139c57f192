/*
 * Ties a CompositeDisposable to one activity's life. It registers an application-wide lifecycle
 * listener that disposes the subscriptions when that activity is destroyed, then unregisters
 * itself.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

/** Disposes a presenter's subscriptions when its view, an activity, is destroyed. */
class ViewDisposer {
    fun attachViewToDisposables(view: AssistantView, disposables: CompositeDisposable) {
        // A view that is not an activity gets no listener, and its disposables are left alone.
        val activity = view as? Activity ?: return
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // The listener hears every activity in the application, so identity is compared to
                // ignore the others.
                if (destroyed === activity) {
                    disposables.dispose()
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}
