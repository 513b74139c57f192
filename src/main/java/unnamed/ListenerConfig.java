package unnamed;

/**
 * An enabled flag with start and end listeners, as ListenerRegistry keeps them.
 */
public interface ListenerConfig {
    boolean isEnabled();

    void setEnabled(boolean v);

    void setOnStartListener(StartListener listener);

    void setOnEndListener(EndListener listener);
}
