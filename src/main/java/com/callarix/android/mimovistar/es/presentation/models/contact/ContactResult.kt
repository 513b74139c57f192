package com.callarix.android.mimovistar.es.presentation.models.contact

/**
 * The contact of the customer's line: the name shown on the widget.
 */
class ContactResult(val name: String?)
