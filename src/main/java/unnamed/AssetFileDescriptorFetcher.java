/*
 * Asset fetcher that opens an asset path as an AssetFileDescriptor through AssetManager.openFd and
 * closes that descriptor afterwards. getDataClass reports AssetFileDescriptor as the produced
 * type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorFetcher extends AssetFetcher {
    public AssetFileDescriptorFetcher(AssetManager manager, String urlValue) {
        super(manager, urlValue);
    }

    @Override
    public final Object open(AssetManager manager, String urlValue) throws IOException {
        return manager.openFd(urlValue);
    }

    @Override
    public final void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
