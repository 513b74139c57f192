package unnamed;

/**
 * What the login start screen shows behind its content: an image, an animation, a plain colour or
 * (the default) a looping video.
 */
public enum LoginBackgroundType {
    IMAGE,
    ANIMATED,
    COLOR,
    VIDEO
}
