/*
 * Two delivery routes, push and highway, passed to Kotlin's enumEntries in the static block.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryRoute {
    PUSH,
    HIGHWAY;

    static {
        EnumEntriesKt.enumEntries(new DeliveryRoute[]{PUSH, HIGHWAY});
    }

    DeliveryRoute() {}
}
