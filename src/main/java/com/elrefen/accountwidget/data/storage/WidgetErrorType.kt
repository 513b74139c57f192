package com.elrefen.accountwidget.data.storage

/**
 * Defines the different type of errors that can occur while managing the WidgetData entity
 */
internal enum class WidgetErrorType(val value: String) {
  /**
   * The string values are the persisted forms, so renaming one changes what stored data matches.
   */
  AUTH("Auth"),
  NO_RETRYABLE("NoRetryable"),
  RETRYABLE("Retryable"),
  CONNECTION("Connection"),
  SUBSCRIPTION_CHANGED("SubscriptionChanged"),
  SUBSCRIPTION_NOT_FOUND("SubscriptionNotFound"),
  PACKAGE_NOT_FOUND("PackageNotFound");
}
