/*
 * A provider that serves one of two objects depending on which constructor built it: kind 0
 * returns what the wrapped switching provider supplies, and kind 1 pulls a Context from its
 * provider and returns a new NoopMarker.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory12 implements Provider5 {

    public final Provider4 provider;
    public final int kind;

    public ProviderFactory12(EventFactory eventFactory, SwitchingProvider5 switchingProvider5) {
        this.kind = 0;
        this.provider = switchingProvider5;
    }

    public ProviderFactory12(Provider4 provider4) {
        this.kind = 1;
        this.provider = provider4;
    }

    private final Object getSwitchingDependency() {
        return (SwitchingDependency) ((SwitchingProvider5) this.provider).get();
    }

    private final Object createNoopMarker() {
        // The Context is fetched on each get, and a null one fails the check below before any
        // marker is made.
        Context context = (Context) this.provider.get();
        Preconditions3 intentFactory = new Preconditions3();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intentFactory, "intentFactory");
        return new NoopMarker();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return getSwitchingDependency();
            default:
                return createNoopMarker();
        }
    }
}
