/*
 * Gives the contents of a named asset as a stream. openData asks the AssetManager for that name,
 * closeData closes the stream, and getDataClass reports InputStream as the data type.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetFetcherBase {
    @Override
    public final void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
}
