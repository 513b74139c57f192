// Stands in for the Mistica design library's LinkItem, which no registry serves: only the members this app calls.
package com.lordalin.mistica.link

import unnamed.LinkClickEvent

/**
 * A piece of a text that LinkTextBuilder turns into a link: a Plain link runs onClick when
 * tapped, a Clickable one stays unstyled text.
 */
sealed class LinkItem(val text: String) {
    class Plain(text: String, val onClick: (LinkClickEvent) -> Any?) : LinkItem(text)

    class Clickable(text: String) : LinkItem(text)
}
