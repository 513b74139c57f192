/*
 * Renders the content block inside NovumTheme, reading the theme from the provider on each
 * invocation. The content is wrapped in a composable lambda that repeats the outer skip check.
 */
package com.elrefen.ui.theme

import unnamed.ComposableLambdas
import unnamed.UiComposer

internal class SetContentWithNovumThemeInvoke1 constructor(
    private val provider: ThemeProvider,
    private val contentBlock: Function2<UiComposer, Int, Unit>,
) : Function2<UiComposer, Int, Unit> {
  override fun invoke(composer: UiComposer, changed: Int) {
    // Only recompose when inputs changed or skipping is not possible
    if ((changed and 0b1011) != 0b0010 || !composer.isSkipping()) {
      NovumTheme(provider.theme(), ComposableLambdas.create(composer, 2069835390, { innerComposer: UiComposer, innerChanged: Int ->
          if ((innerChanged and 0b1011) != 0b0010 || !innerComposer.isSkipping()) {
            // Content is always called with changed 0, so no change bits pass from this wrapper to
            // it.
            contentBlock(innerComposer, 0)
          } else {
            innerComposer.skipRest()
          }
      }), composer, 56)
    } else {
      composer.skipRest()
    }
  }
}
