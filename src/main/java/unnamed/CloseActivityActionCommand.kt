/*
 * Wraps a single target and uses it in two ways: close treats it as an Activity and finishes it,
 * while activate treats it as an EsimStatusReader and returns its eSIM support flag and EID.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.withContext

class CloseActivityActionCommand(
    private val target: Any
) {
    public constructor(esimActivationFlowBL: EsimActivationFlow) : this(target = esimActivationFlowBL)

    public constructor(activity: Activity) : this(target = activity)

    /**
     * Finishes the activity this command was built with.
     */
    fun close() {
        (target as Activity).finish()
    }

    public suspend fun activate(): DeviceEsimInfo {
        // Throws ClassCastException if the target does not implement EsimStatusReader.
        val reader = target as EsimStatusReader
        // The status read runs on the reader's own dispatcher, and only its support flag and EID
        // are copied into the result.
        val esimInfo = withContext(reader.dispatcher) { reader.readStatus() }
        return DeviceEsimInfo(
            esimInfo.deviceSupportsEsim,
            esimInfo.eid
        )
    }
}
