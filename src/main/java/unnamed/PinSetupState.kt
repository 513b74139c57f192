package unnamed

/**
 * The step a PIN set-up screen is in.
 */
enum class PinSetupState {
    Create,
    Confirm,
    Input,
    Success,
}
