/*
 * Maps a SendAppRatingResponse to its source event key, giving an empty string when the key is
 * null.
 */
package unnamed;

import com.elrefen.apprating.data.api.SendAppRatingResponse;

import kotlin.jvm.functions.Function1;

public final class AppRatingMessageMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = ((SendAppRatingResponse) obj).getSourceEventKey();
        return str == null ? "" : str;
    }
}
