package appsettings

import option.Category2

/** The settings row as the Kotlin screens build it, by named arguments; it has no sub-menu. */
fun AppSettingsItem(
    icon: Int,
    name: Int,
    value: Int?,
    valueType: String,
    valueList: List<Category2>,
    explanation: Int,
) = AppSettingsItem(icon, name, value, valueType, valueList, explanation, 1)
