package unnamed;

/**
 * The failure an update-state request is rejected with while no update state is stored.
 */
public final class UpdateStateNotFound extends Exception {

    public UpdateStateNotFound() {
        super("No update state stored");
    }
}
