package com.callarix.android.mimovistar.es.presentation.models.line

import java.io.Serializable

/**
 * The stored customer's line: the customer, the user, the line number and its plan.
 */
class CustomerData(
    private val customerId: String?,
    private val userId: String?,
    private val lineNumber: String?,
    private val planType: String?
) : Serializable {

    fun getCustomerId() = customerId

    fun getUserId() = userId

    fun getLineNumber() = lineNumber

    fun getPlanType() = planType
}
