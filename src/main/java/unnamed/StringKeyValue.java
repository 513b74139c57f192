/*
 * Passes a string key and value to KeyValueMessage, then runs both through Intrinsics.f after the
 * super call.
 */
package unnamed;

public final class StringKeyValue extends KeyValueMessage {

    public StringKeyValue(final String keyName, final String value) {
        super(keyName, value);
        Intrinsics.f(keyName, "keyName");
        Intrinsics.f(value, "value");
    }
}
