package unnamed;

/**
 * Whether the Firebase SDK has been initialised in this process.
 */
public interface FirebaseReadyCheck {
    boolean isReady();
}
