package unnamed

/**
 * The outcome the native side reports to the web page after it asked for PIN or biometric
 * authentication (the "result" of TriggerPinOrBiometricAuthenticationResponseDTO).
 */
enum class TriggerPinOrBiometricAuthenticationResult {
    USER_AUTHENTICATED,
    USER_ENABLED_AUTHENTICATION,
    DEVICE_HAS_NO_AUTHENTICATION,
    LAST_AUTHENTICATION_STILL_VALID,
}
