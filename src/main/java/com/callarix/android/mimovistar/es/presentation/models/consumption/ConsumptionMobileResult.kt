package com.callarix.android.mimovistar.es.presentation.models.consumption

/**
 * A mobile line's consumption, as the widget shows it: the two figures it was configured for.
 */
class ConsumptionMobileResult(val primary: String?, val secondary: String?)
