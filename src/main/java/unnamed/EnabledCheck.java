package unnamed;

/**
 * A startup task that says whether it should run at all.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
