/*
 * Does one of two unrelated jobs, depending on the constructor used. Built with an IdGenerator and
 * an ApplicationContextHolder, it serializes requests into JSON-RPC 2.0 bodies. Built with two
 * KeyValueStorage instances, it moves a device-authentication flag into global storage. Both
 * dependencies are stored as Object and cast inside each method, so calling a method on an
 * instance built with the other constructor throws a ClassCastException.
 */
package unnamed;

import com.squareup.moshi.Types;
import com.elrefen.apiclient.core.requestsender.mapper.JsonRPCRequestBody;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Empty;

import java.lang.reflect.ParameterizedType;
import kotlin.jvm.internal.Intrinsics;

public final class JsonRpcRequestFactory {
    public final Object primaryDependency;
    public final Object secondaryDependency;

    public JsonRpcRequestFactory(KeyValueStorage globalStorage, KeyValueStorage userStorage) {
        Intrinsics.checkNotNullParameter(globalStorage, "globalStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.primaryDependency = globalStorage;
        this.secondaryDependency = userStorage;
    }

    /**
     * Each call takes the next value of the IdGenerator's counter, so ids from one generator
     * increase and the returned payload carries the same id as the JSON body.
     */
    public RequestPayload buildRequestBody(RequestModel apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        final long incrementAndGet =
                ((IdGenerator) this.primaryDependency).counter.incrementAndGet();
        boolean hasNoParams;
        JsonRPCRequestBody body = new JsonRPCRequestBody<>("2.0", incrementAndGet,
                ApiRequestFormatter.toLogString(apiRequest),
                (hasNoParams = apiRequest instanceof ParameterlessRequest) ? new Empty() : apiRequest);
        // The Moshi type argument follows the params object actually placed in the body, which is
        // Empty for parameterless requests, so the adapter serializes the concrete request class.
        Class paramsClass = hasNoParams ? Empty.class : apiRequest.getClass();
        ApplicationContextHolder moshiJson = (ApplicationContextHolder) this.secondaryDependency;
        ParameterizedType type = Types.newParameterizedType(JsonRPCRequestBody.class, paramsClass);
        Intrinsics.checkNotNullExpressionValue(type, "newParameterizedType(...)");
        String json = moshiJson.moshi.adapter(type).toJson(body);
        // A null result from the adapter becomes an empty payload string.
        String payload = json == null ? "" : json;
        return new RequestPayload(incrementAndGet, payload);
    }

    /**
     * Runs at most once per global storage, because the migrated marker is checked first and
     * written along with the flag. The flag takes its value from the argument, and the old copy in
     * user storage is cleared.
     */
    public void migrateAuthToGlobalStorage(final boolean authenticated) {
        final KeyValueStorage globalStorage = (KeyValueStorage) this.primaryDependency;
        final ValueWrapper migratedKey = Flag.deviceAuthMigrated;
        if (!globalStorage.contains(migratedKey)) {
            Logger.verbose("DeviceAuthenticationStorage", "Migration to global storage with value: " + authenticated);
            final KeyValueStorage userStorage = (KeyValueStorage) this.secondaryDependency;
            final ValueWrapper authenticatedKey = Flag.deviceAuthEnabled;
            userStorage.clearKey(authenticatedKey);
            globalStorage.putBoolean(migratedKey, true);
            globalStorage.putBoolean(authenticatedKey, authenticated);
        }
    }

    public JsonRpcRequestFactory(IdGenerator requestIdProvider, ApplicationContextHolder moshiJson) {
        Intrinsics.checkNotNullParameter(requestIdProvider, "requestIdProvider");
        Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
        this.primaryDependency = requestIdProvider;
        this.secondaryDependency = moshiJson;
    }
}
