/*
 * For each emitter passed to apply, builds a fresh pipeline over the stored source: a filter, a
 * combining step, then a second filter. It then subscribes a dispatcher that hands results to the
 * notification forwarder, which holds the stored subscriber and that emitter. All state objects
 * are created inside apply, so separate emitters never share them.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

public final class ChainedObservableSubscriber implements ObservableOperator {
    public final ApiHighwaySubscriber subscriber;
    public final BaseObservable2 source;

    public ChainedObservableSubscriber(ApiHighwaySubscriber subscriber, BaseObservable2 source) {
        this.subscriber = subscriber;
        this.source = source;
    }

    @Override
    public final void apply(EmitterSource.Emitter emitter) {
        // The counter starts at zero and is passed only to the combiner used by the first filter.
        CounterState counterState = new CounterState(0);
        CounterCombiner counterCombiner = new CounterCombiner(counterState);
        FilterObservable filterObservable = new FilterObservable<>(source, counterCombiner);
        SemanticsLambda semanticsLambda = new SemanticsLambda(0);
        FilterStep filterStep = new FilterStep(semanticsLambda, 1);
        CombinedObservable combinedObservable = new CombinedObservable<>(filterObservable, filterStep);
        TakeFirstState takeFirstState = new TakeFirstState();
        SettingsBinder settingsBinder = new SettingsBinder(takeFirstState);
        BaseObservable2 observable2 = new FilterObservable<>(combinedObservable, settingsBinder);
        NotificationHeaderForwarder forwarder = new NotificationHeaderForwarder(subscriber, emitter);
        ListDispatcher dispatcher = new ListDispatcher(forwarder);
        observable2.subscribe(new ChainedSubscriber<>(dispatcher, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }
}
