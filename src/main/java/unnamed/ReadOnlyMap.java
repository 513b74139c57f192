/*
 * Read-only Map base whose mutating methods all throw UnsupportedOperationException. Size and the
 * key, value and entry views are taken from ImmutableMap, with this cast to it, so every subclass
 * must also be an ImmutableMap. Queries are answered through those views: containsValue scans the
 * entries, and equals compares entry by entry.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, KMappedMarker
{
	@Override
	public final void clear()
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public boolean containsValue(Object value)
	{
		// A linear scan over the entries. areEqual treats two nulls as equal, so a null value
		// matches a key that is mapped to null.
		Set<Map.Entry<K, V>> set = entrySet();
		if (set.isEmpty())
		{
			return false;
		}
		Iterator<Map.Entry<K, V>> iterator = set.iterator();

		while (iterator.hasNext())
		{
			if (Intrinsics.areEqual(iterator.next().getValue(), value))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet()
	{
		return new EntrySetView<>((ImmutableMap) this);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		else if (!(other instanceof Map))
		{
			return false;
		}
		else
		{
			int n = size();
			Map<K, V> map = (Map) other;
			// Checking sizes first lets the loop check only one direction. With equal sizes, if
			// every entry of the other map is found here, the two maps hold the same mappings.
			if (n != map.size())
			{
				return false;
			}
			else
			{
				Iterable iterable = (Iterable) map.entrySet();
				// Equal sizes and an empty other map mean both maps are empty.
				if (iterable instanceof Collection && ((Collection) iterable).isEmpty())
				{
					return true;
				}
				else
				{
					Iterator collections = iterable.iterator();
					while (collections.hasNext())
					{
						Object entry = collections.next();
						if (entry == null)
						{
							return false;
						}
						Map.Entry entry2 = (Map.Entry) entry;
						Object key = entry2.getKey();
						Object value = entry2.getValue();
						Object obj = this.get(key);
						if (!Intrinsics.areEqual(value, obj))
						{
							return false;
						}
						// get returns null both for a missing key and for a key mapped to null.
						// For example, with this = {a=null} and other = {b=null}, get(b) is null
						// and matches b's value, but containsKey(b) is false, so the result is
						// false.
						if (obj == null && !this.containsKey(key))
						{
							return false;
						}
					}

					return true;
				}
			}
		}
	}

	@Override
	public final int hashCode()
	{
		return entrySet().hashCode();
	}

	@Override
	public final boolean isEmpty()
	{
		return size() == 0;
	}

	@Override
	public final Set<K> keySet()
	{
		return new KeySetView<>((ImmutableMap) this);
	}

	@Override
	public final V put(K key, V value)
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final void putAll(Map<? extends K, ? extends V> from)
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final V remove(Object key)
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final int size()
	{
		return ((ImmutableMap) this).entryCount;
	}

	@Override
	public final String toString()
	{
		// The text looks like "{k=v, ...}": entries are joined with ", " and each one is rendered
		// by MapToStringMapper.
		return CollectionUtils2.joinToString(entrySet(), ", ", "{", "}", new MapToStringMapper(this, 0), 24);
	}

	@Override
	public final Collection<V> values()
	{
		return new MapValuesView<>((ImmutableMap) this);
	}
}
