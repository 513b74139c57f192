/*
 * Builds a Markwon renderer with the block, inline and list plugins plus an image-and-link plugin.
 * Image and link support follow the caller's flags. Every link click goes through the injected
 * UriResolver, using the openExternally choice fixed when the renderer is built.
 */
package com.elrefen.ui.utils.markdown.markwon

import android.content.Context
import unnamed.BlockPlugin
import unnamed.ImageLinkPlugin
import unnamed.ImageLoader
import unnamed.ImageSizeResolver
import unnamed.InlinePlugin
import unnamed.ListPlugin
import unnamed.Markwon
import unnamed.MarkwonBuilder
import unnamed.ResourceProvider
import unnamed.UriResolver

class MarkwonProvider(
  private val uriResolver: UriResolver,
  private val resourceProvider: ResourceProvider
) {

  fun createRenderer(
    context: Context,
    imageLoader: ImageLoader,
    withImages: Boolean,
    withLinks: Boolean,
    openExternally: Boolean
  ): Markwon {
    val builder = MarkwonBuilder(context)
    builder.plugins.add(BlockPlugin())
    builder.plugins.add(InlinePlugin())
    builder.plugins.add(ListPlugin())
    // Images load through the given imageLoader and are sized by ImageSizeResolver(1).
    builder.plugins.add(
      ImageLinkPlugin(
        imageSizeResolver = ImageSizeResolver(1),
        imageLoader = imageLoader,
        enableImages = withImages,
        enableLinks = withLinks,
        resourceProvider = resourceProvider,
        onLinkClick = { _, link -> uriResolver.resolve(link, openExternally) }
      )
    )
    return builder.build()
  }
}
