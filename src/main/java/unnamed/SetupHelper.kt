package unnamed

/**
 * Injected into the accessibility set-up screen; the screen keeps it for its set-up steps.
 */
class SetupHelper
