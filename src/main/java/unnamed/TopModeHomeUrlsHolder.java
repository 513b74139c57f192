/*
 * Holds a null-checked ListenerRegistry7 for top-mode home URLs and exposes it as a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopModeHomeUrlsHolder {
    public final ListenerRegistry7 topModeHomeUrls;

    public TopModeHomeUrlsHolder(ListenerRegistry7 topModeHomeUrlsBL) {
        Intrinsics.checkNotNullParameter(topModeHomeUrlsBL, "topModeHomeUrlsBL");
        this.topModeHomeUrls = topModeHomeUrlsBL;
    }
}
