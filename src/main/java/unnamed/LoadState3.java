/*
 * Load state hierarchy with Idle and Loaded subclasses, each exposing one shared INSTANCE created
 * when its class loads.
 */
package unnamed;

public abstract class LoadState3 {
    public static final class Idle extends LoadState3 {

        public static final LoadState3.Idle INSTANCE = new LoadState3.Idle();
    }

    public static final class Loaded extends LoadState3 {

        public static final LoadState3.Loaded INSTANCE = new LoadState3.Loaded();
    }
}
