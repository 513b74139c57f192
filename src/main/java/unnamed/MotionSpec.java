package unnamed;

/**
 * Base of the motion specifications the web socket listeners are told about.
 */
public abstract class MotionSpec {
}
