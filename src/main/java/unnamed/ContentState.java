/*
 * Abstract state exposing a timestamp and a spec, with a setter for its config.
 */
package unnamed;

public abstract class ContentState {
    public abstract long getTimestamp();

    public abstract ContentSpec getSpec();

    public abstract void setConfig(ContentConfig config);

    public static final class DefaultState {
    }
}
