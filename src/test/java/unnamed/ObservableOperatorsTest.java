/*
 * Checks combineLatest and distinctUntilChanged on the project's Observable. Each create lambda
 * returns kotlin Unit and stores its emitter in a list, so the test can push values by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObservableOperatorsTest {

    @Test
    public void combineLatestEmitsOnceBothSidesHaveAValueThenOnEveryChange() {
        List<ObservableEmitter<String>> steps = new ArrayList<>();
        List<ObservableEmitter<Boolean>> logins = new ArrayList<>();
        Observable<String> step = Observable.create(emitter -> {
            steps.add(emitter);
            return kotlin.Unit.INSTANCE;
        });
        Observable<Boolean> login = Observable.<Boolean>create(emitter -> {
            logins.add(emitter);
            // startWith(false) gives the login side a value up front, so the first step alone is
            // enough to emit "CONNECTED/false".
            return kotlin.Unit.INSTANCE;
        }).startWith(false);
        List<String> seen = new ArrayList<>();
        // Trace: "CONNECTED" pairs with false; true pairs with the latest step, "CONNECTED";
        // "DISCONNECTED" pairs with the latest login value, true.
        Observable.combineLatest(step, login, (s, l) -> s + "/" + l).subscribe(seen::add);

        steps.get(0).onNext("CONNECTED");
        logins.get(0).onNext(true);
        steps.get(0).onNext("DISCONNECTED");

        assertEquals(List.of("CONNECTED/false", "CONNECTED/true", "DISCONNECTED/true"), seen);
    }

    @Test
    public void distinctUntilChangedDropsRepeatsOfTheLastValue() {
        List<ObservableEmitter<Integer>> emitters = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        Observable.<Integer>create(emitter -> {
            emitters.add(emitter);
            return kotlin.Unit.INSTANCE;
        }).distinctUntilChanged().subscribe(seen::add);

        // 1,1,2,2,1 yields 1,2,1: only a repeat of the immediately previous value is dropped, so
        // the final 1 after 2 passes.
        for (int value : new int[] {1, 1, 2, 2, 1})
            emitters.get(0).onNext(value);

        assertEquals(List.of(1, 2, 1), seen);
    }
}
