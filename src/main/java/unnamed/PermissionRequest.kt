package unnamed

/**
 * The permission requests a web screen sends for its page, each under the request code that
 * [com.elrefen.messenger.permissions.SystemPermissionRequestCode] sends it with; the camera goes under 4.
 */
enum class PermissionRequest(val requestCode: Int) {
    READ_CONTACTS(6),
    COARSE_LOCATION(2),
    FINE_LOCATION(5),
    CAMERA(4),
    STORAGE(13),
    PHONE_STATE(9),
    WRITE_CONTACTS(7),
    NOTIFICATIONS(10),
    MICROPHONE(12),
}
