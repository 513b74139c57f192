/*
 * A card that inflates the explore video layout into itself and exposes its thumbnail and texture
 * views, with elevation cleared.
 */
package com.elrefen.explore.video.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.elrefen.explore.video.R

open class VideoView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    val thumbnail: ImageView
    val textureView: TextureView

    init {
        // Attaching to this card makes the layout's views its children, which findViewById below
        // relies on.
        LayoutInflater.from(this.context)
            .inflate(R.layout.explore_video_view, this, true)

        thumbnail = findViewById(R.id.explore_video_view_thumbnail)
        textureView = findViewById(R.id.explore_video_view_texture)

        elevation = 0f
    }
}
