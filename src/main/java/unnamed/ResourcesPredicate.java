/*
 * Function that returns true for any Resources argument after a non-null check; an argument of
 * another type fails the cast.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Resources) obj, "<unused var>");
        return Boolean.TRUE;
    }
}
