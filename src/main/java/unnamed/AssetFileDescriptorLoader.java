/*
 * Opens an Android content URI as a read-only AssetFileDescriptor and closes it when done,
 * plugging both steps into the LocalUriFetcher base, which the constructor hands the resolver and
 * URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends LocalUriFetcher {
    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * The resource must be the descriptor returned by openStream, because it is cast without a
     * check.
     */
    @Override
    public final void closeResource(Object resource) throws IOException {
        ((AssetFileDescriptor) resource).close();
    }

    @Override
    public final Object openStream(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        // A null from openAssetFileDescriptor becomes a FileNotFoundException, so callers handle
        // one failure type for an unreadable URI.
        if (descriptor == null) throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        return descriptor;
    }

    public AssetFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
