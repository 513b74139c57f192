/*
 * Lists five setting kinds; the constants carry no data or behaviour.
 */
package com.elrefen.usersettings.domain

enum class Type { GROUP, SECTION, NATIVE, WEBVIEW, SWITCH }
