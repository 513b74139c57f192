package com.elrefen.json;

import com.google.gson.Gson;

import unnamed.GsonJson;

/**
 * To gradually migrate usage, please use {@link Json} as a parameter any
 * time that it is possible to do so.
 */
@Deprecated
public class JsonUtils {

    /**
     * Not assigned here; stays null until set elsewhere.
     */
    public static Json fallbackJson;
    /**
     * Shared Gson-backed instance.
     */
    public static final Json gson = new GsonJson(new Gson());
}
