package unnamed;

/**
 * The user signed in on this device, as the current user repository keeps it.
 */
public class CurrentUser {
    public String userId;

    public CurrentUser(String userId) {
        this.userId = userId;
    }
}
