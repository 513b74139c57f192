/*
 * Shared singleton event property that passes the fixed string "unknown" to the EventPropertyDto
 * constructor.
 */
package unnamed;

import com.elrefen.medallia.data.network.EventPropertyDto;

public final class UnknownEventProperty2 extends EventPropertyDto {
   public static final UnknownEventProperty2 INSTANCE = new UnknownEventProperty2();

   public UnknownEventProperty2() {
      super("unknown");
   }
}
