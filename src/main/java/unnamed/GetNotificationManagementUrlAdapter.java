package unnamed;

/**
 * What the notification management screen reads its link from: the cached settings, the deep
 * link URL converter and the screen's resources for the fallback link.
 */
public final class GetNotificationManagementUrlAdapter {
    public final SettingsRepository settingsRepository;
    public final DeepLinkUrlConverter urlConverter;
    public final ResourceProvider resourceProvider;

    public GetNotificationManagementUrlAdapter(SettingsRepository settingsRepository, DeepLinkUrlConverter urlConverter, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(urlConverter, "urlConverter");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.settingsRepository = settingsRepository;
        this.urlConverter = urlConverter;
        this.resourceProvider = resourceProvider;
    }
}
