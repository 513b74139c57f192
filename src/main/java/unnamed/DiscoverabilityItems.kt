package unnamed

import com.elrefen.directline.model.channeldata.response.Intent

/** The assistant's discoverability area as its panel shows it: a title and its elements. */
data class DiscoverabilityArea(val title: String?, val elements: List<DiscoverabilityElement>)

/**
 * A suggestion of the discoverability panel: id is what the repository finds it by, name what it
 * shows and sends, action the intent it posts back.
 */
class SuggestionElement(val id: String, val name: String, val action: Intent) : DiscoverabilityElement()
