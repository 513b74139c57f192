package com.elrefen.messenger.notifications.domain;

/**
 * The notifications manager that the web navigation screen's composition passes on.
 */
public final class NotificationsManager {
}
