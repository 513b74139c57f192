package unnamed

import com.elrefen.apiclient.core.highway.Step

/**
 * The highway entered a new connection step.
 */
data class StepEvent(@JvmField val step: Step) : HighwayEvent
