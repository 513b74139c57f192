package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the event when it ends; ListenerRegistry keeps one.
 */
public interface EndListener extends Function1<ListenerEvent, Unit> {
}
