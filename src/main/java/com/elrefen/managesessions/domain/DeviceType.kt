/*
 * The two kinds of device a session can belong to.
 */
package com.elrefen.managesessions.domain

enum class DeviceType {
    COMPUTER,
    SMARTPHONE,
}
