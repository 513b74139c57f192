package com.callarix.android.mimovistar.es.presentation.models.line

/**
 * A line's PUK.
 */
class PukLineResult
