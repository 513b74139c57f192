/*
 * Completes a suspended account-switch request from a profile result. When the profile allows
 * switching, it builds an AccountSwitcherBottomSheet from the store's dependencies, saves it as
 * the router on the shared ViewModelDependencies and resumes the continuation with success.
 * Otherwise it resumes with the Unavailable error, so each onResult call resumes the continuation
 * exactly once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OwnProfileHandler<D> implements ResultCallback, ResultHandler {
    public final ViewModelDependencies dependencies;
    public final ResumableContinuation continuation;

    public OwnProfileHandler(ViewModelDependencies viewModelDependencies, ResumableContinuation continuation) {
        this.dependencies = viewModelDependencies;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object obj) {
        FormSubmissionData ownProfile = (FormSubmissionData) obj;
        Intrinsics.checkNotNullParameter(ownProfile, "ownProfile");
        if (ownProfile.canSwitchAccount) {
            ViewModelDependencies viewModelDependencies = this.dependencies;
            AccountSwitcherDependencies accountSwitcherDependencies = viewModelDependencies.store;
            AccountSwitcherBottomSheet accountSwitcherBottomSheet = new AccountSwitcherBottomSheet(accountSwitcherDependencies.applicationContext, accountSwitcherDependencies.provider.get(), accountSwitcherDependencies.installationId, new BooleanJsonWriter());
            AccountSwitcherBottomSheet.AccountSwitcherCallbacks accountSwitcherCallbacks = accountSwitcherBottomSheet.listener;
            // The sheet is shown, and its deferred failure piped to UpdateAccountsCallback, only
            // while selection is disabled; with selection enabled the sheet still becomes the
            // router but is not shown here.
            if (!accountSwitcherCallbacks.isSelectionEnabled()) {
                accountSwitcherBottomSheet.show();
                accountSwitcherCallbacks.getDeferred().pipeFail(new UpdateAccountsCallback(accountSwitcherBottomSheet));
            }
            viewModelDependencies.router = accountSwitcherBottomSheet;
            this.continuation.resumeWith(new Result3.ResultValue<>(Unit.INSTANCE));
            return;
        }
        this.continuation.resumeWith(new Result3.ResultError<>(AccountSwitchError.Unavailable.INSTANCE));
    }
}
