/*
 * Two-argument lambda over a composer and an int change mask that emits nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda extends Lambda
    implements Function2 {

  public static final ComposableSingletonLambda INSTANCE =
      new ComposableSingletonLambda(2);

  public ComposableSingletonLambda(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Passes the mask's low bit and whether its two low bits differ from 2 (changed=2 gives false,
    // 3 gives true); a false result calls skipToGroupEnd.
    if (!composer.A(changed & 1, (changed & 3) != 2)) {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
