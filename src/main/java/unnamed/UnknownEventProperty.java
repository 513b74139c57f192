/*
 * Event property whose name is always the literal unknown, with UNKNOWN as a shared instance.
 */
package unnamed;

import com.elrefen.medallia.data.storage.EventPropertyDo;

public final class UnknownEventProperty extends EventPropertyDo {

    public static final UnknownEventProperty UNKNOWN = new UnknownEventProperty();

    public UnknownEventProperty() {
        // Name "unknown".
        super("unknown");
    }
}
