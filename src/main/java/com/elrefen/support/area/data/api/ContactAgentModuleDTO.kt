package com.elrefen.support.area.data.api

/**
 * The support area's contact agent module: it carries nothing but its type, so one instance stands for
 * every such module (SupportTypeAdapterRegister decodes it to this object).
 */
object ContactAgentModuleDTO : SupportAreaModuleDTO(SupportAreaModuleDTO.ModuleType.CONTACT_AGENT.value)
