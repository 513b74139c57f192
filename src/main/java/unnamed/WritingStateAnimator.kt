package unnamed

import android.content.Context

/** The context the writing state screen loads its enter and exit animations from. */
class WritingStateAnimator(val context: Context)
