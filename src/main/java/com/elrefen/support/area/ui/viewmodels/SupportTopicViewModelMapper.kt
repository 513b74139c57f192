package com.elrefen.support.area.ui.viewmodels

import unnamed.SupportAreaTopic

/**
 * A topic the backend sent, with its subtopics to any depth, as the support area's lists show it.
 */
fun SupportAreaTopic.toTopicViewModel(): SupportTopicViewModel =
    SupportTopicViewModel(title, url, category, ArrayList(subTopics.map { it.toTopicViewModel() }))
