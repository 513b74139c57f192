// Part of the stand-in for libphonenumber (com.google.i18n.phonenumbers): the source of the
// short-number metadata of a region (ShortNumberInfo.c), a(region) under the app's short name.
package com.google.i18n.phonenumbers;

import unnamed.NumberMetadata;

public final class ShortNumberMetadataSource {
    /**
     * The short-number metadata of the region, whose general lengths are those of its short
     * numbers; null for a region the table does not know.
     */
    public NumberMetadata a(String regionCode) {
        RegionMetadata metadata = RegionMetadata.forRegion(regionCode);
        if (metadata == null) {
            return null;
        }
        return new NumberMetadata(regionCode, new NumberMetadata.NumberDesc(metadata.shortNumberLengths));
    }
}
