package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import coil3.Image;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtensionsKt {
   /**
    * Fills the image view according to the asset's variant: a drawable is set directly, a drawable
    * resource id is resolved through the view's context, and a URL is loaded asynchronously. Any
    * other subtype throws NoWhenBranchMatchedException.
    */
   public static final void bindAsset(final ImageView imageView, final ImageAsset imageAsset) {
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      Intrinsics.checkNotNullParameter(imageAsset, "rowAsset");
      if (imageAsset instanceof ImageAsset.DrawableAsset) {
         final ImageAsset.DrawableAsset drawableAsset = (ImageAsset.DrawableAsset)imageAsset;
         imageView.setImageDrawable(drawableAsset.drawableRes);
      }
      else if (imageAsset instanceof ImageAsset.DrawableIdAsset) {
         final Context context = imageView.getContext();
         final ImageAsset.DrawableIdAsset drawableIdAsset = (ImageAsset.DrawableIdAsset)imageAsset;
         imageView.setImageDrawable(ResourceDrawables.getDrawable(context, drawableIdAsset.id));
      }
      else {
         if (!(imageAsset instanceof ImageAsset.UrlAsset)) {
            throw new NoWhenBranchMatchedException();
         }
         loadImageUrl(imageView, ((ImageAsset.UrlAsset)imageAsset).url, new ActionHandler4(1));
      }
   }

   /**
    * Builds a Coil request that targets the view, applies the caller's builder customization, and
    * queues the request on the shared image loader. The method returns before the image arrives.
    */
   public static final void loadImageUrl(final ImageView view, final String data, final Function1<? super ImageRequest.Builder, Unit> function1) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(data, "url");
      final Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      final ImageRequest.Builder builder = new ImageRequest.Builder(context);
      builder.data(data);
      builder.target(new ImageViewTarget(view));
      // Placeholder, error and fallback images are cleared before function1 runs, so the caller
      // can still set its own.
      builder.placeholder((Image) null);
      builder.error((Image) null);
      builder.fallback((Image) null);
      function1.invoke(builder);
      final ImageRequest request = builder.build();
      // The application context is used for the loader so the shared instance does not keep a
      // reference to the view's context.
      final Context applicationContext = view.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      // The loader is built on the first call and then reused for every later request.
      final ImageLoader instance = SingletonImageLoader.get(applicationContext);
      Intrinsics.checkNotNull(instance);
      instance.enqueue(request);
   }
}
