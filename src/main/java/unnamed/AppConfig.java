package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app-wide settings screens read before going online: the connection checker they ask.
 */
public final class AppConfig {
    public final ConnectionMonitor checker;

    public AppConfig(ConnectionMonitor checker) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        this.checker = checker;
    }
}
