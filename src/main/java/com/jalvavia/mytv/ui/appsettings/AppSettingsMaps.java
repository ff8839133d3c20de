/*
 * Sets key to newValue only if it currently maps to oldValue, using Map.replace.
 */
package com.jalvavia.mytv.ui.appsettings;

import java.util.LinkedHashMap;

public final class AppSettingsMaps {
    public static void replaceEntry(LinkedHashMap map, String key, Boolean oldValue, Boolean newValue) {
        map.replace(key, oldValue, newValue);
    }
}
