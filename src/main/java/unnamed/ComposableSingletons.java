/*
 * Shares one ComposableLambdaImpl built around the singleton empty lambda.
 */
package unnamed;

public final class ComposableSingletons {

  public static final ComposableLambdaImpl emptyContent =
      new ComposableLambdaImpl(210148896, false, ComposableSingletonLambda.INSTANCE);
}
