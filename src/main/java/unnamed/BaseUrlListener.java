package unnamed;

import kotlin.text.StringsKt;

public final class BaseUrlListener implements StringConsumer {
    public final EndpointConfig config;

    public BaseUrlListener(EndpointConfig config) {
        this.config = config;
    }

    @Override
    public final void onMessage(String str) {
        EndpointConfig config = this.config;
        String baseUrl;
        if (str != null) {
            // Each removal strips at most one occurrence and leaves the text unchanged when it is
            // absent, so "host//" keeps one slash.
            baseUrl = StringsKt.removeSuffix(StringsKt.removePrefix(str, "https://"), "/");
        } else {
            // Null clears the stored base URL instead of failing.
            baseUrl = null;
        }
        config.baseUrl = baseUrl;
    }
}
