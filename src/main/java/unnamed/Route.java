/*
 * A value type for one connection target, made of an address, a proxy and a socket address.
 * Equality and hashing use all three fields, while toString prints only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

public final class Route {
   public final HttpAddress address;
   public final Proxy proxy;
   public final InetSocketAddress socketAddress;

   /**
    * Only socketAddress is null-checked, and it is checked before any field is set.
    */
   public Route(HttpAddress address, Proxy proxy, InetSocketAddress socketAddress) {
      super();
      Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
      this.address = address;
      this.proxy = proxy;
      this.socketAddress = socketAddress;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Route) {
         Route route = (Route)other;
         // Intrinsics.areEqual treats two nulls as equal, so routes match field by field even
         // where address or proxy is null.
         if (Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int addressHash = this.address.hashCode();
      int proxyHash = this.proxy.hashCode();
      int socketHash = this.socketAddress.hashCode();
      // This is the usual 17-then-31 scheme: ((17*31 + address)*31 + proxy)*31 + socket, where 527
      // is 17*31.
      return (proxyHash + (addressHash + 527) * 31) * 31 + socketHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the socket address is printed, so routes that differ only in address or proxy print
      // the same text.
      builder.append("Route{");
      builder.append(this.socketAddress);
      builder.append("}");
      return builder.toString();
   }
}
