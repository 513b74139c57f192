package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MapObservableTest {

    @Test
    public void filteredValuesAreMappedAndAFailingMapperEndsTheStreamWithItsError() {
        final DisposableContainer upstream = new DisposableContainer();
        BaseObservable2<Integer> source = new BaseObservable2<Integer>() {
            @Override
            public void subscribeActual(ReactiveSourceProxy<? super Integer> observer) {
                observer.onSubscribe(upstream);
                for (int i = 1; i <= 4 && !upstream.isDisposed(); i++) {
                    observer.onNext(i);
                }
                observer.onComplete();
            }
        };
        Matcher2<Integer> odd = value -> value % 2 == 1;
        Transform2<Integer, String> label = value -> {
            if (value == 3) {
                throw new IllegalStateException("no label for 3");
            }
            return "#" + value;
        };
        final List<Object> received = new ArrayList<>();
        ValueConsumer<Object> onNext = received::add;
        ValueConsumer<Throwable> onError = received::add;

        new MapObservable<Integer, String>(new FilterObservable<Integer>(source, odd), label)
                .subscribe(new CallbackObserver<String>(onNext, onError, Functions.EMPTY_ACTION));

        assertEquals("#1", received.get(0));
        assertEquals("no label for 3", ((Throwable) received.get(1)).getMessage());
        assertEquals(2, received.size());
        assertTrue(upstream.isDisposed());
    }
}
