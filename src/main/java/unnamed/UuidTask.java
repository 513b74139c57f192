/*
 * Runnable that, when run, turns the stored UUID into its string form and passes it with the
 * session to WorkOperations.runForId.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class UuidTask implements Runnable {
   public final WorkManagerInstance session;
   public final UUID sessionId;

   public UuidTask(WorkManagerInstance session, UUID sessionId) {
      this.session = session;
      this.sessionId = sessionId;
   }

   @Override
   public final void run() {
      // UUID.toString gives the standard 36-character hyphenated form, so the id passed on is
      // never null.
      String id = this.sessionId.toString();
      Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
      WorkOperations.runForId(this.session, id);
   }
}
