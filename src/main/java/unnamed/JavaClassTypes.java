/*
 * Holds the fully qualified name of java.lang.Class as one shared constant.
 */
package unnamed;

public final class JavaClassTypes {
    public static final FqName JAVA_LANG_CLASS = new FqName("java.lang.Class");
}
