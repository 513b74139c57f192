package com.elrefen.support.ticketing.ui

/**
 * A step of the support flow that plays its exit animation before the next step replaces it.
 */
interface AnimatableTicketStep {
  fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit = AnimatableTicketStepRunExitAnimation1)
}
