package unnamed;

/**
 * The signed-in user as the current-user updates deliver it; its number identifies the user when
 * maintenance decides whether the user changed.
 */
public final class User {
    public final String number;

    public User(String number) {
        this.number = number;
    }
}
