package unnamed;

/**
 * One app event pushed by the server: its id and its payload (any JSON value). Both may be absent.
 */
public final class EventDto {
    public String id;
    public Object payload;
}
