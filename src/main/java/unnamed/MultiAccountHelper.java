package unnamed;

import android.content.Context;

import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;

/**
 * The step of startup that sets the current account of the multi-account system: the account it
 * resolves (the stored current one, else the first stored one) is announced to the account state's
 * listeners, empty when no account is stored. The legacy-file migration builds it with the context
 * and file utilities only.
 */
public final class MultiAccountHelper {
    public final Context context;
    public final FileUtils fileUtils;
    public AccountRepository2 accounts;
    public AccountStateDispatcher accountStateDispatcher;

    public MultiAccountHelper(Context context, FileUtils fileUtils) {
        this.context = context;
        this.fileUtils = fileUtils;
    }

    public final void invoke() {
        if (accounts != null) {
            accountStateDispatcher.notifyChange(accounts.resolveCurrentUserId());
        }
    }
}
