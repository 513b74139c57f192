package com.elrefen.support.chat.data

/** The support chat feature's status as the backend's getFeatureStatus answers it. */
enum class SupportFeatureStatusData {
    ON,
    NOT_AVAILABLE,
    OUT_OF_HOURS,
    DISABLED
}
