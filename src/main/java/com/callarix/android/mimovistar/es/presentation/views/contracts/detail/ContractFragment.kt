/*
 * Fragment that keeps the customer data in its arguments; newInstance is the only shown way to
 * create it with them.
 */
package com.callarix.android.mimovistar.es.presentation.views.contracts.detail

import android.app.Fragment
import android.os.Bundle
import com.callarix.android.mimovistar.es.presentation.models.line.CustomerData

/**
 * The customer's contract (START_MODE 3), for the stored customer data.
 */
class ContractFragment : Fragment() {

    companion object {
        private const val ARG_CUSTOMER = "customer"

        fun newInstance(customerData: CustomerData?) = ContractFragment().apply {
            // Arguments are kept when the system recreates the fragment, unlike constructor
            // values; a null customerData is stored as null.
            arguments = Bundle().apply { putSerializable(ARG_CUSTOMER, customerData) }
        }
    }
}
