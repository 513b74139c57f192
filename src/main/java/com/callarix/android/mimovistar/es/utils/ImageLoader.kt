package com.callarix.android.mimovistar.es.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Images given by URI (a content or file address): loaded through the content resolver, or null
 * when the URI can't be opened or holds no image.
 */
object ImageLoader {

    fun getDrawable(context: Context, uri: Uri): Drawable? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { Drawable.createFromStream(it, uri.toString()) }
        } catch (e: Exception) {
            Logger.log("Image not loaded: $uri")
            null
        }
    }
}
