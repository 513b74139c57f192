/*
 * Stores b and a from the constructor and takes c from WorkDatabase.u(); a static block calls
 * z05.b with a fixed string once, when the class loads.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.impl.WorkDatabase;

public final class x0a {
    public final bw6 b;
    public final i1a a;
    public final z1a c;

    @SuppressLint("LambdaLast")
    public x0a(WorkDatabase workDatabase, bw6 b, i1a a) {
        this.b = b;
        this.a = a;
        this.c = workDatabase.u();
    }

    static {
        z05.b("WMFgUpdater");
    }
}
