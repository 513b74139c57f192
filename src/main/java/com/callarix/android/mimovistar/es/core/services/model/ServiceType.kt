package com.callarix.android.mimovistar.es.core.services.model

/**
 * Kinds of advanced service that have an icon of their own in the services tag cloud.
 */
enum class ServiceType {
    SECURE_CONNECTION,
    CLOUD
}
