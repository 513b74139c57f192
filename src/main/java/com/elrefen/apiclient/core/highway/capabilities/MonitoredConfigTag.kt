/*
 * Names the configuration entries that are monitored, pairing each constant with the fixed string
 * key held in tagKey; keys are kept verbatim, some snake_case and some camelCase.
 */
package com.elrefen.apiclient.core.highway.capabilities

enum class MonitoredConfigTag(val tagKey: String) {

    SALESFORCE_SAMPLING_RATE("salesforce_sampling_rate"),
    PALITAGEM_EVENTS_BATCH_SIZE("palitagem_events_batch_size"),
    CONSENTS_GATHERING("consentsGatheringUrl"),
    ADOBE_STATISTICS_CONFIG("adobeStatisticsConfig"),
    NOTIFICATION_MANAGEMENT("notificationManagementUrl"),
    SPATIAL_BUZZ_CONFIG("spatialBuzzConfig"),
    CONVERT_SUPPORT_LINK_TO_AGENT("convertSupportLinkToAgent"),
    APP_INTEGRITY("appIntegrityConfig"),
    ALLOWED_DOMAINS("allowedDomains"),
    OPEN_AREA_CONFIG("openAreaConfig")
}
