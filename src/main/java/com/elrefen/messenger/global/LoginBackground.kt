/*
 * Lists the three login background kinds: video, image and Lottie.
 */
package com.elrefen.messenger.global

enum class LoginBackground {
    VIDEO,
    IMAGE,
    LOTTIE,
}
