/*
 * Callable singleton that turns a Context into a connectivity observer. It returns a
 * NetworkConnectivityObserver only when the ConnectivityManager service exists, the permission
 * check for ACCESS_NETWORK_STATE returns 0 and construction succeeds. Every other case gets
 * UnavailableConnectivityObserver.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerFactory extends nd3 implements Function1 {
   /**
    * Shared instance describing a one-argument function reference; the constructor arguments only
    * go to nd3.
    */
   public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ConnectivityCheckerDefaults.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

   public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object context) {
      // The service lookup and the permission check both use the application context, not the
      // context passed in.
      Context appContext = ((Context) context).getApplicationContext();
      ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
      if (connectivityManager != null && PermissionHelper.checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
         // A failing constructor does not reach the caller.
         try {
            return new NetworkConnectivityObserver(connectivityManager);
         } catch (Exception ignored) {
            // Falls back to the unavailable observer below
         }
      }

      return UnavailableConnectivityObserver.INSTANCE;
   }
}
