package unnamed

import android.content.Context
import android.view.View

/** What a short feedback message of a screen is shown with: its context, the view it anchors to and its style. */
class FeedbackFactory(val context: Context, val anchor: View?, val style: Int)
