package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a single image loader at construction with SVG decoding and a Base64 fetcher for Uri
 * inputs added.
 */
public final class ImageLoaderFactory {
   public final Context context;
   public final AccountProvider dependencies;
   public final ExecuteInput imageLoader;

   public ImageLoaderFactory(Context context, AccountProvider dependencies) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.dependencies = dependencies;
      ImageLoaderConfig config = new ImageLoaderConfig(context);
      ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
      EventLoader.Factory svgFactory = new SvgDecoder.Factory(5);
      // Fetchers are registered as factories of lists, so the decoder factory is wrapped in a
      // supplier.
      Function0 svgFactories = () -> CollectionUtils.listOf(svgFactory);
      registryBuilder.fetchers.add(svgFactories);
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // Registered for Uri keys only; other input types do not reach this fetcher.
      registryBuilder.add(new Base64Fetcher.Factory(resources), TypeTokens.DEFAULT.of(Uri.class));
      Unit unit = Unit.INSTANCE;
      config.componentRegistry = registryBuilder.build();
      Parameters.Builder parametersBuilder = config.parametersBuilder;
      parametersBuilder.getClass();
      // Parameters take a copy of the builder entries, so later builder changes do not affect this
      // loader.
      Parameters parameters = new Parameters(ListUtils.copyOf(parametersBuilder.entries));
      RequestOptions.Builder defaults = config.requestBuilder;
      FileSystemSource fileSystem = defaults.fileSystem;
      CoroutineContext fetchContext = defaults.fetchContext;
      CoroutineContext decodeContext = defaults.decodeContext;
      CoroutineContext transformContext = defaults.transformContext;
      CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
      CachePolicy diskCachePolicy = defaults.diskCachePolicy;
      CachePolicy networkCachePolicy = defaults.networkCachePolicy;
      Function1<RequestOptions, ImagePlaceholder> placeholderFactory = defaults.placeholderFactory;
      Function1<RequestOptions, ImagePlaceholder> errorFactory = defaults.errorFactory;
      Function1<RequestOptions, ImagePlaceholder> fallbackFactory = defaults.fallbackFactory;
      SizeResolver sizeResolver = defaults.sizeResolver;
      Scale scale = defaults.scale;
      Precision precision = defaults.precision;
      // Request defaults are rebuilt field by field so that the copied parameters replace the
      // builder's own.
      RequestOptions.Builder requestBuilder = new RequestOptions.Builder(fileSystem, fetchContext, decodeContext, transformContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, sizeResolver, scale, precision, parameters);
      LazyProvider initialValueLazy = LazyUtils.lazy(new InitialValueSupplier());
      LazyProvider fetcherLazy = LazyUtils.lazy(new FetcherSupplier(config));
      LazyProvider valueLazy = LazyUtils.lazy(new LazyValueSupplier());
      ComponentRegistry registry = config.componentRegistry;
      // Falls back to an empty registry if none was set, though one is always assigned above.
      ComponentRegistry components = registry == null ? new ComponentRegistry() : registry;
      Context configContext = config.context;
      ExecuteInput.Builder loaderBuilder = new ExecuteInput.Builder(configContext, requestBuilder, initialValueLazy, fetcherLazy, valueLazy, components);
      this.imageLoader = new ExecuteInput(loaderBuilder);
   }
}
