/*
 * Interface extending TokenIssuer, TokenValidator and TokenSerializer, adding matching, token,
 * user id and validity queries.
 */
package unnamed;

public interface TokenSource<T> extends TokenIssuer, TokenValidator, TokenSerializer {

    public boolean matches(Object var);

    public String getToken();

    public String getUserId();

    public boolean isValid();
}
