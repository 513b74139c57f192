package com.elrefen.messenger.permissions.pendingtasks

import unnamed.PermissionTasksHandler

/**
 * Tasks that wait for a permission answer: each registered for a request code runs once when that
 * code is answered.
 */
class PendingPermissionTasks : PermissionTasksHandler {
    private val tasks = HashMap<Int, MutableList<(List<String>) -> Unit>>()

    @Synchronized
    fun add(requestCode: Int, task: (List<String>) -> Unit) {
        tasks.getOrPut(requestCode) { ArrayList() }.add(task)
    }

    override fun onPermissionsResult(requestCode: Int, permissions: List<String>) {
        val pending = synchronized(this) { tasks.remove(requestCode) } ?: return
        pending.forEach { it(permissions) }
    }
}
