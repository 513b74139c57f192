/*
 * WebViewActivity subclass that adds only the Injectable marker and declares no members of its
 * own.
 */
package com.elrefen.messenger.ui.activity;

import unnamed.Injectable;

public class WebViewNonAuthenticatedActivity extends WebViewActivity implements Injectable {
}
