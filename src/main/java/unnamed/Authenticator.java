/*
 * Turns a route and the response received on it into an HttpRequest; DEFAULT holds one shared
 * DefaultAuthenticator.
 */
package unnamed;

public interface Authenticator {
  DefaultAuthenticator DEFAULT = new DefaultAuthenticator();

  HttpRequest authenticate(RouteInfo route, HttpResponse response);
}
