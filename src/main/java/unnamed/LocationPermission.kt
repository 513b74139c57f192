package unnamed

/** The location permissions a page may ask for, and the checker that tells whether they are granted. */
class LocationPermission(val checker: PermissionChecker) {
    companion object {
        @JvmField
        val COARSE_PERMISSIONS = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

        @JvmField
        val FINE_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }
}
