/*
 * A Runnable that performs one of two deferred actions on its payload, chosen by kind. Kind 0
 * casts the payload to a group and passes that group to the c method on the a_3 of each entry in
 * its c list. Any other kind clears a TextHolder's text.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackRunnable2 implements Runnable {
    /** Selects which action {@link #run()} performs on the payload. */
    public final int kind;
    public final Object payload;

    public CallbackRunnable2(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind except 0 lands here, so the payload must then be a TextHolder or the cast
            // throws ClassCastException.
            default: {
                ((TextHolder)this.payload).textView.setText("");
                return;
            }
            case 0: {
                final androidx.fragment.app.c.g g = (androidx.fragment.app.c.g)this.payload;
                androidx.fragment.app.i.J(2);
                for (final androidx.fragment.app.c.h entry : (ArrayList<androidx.fragment.app.c.h>) g.c) {
                    entry.a_3.c(g);
                }
                return;
            }
        }
    }
}
