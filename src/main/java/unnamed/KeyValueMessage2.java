/*
 * Key-value entry whose constructor hands both strings to the superclass first and only then
 * passes each to Intrinsics.f with its label.
 */
package unnamed;

public final class KeyValueMessage2 extends KeyValueMessage {
    public KeyValueMessage2(String keyName, String value) {
        super(keyName, value);
        Intrinsics.f(keyName, "keyName");
        Intrinsics.f(value, "value");
    }
}
