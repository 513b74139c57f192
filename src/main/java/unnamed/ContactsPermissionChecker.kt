/*
 * Answers whether the app holds a set of permissions; CONTACTS_PERMISSIONS names the read-contacts
 * permission that callers check.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Checks the contacts permissions against the app's context.
 */
class ContactsPermissionChecker(context: Context) {
    @JvmField
    val permissions = Permissions(context)

    class Permissions(private val context: Context) {
        // all is true only when every name is granted, and it is also true for an empty array.
        fun areGranted(names: Array<String>): Boolean = names.all {
            context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        @JvmField
        val CONTACTS_PERMISSIONS = arrayOf("android.permission.READ_CONTACTS")
    }
}
