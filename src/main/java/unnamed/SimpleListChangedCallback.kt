package unnamed

import androidx.databinding.ObservableList

/**
 * Runs the given action with the list on every change of the observable list it is added to,
 * whatever kind of change it was.
 */
class SimpleListChangedCallback(private val onChanged: (ObservableList<Any?>?) -> Unit) :
    ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
    override fun onChanged(sender: ObservableList<Any?>?) = onChanged.invoke(sender)

    override fun onItemRangeChanged(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) = onChanged.invoke(sender)

    override fun onItemRangeInserted(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) = onChanged.invoke(sender)

    override fun onItemRangeMoved(sender: ObservableList<Any?>?, fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged.invoke(sender)

    override fun onItemRangeRemoved(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) = onChanged.invoke(sender)
}
