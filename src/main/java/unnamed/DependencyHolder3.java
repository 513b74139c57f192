/*
 * Wraps a single dependency, typed only as Object, which may be an application, a content view or
 * a tracker.
 */
package unnamed;

import com.elrefen.messenger.MessengerApplication;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyHolder3 {
    public final Object dependency;

    /**
     * Unlike the other two constructors, this one makes no null check, so the dependency may be
     * null here.
     */
    public DependencyHolder3(MessengerApplication messengerApplication) {
        this.dependency = messengerApplication;
    }

    public DependencyHolder3(ContentView topazSdk) {
        Intrinsics.checkNotNullParameter(topazSdk, "topazSdk");
        this.dependency = topazSdk;
    }

    public DependencyHolder3(Tracker aura) {
        Intrinsics.checkNotNullParameter(aura, "aura");
        this.dependency = aura;
    }
}
