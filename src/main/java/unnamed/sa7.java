/*
 * Implements a read-only mg8 with a reference count held in f, which starts at 1. k adds a user; l
 * removes one and calls a() when the count reaches zero. c releases once and then defers to super,
 * unless the inherited c flag is already true. u builds a nested ox5 whose function combines the
 * given one with e, and n rejects every state write.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class sa7 extends mg8 {

    public final Function1<Object, ie9> e;
    public int f;

    public sa7(long parentId, pg8 snapshotIdSet, Function1<Object, ie9> function1) {
        super(parentId, snapshotIdSet);
        this.e = function1;
        this.f = 1;
    }

    @Override
    public final Function1 e() {
        return this.e;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Function1<Object, ie9> i() {
        return null;
    }

    @Override
    public final void c() {
        // The guard stops a repeated c call from decrementing the count a second time. For
        // example, with f at 1, the first call drops it to 0 and calls a().
        if (this.c) {
            return;
        }
        l();
        super.c();
    }

    @Override
    public final void m() {
    }

    @Override
    public final void k() {
        this.f++;
    }

    @Override
    public final void l() {
        // Released once the last nested user is gone
        int i = this.f - 1;
        this.f = i;
        if (i == 0) {
            this.a();
        }
    }

    @Override
    public final mg8 u(Function1<Object, ie9> function1) {
        // qg8.d is called with this before the nested ox5 is built. The ox5 receives b_4, a, the
        // combined function, and this.
        qg8.d(this);
        return new ox5(this.b_4, this.a, qg8.l(function1, this.e, true), this);
    }

    @Override
    public final void n(jm8 centeredLabel) {
        jh8<mg8> snapshotHolder = qg8.a_3;
        // Any attempt to modify state here throws IllegalStateException.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
