/*
 * Keeps one shared instance of this MotionSpec subclass, created when the class loads.
 */
package unnamed;

public final class DefaultMotionSpec extends MotionSpec{
    public static final DefaultMotionSpec instance = new DefaultMotionSpec();
}
