package com.elrefen.assistant.data.mapper

/** The Direct Line repository's mapper of an activity's channel data; its callers are not built. */
class ChannelDataDtoMapper
