/*
 * Renders an InboxItem.Banner as a dismissable callout. createView inflates the layout and
 * bindViews caches the CalloutView. hookListeners forwards dismiss and link-button clicks to the
 * item's onClose and onAction. bindData copies in the item's title, description, icon and action
 * text. Because callout is lateinit, bindViews must run before hookListeners or bindData.
 */
package com.elrefen.inbox.feed.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.callout.CalloutView
import com.elrefen.inbox.feed.ui.viewmodel.InboxItem
import unnamed.ItemRenderer
import unnamed.R

class BannerRenderer : ItemRenderer<InboxItem.Banner>() {

    lateinit var callout: CalloutView

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.banner, parent, false)
    }

    override fun bindViews(rootView: View) {
        callout = rootView.findViewById(R.id.callout)
    }

    override fun hookListeners(rootView: View) {
        // Both lambdas read content when clicked, so they act on whichever item is bound at that
        // moment.
        callout.setOnDismiss { content.onClose() }
        callout.setLinkButtonOnClick { content.onAction() }
    }

    override fun bindData() {
        callout.setButtonsConfig(5)
        callout.setTitle(content.title)
        callout.setDescription(content.description)
        callout.setAsset(content.icon)
        callout.setDismissable(true)
        callout.setLinkButtonText(content.actionTitle)
    }
}
