/*
 * Stateless EventBase subtype, shared through the INSTANCE field.
 */
package unnamed;

public final class UriInputEvent extends EventBase {
    public static final UriInputEvent INSTANCE = new UriInputEvent();
}
