package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the event when it starts; ListenerRegistry keeps one.
 */
public interface StartListener extends Function1<ListenerEvent, Unit> {
}
