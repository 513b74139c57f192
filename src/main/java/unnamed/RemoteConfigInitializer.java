/*
 * Holds the dependencies for remote-config setup: a repository, a Firebase-initialized flag and an
 * IO dispatcher. The constructor throws if any of the three is null, then creates an empty
 * StateSubject and a started flag that begins false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteConfigInitializer {
   public final ConfigCacheSettings remoteConfigRepository;
   public final FirebaseInitializationFlag firebaseInitialized;
   public final CoroutineDispatcher ioDispatcher;
   public final StateSubject<RemoteConfigEvent> pendingQueue;
   /**
    * Being atomic, the flag can be set by one thread and read by others without a lock.
    */
   public final AtomicBoolean started;

   public RemoteConfigInitializer(ConfigCacheSettings remoteConfigRepository, FirebaseInitializationFlag isFirebaseInitialized, CoroutineDispatcher ioDispatcher) {
      Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
      Intrinsics.checkNotNullParameter(isFirebaseInitialized, "isFirebaseInitialized");
      Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
      this.remoteConfigRepository = remoteConfigRepository;
      this.firebaseInitialized = isFirebaseInitialized;
      this.ioDispatcher = ioDispatcher;
      this.pendingQueue = new StateSubject<>();
      this.started = new AtomicBoolean(false);
   }
}
