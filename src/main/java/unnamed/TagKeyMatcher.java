/*
 * A predicate over kotlin.Pair values that returns true when a pair's first element equals the
 * stored tag's key, compared with Intrinsics.areEqual so two nulls match.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagKeyMatcher implements Function1 {
    public final MonitoredConfigTag tag;

    public TagKeyMatcher(MonitoredConfigTag tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair gradientStop = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(gradientStop, "it");
        // The pair's second element plays no part in the match.
        return Boolean.valueOf(Intrinsics.areEqual(gradientStop.getFirst(), this.tag.getTagKey()));
    }
}
