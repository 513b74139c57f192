package unnamed;

/**
 * Where the login flow keeps what it learns during one login.
 */
public final class LoginStore {
}
