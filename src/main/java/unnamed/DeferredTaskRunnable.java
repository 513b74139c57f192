/*
 * Sends the access credentials through the account repository's login request sender, then settles
 * the deferred with the outcome.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class DeferredTaskRunnable implements Runnable {

    public final AccountRepository2 sender;

    public final Deferred2 deferred;

    public final AccessCredentials request;

    public DeferredTaskRunnable(AccountRepository2 accountRepository, AccessCredentials accessCredentials, Deferred2 deferred) {
        this.sender = accountRepository;
        this.request = accessCredentials;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        AccessCredentials request = this.request;
        Deferred2 deferred = this.deferred;
        AccountRepository2 sender = this.sender;
        try {
            sender.loginRequestSender.get().send(request, deferred);
            // Resolution waits until send returns; because resolve is inside the try, a throw from
            // resolve also leads to reject.
            deferred.resolve(null);
        } catch (Throwable e) {
            // Every Throwable, errors included, is wrapped in a plain Exception before the
            // deferred is rejected.
            deferred.reject(new Exception(e));
        }
    }
}
