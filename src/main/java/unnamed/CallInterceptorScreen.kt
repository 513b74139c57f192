/*
 * Builds and drives the screen shown for an intercepted outgoing number. The presenter looks up
 * the number's entry in the repository's stored config and hands the view a view model of its
 * texts and two option lists. It then reacts to taps: proceeding, or picking an option with a
 * number, starts a call; an option with a URL opens it; closing needs confirmation. The shared
 * leaving flag keeps a close that follows a call or link from counting as a dismissal. The
 * adapter, registry and binders render options as rows, choosing each row's binder by the item's
 * class.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.callinterceptor.data.CallInterceptorRepository

/** One option of the call interceptor screen: a link or a number to call. */
data class CallInterceptorOption(val title: String, val url: String?, val number: String?) : Item

/**
 * What the view shows: the entry's title, description and proceed-button label, plus its support
 * options and alternative options as separate lists.
 */
class CallInterceptorViewModel(
    val title: String,
    val description: String,
    val proceedButtonText: String,
    val options: List<CallInterceptorOption>,
    val alternativeOptions: List<CallInterceptorOption>
)

interface CallInterceptorView {
    fun showCallInterceptor(options: CallInterceptorViewModel)
    fun showCloseConfirmation()
    fun close()
}

class CallInterceptorTracker(@JvmField val analytics: AnalyticsTracker3)

/**
 * Shows the stored config's entry for the intercepted number. The user may call the number after
 * all, take one of its options, or close the screen, which counts as a dismissal.
 */
class CallInterceptorPresenter(
    private val activity: Activity,
    private val repository: CallInterceptorRepository,
    private val preferences: ShouldInterceptOutgoingCall.Preferences
) {
    private var view: CallInterceptorView? = null
    private var phoneNumber: String? = null
    /**
     * Set when a call starts, a link opens or the first dismissal is counted; nothing here resets
     * it, so one presenter counts at most one dismissal.
     */
    private var leaving = false

    fun bind(view: CallInterceptorView, phoneNumber: String, firstTimeDisplay: Boolean) {
        this.view = view
        this.phoneNumber = phoneNumber
        // Matching is exact string equality on the number, so "+1555" and "1555" are different
        // entries; with no stored config or no match the view closes at once.
        val entry = repository.getStoredConfig()?.loggedInConfig?.firstOrNull { it.number == phoneNumber }
        if (entry == null) {
            view.close()
            return
        }
        view.showCallInterceptor(
            CallInterceptorViewModel(
                entry.title,
                entry.description,
                entry.callNumberLabel,
                entry.supportOptions.map { CallInterceptorOption(it.title, it.url, it.number) },
                entry.alternativeOptions.map { CallInterceptorOption(it.title, it.url, it.number) }
            )
        )
    }

    fun onResume() {
    }

    /**
     * Closing takes two steps: this only asks for confirmation, and onConfirmCloseCallInterceptor
     * does the closing.
     */
    fun onCloseOptionClicked() {
        view?.showCloseConfirmation()
    }

    fun onConfirmCloseCallInterceptor() {
        view?.close()
    }

    /** Leaving without taking an option counts one dismissal within the current time frame. */
    fun onCloseCallInterceptor() {
        // Skips counting once a call or link was started, and keeps a second call from counting
        // again.
        if (leaving) return
        leaving = true
        val storage = preferences.storage
        // A stored 0 means no frame is open, so the first dismissal stores now as the frame start;
        // later ones keep that start. For example, with nothing stored, one close gives start=now
        // and count 1.
        if (storage.getLong(CallInterceptorPreferenceKeys.DISMISSED_TIME_FRAME_START, 0L) == 0L) {
            storage.putLong(CallInterceptorPreferenceKeys.DISMISSED_TIME_FRAME_START, System.currentTimeMillis())
        }
        storage.putInt(CallInterceptorPreferenceKeys.TIMES_DISMISSED, storage.getInt(CallInterceptorPreferenceKeys.TIMES_DISMISSED, 0) + 1)
    }

    /**
     * Does nothing if bind was never called, since phoneNumber is still null.
     */
    fun onProceedOptionClicked() {
        phoneNumber?.let { call(it) }
    }

    fun onOptionClicked(option: CallInterceptorOption) {
        open(option)
    }

    fun onAlternativeOptionClicked(option: CallInterceptorOption) {
        open(option)
    }

    /**
     * A non-blank URL wins over a number; with both blank nothing happens and the screen stays
     * open.
     */
    private fun open(option: CallInterceptorOption) {
        val url = option.url
        val number = option.number
        if (!url.isNullOrBlank()) {
            // Set before the screen closes, so a later onCloseCallInterceptor counts nothing.
            leaving = true
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            view?.close()
        } else if (!number.isNullOrBlank()) {
            call(number)
        }
    }

    /** The call this starts is not intercepted again. */
    private fun call(number: String) {
        leaving = true
        // Written before startActivity so the flag is already stored when the new call goes out;
        // ACTION_CALL places the call directly instead of opening the dialer.
        preferences.storage.putBoolean(CallInterceptorPreferenceKeys.IS_STARTING_OUTGOING_CALL, true)
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        view?.close()
    }
}

/** Makes the button of an alternative option. */
class AlternativeOptionRenderer(private val context: Context) {
    fun create(option: CallInterceptorOption, onClick: () -> Unit): View =
        Button(context).apply {
            text = option.title
            setOnClickListener { onClick() }
        }
}

abstract class OptionSelectListener {
    abstract fun onOptionClick(option: CallInterceptorOption)
}

/** Makes the row of an option: its title, tapped to select it. */
class OptionViewBinder(private val listener: OptionSelectListener) {
    /**
     * The minimum height is 48 dp in pixels: at density 2.0 that is 96 px, at 1.5 it is 72 px.
     */
    fun create(parent: ViewGroup): TextView = TextView(parent.context).apply {
        minHeight = (48 * resources.displayMetrics.density).toInt()
    }

    fun bind(view: View, option: CallInterceptorOption) {
        (view as TextView).text = option.title
        // The listener is replaced on every bind, so a reused row selects the option it currently
        // shows.
        view.setOnClickListener { listener.onOptionClick(option) }
    }
}

/** The binders of the list's item types. */
class TypeRegistry {
    private val binders = mutableMapOf<Class<*>, OptionViewBinder>()
    /**
     * binders is keyed by each binder's own class; types maps an item class to a binder class.
     * binderFor chains the two lookups.
     */
    private val types = mutableMapOf<Class<*>, Class<*>>()

    fun addBinder(binder: OptionViewBinder) {
        binders[binder.javaClass] = binder
    }

    fun register(itemType: Class<*>, binderType: Class<*>) {
        types[itemType] = binderType
    }

    /**
     * Lookup is by exact class, and getValue throws NoSuchElementException when either map has no
     * entry.
     */
    fun binderFor(item: Any): OptionViewBinder = binders.getValue(types.getValue(item.javaClass))
}

class OptionsAdapter(private val registry: TypeRegistry, itemList: ItemList) : RecyclerView.Adapter<OptionsAdapter.Holder>() {
    val items: MutableList<Item> = itemList.items

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(registry.binderFor(items[viewType]).create(parent))

    /**
     * Each position is its own view type, so onCreateViewHolder can read viewType as an index into
     * items; a holder is reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Every item is cast to CallInterceptorOption, so the list can hold only options.
        registry.binderFor(items[position]).bind(holder.itemView, items[position] as CallInterceptorOption)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Adds a vertical LinearLayoutManager only when the RecyclerView has none, keeping one
        // that was set elsewhere.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    fun refresh() = notifyDataSetChanged()
}
