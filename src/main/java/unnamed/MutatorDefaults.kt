package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.unit.Density

internal object MutatorDefaults {
    /**
     * Returns its input unchanged
     */
    val identityScale = object : FloatTransform {
        override fun transform(value: Float): Float = value
    }

    val unitFontScale = object : CoroutineFloatElement {
        override fun getFloatValue() = 1f
    }

    /**
     * No density scaling
     */
    val unitDensity = object : Density {
        override val density: Float
            get() = 1.0f

        override val fontScale: Float
            get() = 1.0f
    }

    /**
     * Runs [mutate] with default priority and returns the consumed amount converted by [distanceFor].
     */
    suspend fun MutatorScope.mutateAndGetDistance(delta: Long): MutateDistance {
        // Written inside the mutate block; it stays 0 if that block does not run before mutate
        // returns.
        var consumed = 0L
        mutate(MutatePriority.Default) {
            consumed = applyDelta(delta)
        }
        // The consumed amount, not the requested delta, is what gets converted.
        return MutateDistance(distanceFor(consumed))
    }
}
