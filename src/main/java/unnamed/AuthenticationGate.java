package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

/**
 * Decides whether the authentication screen must be shown, combining the set-PIN check and the
 * app-unlocked check.
 */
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
      // The unlock check is bridged into a fresh deferred, so a failed check settles this deferred
      // through the failure callback instead of leaving the combined wait pending.
      com.elrefen.deferred.Deferred2 unlockedDeferred = unlocked.deferredFactory.newDeferred();
      com.elrefen.deferred.Deferred2 unlockCheck = unlocked.unlockCheck.execute();
      com.elrefen.deferred.r.a.c directFactory = com.elrefen.deferred.r.a.c.a;
      com.elrefen.deferred.p.f(unlockCheck, directFactory, new ActionFunction(unlockedDeferred, 1), new UnlockFailureCallback(unlockedDeferred), new ProgressCallback(2));
      Promise[] promises = new Promise[]{setPinDeferred, unlockedDeferred};
      // Waits for both checks; the mapper only runs once both have settled.
      Promise allDone = this.deferredManager.when(promises);
      Intrinsics.checkNotNullExpressionValue(allDone, "when(...)");
      return com.elrefen.deferred.p.f(allDone, directFactory, new AuthenticationStateMapper(this), new ViewLookupFunction(1), new ComponentActionLambda(1));
   }
}
