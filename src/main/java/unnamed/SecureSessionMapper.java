/*
 * Converts a secure session response into a session state. When a server is present, the token is
 * set from the server's public photos value. The window is always set to a fixed 1920 by 1920
 * pair.
 */
package unnamed;

import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionMapper extends AbstractConverter {

  @Override
  public final Object transform(Object o) {
    GetSecureSessionResponse getSecureSessionResponse = (GetSecureSessionResponse) o;
    SessionState result = new SessionState();
    Server server = getSecureSessionResponse.getServer();
    // Without a server, the token keeps whatever value SessionState's constructor gave it.
    if (server != null) {
      result.token = Optional.of(server.getPublicPhotos());
    }
    result.window = new IntPair(1920, 1920);
    return result;
  }
}
