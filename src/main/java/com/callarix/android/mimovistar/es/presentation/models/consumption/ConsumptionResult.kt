package com.callarix.android.mimovistar.es.presentation.models.consumption

/**
 * A data line's consumption, as the widget shows it: the two figures it was configured for.
 */
class ConsumptionResult(val primary: String?, val secondary: String?)
