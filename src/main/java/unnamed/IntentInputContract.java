/*
 * Returns the given Intent itself after a null check, and wraps the result code and Intent in an
 * ActivityResultData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentInputContract extends ActivityContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent intent = (Intent) obj;
        ParameterChecks.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The Intent is wrapped as received and may be null.
        return new ActivityResultData(resultCode, intent);
    }
}
