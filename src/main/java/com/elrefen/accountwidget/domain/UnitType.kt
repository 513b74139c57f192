package com.elrefen.accountwidget.domain

/**
 * Unit types for the counters.
 */
enum class UnitType {
    /**
     * Counter amounts in bytes.
     */
    DATA_BYTES,
    /**
     * Counter amounts in seconds of call time.
     */
    VOICE_CALL_SECONDS,
    UNKNOWN,
}
