/*
 * Persists the dialog context carried by an incoming Activity. channelDataDTOMapper converts the
 * activity, and only a ResponseChannelData with a non-empty dialogContext list is serialized as
 * List<DialogContext>. That JSON is assigned to directLineStorage.dialogContext.
 */
package com.elrefen.assistant.data.repository

import com.squareup.moshi.Types
import com.elrefen.commons.log.Logger
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.response.ResponseChannelData

internal class UpdateDialogContextHandler(
    private val repository: DirectLineRepository
) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        val channelData = repository.channelDataDTOMapper.map(activity)

        if (channelData is ResponseChannelData) {
            val currentDialogContext = channelData.dialogContext

            // A null or empty list writes nothing, so the previously stored dialog context is
            // kept.
            if (currentDialogContext != null && currentDialogContext.isNotEmpty()) {
                // The parameterized type is needed because the list's element type is erased at
                // runtime, and Moshi needs it to pick the DialogContext adapter.
                val type = Types.newParameterizedType(
                    List::class.java,
                    DialogContext::class.java
                )

                val dialogContextJson = repository.moshiJson.toJson(currentDialogContext, type)
                repository.directLineStorage.dialogContext = dialogContextJson
                Logger.d("DirectLineRepository", "dialog context updated")
            }
        }
    }
}
