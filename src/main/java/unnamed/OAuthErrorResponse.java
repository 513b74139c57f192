/*
 * Holds the error code, description and URI of an OAuth error, along with an exception. Only the
 * exception is set here; the transient modifier keeps serializers that honour it from writing that
 * field.
 */
package unnamed;

public class OAuthErrorResponse {
  protected String error;
  protected String error_description;
  protected String error_uri;
  protected transient Exception exception;

  public OAuthErrorResponse(Exception ex) {
    this.exception = ex;
  }

  public String getError() {
    return error;
  }

  public String getErrorDescription() {
    return error_description;
  }

  public Exception getErrorException() {
    return exception;
  }

  public String getErrorUri() {
    return error_uri;
  }
}
