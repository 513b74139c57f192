package unnamed

import com.elrefen.medallia.data.storage.EventPropertyDo
import com.elrefen.medallia.data.storage.MedalliaDo
import com.elrefen.medallia.data.storage.TrackingMappingDo

/**
 * The Medallia configuration as the app uses it: whether Medallia is on, until when the stored
 * configuration holds (datetime, as the API sent it), and the tracking mappings, if any.
 */
data class MedalliaConfigSnapshot(
    val isEnabled: Boolean,
    val datetime: String,
    val configData: MedalliaConfigData?
)

/** The user the configuration is for and its tracking mappings. */
data class MedalliaConfigData(val userId: String, val trackingMappings: List<MedalliaTrackingMapping>)

/** The custom parameters to send when the tracked screen (or event) is shown. */
data class MedalliaTrackingMapping(val trackingInfo: MedalliaTrackingInfo, val customParameters: List<CustomParameter>)

/** A screen and, for an event on it, the event. */
data class MedalliaTrackingInfo(val screenName: String, val eventProperties: MedalliaTrackingEvent?)

/** An event by name, with its properties by their names, in the stored order. */
data class MedalliaTrackingEvent(val name: String, val properties: Map<String, EventPropertyDo<*>>)

fun MedalliaDo.toSnapshot(): MedalliaConfigSnapshot =
    MedalliaConfigSnapshot(
        isEnabled = isEnabled,
        datetime = expirationDate,
        configData = medalliaConfig?.let { config ->
            MedalliaConfigData(config.userId, config.trackingMapping.map { it.toSnapshot() })
        }
    )

private fun TrackingMappingDo.toSnapshot(): MedalliaTrackingMapping =
    MedalliaTrackingMapping(
        trackingInfo = MedalliaTrackingInfo(
            screenName = trackingInfo.screenName,
            eventProperties = trackingInfo.trackingEvent?.let { event ->
                MedalliaTrackingEvent(
                    name = event.name,
                    // A property of an unknown type has no name and is kept under "".
                    properties = event.properties.associateBy { (it as? TypedPropertyDo<*>)?.name ?: "" }
                )
            }
        ),
        customParameters = customParameters.map { CustomParameter(it.key, it.value) }
    )
