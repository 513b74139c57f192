package unnamed

import android.content.Context

/**
 * The installed app's version code.
 */
class GetVersionCode(private val context: Context) {
    operator fun invoke(): Long =
        PackageVersionCodes.getVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
