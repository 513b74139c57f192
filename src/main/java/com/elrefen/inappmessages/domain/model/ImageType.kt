/*
 * Names three image kinds, STATIC, LOTTIE and DRAWABLE, with no per-kind data.
 */
package com.elrefen.inappmessages.domain.model

enum class ImageType {
    STATIC,
    LOTTIE,
    DRAWABLE
}
