package com.elrefen.support.area.ui.viewmodels

import java.io.Serializable

/**
 * Subtopics nest this same type, so the whole tree serializes together.
 */
data class SupportTopicViewModel(
    val title: String,
    val url: String?,
    val category: String?,
    val subtopics: ArrayList<SupportTopicViewModel>
) : Serializable
