/*
 * Notifier whose value type is Unit, so notifications signal an event without carrying data.
 */
package unnamed;

import kotlin.Unit;

public final class UnitChannel extends ValueNotifier<Unit> {
}
