/*
 * Looks up a result for a class id and metadata version through the given vp4 and returns that
 * result's a field. It returns null when the lookup gives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class wp4 {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.h a(vp4 resultMapper, uz0 classId, ln5 metadataVersion) {
        vp4.a.a_2 findFirstResult;
        // All three arguments must be non-null; Intrinsics throws before the lookup otherwise.
        Intrinsics.checkNotNullParameter(resultMapper, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        kotlin.reflect.jvm.internal.impl.load.kotlin.h kotlinClass = null;
        if ((findFirstResult = resultMapper.a(classId, metadataVersion)) != null) {
            kotlinClass = findFirstResult.a;
        }
        return kotlinClass;
    }
}
