package unnamed;

/**
 * The event mapper both web compositions build while wiring the bridge handlers. They keep no
 * reference to it and call none of its members.
 */
public final class EventMapper {
}
