package unnamed

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag

/**
 * The config tags to listen to while a user is logged in.
 */
interface GetAuthenticatedMonitoredConfigTags {
    fun get(): List<MonitoredConfigTag>
}
