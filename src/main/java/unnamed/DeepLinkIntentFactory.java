/*
 * Builds the Intent that opens a given placeholder entry.
 */
package unnamed;

import android.content.Intent;

public interface DeepLinkIntentFactory {
    Intent createIntent(PlaceholderEntry placeholderEntry);
}
