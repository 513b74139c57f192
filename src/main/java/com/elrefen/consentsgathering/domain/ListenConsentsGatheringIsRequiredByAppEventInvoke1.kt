package com.elrefen.consentsgathering.domain

internal suspend operator fun ListenConsentsGatheringIsRequiredByAppEvent.invoke (
  isRequired: Boolean,
  isEvent: Boolean,
): Boolean {
  // Returns true only when both flags hold, and then clears the repository flag so the same app
  // event is not reported twice.
  return if (isRequired && isEvent) {
    // Consume the app event flag once both conditions hold
    repository.consentsGatheringRequiredByAppEvent.value = false
    true
  } else {
    false
  }
}
