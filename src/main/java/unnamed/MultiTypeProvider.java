/*
 * Provider that builds one of three holder types depending on kind, each wrapping a single value
 * pulled fresh from source on every get call.
 */
package unnamed;

import android.content.Context;

public final class MultiTypeProvider implements Provider5 {
    public final int kind;
    public final Provider6 source;

    public MultiTypeProvider(Provider6 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Kind 0 wraps a KeyValueStorage in a StorageHolder, kind 1 builds a config holder, and
        // any other kind, for example 2, treats the source value as a Context for a StorageHolder.
        // The source must yield the type its kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                KeyValueStorage keyValueStorage = (KeyValueStorage) this.source.get();
                return new StorageHolder(keyValueStorage);
            case 1:
                MedalliaHolder medalliaHolder = (MedalliaHolder) this.source.get();
                return new MedalliaConfigHolder(medalliaHolder);
            default:
                Context context = (Context) this.source.get();
                return new StorageHolder(context);
        }
    }
}
