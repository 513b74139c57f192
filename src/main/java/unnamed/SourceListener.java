/*
 * Callback for each visited source node along with its origin; NO_OP ignores every visit and only
 * rejects a null origin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface SourceListener {
    void onVisit(SourceNode node, SourceOrigin from);

    final class NoOpSourceListener implements SourceListener {
        public static final NoOpSourceListener NO_OP = new NoOpSourceListener();

        @Override
        public final void onVisit(SourceNode sourceNode, SourceOrigin sourceOrigin) {
            Intrinsics.checkNotNullParameter(sourceOrigin, "from");
        }
    }
}
