/*
 * Reads the translated text of a view translation response, stored under the "android:text" key.
 * ViewTranslationResponse needs API 31.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseHelper {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
