/*
 * Adapts a content presenter to a two-argument function that a composer can call. Each call passes
 * the stored view model and the two actions to ContentPresenter.render together with the composer,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentPresenterLambda implements Function2 {

    public final Function0 firstAction;
    public final ViewModelImpl state;
    public final Function0 secondAction;

    public ContentPresenterLambda(ViewModelImpl state, Function0 firstAction, Function0 secondAction, int changed) {
        this.firstAction = firstAction;
        this.state = state;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags always come from the constant 1, whatever the second argument holds.
        int flags = ComposeBits.changedFlags(1);
        ContentPresenter.render(this.state, this.firstAction, this.secondAction, composer, flags);
        return Unit.INSTANCE;
    }
}
