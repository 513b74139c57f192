package unnamed;

public final class InstanceHolder {
    /**
     * Single shared instance.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    /** The object held (an AccountStatusRecorder, for SettingsMessageHandler's status mode). */
    public Object instance;
}
