package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates the layout at the end of this group and returns its binding; each call appends, so the
 * children keep the order of the calls.
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)

/**
 * Inflates the layout with the container's layout params but without adding it, and returns its
 * binding; the caller adds the root (a fragment returns it from onCreateView).
 */
fun <T : ViewDataBinding> LayoutInflater.inflateBinding(@LayoutRes layoutId: Int, container: ViewGroup?): T =
    DataBindingUtil.inflate(this, layoutId, container, false)
