package com.callarix.android.mimovistar.es.presentation.views.services

import android.app.Fragment
import android.os.Bundle
import com.callarix.android.mimovistar.es.presentation.models.line.CustomerData

/**
 * A service of the customer's line (START_MODE 4), for the stored customer data and the service's id.
 */
class ServiceFragment : Fragment() {

    companion object {
        private const val ARG_CUSTOMER = "customer"
        private const val ARG_SERVICE = "service"

        fun newInstance(customerData: CustomerData?, serviceId: String?) = ServiceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CUSTOMER, customerData)
                putString(ARG_SERVICE, serviceId)
            }
        }
    }
}
