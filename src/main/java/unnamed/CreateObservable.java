package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A cold source: each subscriber runs the block with an emitter of its own, so each gets its own
 * upstream work.
 */
public final class CreateObservable<T> extends BaseObservable2<T> {
    public final Function1<? super ObservableEmitter<T>, Unit> block;

    public CreateObservable(Function1<? super ObservableEmitter<T>, Unit> block) {
        this.block = block;
    }

    @Override
    public final void subscribeActual(ReactiveSourceProxy<? super T> observer) {
        DisposableContainer subscription = new DisposableContainer();
        observer.onSubscribe(subscription);
        ObservableEmitter<T> emitter = new ObservableEmitter<>(observer, subscription);
        try {
            block.invoke(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }
}
