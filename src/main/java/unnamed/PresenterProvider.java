/*
 * A provider whose type code picks what get builds from four injected providers; each call fetches
 * fresh dependencies and returns a new object. Type 0 builds AppComponents from a job executor, a
 * context, a request model and media file storage. Any other code builds the link handler, reading
 * its holder through a QualifiedProvider cast and wrapping the fourth provider with
 * ProviderFactory4.lazy instead of calling it.
 */
package unnamed;

import android.content.Context;

public final class PresenterProvider implements Provider5 {
   /**
    * Only 0 selects AppComponents; every other value, not just 1, falls to the default branch.
    */
   public final int type;
   public final Provider4 wrapperProvider;
   public final Provider4 contextProvider;
   public final Provider4 dataProvider;
   public final Provider4 sourceProvider;

   public PresenterProvider(Provider4 wrapperProvider, Provider4 contextProvider, Provider4 dataProvider, Provider4 sourceProvider, int type) {
      this.type = type;
      this.wrapperProvider = wrapperProvider;
      this.contextProvider = contextProvider;
      this.dataProvider = dataProvider;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.type) {
      case 0: {
         JobExecutor jobExecutor = (JobExecutor) this.wrapperProvider.get();
         Context context = (Context) this.contextProvider.get();
         RequestModel requestModel = (RequestModel) this.dataProvider.get();
         MediaFileStorage mediaFileStorage = (MediaFileStorage) this.sourceProvider.get();
         result = new AppComponents(jobExecutor, context, requestModel, mediaFileStorage);
         break;
      }
      default: {
         SpatialBuzzProvider spatialBuzzProvider = (SpatialBuzzProvider) this.wrapperProvider.get();
         Context context = (Context) this.contextProvider.get();
         SpatialBuzzHolder spatialBuzzHolder = (SpatialBuzzHolder) ((QualifiedProvider) this.dataProvider).get();
         LazyInstance lazyModule = ProviderFactory4.lazy((ModuleProvider) this.sourceProvider);
         result = new SpatialBuzzLinkHandler(spatialBuzzProvider, context, spatialBuzzHolder, lazyModule);
      }
      }

      return result;
   }
}
