/*
 * Adapts a DisposeAction to Disposable: each dispose call invokes the action's onDispose function.
 */
package unnamed;

public final class ActionDisposable implements Disposable {
    public final DisposeAction action;

    public ActionDisposable(DisposeAction disposeAction) {
        this.action = disposeAction;
    }

    @Override
    public final void dispose() {
        this.action.onDispose.invoke();
    }
}
