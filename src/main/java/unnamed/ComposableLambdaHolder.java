/*
 * Holds one shared ThemeColors2 around ContentLambda.INSTANCE, built at class initialization.
 */
package unnamed;

public final class ComposableLambdaHolder {
   public static final ThemeColors2 composableLambda = new ThemeColors2(-636475396, false, ContentLambda.INSTANCE);
}
