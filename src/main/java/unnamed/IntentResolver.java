package unnamed;

/**
 * The intent resolver of the web navigation screens. It keeps what the screens' compositions give it; nothing reads it back yet.
 */
public final class IntentResolver {
    public final Object context;

    public IntentResolver(Object context) {
        this.context = context;
    }
}
