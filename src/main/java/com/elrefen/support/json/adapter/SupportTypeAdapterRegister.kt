/*
 * Registers on a Moshi builder how JSON for three polymorphic hierarchies is decoded: support area
 * modules, support flow steps and diagnostic workflow steps, each chosen by the string in its
 * "type" field. Three module classes that are single objects first get their own adapters, built
 * from a lambda that returns that object. The module factory added after them resolves each
 * subtype's adapter from the built Moshi, so it reaches those three. Module and support-flow-step
 * labels outside the registered set decode to a fixed default, while a workflow step with an
 * unregistered label has no default and fails. Call register on the builder before build(), since
 * a built Moshi no longer sees later additions.
 */
package com.elrefen.support.json.adapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.elrefen.support.area.data.api.AppointmentBookingModuleDTO
import com.elrefen.support.area.data.api.BookingsModuleDTO
import com.elrefen.support.area.data.api.ContactAgentModuleDTO
import com.elrefen.support.area.data.api.DiagnosticsModuleDTO
import com.elrefen.support.area.data.api.GuruModuleDTO
import com.elrefen.support.area.data.api.HighlightModuleDTO
import com.elrefen.support.area.data.api.HighlightedCardModuleDTO
import com.elrefen.support.area.data.api.MainTopicsModuleDTO
import com.elrefen.support.area.data.api.MeetAuraModuleDTO
import com.elrefen.support.area.data.api.ReportProblemWebViewModuleDTO
import com.elrefen.support.area.data.api.SearchModuleDTO
import com.elrefen.support.area.data.api.SectionModuleDTO
import com.elrefen.support.area.data.api.ServicesModuleDTO
import com.elrefen.support.area.data.api.StoreAppointmentListModuleDTO
import com.elrefen.support.area.data.api.SupportAreaModuleDTO
import com.elrefen.support.area.data.api.SupportChatModuleDTO
import com.elrefen.support.area.data.api.SupportRequestModuleDTO
import com.elrefen.support.area.data.api.TicketsListModuleDTO
import com.elrefen.support.area.data.api.TicketsModuleDTO
import com.elrefen.support.area.data.api.UnknownModuleDTO
import com.elrefen.support.area.data.api.WhatsappModuleDTO
import com.elrefen.support.supportflow.data.api.SupportFlowDiagnosticWorkflowStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowDuplicatedStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowEmailStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowIdVerificationStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowLongTextStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowMissingContactInfoStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowOptionsStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowPhoneNumberStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowSwitchStepDTO
import com.elrefen.support.diagnostics.data.api.DropdownStepDTO
import com.elrefen.support.diagnostics.data.api.FinalStepDTO
import com.elrefen.support.diagnostics.data.api.InfoStepDTO
import com.elrefen.support.diagnostics.data.api.MultiInputStepDTO
import com.elrefen.support.diagnostics.data.api.MultiSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.SingleInputStepDTO
import com.elrefen.support.diagnostics.data.api.SingleSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.WaitStepDTO
import com.elrefen.support.diagnostics.data.api.WorkflowStepDTO
import unnamed.LazyJsonAdapter
import unnamed.SupportFlowUnknownStepDTO

/**
 * Holds no state; register must run on every builder whose Moshi has to read these types.
 */
