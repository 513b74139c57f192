package unnamed

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag

/**
 * The config tags to listen to whether or not a user is logged in.
 */
interface GetNotAuthenticatedMonitoredConfigTags {
    fun get(): List<MonitoredConfigTag>
}
