/*
 * Single shared SingletonValue subclass instance, created eagerly when the class is initialized.
 */
package unnamed;

public final class SharedInstance3 extends SingletonValue {
    public static final SharedInstance3 instance = new SharedInstance3();
}
