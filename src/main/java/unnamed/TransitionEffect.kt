/*
 * Animates to 1f if expanded, otherwise to 0f, then calls onEnd after animateTo returns.
 */
package unnamed

suspend fun TransitionEffect(
  animatable: AnimatedFloat<Float, FloatVector>,
  expanded: Boolean,
  animationSpec: TransitionSpec,
  onEnd: () -> Unit
) {
  animatable.animateTo(
    if (expanded) 1f else 0f,
    animationSpec
  )
  onEnd()
}
