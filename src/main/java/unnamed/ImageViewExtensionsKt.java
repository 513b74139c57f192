package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class ImageViewExtensionsKt {
   /**
    * Chooses how to show the asset by its subtype. An unknown subtype throws
    * NoWhenBranchMatchedException.
    */
   public static final void bindAsset(final ImageView imageView, final ImageAsset imageAsset) {
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      Intrinsics.checkNotNullParameter(imageAsset, "rowAsset");
      if (imageAsset instanceof ImageAsset.DrawableAsset) {
         final ImageAsset.DrawableAsset drawableAsset = (ImageAsset.DrawableAsset)imageAsset;
         imageView.setImageDrawable(null);
      }
      else if (imageAsset instanceof ImageAsset.DrawableIdAsset) {
         final Context context = imageView.getContext();
         final ImageAsset.DrawableIdAsset drawableIdAsset = (ImageAsset.DrawableIdAsset)imageAsset;
         imageView.setImageDrawable(ResourceDrawables.getDrawable(context, 0));
      }
      else {
         if (!(imageAsset instanceof ImageAsset.UrlAsset)) {
            throw new NoWhenBranchMatchedException();
         }
         // URL assets go through the shared image loader.
         loadImageUrl(imageView, ((ImageAsset.UrlAsset)imageAsset).url, new ActionHandler4(1));
      }
   }

   /**
    * Placeholder, error and fallback start as null. function1 runs after these defaults, so it can
    * override them before the request is built.
    */
   public static final void loadImageUrl(final ImageView view, final String data, final Function1<? super ImageScope.Builder, Unit> function1) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(data, "url");
      final Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      final ImageScope.Builder builder = new ImageScope.Builder(context);
      builder.data = data;
      builder.target = new ViewTarget(view);
      builder.placeholder = null;
      builder.error = null;
      builder.fallback = null;
      function1.invoke(builder);
      final ImageScope request = builder.build();
      // The application context keeps the shared loader from holding the view's context.
      final Context applicationContext = view.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      // The loader is built on the first call and then reused from SingletonHolder for every later
      // request. It registers one decoder factory and a resource URI fetcher. Memory, image and
      // disk caches are created lazily.
      if (SingletonHolder.instance == null) {
         final ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(applicationContext);
         final ComponentRegistry.Builder builder2 = new ComponentRegistry.Builder();
         final Decoder.Factory factory = new Decoder.Factory(0);
         builder2.decoderFactories.add(factory);
         final Resources resources = applicationContext.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         builder2.add(new ResourceUriFetcher.Factory(resources), Uri.class);
         loaderBuilder.components = builder2.build();
         final SafeLazy memoryCacheLazy = Lazies.lazy(new MemoryCacheFactory(loaderBuilder));
         final SafeLazy imageCacheLazy = Lazies.lazy(new ImageCacheProvider(loaderBuilder));
         final SafeLazy diskCacheLazy = Lazies.lazy(DiskCacheFactory.INSTANCE);
         final ComponentRegistry components = loaderBuilder.components;
         // Without components from the builder, an empty registry is used.
         SingletonHolder.instance = new RealImageLoaderRequest(loaderBuilder.context, loaderBuilder.defaults, memoryCacheLazy, imageCacheLazy, diskCacheLazy, (components != null) ? components : new ComponentRegistry(), loaderBuilder.options);
      }
      final RealImageLoaderRequest instance = SingletonHolder.instance;
      Intrinsics.checkNotNull(instance);
      instance.enqueue(request);
   }
}
