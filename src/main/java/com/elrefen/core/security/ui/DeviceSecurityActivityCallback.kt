package com.elrefen.core.security.ui

import android.app.Application
import unnamed.TamperDetectionStatus

/**
 * Activity lifecycle callback of the device-security check; the application registers it with the
 * other activity callbacks at startup. On each resume it shows the tamper screen once tampering
 * has been detected (see [TamperDetectionCallbacks]).
 */
class DeviceSecurityActivityCallback(val deviceSecurityChecker: TamperDetectionStatus) :
    Application.ActivityLifecycleCallbacks by TamperDetectionCallbacks(deviceSecurityChecker)
