package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

/** Answers given before the flow starts, by their context key: none unless a caller passes some. */
data class PrefilledSelections(val selections: Map<String, String> = emptyMap()) : Serializable
