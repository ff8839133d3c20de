package icontext

/** A row of an icon list: the string resource of its [name] and the drawable of its [icon]. */
class IconTextItem(@JvmField val name: Int, @JvmField val icon: Int)
