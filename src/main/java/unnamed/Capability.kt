package unnamed

import com.elrefen.apiclient.core.highway.ApiHighway

/**
 * One feature of the highway connection. Once the socket state is observed, each capability gets
 * the highway and the merged event stream and subscribes to the events it handles.
 */
interface Capability {
    fun start(apiHighway: ApiHighway, upstream: Observable<HighwayEvent>)
}
