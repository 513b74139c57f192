package com.elrefen.accountwidget.data

/**
 * Enum representing different color statuses.
 *
 * This enum contains the possible values for color data, such as normal and warning.
 * It provides a method to map a string value to the corresponding enum constant.
 *
 * @property value The string representation of the color status.
 */
enum class ColorData(val value: String) {
    /**
     * Values are lowercase because fromValue lowercases its input before comparing.
     */
    NORMAL("normal"),
    /**
     * Any string other than these two, including an empty one, maps to NORMAL.
     */
    WARNING("warning");

    /**
     * ColorData lookup object that provides a mapping of string values to ColorData constants.
     */
    companion object {
        /**
         * Converts a string value to its corresponding [ColorData] enum constant.
         *
         * @param value The string representation of the color status ("normal" or "warning").
         * @return The corresponding [ColorData] constant. Returns [ColorData.NORMAL] if no match is found.
         */
        fun fromValue(value: String): ColorData = entries.find { it.value == value.lowercase() } ?: NORMAL
    }
}
