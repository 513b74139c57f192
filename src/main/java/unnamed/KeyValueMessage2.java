package unnamed;

public final class KeyValueMessage2 extends KeyValueMessage {
    public KeyValueMessage2(String keyName, String value) {
        // The superclass constructor runs before the null checks.
        super(keyName, value);
        la4.f(keyName, "keyName");
        la4.f(value, "value");
    }
}
