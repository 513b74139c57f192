package unnamed;

/**
 * The work an ObservableCreator runs for each subscriber, handing values to that subscriber's
 * emitter.
 */
public interface ObservableSubscribeHandler<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
