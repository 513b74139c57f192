/*
 * Reads the stored app rating record and maps it to an AppRating value. loadAppRating returns null
 * when storage holds nothing under the APP_RATING key.
 */
package unnamed;

import com.elrefen.apprating.data.AppRatingDO;
import kotlin.jvm.internal.Intrinsics;

public final class AppRatingProvider {
    public final Object source;

    public AppRatingProvider(TweakStorage repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.source = repository;
    }

    public AppRating loadAppRating() {
        // The source is read as an AppRatingRepository, through its dataSource storage. A null
        // read means no record is stored.
        AppRatingDO appRatingDO = ((AppRatingRepository) this.source).dataSource.storage.read(StorageKey.APP_RATING, AppRatingDO.class);
        if (appRatingDO != null) {
            boolean showNow = appRatingDO.showNow;
            Integer threshold = appRatingDO.threshold;
            // A missing threshold becomes 0, so a record with showNow true and no threshold yields
            // an AppRating with threshold 0.
            int intValue = threshold != null ? threshold.intValue() : 0;
            String positiveUrl = appRatingDO.positiveUrl;
            String negativeUrl = appRatingDO.negativeUrl;
            String originEvent = appRatingDO.originEvent;
            return new AppRating(positiveUrl, negativeUrl, originEvent, intValue, showNow);
        }
        return null;
    }

    public AppRatingProvider(AppRatingRepository appRatingRepository) {
        Intrinsics.checkNotNullParameter(appRatingRepository, "appRatingRepository");
        this.source = appRatingRepository;
    }
}
