/*
 * Adapts a one-axis scroll amount to a semantics action that takes and returns a packed pair of
 * floats. f is sent as the y half with x set to zero, and the y half of the action's result is
 * returned.
 */
package unnamed

class ScrollTrackerSuspendLambda(
    @JvmField val composeScrollCaptureCallback: ComposeScrollCaptureCallback
) : suspend (Float) -> Float {
    override suspend fun invoke(f: Float): Float {
        @Suppress("UNCHECKED_CAST")
        val functionSemanticLambda = checkNotNull(
            composeScrollCaptureCallback.a.settings.properties.find(ScrollActionKeys.scrollByOffset)
                as (suspend (PackedVector) -> PackedVector)?
        )
        composeScrollCaptureCallback.a.settings.getValue(SemanticsPropertyKeys.scrollAxisRange)
        // x (0) in the high 32 bits, y (f) in the low 32 bits
        val offset = PackedVector((0.0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL))
        return Float.fromBits((functionSemanticLambda(offset).packedValue and 0xffffffffL).toInt())
    }
}
