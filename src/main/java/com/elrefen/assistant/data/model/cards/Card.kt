/*
 * Holds a Moshi-mapped card (components, actions and an optional header image) and gathers its
 * images. collectImages keeps only image and container components, and its local helper recurses
 * back into collectImages for each nested list.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter; each JSON key equals its property name, and only headerImage may be
 * null.
 */
@JsonClass(generateAdapter = true)
class Card(
    @Json(name = "cardComponents")
    val cardComponents: List<CardComponent>,
    @Json(name = "cardActions")
    val cardActions: List<CardAction>,
    @Json(name = "headerImage")
    val headerImage: String?
) : Serializable {

    companion object {
        /**
         * Walks nested Column, ColumnSet, Container and ImageSet components and returns every
         * CardImage found, in document order; an empty list gives an empty result.
         */
        fun collectImages(components: List<CardComponent>): List<CardComponent> {

            // Chooses a branch by the type tag, then casts; a component whose tag disagrees with
            // its class throws ClassCastException.
            fun imagesOf(component: CardComponent): List<CardComponent> {
                return when (component.type) {
                    CardComponentType.Column -> collectImages((component as CardColumn).components)
                    CardComponentType.ColumnSet -> {
                        // All columns are merged before recursing, so images keep column order:
                        // columns [A, B] and [C] yield the images of A, B, then C.
                        val columnsComponents = (component as CardColumnSet).columns.flatMap { it.components }
                        collectImages(columnsComponents)
                    }
                    CardComponentType.Image -> listOf(component as CardImage)
                    // An ImageSet's images are returned as they stand, with no further search
                    // inside them.
                    CardComponentType.ImageSet -> (component as CardImageSet).cardImages
                    CardComponentType.Container -> collectImages((component as CardContainer).components)
                    else -> emptyList()
                }
            }
            return components
                .filter {
                    // Other types are dropped here, so the helper's else branch is not reached
                    // from this call.
                    it.type == CardComponentType.Image ||
                            it.type == CardComponentType.ImageSet ||
                            it.type == CardComponentType.Column ||
                            it.type == CardComponentType.Container ||
                            it.type == CardComponentType.ColumnSet
                }
                .flatMap { imagesOf(it) }
        }
    }
}
