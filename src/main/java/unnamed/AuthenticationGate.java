/*
 * Answers, as a Boolean promise, whether authentication should be shown, by combining two
 * asynchronous checks. The constructor stores four collaborators and rejects any null one.
 * shouldShowAuthentication starts the set-PIN check and the unlock check, and routes the unlock
 * check's outcome into a separately created deferred. It then waits on both through the deferred
 * manager and passes the combined result to a mapper that is given this gate.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationGate {
   public final IsSetPinNeeded setPinNeeded;
   public final IsEnterAuthenticationNeeded enterAuthenticationNeeded;
   public final IsAppUnlocked appUnlocked;
   public final DeferredManager deferredManager;

   public AuthenticationGate(
      IsSetPinNeeded isSetPinNeeded,
      IsEnterAuthenticationNeeded isEnterAuthenticationNeeded,
      IsAppUnlocked isAppUnlocked,
      DeferredManager deferredManager
   ) {
      Intrinsics.checkNotNullParameter(isSetPinNeeded, "isSetPinNeeded");
      Intrinsics.checkNotNullParameter(isEnterAuthenticationNeeded, "isEnterAuthenticationNeeded");
      Intrinsics.checkNotNullParameter(isAppUnlocked, "isAppUnlocked");
      Intrinsics.checkNotNullParameter(deferredManager, "deferredManager");
      this.setPinNeeded = isSetPinNeeded;
      this.enterAuthenticationNeeded = isEnterAuthenticationNeeded;
      this.appUnlocked = isAppUnlocked;
      this.deferredManager = deferredManager;
   }

   public final Promise<Boolean, Unit, Unit> shouldShowAuthentication() {
      com.elrefen.deferred.Deferred2 setPinDeferred = this.setPinNeeded.execute();
      IsAppUnlocked unlocked = this.appUnlocked;
      // A fresh deferred sits in front of the unlock check. The result and failure handlers on the
      // next line are built around it, and it, not unlockCheck, is what the combined wait
      // observes.
      com.elrefen.deferred.Deferred2 unlockedDeferred = unlocked.deferredFactory.createDeferred();
      com.elrefen.deferred.Deferred2 unlockCheck = unlocked.unlockCheck.execute();
      com.elrefen.deferred.PromiseFactory.ChainFactory directFactory = com.elrefen.deferred.PromiseFactory.ChainFactory.DirectChainFactory.instance;
      unlockCheck.thenAll(directFactory.mapResult(new ActionFunction(unlockedDeferred, 1)), directFactory.mapError(new UnlockFailureCallback(unlockedDeferred)), directFactory.mapValue(new ProgressCallback(2)));
      Promise[] promises = new Promise[]{setPinDeferred, unlockedDeferred};
      Promise allDone = this.deferredManager.when(promises);
      Intrinsics.checkNotNullExpressionValue(allDone, "when(...)");
      // AuthenticationStateMapper turns the combined result of both checks into the Boolean, while
      // failure and progress get their own mappers.
      return allDone.thenAll(directFactory.mapResult(new AuthenticationStateMapper(this)), directFactory.mapError(new ViewLookupFunction(1)), directFactory.mapValue(new ComponentActionLambda(1)));
   }
}
