/*
 * Callable taking a nullable resource id and passing it to the icon view in the held renderer's
 * binding.
 */
package com.elrefen.messenger.settings.ui.renderer

import kotlin.jvm.internal.Lambda

private class SimpleOptionRendererSetIcon1(
  private val r: SimpleOptionRenderer,
) : Lambda<Unit>(1), Function1<Int?, Unit> {

  override fun invoke(resId: Int?) {
    r.binding.icon.setAssetResource(resId)
  }

}
