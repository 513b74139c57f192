/*
 * Maps each network type to a short label and looks types up by that label, ignoring case.
 * toString returns the label, so parse(type.toString()) yields the same constant.
 */
package com.elrefen.commons.network;

import unnamed.Optional;

/**
 * Network types with the names they are known by.
 */
public enum NetworkType {
    MOBILE_2G("2G"), MOBILE_3G("3G"), MOBILE_4G("4G"), MOBILE_5G("5G"), MOBILE_OTHER("mobile_other"), WIFI("wifi"), OTHER("other");
    private String name;
    NetworkType(String name) {
        this.name = name;
    }

    public static boolean matchesName(String name, NetworkType networkType) {
        return networkType.name.equalsIgnoreCase(name);
    }

    /**
     * Returns the first constant whose label matches, so "WIFI" gives WIFI. A null or unknown
     * label gives an empty Optional, because equalsIgnoreCase never matches null.
     */
    public static Optional<NetworkType> parse(String name) {
        for (NetworkType networkType : values()) {
            if (matchesName(name, networkType)) {
                return Optional.of(networkType);
            }
        }
        return Optional.empty();
    }

    @Override
    public String toString() {
        return name;
    }

}
