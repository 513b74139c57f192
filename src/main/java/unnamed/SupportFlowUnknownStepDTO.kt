package unnamed

import com.elrefen.support.supportflow.data.api.SupportFlowStepDTO

/** A support flow step of a type the app doesn't know; it carries nothing but its type. */
class SupportFlowUnknownStepDTO : SupportFlowStepDTO(StepType.UNKNOWN.value)
