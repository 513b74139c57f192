package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * The flow's latest value as composition state, starting from its current value; collection
 * lasts as long as the composition that reads it.
 */
@Composable
fun <T> StateFlow<T>.collectWhenStarted(): State<T> = collectAsState()
