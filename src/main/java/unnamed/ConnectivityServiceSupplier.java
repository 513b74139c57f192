/*
 * Supplier that fetches the ConnectivityManager system service from the held context on each get;
 * ConnectivityMonitor wraps it in a LazySupplier.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityServiceSupplier implements Supplier {
   public final Context context;

   public ConnectivityServiceSupplier(Context context) {
      this.context = context;
   }

   @Override
   public final Object get() {
      return (ConnectivityManager)this.context.getSystemService("connectivity");
   }
}
