/*
 * Session info failure thrown by refreshTabs when the tab refresh result is an error.
 */
package com.elrefen.messenger.login.network

public class GetSessionInfoNavBarTabsException : GetSessionInfoFailedException("Get navigation bar tabs failed") {
}
