package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The hosts that serve the web app inside the app's web screens.
 */
public final class WebappConfig {
    public final List<String> hosts;

    public WebappConfig(List<String> hosts) {
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        this.hosts = hosts;
    }

    public final List<String> get() {
        return hosts;
    }
}
