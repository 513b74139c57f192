package com.elrefen.messenger.permissions

/**
 * The system permission requests the app makes, each with the request code it is sent under;
 * a result is matched back to its request by [index].
 */
enum class SystemPermissionRequestCode(override val index: Int) : unnamed.PermissionCallback {
    ALREADY_GRANTED(0),
    INITIAL(1),
    INITIAL_NON_LOCATION(2),
    INITIAL_LOCATION_FG(3),
    INITIAL_LOCATION_FG_REJECTED(8),
    LOCATION(5),
    READ_CONTACTS(6),
    WRITE_CONTACTS(7),
    CAMERA(4),
    PHONE_STATE(9),
    MICROPHONE(12),
    INITIAL_LOCATION_CAN_NOT_ASK_FOR_BACKGROUND(11),
    MAINTENANCE_NOTIFICATION(10),
    WRITE_EXTERNAL_STORAGE(13),
    SPATIAL_BUZZ_SPEED_TEST(16),
}
