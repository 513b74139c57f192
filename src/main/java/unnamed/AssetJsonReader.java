package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads JSON files bundled in the app's assets: the resources whose context opens the asset and
 * the parser that reads its text.
 */
public final class AssetJsonReader {
    public final Object resources;
    public final Object parser;

    public AssetJsonReader(ResourceProvider resources, JsonParser parser) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.resources = resources;
        this.parser = parser;
    }
}
