package com.elrefen.core.security.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callback of the device-security check; the application registers it with the
 * other activity callbacks at startup.
 */
class DeviceSecurityActivityCallback(val deviceSecurityChecker: Any) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
