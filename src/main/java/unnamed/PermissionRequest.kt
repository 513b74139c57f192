package unnamed

/**
 * The permission requests a web screen sends for its page, each under its own request code (its
 * position plus one); the camera request of the file chooser goes under 4.
 */
enum class PermissionRequest(val requestCode: Int) {
    CONTACTS(1),
    COARSE_LOCATION(2),
    FINE_LOCATION(3),
    CAMERA(4),
    STORAGE(5),
    PHONE_STATE(6),
    CALENDAR(7),
    NOTIFICATIONS(8),
    MICROPHONE(9),
}
