/*
 * Tasks are looked up by taskName, and userDependant defaults to true.
 */
package com.elrefen.commons.concurrent.jobschedule

enum class TaskId(val taskName: String, val userDependant: Boolean = true) {
    NON_AUTHENTICATED_PUSH_SUBSCRIBE("non_authenticated_push_subscribe", userDependant = false)
}
