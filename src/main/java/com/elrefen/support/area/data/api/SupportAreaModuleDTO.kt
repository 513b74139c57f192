/*
 * Root type for the support area's module DTOs; each subclass hands its ModuleType wire string to
 * this constructor, and the enum maps every module kind to the string used for it in JSON.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json

sealed class SupportAreaModuleDTO(@Json(name = "type") type: String) {

    enum class ModuleType(val value: String) {
        SEARCH("search"),
        MAIN_TOPICS("mainTopics"),
        TICKETS("tickets"),
        SUPPORT_REQUEST("supportRequest"),
        CONTACT_AGENT("contactAgent"),
        DIAGNOSTICS("diagnostics"),
        HIGHLIGHT("highlight"),
        SERVICES("services"),
        SUPPORT_CHAT("supportChat"),
        REPORT_PROBLEM_WEB_VIEW("reportProblemWebView"),
        MEET_AURA("meetAura"),
        GURU("guru"),
        APPOINTMENT_BOOKING("appointmentBooking"),
        BOOKINGS("bookings"),
        HIGHLIGHTED_CARD("highlightedCard"),
        SECTION("section"),
        WHATSAPP("whatsapp"),
        STORE_APPOINTMENT_LIST("storeAppointmentList"),
        /**
         * The wire value differs from the constant name: this kind is written as incidences, not
         * ticketsList.
         */
        TICKETS_LIST("incidences"),
        UNKNOWN("unknown");

        companion object
    }
}
