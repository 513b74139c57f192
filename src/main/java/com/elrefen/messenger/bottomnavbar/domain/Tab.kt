package com.elrefen.messenger.bottomnavbar.domain

import android.os.Parcel
import android.os.Parcelable
import com.elrefen.ui.common.component.topbar.TopNavBar
import unnamed.BottomNavBarIcon2

/**
 * A tab of the bottom navigation bar as the server sends it: its id, whether it is the landing tab,
 * the screen name it is tracked under, the deep links it opens, its top bar, how it shows on the
 * bottom bar and the tracking events it sends. What the tab shows is given by its kind.
 */
sealed class Tab(
    val id: String,
    @JvmField val isLanding: Boolean,
    @JvmField val screenName: String?,
    @JvmField val deepLinks: List<Deeplink>,
    @JvmField val topNavBar: TopNavBar,
    @JvmField val bottomNavBar: BottomNavBar,
    @JvmField val tabEvents: Map<EventType, String>,
) : Parcelable {

    /**
     * The events a tab can send, each under the name the server gave it.
     */
    enum class EventType {
        TAB_CHANGE,
    }

    /** The tab's id, as the main screen reads it. */
    val tabId: String get() = id

    /** How the tab shows on the bottom bar. */
    val style: BottomNavBar get() = bottomNavBar

    override fun describeContents(): Int = 0

    /**
     * Writes the fields every tab has, in the order [readCommon] reads them.
     */
    protected fun writeCommon(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isLanding) 1 else 0)
        dest.writeString(screenName)
        dest.writeInt(deepLinks.size)
        deepLinks.forEach { dest.writeString(it.regex) }
        topNavBar.writeToParcel(dest, flags)
        dest.writeString(bottomNavBar.title)
        dest.writeInt(if (bottomNavBar.showTitle) 1 else 0)
        val icon = bottomNavBar.icon
        // A tab without an icon is written as 0 and read back without one.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon.onIconRes)
            dest.writeInt(icon.offIconRes)
        }
        dest.writeInt(if (bottomNavBar.showBadge) 1 else 0)
        dest.writeInt(bottomNavBar.badgeCount)
        dest.writeInt(tabEvents.size)
        tabEvents.forEach { (type, name) ->
            dest.writeString(type.name)
            dest.writeString(name)
        }
    }

    /**
     * A tab that shows a web page: [url] (reloaded from [refreshUrl] when set), opened ahead of
     * time when [preload] is set.
     */
    class WebTab(
        id: String,
        isLanding: Boolean,
        screenName: String?,
        deepLinks: List<Deeplink>,
        topNavBar: TopNavBar,
        bottomNavBar: BottomNavBar,
        tabEvents: Map<EventType, String>,
        @JvmField val url: String,
        @JvmField val refreshUrl: String?,
        @JvmField val externalRenewSessionUrl: String?,
        @JvmField val preload: Boolean,
        @JvmField val openStayModesOnNewWindow: Boolean,
        @JvmField val shouldShowSplashDuringTabPreload: Boolean,
    ) : Tab(id, isLanding, screenName, deepLinks, topNavBar, bottomNavBar, tabEvents) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeCommon(dest, flags)
            dest.writeString(url)
            dest.writeString(refreshUrl)
            dest.writeString(externalRenewSessionUrl)
            dest.writeInt(if (preload) 1 else 0)
            dest.writeInt(if (openStayModesOnNewWindow) 1 else 0)
            dest.writeInt(if (shouldShowSplashDuringTabPreload) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebTab> = object : Parcelable.Creator<WebTab> {
                override fun createFromParcel(source: Parcel): WebTab {
                    val common = readCommon(source)
                    return WebTab(
                        common.id,
                        common.isLanding,
                        common.screenName,
                        common.deepLinks,
                        common.topNavBar,
                        common.bottomNavBar,
                        common.tabEvents,
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<WebTab?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A tab that shows several web sections side by side, each with its own [Section.url].
     */
    class WebSectionsTab(
        id: String,
        isLanding: Boolean,
        screenName: String?,
        deepLinks: List<Deeplink>,
        topNavBar: TopNavBar,
        bottomNavBar: BottomNavBar,
        tabEvents: Map<EventType, String>,
        @JvmField val sections: List<Section>,
    ) : Tab(id, isLanding, screenName, deepLinks, topNavBar, bottomNavBar, tabEvents) {

        /**
         * One web section of the tab: its title and the page it opens.
         */
        class Section(@JvmField val title: String, @JvmField val url: String)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeCommon(dest, flags)
            dest.writeInt(sections.size)
            sections.forEach {
                dest.writeString(it.title)
                dest.writeString(it.url)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebSectionsTab> = object : Parcelable.Creator<WebSectionsTab> {
                override fun createFromParcel(source: Parcel): WebSectionsTab {
                    val common = readCommon(source)
                    val sections = List(source.readInt()) { Section(source.readString()!!, source.readString()!!) }
                    return WebSectionsTab(
                        common.id,
                        common.isLanding,
                        common.screenName,
                        common.deepLinks,
                        common.topNavBar,
                        common.bottomNavBar,
                        common.tabEvents,
                        sections,
                    )
                }

                override fun newArray(size: Int): Array<WebSectionsTab?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The tab of the assistant, whose screen opens outside the main navigation; it has only the
     * fields every tab has.
     */
    class AssistantTab(
        id: String,
        isLanding: Boolean,
        screenName: String?,
        deepLinks: List<Deeplink>,
        topNavBar: TopNavBar,
        bottomNavBar: BottomNavBar,
        tabEvents: Map<EventType, String>,
    ) : Tab(id, isLanding, screenName, deepLinks, topNavBar, bottomNavBar, tabEvents) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeCommon(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssistantTab> = object : Parcelable.Creator<AssistantTab> {
                override fun createFromParcel(source: Parcel): AssistantTab {
                    val common = readCommon(source)
                    return AssistantTab(
                        common.id,
                        common.isLanding,
                        common.screenName,
                        common.deepLinks,
                        common.topNavBar,
                        common.bottomNavBar,
                        common.tabEvents,
                    )
                }

                override fun newArray(size: Int): Array<AssistantTab?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The fields every tab has, as read back from a parcel.
     */
    protected class Common(
        val id: String,
        val isLanding: Boolean,
        val screenName: String?,
        val deepLinks: List<Deeplink>,
        val topNavBar: TopNavBar,
        val bottomNavBar: BottomNavBar,
        val tabEvents: Map<EventType, String>,
    )

    protected companion object {
        /**
         * Reads the fields written by [writeCommon].
         */
        fun readCommon(source: Parcel): Common {
            val id = source.readString()!!
            val isLanding = source.readInt() != 0
            val screenName = source.readString()
            val deepLinks = List(source.readInt()) { Deeplink(source.readString()!!) }
            val topNavBar = TopNavBar.CREATOR.createFromParcel(source)
            val title = source.readString()!!
            val showTitle = source.readInt() != 0
            val icon = if (source.readInt() == 0) null else BottomNavBarIcon2(source.readInt(), source.readInt())
            val bottomNavBar = BottomNavBar(title, showTitle, icon, source.readInt() != 0, source.readInt())
            val tabEvents = LinkedHashMap<EventType, String>()
            repeat(source.readInt()) {
                tabEvents[EventType.valueOf(source.readString()!!)] = source.readString()!!
            }
            return Common(id, isLanding, screenName, deepLinks, topNavBar, bottomNavBar, tabEvents)
        }
    }
}
