package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

/**
 * The role of AccountRepository2 that nothing calls (retrieveSession: start the session manager
 * without a logout request, then settle through OnSuccess / TaskContinuation), kept apart here so
 * that the used roles compile. Left out of the build: OnSuccess is not in the tree and thenFail
 * takes a Subscription, which TaskContinuation is not.
 */
public final class AccountRepository2Roles {
   public final AccountRepository2 repository;
   public final ValueProvider4<SessionManager> sessionProvider;

   public AccountRepository2Roles(AccountRepository2 repository) {
      this.repository = repository;
      this.sessionProvider = repository.sessionProvider;
   }

   public final Promise retrieveSession() {
      LogoutReason reason = LogoutReason.USER_INTERACTION;
      return this.sessionProvider.get().start(reason, false).thenDone(new OnSuccess(this.repository)).thenFail(new TaskContinuation(this.repository));
   }
}
