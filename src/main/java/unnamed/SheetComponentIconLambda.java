/*
 * Zero-argument function that returns the shared Bullet informative icon instance on every call.
 */
package unnamed;

import com.elrefen.web.bridge.SheetComponentListInformativeIcon;

import kotlin.jvm.functions.Function0;

public final class SheetComponentIconLambda implements Function0 {
  public SheetComponentIconLambda() {
  }

  @Override
  public final Object invoke() {
    return SheetComponentListInformativeIcon.Bullet.INSTANCE;
  }
}
