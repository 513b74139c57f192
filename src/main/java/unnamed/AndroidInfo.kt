package unnamed

import android.os.Build

/**
 * Facts about the device the app runs on.
 */
class AndroidInfo {
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
}
