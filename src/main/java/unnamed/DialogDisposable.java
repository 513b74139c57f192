/*
 * Disposes a managed dialog by dismissing it and then disposing its composition, in that order, on
 * every call.
 */
package unnamed;

public final class DialogDisposable implements Disposable {
    public final ManagedDialog dialog;

    public DialogDisposable(ManagedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dispose() {
        ManagedDialog localDialog = this.dialog;
        localDialog.dismiss();
        localDialog.composition.dispose();
    }
}
