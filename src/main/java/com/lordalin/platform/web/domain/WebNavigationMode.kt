/*
 * WebNavigationMode only nests Presentation, whose values are FLOW, MODAL and STAY.
 */
package com.lordalin.platform.web.domain

class WebNavigationMode {

    enum class Presentation {
        FLOW,
        MODAL,
        STAY,
    }
}
