package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The function a back callback calls when it is enabled or disabled, so its dispatcher can update.
 */
public interface CallbackReference extends Function0<Unit> {
}
