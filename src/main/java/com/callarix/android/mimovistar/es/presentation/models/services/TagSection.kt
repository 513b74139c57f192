package com.callarix.android.mimovistar.es.presentation.models.services

/**
 * The services of one section of the tag cloud, and whether its tags and its add button show.
 */
data class TagSection(val showTags: Boolean?, val tags: List<ServiceTag?>?, val showAddButton: Boolean?)
