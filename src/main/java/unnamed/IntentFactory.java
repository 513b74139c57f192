/*
 * Builds an Intent from an ad slot, URL and keywords.
 */
package unnamed;

import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(String adSlot, String adUrl, String adKeywords);

    public static final class IntentFactoryDefaults {
        public static Intent createIntentWithDefaults(IntentFactory intentFactory, String str, String str2, String str3, int i) {
            // Each set bit of i nulls one argument: 1 the slot, 2 the URL, 4 the keywords. For
            // example, i=5 passes null, str2, null.
            if ((i & 1) != 0) {
                str = null;
            }
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                str3 = null;
            }
            return intentFactory.createIntent(str, str2, str3);
        }
    }
}
