/*
 * Runs through every element of the manager's o collection and calls only getClass on each, with
 * no other effect in this code.
 */
package unnamed;

public final class FragmentListenersNotifier implements Runnable {
    public final androidx.fragment.app.i manager;

    public FragmentListenersNotifier(androidx.fragment.app.i manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (androidx.fragment.app.i.l listener : manager.o) {
            listener.getClass();
        }
    }
}
