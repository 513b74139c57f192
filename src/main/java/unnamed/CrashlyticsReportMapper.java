/*
 * Transformer that casts its input to a Crashlytics report and returns the result of the sender's
 * static conversion of it.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class CrashlyticsReportMapper implements Transformer4 {
   @Override
   public final Object apply(Object report) {
      return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)report);
   }
}
