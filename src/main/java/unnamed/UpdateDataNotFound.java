package unnamed;

/**
 * The failure side of AppUpdateApi.getUpdateData when no update data is stored.
 */
public final class UpdateDataNotFound extends Exception {

    public UpdateDataNotFound() {
        super("No update data stored");
    }
}
