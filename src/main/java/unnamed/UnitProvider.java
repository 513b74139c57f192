/*
 * Zero-argument function whose invoke returns MessageKind.DEFAULT and keeps the Context it was
 * built with in owner.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public final Context owner;

    public UnitProvider(Context scope) {
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        return MessageKind.DEFAULT;
    }
}
