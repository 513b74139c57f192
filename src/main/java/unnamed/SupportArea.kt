package unnamed

import com.elrefen.support.area.data.api.SupportAreaModuleDTO
import com.elrefen.support.area.data.api.SupportAreaTopicDTO

/**
 * The support area as the repository caches it: its items in the order the server sends its
 * sections.
 */
data class SupportArea(@JvmField val items: List<Any>)

/**
 * A support area module keeps the section read from the server; GetSupportArea maps each one for
 * display.
 */
fun SupportAreaModuleDTO.toSupportAreaModule(): SupportAreaModuleDTO = this

/**
 * A support topic found by a search, with its subtopics to any depth.
 */
data class SupportAreaTopic(
    @JvmField val title: String,
    @JvmField val url: String?,
    @JvmField val category: String?,
    @JvmField val subTopics: List<SupportAreaTopic>,
)

/**
 * A missing subTopics list becomes an empty one.
 */
fun SupportAreaTopicDTO.toSupportAreaTopic(): SupportAreaTopic = SupportAreaTopic(
    title = title,
    url = url,
    category = category,
    subTopics = subTopics.orEmpty().map { it.toSupportAreaTopic() },
)
