package com.callarix.android.mimovistar.es.presentation.models.consumption

/**
 * The detail of a line's consumption.
 */
class ConsumptionDetailResult
