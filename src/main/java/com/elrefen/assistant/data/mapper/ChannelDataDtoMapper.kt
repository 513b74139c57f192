package com.elrefen.assistant.data.mapper

import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.channeldata.response.ResponseChannelData
import unnamed.ChannelData

/** Maps the channel data of a bot's activity to its response channel data; null when it has none. */
class ChannelDataDtoMapper {
    fun map(activity: Activity): ChannelData? = activity.channelData?.let {
        ResponseChannelData(it.intentResult, it.fullScreen, it.customData, it.dialogContext, it.error, it.hasMoreMessages)
    }
}
