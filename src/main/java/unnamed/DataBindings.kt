package unnamed

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets an activity's content to a layout and returns the layout's binding. */
object DataBindings {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
