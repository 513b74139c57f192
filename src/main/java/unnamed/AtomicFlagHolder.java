/*
 * Holds one shared AtomicBoolean flag, which starts out enabled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder
{
    public final AtomicBoolean enabled;
    
    public AtomicFlagHolder() {
        this.enabled = new AtomicBoolean(true);
    }
}
