/*
 * Contract for handling a URL: test whether it is supported, build an Intent for it, and state the
 * permissions an external protocol needs.
 */
package unnamed;

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;
import android.content.Context;
import android.content.Intent;

public interface UrlHandler {
  boolean canHandle(String url);

  Intent createIntent(Context applicationContext, String url);

  PermissionsToHandleExternalProtocol requiredPermissions();
}
