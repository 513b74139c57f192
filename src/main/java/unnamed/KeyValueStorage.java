/*
 * Base for a key-value store that keeps plain values through subclass primitives and whole objects
 * as JSON text. Object writes serialise with a Moshi adapter for the given Class or Type and store
 * the text through putString2; object reads go through readValue, which fetches the text with
 * getString and parses it back. The public put, read and remove forms route onto these same paths.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueStorage {
    public final DeferredFactory deferredFactory;
    public final ApplicationContextHolder moshiJson;

    public KeyValueStorage(DeferredFactory deferredFactory2, ApplicationContextHolder applicationContextHolder) {
        Intrinsics.checkNotNullParameter(deferredFactory2, "deferredFactory");
        Intrinsics.checkNotNullParameter(applicationContextHolder, "moshiJson");
        this.deferredFactory = deferredFactory2;
        this.moshiJson = applicationContextHolder;
    }

    /**
     * Returns null when nothing is stored, when the text fails to parse, or on any other throw
     * while reading. A failure is caught as a ResultError, the key name is logged and the key is
     * cleared, so the next read finds nothing; callers cannot tell a missing value from a
     * discarded one. An unknown token kind lands here too, since its exception is thrown inside
     * the try.
     */
    public final <T> T readValue(StorageKey storageKey, ValueToken token) {
        Object result;
        try {
            String string = getString(storageKey);
            if (string == null) {
                return null;
            }
            if (token instanceof TypeToken) {
                result = this.moshiJson.fromJsonWithType(string, ((TypeToken) token).type);
            } else if (!(token instanceof ClassToken)) {
                throw new NoWhenBranchMatchedException();
            } else {
                result = this.moshiJson.fromJson(((ClassToken) token).clazz, string);
            }
        } catch (Throwable th) {
            result = new ResultWrapper.ResultError<>(th);
        }
        // A parse result that is itself a ResultError is handled the same way as a caught throw.
        Throwable exceptionOrNull = result instanceof ResultWrapper.ResultError ? (Throwable) ((ResultWrapper.ResultError) result).error : null;
        if (exceptionOrNull != null) {
            Logger.info("KeyValueStorage", "Error deserializing persisted json: " + (String) storageKey.name);
            clearKey(storageKey);
            result = null;
        }
        return !(result instanceof ResultWrapper.ResultError) ? (T) result : null;
    }

    /**
     * Primitives each subclass supplies; readValue treats a null from getString as no stored
     * value.
     */
    public abstract boolean contains(StorageKey storageKey);

    public abstract void clearKey(StorageKey storageKey);

    public abstract int getInt(StorageKey storageKey, int i);

    public abstract long getLong(StorageKey storageKey, long j);

    public abstract Deferred2 observeBoolean(StorageKey storageKey, boolean z);

    public abstract String getString(StorageKey storageKey);

    public abstract String getStringOrNull(StorageKey storageKey);

    /**
     * Class-based and Type-based reads differ only in the token, which decides between fromJson
     * and fromJsonWithType.
     */
    public final <T> T getValue(StorageKey storageKey, Class<T> cls) {
        Intrinsics.checkNotNullParameter(storageKey, "key");
        return readValue(storageKey, new ClassToken(cls));
    }

    public final <T> T getValueWithType(StorageKey storageKey, Type type) {
        Intrinsics.checkNotNullParameter(storageKey, "key");
        return readValue(storageKey, new TypeToken(type));
    }

    /**
     * Stores the JSON text made by the adapter for cls through putString2.
     */
    public final <T> void putValue(StorageKey storageKey, T obj, Class<T> cls) {
        Intrinsics.checkNotNullParameter(storageKey, "key");
        putString2(storageKey, this.moshiJson.moshi.adapter(cls).toJson(obj));
    }

    public abstract Deferred2 observeDeferred(StorageKey storageKey);

    public abstract boolean getBoolean(StorageKey storageKey, boolean z);

    public abstract HashSet getStringSet(StorageKey storageKey);

    public abstract void putBoolean2(StorageKey storageKey, boolean z);

    public abstract void putInt2(StorageKey storageKey, int i);

    public abstract void putLong2(StorageKey storageKey, long j);

    public abstract void putString2(StorageKey storageKey, String str);

    public abstract void putStringSet2(StorageKey storageKey, Set<String> set);

    public abstract void remove2(StorageKey storageKey);

    /**
     * Looking the adapter up by a reflective Type lets generic types such as lists keep their
     * element type.
     */
    public final <T> void putValueWithType(StorageKey storageKey, T obj, Type type) {
        Intrinsics.checkNotNullParameter(storageKey, "key");
        putString2(storageKey, this.moshiJson.moshi.adapter(type).toJson(obj));
    }

    /*
     * The write and read forms the storage's users call, each handing on to the storage's own
     * method of the same kind.
     */
    public final void putBoolean(StorageKey storageKey, boolean value) {
        putBoolean2(storageKey, value);
    }

    public final void putInt(StorageKey storageKey, int value) {
        putInt2(storageKey, value);
    }

    public final void putLong(StorageKey storageKey, long value) {
        putLong2(storageKey, value);
    }

    public final void putString(StorageKey storageKey, String value) {
        putString2(storageKey, value);
    }

    public final void putStringSet(StorageKey storageKey, Set<String> value) {
        putStringSet2(storageKey, value);
    }

    /**
     * put and putObject are the same call; both serialise through putValue.
     */
    public final <T> void put(StorageKey storageKey, T obj, Class<T> cls) {
        putValue(storageKey, obj, cls);
    }

    public final <T> void putObject(StorageKey storageKey, T obj, Class<T> cls) {
        putValue(storageKey, obj, cls);
    }

    public final <T> T read(StorageKey storageKey, Class<T> cls) {
        return getValue(storageKey, cls);
    }

    /**
     * Removal goes through clearKey, the same step readValue uses to drop unreadable data, not
     * through remove2.
     */
    public final void remove(StorageKey storageKey) {
        clearKey(storageKey);
    }
}
