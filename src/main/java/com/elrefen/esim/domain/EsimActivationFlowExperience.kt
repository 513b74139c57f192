/*
 * Lists the activation flow variants. Each constant carries a lowercase text value in experience
 * that differs from its Kotlin name.
 */
package com.elrefen.esim.domain

enum class EsimActivationFlowExperience(val experience: String) {
    DEFAULT("default"),
    LEGACY_GERMANY("legacy_germany"),
    RAITT_NORMAL_SELFCARE("raitt_normal_selfcare"),
    RAITT_EARLY_SELFCARE_ACTIVE_ESIM("raitt_early_selfcare_active_esim"),
    RAITT_EARLY_SELFCARE_INACTIVE_ESIM("raitt_early_selfcare_inactive_esim"),
    VIVO_B2B("vivo_b2b"),
    VIVO_B2C("vivo_b2c");

    companion object
}
