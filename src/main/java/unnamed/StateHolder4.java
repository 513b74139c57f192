/*
 * Holds a bs7 built from the given MapBase, or from ni2.a when the no-argument constructor is
 * used.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateHolder4 {
    public final bs7 holder;

    public StateHolder4(MapBase states) {
        new LinkedHashMap();
        holder = new bs7(states);
    }

    public StateHolder4() {
        new LinkedHashMap();
        holder = new bs7(ni2.a);
    }
}
