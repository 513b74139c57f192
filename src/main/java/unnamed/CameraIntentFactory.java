package unnamed;

/**
 * The camera intent factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CameraIntentFactory {

    public CameraIntentFactory() {
    }
}
