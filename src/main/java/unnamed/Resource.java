package unnamed;

/**
 * A value exposed both directly and as a flow, with a tag and a priority.
 */
public interface Resource<T> {
    void cancel();

    Flow2<T> flow();

    T getValue();

    String tag();

    int priority();
}
