/*
 * Starts other screens from the activity it was built with, using explicit intents. Shop and help
 * requests become a WebViewData and go through openWebView. The support and priority openers wrap
 * the url and title only when url is non-null. Every path ends in open, which attaches extras only
 * when they are non-null. start, openErrorScreen and openInfoScreen do nothing.
 */
package com.callarix.android.mimovistar.es.presentation.routing.wireframe

import android.app.Activity
import android.content.Intent
import com.callarix.android.mimovistar.es.presentation.model.shop.ShopData
import com.callarix.android.mimovistar.es.presentation.routing.HelpData
import com.callarix.android.mimovistar.es.presentation.views.devices.DevicesActivity
import com.callarix.android.mimovistar.es.presentation.views.equipment.EquipmentActivity
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.LegacySupportData
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.SupportActivity
import com.callarix.android.mimovistar.es.presentation.views.support.priority.chat.PriorityChatWebViewActivity
import com.callarix.android.mimovistar.es.presentation.views.support.priority.generic.PriorityGenericData
import com.callarix.android.mimovistar.es.presentation.views.support.priority.generic.PriorityWebViewActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewActivity
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData

/**
 * Opens the main screen's other screens. Each page screen takes its page as the "data" extra;
 * the devices and equipment screens get the id they show as "id".
 */
class Wireframe(private val activity: Activity) {

    /**
     * The main screen is the one that opens screens from now on.
     */
    fun start() {}

    /**
     * The devices screen gets no page, only devicesId under "id".
     */
    fun openDevices(devicesId: String) = open(DevicesActivity::class.java, null, devicesId)

    fun openEquipment(equipmentId: String) = open(EquipmentActivity::class.java, null, equipmentId)

    /**
     * A null ShopData or a null url starts nothing, because page skips it.
     */
    fun openShop(data: ShopData?) = page(data?.url, data?.title)

    /**
     * With a null url the support screen still starts, but without any "data" extra, so the title
     * is lost too.
     */
    fun openLegacySupport(data: LegacySupportData) =
        open(SupportActivity::class.java, data.url?.let { WebViewData(it, data.title) }, null)

    /**
     * Same null-url rule as openLegacySupport: the priority screen still starts, just with no
     * page.
     */
    fun openPriority(data: PriorityGenericData) =
        open(PriorityWebViewActivity::class.java, data.url?.let { WebViewData(it, data.title) }, null)

    fun openPriorityDetail(data: PriorityGenericData) =
        open(PriorityChatWebViewActivity::class.java, data.url?.let { WebViewData(it, data.title) }, null)

    fun openWebView(data: WebViewData) = open(WebViewActivity::class.java, data, null)

    /**
     * A null url opens nothing here, unlike the support openers, which still start their screen.
     */
    fun openHelp(data: HelpData) = page(data.url, data.title)

    /**
     * This version's files hold no error or info screen: nothing opens.
     */
    fun openErrorScreen(title: String?) {}

    /**
     * Does nothing, like openErrorScreen.
     */
    fun openInfoScreen(title: String?) {}

    /**
     * WebViewData needs a non-null url, so HelpData(null, "FAQ") starts no screen at all.
     */
    private fun page(url: String?, title: String?) {
        if (url != null) openWebView(WebViewData(url, title))
    }

    private fun open(screen: Class<out Activity>, data: WebViewData?, id: String?) {
        val intent = Intent(activity, screen)
        // A missing extra reads back as null, which is how BaseContainerActivity gets a null
        // WebViewData.
        if (data != null) intent.putExtra("data", data)
        if (id != null) intent.putExtra("id", id)
        // No flags are set, so the new screen goes on top of the calling activity in its task.
        activity.startActivity(intent)
    }
}
