/*
 * Converts a secure-session response into a SecureSessionResult. The public photos base URL is
 * copied from the server entry when one is present, and the image size is always set to 1920 by
 * 1920.
 */
package unnamed;

import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionMapper extends AbstractConverter {

  @Override
  public final Object transform(Object o) {
    GetSecureSessionResponse getSecureSessionResponse = (GetSecureSessionResponse) o;
    SecureSessionResult result = new SecureSessionResult();
    Server server = getSecureSessionResponse.server;
    // Without a server entry, photosBaseUrl keeps whatever value SecureSessionResult starts with.
    if (server != null) {
      result.photosBaseUrl = Optional.of(server.publicPhotos);
    }
    result.imageSize = new Size(1920, 1920);
    return result;
  }
}
