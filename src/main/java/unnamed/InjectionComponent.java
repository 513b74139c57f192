package unnamed;

/**
 * A screen's injection component: accepting the screen injects its members.
 */
public interface InjectionComponent<T> extends ValueSink<T> {
}
