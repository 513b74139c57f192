package unnamed

import android.graphics.drawable.Drawable
import com.lordalin.mistica.sheet.RowActionStyle

/** A row of a sheet's actions list. */
data class ActionsRowViewModel(
    val title: String,
    val style: RowActionStyle,
    val icon: Drawable?,
)

/** A row of a sheet's informative list. */
data class InformativeRowViewModel(
    val title: String,
    val description: String?,
    val icon: InformativeIconViewModel,
)

/** The leading icon of an informative row. */
sealed class InformativeIconViewModel {
    object None : InformativeIconViewModel()
    object Bullet : InformativeIconViewModel()
    data class Regular(val drawable: Drawable) : InformativeIconViewModel()
    data class Small(val drawable: Drawable) : InformativeIconViewModel()
}

/** The icon of a single-selection row, in its two sizes. */
sealed class SelectableIconViewModel {
    abstract val drawable: Drawable

    data class Small(override val drawable: Drawable) : SelectableIconViewModel()
    data class Large(override val drawable: Drawable) : SelectableIconViewModel()
}

/** A row of a sheet's single-selection list. */
data class SingleSelectionRowViewModel(
    val id: String,
    val title: String,
    val description: String?,
    val icon: SelectableIconViewModel?,
    val isSelected: Boolean,
)
