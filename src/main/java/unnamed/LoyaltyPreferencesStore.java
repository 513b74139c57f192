/*
 * Stores per-account profile fields and the account list in a preferences store, along with the
 * current account id and two boolean flags. Account ids live as one comma separated string. Each
 * account field is stored under its key name paired with the account id. addEmail and setTitle
 * keep the field writes and the id list in step: fields are written or removed in one batch, and
 * then the id list is updated. loadEmails runs getSelectedEmails on the disk pool and hands the
 * result back through a promise. Most methods that touch the id list are synchronized on the
 * instance.
 */
package unnamed;

import android.text.TextUtils;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseChainsKotlinKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPreferencesStore implements EmailSelectionStore {
    public final PrefsDataStore preferences;
    public final DeferredFactory promiseFactory;
    public final JobExecutor subscriptionApi;

    public LoyaltyPreferencesStore(PrefsDataStore preferences, DeferredFactory promiseFactory, JobExecutor subscriptionApi) {
        this.preferences = preferences;
        this.promiseFactory = promiseFactory;
        this.subscriptionApi = subscriptionApi;
    }

    /**
     * Pairs a storage key's name with an account id, so the same key holds a separate value for
     * each account.
     */
    public static StringPairHolder createKeyValue(StorageKey data, String value) {
        String keyName = (String) data.name;
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(value, "value");
        return new StringPairHolder(keyName, value);
    }

    @Override
    public final void setConsentAccepted(boolean b) {
        // Writes the same flag that isLoading reads, which defaults to false when unset.
        this.preferences.putBoolean2(StorageKeys.MULTIACCOUNT_ANONYMOUS_ACCESS_ACTIVATED, b);
    }

    @Override
    public final synchronized Optional<String> observeMessage() {
        // An empty stored id is treated as absent, so the Optional is empty both when the key is
        // missing and when it holds "".
        String string = this.preferences.getString(StorageKeys.CURRENT_ACCOUNT_ID);
        if ("".equals(string)) {
            string = null;
        }
        return Optional.ofNullable(string);
    }

    @Override
    public final boolean isLoading() {
        return this.preferences.getBoolean(StorageKeys.MULTIACCOUNT_ANONYMOUS_ACCESS_ACTIVATED, false);
    }

    /**
     * Removes the account's fields, then rewrites the id list without the ids the IdMatcher
     * accepts; for example, "a,b,c" with id "b" becomes "a,c".
     */
    @Override
    public final synchronized void setTitle(String id) {
        clearPrizeKeys(id);
        LazySequence<String> prizeIds = getPrizeIds();
        IdMatcher idMatcher = new IdMatcher(id);
        List list = (List) prizeIds.filter(new NegatingFailureListener(idMatcher)).bind(StreamCollectors.toList());
        this.preferences.putString(StorageKeys.MULTIACCOUNT_ACCOUNTS_IDS, TextUtils.join(",", list));
    }

    @Override
    public final Promise<List<LoginUserInfo>, Void, Void> loadEmails() {
        JobConfig.PoolConfig disk = JobConfig.disk;
        Callable callable = this::getSelectedEmails;
        // A failed read settles as an empty list, through the fallback.
        EmptyListFallback fallback = new EmptyListFallback(this);
        // On success the list resolves a new promise from the factory on the direct execution
        // context.
        return PromiseChainsKotlinKt.pipe(this.subscriptionApi.submitCallable(disk, callable), ExecutionContext.DIRECT, emails -> this.promiseFactory.create().resolve(emails), fallback::handle);
    }

    @Override
    public final void setConsentRequired(boolean b) {
        // Pairs with isValid, which reads this flag with a default of false.
        this.preferences.putBoolean2(StorageKeys.MULTIACCOUNT_ANONYMOUS_ACCESS_WAS_DEACTIVATED, b);
    }

    @Override
    public final synchronized List<LoginUserInfo> getSelectedEmails() {
        // Each stored id is turned into a LoginUserInfo by UserInfoLoader, in the order the ids
        // are stored.
        return (List) getPrizeIds().map(new UserInfoLoader(this)).bind(StreamCollectors.toList());
    }

    @Override
    public final boolean isValid() {
        return this.preferences.getBoolean(StorageKeys.MULTIACCOUNT_ANONYMOUS_ACCESS_WAS_DEACTIVATED, false);
    }

    @Override
    public final synchronized void setMessage(String id) {
        this.preferences.putString(StorageKeys.CURRENT_ACCOUNT_ID, id);
    }

    @Override
    public final synchronized void addEmail(LoginUserInfo loginUserInfo) {
        // The fields are written first; the id is appended to the id list only when no stored id
        // matches it.
        savePrize(loginUserInfo);
        getPrizeIds().filter(new CallbackAdapter2(loginUserInfo)).firstOrEmpty().ifAbsent(new JoinValuesTask(this, loginUserInfo));
    }

    // Stored ids are kept as one comma separated string; empty values are skipped before splitting.
    public final LazySequence<String> getPrizeIds() {
        String ids = this.preferences.getString(StorageKeys.MULTIACCOUNT_ACCOUNTS_IDS);
        // A missing value becomes "", and the filter below removes it, so no stored ids gives an
        // empty sequence rather than one empty id.
        LazySequence sequence = LazySequence.fromArray(new String[]{ids == null ? "" : ids});
        EmptyStringPredicate emptyStringPredicate = new EmptyStringPredicate();
        LazySequence nonEmptySequence = sequence.filter(new NegatingFailureListener(emptyStringPredicate));
        ConfigTransforms configTransforms = new ConfigTransforms();
        Iterator iterator = nonEmptySequence.iterator;
        FlatMapIterator flatMapIterator = new FlatMapIterator<>(iterator, configTransforms);
        return new LazySequence<>(null, flatMapIterator);
    }

    /**
     * Writes eight per-account fields in one batch, and apply commits them together.
     */
    public final void savePrize(LoginUserInfo loginUserInfo) {
        String id = loginUserInfo.id;
        PrefsDataStore preferences = this.preferences;
        PrefsDataStore.BatchEditor batchEditor = preferences.new BatchEditor();
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_AVATAR, id), loginUserInfo.email);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_MAIN_PHONE, id), loginUserInfo.phone);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_USER_SIMPLENAME, id), loginUserInfo.name);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_USERNAME, id), loginUserInfo.fullName);
        batchEditor.putBoolean3(createKeyValue(StorageKeys.MULTIACCOUNT_IS_ADMIN, id), loginUserInfo.isVerified);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_LOGIN_MODE, id), loginUserInfo.loginMode.value);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_TITLE, id), loginUserInfo.avatar);
        batchEditor.putString3(createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_SUBTITLE, id), loginUserInfo.locale);
        batchEditor.editor.apply();
    }

    /**
     * Removes ten per-account keys, including the two AccountExtraKeys entries that savePrize
     * never writes, so extra data for the account is cleared as well.
     */
    public final void clearPrizeKeys(String id) {
        PrefsDataStore preferences = this.preferences;
        PrefsDataStore.BatchEditor batchEditor = preferences.new BatchEditor();
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_AVATAR, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_MAIN_PHONE, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_USER_SIMPLENAME, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_USERNAME, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_IS_ADMIN, id));
        batchEditor.remove3(createKeyValue(AccountExtraKeys.ADDITIONAL_FIRST, id));
        batchEditor.remove3(createKeyValue(AccountExtraKeys.ADDITIONAL_SECOND, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_LOGIN_MODE, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_TITLE, id));
        batchEditor.remove3(createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_SUBTITLE, id));
        batchEditor.editor.apply();
    }
}
