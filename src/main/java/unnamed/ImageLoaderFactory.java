/*
 * Builds one Coil ImageLoader when the factory is constructed and keeps it in a final field for
 * reuse. The loader decodes SVG images and has a Base64 fetcher for Uri data. The stored
 * dependencies are not used in building it.
 */
package unnamed;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.ImageLoader;
import coil3.svg.SvgDecoder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory {
   public final Context context;
   public final AccountProvider dependencies;
   public final ImageLoader imageLoader;

   public ImageLoaderFactory(Context context, AccountProvider dependencies) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.dependencies = dependencies;
      ImageLoader.Builder config = new ImageLoader.Builder(context);
      coil3.ComponentRegistry.Builder registryBuilder = new coil3.ComponentRegistry.Builder();
      registryBuilder.add(new SvgDecoder.Factory());
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // The fetcher is registered for the Uri type and gets the context's resources, which are
      // read once here.
      registryBuilder.add(new Base64Fetcher.Factory(resources), JvmClassMappingKt.getKotlinClass(Uri.class));
      this.imageLoader = config.components(registryBuilder.build()).build();
   }
}
