/*
 * Static wrappers that create platform builders for ContentInfo and ViewTranslationRequest,
 * passing each argument straight to the builder's constructor.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ContentBuilders {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }
}
