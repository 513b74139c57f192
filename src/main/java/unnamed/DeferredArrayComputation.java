/*
 * A lazy Function0 that builds an array of ScopeResolver. Kind chooses the computation, and owner
 * must have the matching type. With kind 0 the owner is a PackagePartsScope: a scope is created
 * for each value in its binary-class map, and the non-null scopes are filtered into the array.
 * With any other kind the owner is a ScopeAggregator, which collects its scope's contributed
 * descriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DeferredArrayComputation implements Function0 {
	/**
	 * 0 selects the package-parts path; every other value selects the aggregator path.
	 */
	public final int kind;
	public final ScopeResolver owner;

	public DeferredArrayComputation(ScopeResolver owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				PackagePartsScope owner = (PackagePartsScope)this.owner;
				PackagePartsHolder classBinaryInfo = owner.packageParts;
				Collection values = ((Map)RuntimeUtils.invokeBlock(classBinaryInfo.binaryClasses, PackagePartsHolder.delegatedProperties[0])).values();
				ArrayList container = new ArrayList();
				Iterator iterator = values.iterator();
				while (iterator.hasNext()) {
					Object next = iterator.next();
					kotlin.reflect.jvm.internal.impl.load.kotlin.h part = (kotlin.reflect.jvm.internal.impl.load.kotlin.h)next;
					PackagePartScope findPackagePartInResolver = owner.context.components.scopeFactory.createScope(classBinaryInfo, part);
					// When createScope returns null for a part, that part is left out, so the
					// array can be shorter than the map.
					if (findPackagePartInResolver != null) {
						container.add(findPackagePartInResolver);
					}
				}
				// Only the entries CollectionUtilsKt.filterValid keeps reach the returned array.
				return (ScopeResolver[])CollectionUtilsKt.filterValid(container).toArray(new ScopeResolver[0]);

			default:
				ScopeAggregator o = (ScopeAggregator)this.owner;
				// Calls getContributedDescriptors with a null second argument and 3 as the third.
				return o.collect(ContributedScope.Defaults.getContributedDescriptors(o.scope, null, 3));
		}
	}
}
