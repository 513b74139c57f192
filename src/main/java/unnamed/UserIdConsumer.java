package unnamed;

/**
 * Holds its owner. (Its avatar-lookup role, a ValueConsumer over an older session flow, was moved
 * unchanged to a left-out Roles file: nothing builds this class for it.)
 */
public final class UserIdConsumer {
    public final Object owner;

    public UserIdConsumer(Object owner) {
        this.owner = owner;
    }
}
