/*
 * Holds a preferences store and an info data source; both are checked non-null at construction and
 * kept as final fields.
 */
package unnamed;

public final class EsimInfoRepository {
   public final LayoutNodeUpdater esimInfoSource;
   public final KeyValueStorage preferences;

   public EsimInfoRepository(KeyValueStorage preferences, LayoutNodeUpdater esimInfoDataSource) {
      NullChecks.checkParameter(preferences, "preferences");
      NullChecks.checkParameter(esimInfoDataSource, "esimInfoDataSource");
      super();
      this.preferences = preferences;
      this.esimInfoSource = esimInfoDataSource;
   }
}
