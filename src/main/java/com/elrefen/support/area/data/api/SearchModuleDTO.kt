package com.elrefen.support.area.data.api

/**
 * The support area's search module: it carries nothing but its type, so one instance stands for
 * every such module (SupportTypeAdapterRegister decodes it to this object).
 */
object SearchModuleDTO : SupportAreaModuleDTO(SupportAreaModuleDTO.ModuleType.SEARCH.value)
