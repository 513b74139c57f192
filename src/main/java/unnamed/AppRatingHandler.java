/*
 * Adapts a one-argument callback to one of two jobs, chosen by which. With 0 it runs the handler
 * of an ActionHolder target. Otherwise it takes a ShouldDisplayAppRatingResponse and saves it as
 * an AppRatingDO under PreferenceKeys.APP_RATING through the repository's store, then returns an
 * AppRatingResult built from the same response. The saved record and the returned result fill in
 * missing dialog data differently.
 */
package unnamed;

import com.elrefen.apprating.data.AppRatingDO;
import com.elrefen.apprating.data.api.AppRatingDialogDTO;
import com.elrefen.apprating.data.api.ShouldDisplayAppRatingResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppRatingHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the action branch and every other value the rating
     * branch. target must be of the matching type, or the cast in invoke throws
     * ClassCastException.
     */
    public final int which;
    public final Object target;

    public AppRatingHandler(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                ((ActionHolder) this.target).handler.handle();
                return ie9.a;
            default:
                AppRatingRepository appRatingRepository = (AppRatingRepository) this.target;
                ShouldDisplayAppRatingResponse shouldDisplayAppRatingResponse = (ShouldDisplayAppRatingResponse) obj;
                // Throws on a null response before anything is stored.
                Intrinsics.checkNotNullParameter(shouldDisplayAppRatingResponse, "response");
                StatusEventsStore statusEventsStore = appRatingRepository.storage;
                boolean showNow = shouldDisplayAppRatingResponse.showNow;
                AppRatingDialogDTO appRatingDialogDTO = shouldDisplayAppRatingResponse.dialog;
                String resultPositiveUrl = null;
                Integer threshold = appRatingDialogDTO != null ? appRatingDialogDTO.threshold : null;
                String positiveUrl = appRatingDialogDTO != null ? appRatingDialogDTO.positiveUrl : null;
                String emptyUrl = "";
                // The saved record never holds null URLs: a missing dialog or URL becomes the
                // empty string, while the threshold stays null.
                if (positiveUrl == null) {
                    positiveUrl = emptyUrl;
                }
                String negativeUrl = appRatingDialogDTO != null ? appRatingDialogDTO.negativeUrl : null;
                if (negativeUrl == null) {
                    negativeUrl = emptyUrl;
                }
                AppRatingDO appRatingDO = new AppRatingDO(showNow, threshold, positiveUrl, negativeUrl, shouldDisplayAppRatingResponse.originEvent);
                statusEventsStore.getClass();
                // The record is saved before the result is built, so it is stored even if the
                // caller ignores the returned value.
                statusEventsStore.storage.put(PreferenceKeys.APP_RATING, appRatingDO, AppRatingDO.class);
                boolean showNowResult = shouldDisplayAppRatingResponse.showNow;
                Integer dialogThreshold;
                int intValue;
                // Unlike the saved record, the result gets 0 when the dialog or its threshold is
                // missing, and keeps the URLs as they came, possibly null. Example: with no dialog
                // and showNow true, the store gets (true, null, "", "", originEvent) and the
                // result is (null, null, originEvent, 0, true).
                if (appRatingDialogDTO != null && (dialogThreshold = appRatingDialogDTO.threshold) != null) {
                    intValue = dialogThreshold;
                } else {
                    intValue = 0;
                }
                if (appRatingDialogDTO != null) {
                    resultPositiveUrl = appRatingDialogDTO.positiveUrl;
                }
                String resultNegativeUrl = appRatingDialogDTO != null ? appRatingDialogDTO.negativeUrl : null;
                return new AppRatingResult(resultPositiveUrl, resultNegativeUrl, shouldDisplayAppRatingResponse.originEvent, intValue, showNowResult);
        }
    }
}
