package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EsimInfoRepository {
   public final LayoutNodeUpdater esimInfoSource;
   public final KeyValueStorage preferences;

   public EsimInfoRepository(KeyValueStorage preferences, LayoutNodeUpdater esimInfoDataSource) {
      super();
      // Both dependencies are required. Null fails here, before any field is set.
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(esimInfoDataSource, "esimInfoDataSource");
      this.preferences = preferences;
      this.esimInfoSource = esimInfoDataSource;
   }
}
