package com.callarix.android.mimovistar.es.presentation.models.services

import com.callarix.android.mimovistar.es.core.services.model.ServiceType

/**
 * One advanced service as a tag: its label, its kind and whether the line has it active.
 */
data class ServiceTag(val label: String, val type: ServiceType?, val isActive: Boolean)
