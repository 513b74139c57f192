/*
 * Flattens an ActivitySet result into one result per activity, each paired with the set's
 * watermark. An error gives a one-element list holding that error, and a set with no activities
 * gives an empty list.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.ActivitySet
import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses5(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, ActivitySet>) -> Any? {

    override operator fun invoke(
        result: ApiResult<AssistantError, ActivitySet>
    ): List<ApiResult<AssistantError, Pair<Activity, String?>>> = when (result) {
        is ApiResult.Error -> listOf(ApiResult.Error(result.error))
        is ApiResult.Success -> {
            val activitySet = result.value
            // Every activity in a set carries the same watermark: three activities with watermark
            // w give three pairs that each hold w.
            activitySet.activities.map { activity ->
                ApiResult.Success(activity to activitySet.watermark)
            }
        }
    }
}
