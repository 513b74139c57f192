/*
 * Fetches one asset from an AssetManager for a Glide-style loader. loadData opens the asset
 * through the subclass hook openData, keeps the result in data and passes it to the callback.
 * cleanup later hands that same object to closeData. Subclasses choose the concrete data type and
 * how to open and close it, and the source is always reported as local.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final String assetPath;
    public final AssetManager assets;
    /**
     * Set only by a successful loadData, so after a failed open it stays null and cleanup does
     * nothing.
     */
    public T data;

    public AssetFetcher(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.assetPath = str;
    }

    /**
     * Does nothing, because loadData finishes opening before it returns.
     */
    @Override // unnamed.DataFetcher
    public final void cancel() {
    }

    @Override // unnamed.DataFetcher
    public final void cleanup() {
        T obj = this.data;
        if (obj == null) {
            return;
        }
        // A failure while closing is swallowed, so cleanup never throws.
        try {
            closeData(obj);
        } catch (IOException unused) {
        }
    }

    @Override // unnamed.DataFetcher
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override // unnamed.DataFetcher
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> aVar) {
        try {
            T openData = openData(this.assets, this.assetPath);
            this.data = openData;
            aVar.onDataReady(openData);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            // An IOException from openData goes to the callback instead of being thrown, and data
            // is not updated.
            aVar.onLoadFailed(e);
        }
    }

    public abstract void closeData(T t) throws IOException;

    public abstract T openData(AssetManager assetManager, String str) throws IOException;
}
