/*
 * Orders File objects by delegating to CrashlyticsReportPersistence.d; both arguments must be
 * Files, or the cast throws.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class CrashlyticsFileComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
    }
}
