/*
 * Holds a shared empty byte array and the enum-number interfaces used by lite enum types and their
 * lookup maps.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProtoEnums {
   public static final byte[] EMPTY = new byte[0];

   static {
      ByteBuffer.wrap(EMPTY);
   }

   public interface EnumLite {
      int getNumber();
   }

   public interface EnumLiteMap<T extends ProtoEnums.EnumLite> {
   }
}
