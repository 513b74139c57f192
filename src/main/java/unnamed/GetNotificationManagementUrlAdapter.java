package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the notification management screen reads its link from: the settings storage, the deep
 * link URL converter and the screen's resources for the fallback link.
 */
public final class GetNotificationManagementUrlAdapter {
    public final KeyValueStorage settingsStorage;
    public final DeepLinkUrlConverter urlConverter;
    public final ResourceProvider resourceProvider;

    public GetNotificationManagementUrlAdapter(KeyValueStorage settingsStorage, DeepLinkUrlConverter urlConverter, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        Intrinsics.checkNotNullParameter(urlConverter, "urlConverter");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.settingsStorage = settingsStorage;
        this.urlConverter = urlConverter;
        this.resourceProvider = resourceProvider;
    }
}
