/*
 * Channel interface whose companion holds a default buffer size read from a system property.
 */
package unnamed;

public interface ChannelConfig<E> extends ValueChannel<E>, ChannelLike<E> {

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * Falls back to 64, with bounds 1 and 2147483646 passed to systemProp.
         */
        public static final int DEFAULT_BUFFER = ((int) SystemProps.systemProp(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer"));
    }

    static final Companion companion = Companion.INSTANCE;

}
