package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps, and by the web graphs for the avatar picture. Each constructor sets only its own fields; the others stay unset.
 */
public final class FileHelper {
    public Context contextProvider;
    public Object callbackDependency;
    public Context context;
    public Object deviceInfo;
    public Object fileRepository;

    public FileHelper(Context contextProvider) {
        this.contextProvider = contextProvider;
    }

    public FileHelper(Object callbackDependency, Context context, Object deviceInfo, Object fileRepository) {
        this.callbackDependency = callbackDependency;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.fileRepository = fileRepository;
    }

    /** The app's own external folder of that type (such as Environment.DIRECTORY_PICTURES). */
    public File getDirectory(String type) {
        return contextProvider.getExternalFilesDir(type);
    }
}
