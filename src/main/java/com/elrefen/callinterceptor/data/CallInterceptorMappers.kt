/*
 * Converts the call interceptor config between three shapes: the DTO from the backend, the stored
 * DO and the CallInterceptorConfig entity. A DTO reaches the entity only by way of the DO, so both
 * paths share one set of defaults. Nested numbers and support options are mapped by the private
 * helpers, which keep list order.
 */
package com.elrefen.callinterceptor.data

import com.elrefen.callinterceptor.data.api.CallInterceptorConfigDTO
import com.elrefen.callinterceptor.data.api.NumberToInterceptDTO
import com.elrefen.callinterceptor.data.api.SupportOptionDTO
import java.time.OffsetDateTime
import unnamed.CallInterceptorConfig

/**
 * The config's mappings: the backend's DTO to the stored DO, and either of them to the entity.
 */
fun CallInterceptorConfigDTO.mapToDO(): CallInterceptorConfigDO = CallInterceptorConfigDO(
    loggedInConfig = loggedInConfig.map { it.mapToDO() },
    loggedOutConfig = loggedOutConfig.map { it.mapToDO() },
    enabled = enabled,
    expirationDate = expirationDate,
    collisionApps = collisionApps.map { CollisionAppsDO(it.appPackageName, it.interceptableNumbers) },
    visualizationRestrictions = visualizationRestrictions.let {
        // The restrictions are copied field by field; let only names the nested object.
        VisualizationRestrictionsDO(it.timeFrame, it.maxTimesDismissed, it.enabled)
    }
)

/**
 * Because this goes through mapToDO, any change to the DTO-to-DO rules also applies here.
 */
fun CallInterceptorConfigDTO.mapToEntity(): CallInterceptorConfig = mapToDO().mapToEntity()

fun CallInterceptorConfigDO.mapToEntity(): CallInterceptorConfig = CallInterceptorConfig(
    isEnabled = enabled,
    expirationDate = CallInterceptorConfig.Date(parseMillis(expirationDate)),
    loggedInConfig = loggedInConfig.map { it.mapToEntity() },
    loggedOutConfig = loggedOutConfig.map { it.mapToEntity() },
    collisionApps = collisionApps.map { CallInterceptorConfig.CollisionApp(it.appPackageName, it.interceptableNumbers) },
    visualizationRestrictions = CallInterceptorConfig.VisualizationRestrictions(
        visualizationRestrictions.timeFrame,
        visualizationRestrictions.maxTimesDismissed,
        visualizationRestrictions.enabled
    )
)

/**
 * Missing title, description and label texts become empty strings, so the DO and the entity hold
 * no nulls for them. The number is copied unchanged from forNumber.
 */
private fun NumberToInterceptDTO.mapToDO() = NumberToInterceptDO(
    title = title.orEmpty(),
    description = description.orEmpty(),
    number = forNumber,
    callNumberLabel = callNumberLabel.orEmpty(),
    supportOptions = supportOptions.map { it.mapToDO() },
    alternativeOptions = alternativeOptions.map { it.mapToDO() }
)

private fun SupportOptionDTO.mapToDO() = SupportOptionDO(title, url, refNumber)

private fun NumberToInterceptDO.mapToEntity() = CallInterceptorConfig.NumberToIntercept(
    title, description, number, callNumberLabel,
    supportOptions.map { it.mapToEntity() }, alternativeOptions.map { it.mapToEntity() }
)

/**
 * The DO's third field, filled from the DTO's refNumber, is passed on as the entity's number.
 */
private fun SupportOptionDO.mapToEntity() = CallInterceptorConfig.SupportOption(title, url, number)

/** An unreadable date counts as already expired. */
private fun parseMillis(date: String): Long =
    try {
        // Expects an ISO-8601 date-time with an offset; a date without the offset part fails to
        // parse and falls into the catch.
        OffsetDateTime.parse(date).toInstant().toEpochMilli()
    } catch (e: Exception) {
        // Returning 0 keeps the mapping from throwing, so the rest of the config still maps and
        // only the date is lost.
        0L
    }
