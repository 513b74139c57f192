/*
 * Maps every PrizeViewModel content item to PrizeRenderer and passes the initial collection up to
 * fi7.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ContentViewTypeAdapter extends fi7 {

    @Override
    public final Class a(Object object) {
        // Any other argument type fails at the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((PrizeViewModel) object, "content");
        return PrizeRenderer.class;
    }

    public ContentViewTypeAdapter(Collection collection) {
        super(collection);
    }
}
