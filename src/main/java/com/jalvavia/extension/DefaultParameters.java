/*
 * Holds one read-only map of default strings keyed by name; keys t1 to t8 map to their own names.
 */
package com.jalvavia.extension;

import java.util.Map;

import kotlin.Pair;

public final class DefaultParameters {
    public static final Map<String, String> defaultValues = kotlin.collections.MapsKt.mapOf(new Pair("my_string_key", "Varsayılan Değer"), new Pair("t1", "t1"), new Pair("t2", "t2"), new Pair("t3", "t3"), new Pair("t4", "t4"), new Pair("t5", "t5"), new Pair("t6", "t6"), new Pair("t7", "t7"), new Pair("t8", "t8"));
}
