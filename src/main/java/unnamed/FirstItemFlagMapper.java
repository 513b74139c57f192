/*
 * Maps a collection to the enabled flag of its first element as a Boolean. An empty collection or
 * a null first element gives false, and a null collection is rejected by checkNotNullParameter.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FirstItemFlagMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Collection) obj, "it");
        DevelopmentStatisticsConfig2 development_statistics_config = (DevelopmentStatisticsConfig2) CollectionsKt.firstOrNull((Iterable) obj);
        return Boolean.valueOf(development_statistics_config != null ? development_statistics_config.enabled : false);
    }
}
