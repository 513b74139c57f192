package unnamed

import java.io.Serializable

/** A case of a support flow's switch step: the context value it matches and the step it leads to. */
data class SwitchCase(val value: String, val nextStepId: String) : Serializable
