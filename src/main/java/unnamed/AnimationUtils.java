package unnamed;

/**
 * Animation helper that ObjectFactory hands out a new instance of on every call.
 */
public final class AnimationUtils {
}