object SupportTypeAdapterRegister {
    /**
     * Changes the caller's builder in place and returns nothing, so the caller builds the Moshi
     * afterwards.
     */
    fun register(moshiBuilder: Moshi.Builder) {
        // Each of these classes is used as a value in its lambda, so it is a single object that
        // the lambda hands to LazyJsonAdapter. The module factory below looks up its subtypes'
        // adapters through the built Moshi, so the labels "search", "contactAgent" and "unknown"
        // are read through these adapters.
        moshiBuilder.add(SearchModuleDTO::class.java, LazyJsonAdapter { SearchModuleDTO })
        moshiBuilder.add(ContactAgentModuleDTO::class.java, LazyJsonAdapter { ContactAgentModuleDTO })
        // UnknownModuleDTO is both the subtype for the label "unknown" and the factory default
        // below. An unrecognised label has its value skipped and yields the object directly, while
        // an explicit "unknown" is read through this adapter.
        moshiBuilder.add(UnknownModuleDTO::class.java, LazyJsonAdapter { UnknownModuleDTO })

        // Labels are matched against the "type" string exactly. For example, {"type":"incidences"}
        // yields a TicketsListModuleDTO, {"type":"guru"} a GuruModuleDTO, and {"type":"foo"} the
        // default UnknownModuleDTO. Labels must be unique within one factory, since Moshi rejects
        // a repeated label in withSubtype, so a new module needs its own new label here. The
        // support-flow default is one SupportFlowUnknownStepDTO created at registration, and every
        // unrecognised step returns that same instance. The workflow-step factory sets no default,
        // so an unknown step label makes decoding throw.
        moshiBuilder.add(
            PolymorphicJsonAdapterFactory
                .of(SupportAreaModuleDTO::class.java, "type")
                .withSubtype(SearchModuleDTO::class.java, "search")
                .withSubtype(MainTopicsModuleDTO::class.java, "mainTopics")
                .withSubtype(TicketsModuleDTO::class.java, "tickets")
                .withSubtype(SupportRequestModuleDTO::class.java, "supportRequest")
                .withSubtype(ContactAgentModuleDTO::class.java, "contactAgent")
                .withSubtype(DiagnosticsModuleDTO::class.java, "diagnostics")
                .withSubtype(HighlightModuleDTO::class.java, "highlight")
                .withSubtype(ServicesModuleDTO::class.java, "services")
                .withSubtype(SupportChatModuleDTO::class.java, "supportChat")
                .withSubtype(ReportProblemWebViewModuleDTO::class.java, "reportProblemWebView")
                .withSubtype(MeetAuraModuleDTO::class.java, "meetAura")
                .withSubtype(GuruModuleDTO::class.java, "guru")
                .withSubtype(AppointmentBookingModuleDTO::class.java, "appointmentBooking")
                .withSubtype(BookingsModuleDTO::class.java, "bookings")
                .withSubtype(HighlightedCardModuleDTO::class.java, "highlightedCard")
                .withSubtype(SectionModuleDTO::class.java, "section")
                .withSubtype(WhatsappModuleDTO::class.java, "whatsapp")
                .withSubtype(StoreAppointmentListModuleDTO::class.java, "storeAppointmentList")
                .withSubtype(TicketsListModuleDTO::class.java, "incidences")
                .withSubtype(UnknownModuleDTO::class.java, "unknown")
                .withDefaultValue(UnknownModuleDTO)
        )

        // A support flow's steps decode by their "type", as SupportFlowStepDTOTypeAdapter maps them;
        // another type gives the unknown step.
        moshiBuilder.add(
            PolymorphicJsonAdapterFactory
                .of(SupportFlowStepDTO::class.java, "type")
                .withSubtype(SupportFlowOptionsStepDTO::class.java, SupportFlowStepDTO.StepType.OPTIONS_STEP_TYPE.value)
                .withSubtype(SupportFlowPhoneNumberStepDTO::class.java, SupportFlowStepDTO.StepType.PHONE_NUMBER_STEP_TYPE.value)
                .withSubtype(SupportFlowEmailStepDTO::class.java, SupportFlowStepDTO.StepType.EMAIL_NUMBER_STEP_TYPE.value)
                .withSubtype(SupportFlowLongTextStepDTO::class.java, SupportFlowStepDTO.StepType.LONG_TEXT_STEP_TYPE.value)
                .withSubtype(SupportFlowDuplicatedStepDTO::class.java, SupportFlowStepDTO.StepType.DUPLICATED_STEP_TYPE.value)
                .withSubtype(SupportFlowMissingContactInfoStepDTO::class.java, SupportFlowStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE.value)
                .withSubtype(SupportFlowDiagnosticWorkflowStepDTO::class.java, SupportFlowStepDTO.StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE.value)
                .withSubtype(SupportFlowSwitchStepDTO::class.java, SupportFlowStepDTO.StepType.SWITCH_STEP_TYPE.value)
                .withSubtype(SupportFlowIdVerificationStepDTO::class.java, SupportFlowStepDTO.StepType.ID_VERIFICATION_STEP_TYPE.value)
                .withDefaultValue(SupportFlowUnknownStepDTO())
        )

        // A diagnostic workflow's steps decode by their "type", with the labels of WorkflowStepDTO.ContentType.
        moshiBuilder.add(
            PolymorphicJsonAdapterFactory
                .of(WorkflowStepDTO::class.java, "type")
                .withSubtype(SingleSelectorStepDTO::class.java, WorkflowStepDTO.ContentType.SINGLE_SELECTOR_STEP_CONTENT_TYPE.value)
                .withSubtype(DropdownStepDTO::class.java, WorkflowStepDTO.ContentType.DROPDOWN_STEP_CONTENT_TYPE.value)
                .withSubtype(MultiSelectorStepDTO::class.java, WorkflowStepDTO.ContentType.MULTI_SELECTOR_STEP_CONTENT_TYPE.value)
                .withSubtype(SingleInputStepDTO::class.java, WorkflowStepDTO.ContentType.SINGLE_INPUT_STEP_CONTENT_TYPE.value)
                .withSubtype(MultiInputStepDTO::class.java, WorkflowStepDTO.ContentType.MULTI_INPUT_STEP_CONTENT_TYPE.value)
                .withSubtype(InfoStepDTO::class.java, WorkflowStepDTO.ContentType.INFO_STEP_CONTENT_TYPE.value)
                .withSubtype(WaitStepDTO::class.java, WorkflowStepDTO.ContentType.WAIT_STEP_CONTENT_TYPE.value)
                .withSubtype(FinalStepDTO::class.java, WorkflowStepDTO.ContentType.FINAL_STEP_CONTENT_TYPE.value)
        )
    }
}
