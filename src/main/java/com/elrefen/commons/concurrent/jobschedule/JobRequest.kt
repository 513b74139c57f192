/*
 * Pairs a task id with the network condition it needs.
 */
package com.elrefen.commons.concurrent.jobschedule

class JobRequest(val taskId: TaskId, val networkType: NetworkType) {

    enum class NetworkType {
        NOT_CONNECTED,
        UNMETERED_NETWORK,
        ANY_NETWORK,
    }
}
