/*
 * Holds one untyped value and offers two static debug helpers. One reads the value as a config
 * repository and reports whether its config fetch succeeded. The other writes each toolbar icon of
 * a list to a debug page: a numbered header, a page view refresh, then one row per field.
 */
package unnamed

import com.elrefen.medallia.data.MedalliaConfigRepository
import com.elrefen.web.DebugInfoToolbarIcon

class DebugInfoHolder(@JvmField var value: Any? = null) {

    companion object {

        /**
         * Suspends while getConfig runs, so it must be called from a coroutine; the holder is only
         * read.
         */
        @JvmStatic
        suspend fun awaitResult(holder: DebugInfoHolder): Boolean {
            // Throws ClassCastException unless value holds a MedalliaConfigRepository.
            val medallia = holder.value as MedalliaConfigRepository
            val result = medallia.getConfig()
            // True only for a Success result.
            return result is ApiResult.Success
        }

        @JvmStatic
        fun logDebugIcons(
            list: ArrayList<DebugInfoToolbarIcon>?,
            name: String,
            logger: DebugToolbarActivity,
        ) {
            // A null list logs nothing, and an empty list runs no pass because 1..0 is empty.
            list?.run {
                for (i in 1..size) {
                    // Headers count from 1 while get uses i - 1, so with name "Icon" the second
                    // entry is headed "Icon 2" and is read with get(1).
                    val header = "$name $i"
                    logger.page.add(HeaderItem(header))
                    logger.pageView.refresh()
                    val item = get(i - 1)
                    // Each field goes through toString, so a null field is logged as the text
                    // null.
                    logger.logRow("Icon enum", item.iconEnum.toString())
                    logger.logRow("Icon ID", item.iconId.toString())
                    logger.logRow("Image Url", item.imageUrl.toString())
                    logger.logRow("Origin", item.origin.toString())
                    logger.logRow("Image Url Dark", item.imageUrlDark.toString())
                    logger.logRow("Click Url", item.clickUrl.toString())
                    logger.logRow("Badge Native Logic", item.badgeNativeLogic.toString())
                    logger.logRow("Badge Number", item.badgeNumber.toString())
                    logger.logRow("Should Show Badge", item.shouldShowBadge.toString())
                    logger.logRow("Section Name", item.sectionName.toString())
                }
            }
        }
    }
}
