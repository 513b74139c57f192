/*
 * Holds a Context and a GetYoutubePlayerIntent as public fields typed Any, and defines no
 * behavior.
 */
package unnamed

import android.content.Context

class YoutubePlayerUrlResolver { 

    @JvmField
    val context: Any
    @JvmField
    val intentFactory: Any

    constructor(context: Context, getYoutubePlayerIntent: GetYoutubePlayerIntent) {
        this.context = context
        intentFactory = getYoutubePlayerIntent
    }
}
