/*
 * Fetches the current numbering version from the API, checks it against the locally stored
 * version, then hands the emitter and the extra entries to the version handler. The fetch result
 * is normalized to a Failure carrying the error or a Success carrying the version number. It then
 * goes, with the stored version, to StoredVersionCheck.
 */
package unnamed;

import com.elrefen.numbering.data.network.GetCurrentVersionResponse;

import java.util.LinkedHashSet;
import java.util.List;

public final class CurrentVersionFetcher implements ObservableOperator {

    public final VersionHandler handler;
    public final List extraSets;

    public CurrentVersionFetcher(VersionHandler handler, List extraSets) {
        this.handler = handler;
        this.extraSets = extraSets;
    }

    @Override
    public final void fetchVersion(EmittingObservable.Emitter emitter) {
        VersionHandler handler = this.handler;
        NumberingVersionRepository repository = handler.repository;
        RetryingRequestRunner apiClient = (RetryingRequestRunner) repository.apiClientHolder.value;
        ApiRequestSpec request = new ApiRequestSpec("NumberingAgent", "1", "getCurrentVersion", GetCurrentVersionResponse.class, false, 48);
        // Only Failure and Success are handled; any other result type throws
        // NoBranchMatchedException.
        ApiResult response = apiClient.execute(request, null);
        ApiResult versionResult;
        if (response instanceof ApiResult.Failure) {
            Object error = ((ApiResult.Failure) response).value;
            versionResult = new ApiResult.Failure<>(error);
        } else {
            if (!(response instanceof ApiResult.Success)) {
                throw new NoBranchMatchedException();
            }
            Integer version = ((GetCurrentVersionResponse) ((ApiResult.Success) response).value).currentVersion;
            versionResult = new ApiResult.Success<>(version);
        }
        // -1 means no version has been stored yet
        int storedValue = ((KeyValueStorage) repository.storageHolder.value).getInt(StorageKeys.NUMBERING_VERSION, -1);
        Integer storedVersion = storedValue != -1 ? Integer.valueOf(storedValue) : null;
        // The fetched result and stored version go to StoredVersionCheck together; the handler
        // call below follows for both result types.
        ApiResult.handle(versionResult, null, new StoredVersionCheck(repository, storedVersion), 1);
        // LinkedHashSet drops duplicate entries from extraSets and keeps first-seen order.
        LinkedHashSet sets = new LinkedHashSet<>();
        sets.addAll(extraSets);
        handler.handle(emitter, sets);
    }
}
