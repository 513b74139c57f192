package unnamed;

/**
 * The start call of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class StartCall {
    public final CallStarter callStarter;

    public StartCall(CallStarter callStarter) {
        this.callStarter = callStarter;
    }
}
