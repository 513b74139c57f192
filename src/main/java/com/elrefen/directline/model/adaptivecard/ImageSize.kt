/*
 * Lists five image size choices, from AUTO through LARGE, in declaration order.
 */
package com.elrefen.directline.model.adaptivecard

enum class ImageSize {
    AUTO,
    STRETCH,
    SMALL,
    MEDIUM,
    LARGE
}
