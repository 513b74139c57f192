/*
 * Keeps a running total of the values the action returns for each accumulate input.
 */
package unnamed

class FloatAccumulator(
    private val steps: Int,
    private val action: suspend (Float) -> Float
) {
    var total: Float = 0f
        private set

    suspend fun accumulate(accumulate: Float) {
        val increment = action.invoke(accumulate)
        total += increment
    }
}
