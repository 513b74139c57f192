package unnamed;

/**
 * One app event pushed by the server: its id and its payload, the app event its type names
 * (HxJsonAdapterFactory reads it). Both may be absent.
 */
public final class EventDto {
    public String id;
    public Object payload;
}
