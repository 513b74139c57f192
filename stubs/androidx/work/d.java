// Stand-in for androidx.work ListenableWorker under the short names the callers use (d; its used
// flag d, its stop reason c_3 and b for onStopped); the ListenableWorker stand-in extends it.
package androidx.work;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class d {
    public boolean d;
    public final AtomicInteger c_3 = new AtomicInteger(-256);

    d() {
    }

    public void onStopped() {
    }

    public void b() {
        onStopped();
    }
}
