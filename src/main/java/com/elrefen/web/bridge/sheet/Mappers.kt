/*
 * Turns bridge sheet list rows and icons into view models, loading each icon image through
 * IconLoader from its light and dark URLs. The functions are suspend because loading is. Row
 * mappers call the icon mappers, and each kind of icon handles a missing or unloadable image in
 * its own way: informative icons fall back to None, while selectable icons become null.
 */
package com.elrefen.web.bridge.sheet

import com.lordalin.mistica.sheet.RowActionStyle
import com.elrefen.web.bridge.SheetComponentListActionsRow
import com.elrefen.web.bridge.SheetComponentListActionsRowStyle
import com.elrefen.web.bridge.SheetComponentListIconSize
import com.elrefen.web.bridge.SheetComponentListInformativeIcon
import com.elrefen.web.bridge.SheetComponentListInformativeRow
import com.elrefen.web.bridge.SheetComponentListSelectableIcon
import com.elrefen.web.bridge.SheetComponentListSingleSelectionRow
import unnamed.ActionsRowViewModel
import unnamed.IconLoader
import unnamed.InformativeIconViewModel
import unnamed.InformativeRowViewModel
import unnamed.SelectableIconViewModel
import unnamed.SingleSelectionRowViewModel

internal suspend fun SheetComponentListActionsRow.mapToViewModel(iconLoader: IconLoader): ActionsRowViewModel = ActionsRowViewModel(
    title = title,
    style = when (style) {
        // The when is exhaustive over the style enum, so any new style value needs a mapping here
        // before this compiles.
        SheetComponentListActionsRowStyle.NORMAL -> RowActionStyle.Default
        SheetComponentListActionsRowStyle.DESTRUCTIVE -> RowActionStyle.Destructive
    },
    icon = icon?.let {
        // With no icon there is no load call; otherwise the loader's result is used as it is, with
        // no None fallback.
        iconLoader.load(it.url, it.urlDark)
    },
)

internal suspend fun SheetComponentListInformativeRow.mapToViewModel(iconLoader: IconLoader): InformativeRowViewModel = InformativeRowViewModel(
    title = title,
    description = description,
    icon = icon.mapToViewModel(iconLoader),
)

/**
 * A null icon maps to None and a bullet to Bullet; an icon whose image fails to load maps to
 * None, so a row never shows a broken icon.
 */
internal suspend fun SheetComponentListInformativeIcon?.mapToViewModel(iconLoader: IconLoader): InformativeIconViewModel = when (this) {
    null -> InformativeIconViewModel.None
    SheetComponentListInformativeIcon.Bullet -> InformativeIconViewModel.Bullet
    is SheetComponentListInformativeIcon.Regular -> iconLoader
        .load(
            url,
            urlDark,
        )?.let(InformativeIconViewModel::Regular) ?: InformativeIconViewModel.None
    is SheetComponentListInformativeIcon.Small -> iconLoader
        .load(
            url,
            urlDark,
        )?.let(InformativeIconViewModel::Small) ?: InformativeIconViewModel.None
}

/**
 * Returns null when the image fails to load, so the selection row gets no icon at all.
 */
suspend fun SheetComponentListSelectableIcon.mapToViewModel(iconLoader: IconLoader): SelectableIconViewModel? =
    iconLoader.load(
        url,
        urlDark,
    )?.let { drawable ->
        when (size) {
            SheetComponentListIconSize.SMALL -> SelectableIconViewModel.Small(drawable)
            SheetComponentListIconSize.LARGE -> SelectableIconViewModel.Large(drawable)
            // A missing size is treated the same as LARGE.
            null -> SelectableIconViewModel.Large(drawable)
        }
    }

suspend fun SheetComponentListSingleSelectionRow.mapToViewModel(
    iconLoader: IconLoader,
    selectedIds: Set<String>,
): SingleSelectionRowViewModel = SingleSelectionRowViewModel(
    id = id,
    title = title ?: "",
    description = description,
    icon = icon?.mapToViewModel(iconLoader),
    isSelected = selectedIds.contains(id),
)
