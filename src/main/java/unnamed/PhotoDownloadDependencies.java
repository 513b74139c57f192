package unnamed;

import android.Manifest;

/**
 * What a photo download asks of the user: the permission requester and the permission that saving
 * to the gallery needs.
 */
public final class PhotoDownloadDependencies {
    public final Object permissionRequester;

    public PhotoDownloadDependencies(Object permissionRequester) {
        this.permissionRequester = permissionRequester;
    }

    public final String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
