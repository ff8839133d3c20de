package appsettings

import option.SettingOption

/** The settings row as the Kotlin screens build it, by named arguments; it has no sub-menu. */
fun AppSettingsItem(
    icon: Int,
    name: Int,
    value: Int?,
    valueType: String,
    valueList: List<SettingOption>,
    explanation: Int,
) = AppSettingsItem(icon, name, value, valueType, valueList, explanation, 1)
