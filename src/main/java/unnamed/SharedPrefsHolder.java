/*
 * Holds one SharedPrefsStorage, given at construction, as a final field.
 */
package unnamed;

public final class SharedPrefsHolder {

    public final SharedPrefsStorage sharedPrefsStorage;

    public SharedPrefsHolder(SharedPrefsStorage sharedPrefsStorage) {
        Intrinsics.f(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }
}
