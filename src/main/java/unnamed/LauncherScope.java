/*
 * Declares one operation: launch a Job that runs a two-argument block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface LauncherScope {
    kotlinx.coroutines.Job launch(Function2 block);
}
