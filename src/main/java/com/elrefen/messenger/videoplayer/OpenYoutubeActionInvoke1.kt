/*
 * A singleton no-argument action that does nothing when invoked.
 */
package com.elrefen.messenger.videoplayer

internal object OpenYoutubeActionInvoke1 : () -> Unit  {
    override fun invoke()  {}
}
