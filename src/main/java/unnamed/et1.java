/*
 * Loading the class sets a to 0 and passes z05.b("Data") to la4.e.
 */
package unnamed;

public final class et1 {
    public static final int a;

    static {
        a = 0;
        la4.e(z05.b("Data"), "tagWithPrefix(\"Data\")");
    }
}
