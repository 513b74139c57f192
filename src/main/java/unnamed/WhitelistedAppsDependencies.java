package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The apps a web page may ask about through the bridge. The app's configuration holds no list of
 * whitelisted app tokens, so no token is known and every lookup is answered NOT_FOUND.
 */
public final class WhitelistedAppsDependencies implements AppMetadataDependencies {
    @Override
    public Map<String, String> apps() {
        return Collections.emptyMap();
    }
}
