package unnamed

import android.app.Activity

/** What the explore actions need: the screen they start from. */
class ExploreDependencies(val activity: Activity)
