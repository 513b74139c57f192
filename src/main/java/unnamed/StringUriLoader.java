/*
 * Adapts string models to a Uri-based model loader. A string is turned into a Uri and passed on if
 * the wrapped loader handles it. The nested factories each build an instance around the registry's
 * Uri loader for asset file descriptors, parcel file descriptors or input streams.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements ModelLoader {
	public final ModelLoader<Uri, Data> uriLoader;

	public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
		this.uriLoader = uriLoader;
	}

	@Override
	public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
		String string = (String) model;
		Uri parsedUri = TextUtils.isEmpty(string) ? null : string.charAt(0) == '/' ? Uri.fromFile(new File(string)) : Uri.parse(string).getScheme() == null ? Uri.fromFile(new File(string)) : Uri.parse(string);
		if (parsedUri != null) {
			ModelLoader<Uri, Data> modelLoader = this.uriLoader;
			if (modelLoader.handles(parsedUri)) {
				return modelLoader.buildLoadData(parsedUri, width, height, options);
			}
		}
		// Null means no load data, either for an empty string or for a Uri the wrapped loader
		// declines.
		return null;
	}

	@Override
	public final boolean handles(Object obj) {
		String string = (String) obj;
		// Every string is accepted here; unusable ones are turned away by buildLoadData returning
		// null.
		return true;
	}

	public static final class StringAssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
		@Override
		public final ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
			return new StringUriLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
		}
	}

	public static final class StringParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
		@Override
		public final ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
			return new StringUriLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
		}
	}

	public static final class StringStreamFactory implements ModelLoaderFactory<String, InputStream> {
		@Override
		public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory registry) {
			return new StringUriLoader<>(registry.build(Uri.class, InputStream.class));
		}
	}
}
