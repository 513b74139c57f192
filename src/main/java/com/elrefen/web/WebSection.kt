/*
 * Closed set of sections distinguished by the web package.
 */
package com.elrefen.web

enum class WebSection {
  VALORIZA,
  EXPLORE,
  MAIS
}
