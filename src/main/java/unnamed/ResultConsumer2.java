/*
 * For each accepted value, which must be a Unit or the cast throws, clears the held
 * ViewModelHolder and then runs its onCleared callback.
 */
package unnamed;

import kotlin.Unit;

public final class ResultConsumer2 implements Consumer {

    public final ViewModelHolder presenter;

    public ResultConsumer2(ViewModelHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Unit it = (Unit) obj;

        ViewModelHolder presenter = this.presenter;
        presenter.clear();
        presenter.onCleared.invoke();
    }
}
