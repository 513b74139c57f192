package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The web config use case: reads the web configuration the session stored.
 */
public final class GetWebConfig {
    public final SessionInfoStore webConfigRepository;

    public GetWebConfig(SessionInfoStore webConfigRepository) {
        Intrinsics.checkNotNullParameter(webConfigRepository, "webConfigRepository");
        this.webConfigRepository = webConfigRepository;
    }

    public final WebConfig invoke() {
        return this.webConfigRepository.getWebConfig();
    }
}
