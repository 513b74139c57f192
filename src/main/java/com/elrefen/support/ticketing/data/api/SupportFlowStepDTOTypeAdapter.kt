/*
 * Gson hooks that read a support-flow step whose concrete class depends on its "type" string, and
 * write such a step back out. deserialize maps the type string to a SupportFlowStepDTO.StepType
 * constant, maps that constant to a DTO class, and hands the whole object to the Gson context for
 * that class. serialize delegates to the context with the value's runtime class, so the subclass's
 * own fields are written. Supporting a new step kind means extending both when expressions in
 * deserialize.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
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
import java.lang.reflect.Type
import unnamed.SupportFlowUnknownStepDTO

class SupportFlowStepDTOTypeAdapter :
    JsonDeserializer<SupportFlowStepDTO>,
    JsonSerializer<SupportFlowStepDTO> {

    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SupportFlowStepDTO {
        // asJsonObject throws if the step element is not a JSON object, for example when it is an
        // array or a bare string.
        val jsonObject = jsonElement.asJsonObject
        val step: SupportFlowStepDTO
        if (jsonObject.has("type")) {
            val stepType = jsonObject.get("type").asString
            // Matching is exact and case-sensitive: "email", or an unlisted value such as
            // "RATING", falls through to UNKNOWN. Note that "EMAIL" maps to
            // EMAIL_NUMBER_STEP_TYPE.
            val dtoType = when (stepType) {
                "SWITCH" -> SupportFlowStepDTO.StepType.SWITCH_STEP_TYPE
                "LONG_TEXT" -> SupportFlowStepDTO.StepType.LONG_TEXT_STEP_TYPE
                "OPTIONS" -> SupportFlowStepDTO.StepType.OPTIONS_STEP_TYPE
                "MISSING_CONTACT_INFO" -> SupportFlowStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE
                "PHONE_NUMBER" -> SupportFlowStepDTO.StepType.PHONE_NUMBER_STEP_TYPE
                "EMAIL" -> SupportFlowStepDTO.StepType.EMAIL_NUMBER_STEP_TYPE
                "DUPLICATED_TICKET" -> SupportFlowStepDTO.StepType.DUPLICATED_STEP_TYPE
                "DIAGNOSTIC_WORKFLOW" -> SupportFlowStepDTO.StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE
                "ID_VERIFICATION" -> SupportFlowStepDTO.StepType.ID_VERIFICATION_STEP_TYPE
                else -> SupportFlowStepDTO.StepType.UNKNOWN
            }
            // Because this when is used as an expression, it must cover every StepType constant,
            // so a new constant will not compile until it gets a branch here. Each branch passes
            // the full object, including the type key, to the context for the chosen class.
            step = when (dtoType) {
                SupportFlowStepDTO.StepType.OPTIONS_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowOptionsStepDTO::class.java)
                SupportFlowStepDTO.StepType.PHONE_NUMBER_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowPhoneNumberStepDTO::class.java)
                SupportFlowStepDTO.StepType.EMAIL_NUMBER_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowEmailStepDTO::class.java)
                SupportFlowStepDTO.StepType.LONG_TEXT_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowLongTextStepDTO::class.java)
                SupportFlowStepDTO.StepType.DUPLICATED_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowDuplicatedStepDTO::class.java)
                SupportFlowStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowMissingContactInfoStepDTO::class.java)
                SupportFlowStepDTO.StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowDiagnosticWorkflowStepDTO::class.java)
                SupportFlowStepDTO.StepType.SWITCH_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowSwitchStepDTO::class.java)
                SupportFlowStepDTO.StepType.ID_VERIFICATION_STEP_TYPE ->
                    context.deserialize(jsonObject, SupportFlowIdVerificationStepDTO::class.java)
                // An unrecognised type yields an empty SupportFlowUnknownStepDTO without reading
                // any other field, so an unlisted step kind does not throw.
                SupportFlowStepDTO.StepType.UNKNOWN -> SupportFlowUnknownStepDTO()
            }
        } else {
            // A step with no type key throws IllegalStateException through error(), unlike an
            // unrecognised type, which is tolerated above.
            error("Missing step type")
        }
        return step
    }

    override fun serialize(
        supportFlowStepDTO: SupportFlowStepDTO,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Passing supportFlowStepDTO::class.java rather than the declared type makes Gson choose
        // the serializer for the concrete subclass; a step read as UNKNOWN is written as a
        // SupportFlowUnknownStepDTO.
        return context.serialize(supportFlowStepDTO, supportFlowStepDTO::class.java)
    }
}
