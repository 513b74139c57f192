package unnamed;

public final class EventDefaults extends AbstractEncoderDecoder {
    /**
     * A single shared instance; the class adds nothing to its superclass.
     */
    public static final EventDefaults INSTANCE = new EventDefaults();
}
