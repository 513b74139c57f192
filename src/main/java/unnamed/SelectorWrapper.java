/*
 * Wraps one value. The Object constructor accepts anything, null included, while the
 * PushNotificationSelector constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorWrapper {
    public final Object value;

    public SelectorWrapper(Object value) {
        this.value = value;
    }

    public SelectorWrapper(PushNotificationSelector pushNotificationSelector) {
        Intrinsics.checkNotNullParameter(pushNotificationSelector, "pushNotificationSelector");
        this.value = pushNotificationSelector;
    }
}
