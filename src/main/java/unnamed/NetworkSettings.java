package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

/**
 * The document download step that ComponentRegistry runs: it downloads through the app's job
 * executor into the media file storage that AppComponents holds.
 */
public final class NetworkSettings {
    public final AppComponents components;

    public NetworkSettings(AppComponents components) {
        this.components = components;
    }

    /**
     * Writes the base64 document to the downloads directory on the disk pool (named fileName, or
     * a timestamped name when it is null) and settles with the file's shareable uri.
     */
    public final Promise download(String base64Content, String fileName, boolean addToDownloads) {
        return this.components.jobDispatcher.submitCallable(JobConfig.disk,
                new SaveDocumentTask(fileName, this.components, addToDownloads, base64Content));
    }
}
