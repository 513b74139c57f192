package unnamed;

/**
 * Takes the data a deferred job delivers.
 */
public interface DataConsumer {
    void accept(Object data);
}
