package unnamed;

/**
 * The document download step that ComponentRegistry runs: it downloads through the app's job
 * executor into the media file storage that AppComponents holds.
 */
public final class NetworkSettings {
    public final AppComponents components;

    public NetworkSettings(AppComponents components) {
        this.components = components;
    }
}
