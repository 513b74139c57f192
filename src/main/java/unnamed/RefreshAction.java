/*
 * Each invocation runs FragmentUtils.showDialogIfEnabled on the held Presenter and returns Unit;
 * LambdaBase receives arity 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction extends LambdaBase implements Function0 {
    public final Presenter owner;

    public RefreshAction(Presenter presenter) {
        super(0);

        this.owner = presenter;
    }

    @Override
    public final Object invoke() {
        FragmentUtils.showDialogIfEnabled(this.owner);

        return Unit.INSTANCE;
    }
}
