package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every step of a Support Flow has, at least, a STEP TYPE that describes which kind of step is going to be seen by the user.
 * Concrete step types inherit from this base class.
 */
@JsonClass(generateAdapter = true)
open class SupportFlowStepDTO (@Json(name = "type") val type: String) {

    /**
     *     possible step types
     */
    enum class StepType(val value: String){

        /**
         * The value string, not the enum name, is what appears in the JSON "type" field, so
         * renaming a constant is harmless but changing its value breaks matching.
         */
        OPTIONS_STEP_TYPE("OPTIONS"),
        PHONE_NUMBER_STEP_TYPE("PHONE_NUMBER"),
        EMAIL_NUMBER_STEP_TYPE("EMAIL"),
        LONG_TEXT_STEP_TYPE("LONG_TEXT"),
        DUPLICATED_STEP_TYPE("DUPLICATED_TICKET"),
        MISSING_CONTACT_INFO_STEP_TYPE("MISSING_CONTACT_INFO"),
        DIAGNOSTIC_WORKFLOW_STEP_TYPE("DIAGNOSTIC_WORKFLOW"),
        SWITCH_STEP_TYPE("SWITCH"),
        ID_VERIFICATION_STEP_TYPE("ID_VERIFICATION"),
        /**
         * Catch-all for a type string that matches none of the values above.
         */
        UNKNOWN("UNKNOWN");

        /**
         * Empty companion so extension functions can be declared as StepType.something().
         */
        companion object

    }
}
