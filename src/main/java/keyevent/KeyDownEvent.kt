package keyevent

import android.view.KeyEvent

/** The EventBus event that MainActivity posts for each key press, for BaseSagaFragment's subscriber. */
data class KeyDownEvent(val keyCode: Int, val event: KeyEvent)
