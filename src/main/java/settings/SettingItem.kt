package settings

/** A row of a settings list, shown by its [title]. */
class SettingItem(@JvmField val title: String?)
