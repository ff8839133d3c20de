package events

/** The EventBus event that MainActivity posts for each key press; fragments navigate by its key [code]. */
data class FragmentBinder(val code: Int)
