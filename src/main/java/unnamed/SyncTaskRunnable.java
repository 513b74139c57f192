package unnamed;

import java.util.List;

public final class SyncTaskRunnable implements Runnable {

   public final AppContext2 owner;

   public SyncTaskRunnable(final AppContext2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      final AppContext2 owner = this.owner;
      try {
         owner.getClass();
         final List<String> names = TaskNames.names;
         owner.sync(names, new SyncCallback(owner, names));
      } finally {
         owner.running.set(false);
      }
   }

}
