/*
 * Wraps a Job as a plain String callback, and each invocation resolves the job with the received
 * string.
 */
package com.elrefen.core.adapter.web

import unnamed.CustomerHashError
import unnamed.Job

private class GetCustomerHashCallback(
    private val callback: Job<String, CustomerHashError, Unit>
) :
    (String) -> Unit {
  override fun invoke(result: String) {
    callback.resolve(result)
  }
}
