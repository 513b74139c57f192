package unnamed

import android.content.Context

/** The context the error state screen loads its enter and exit animations from. */
class ErrorStateAnimator(val context: Context)
