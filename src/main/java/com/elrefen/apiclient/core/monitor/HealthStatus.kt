/*
 * Binary health result with exactly two states, OK and KO.
 */
package com.elrefen.apiclient.core.monitor

enum class HealthStatus {
    OK,
    KO
}
