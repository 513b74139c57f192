package unnamed;

import androidx.collection.IntObjectMap;

import java.util.List;

/**
 * Keeps the ids of the child items that are present in the given map.
 */
public final class ItemFilter
{
	public final SettingsSource2 source;

	public final IdSet idSet;

	public ItemFilter(FilterItem filter, IntObjectMap<IdFilter> idFilters)
	{
		source = filter.settingsSource;
		// The set is sized to every child, so it never needs to grow even when all ids pass the
		// map check.
		idSet = new IdSet(FilterItem.getChildren(4, filter).size());
		List<FilterItem> items = FilterItem.getChildren(4, filter);
		int i = 0, itemsSize = items.size();
		for (; i < itemsSize; ++i)
		{
			FilterItem item = items.get(i);
			// Only children whose id the map reports as present are kept; the rest are dropped.
			if (idFilters.containsKey(item.id))
			{
				idSet.add(item.id);
			}
		}
	}

}
