/*
 * Adapts a lambda to Android's TextWatcher and forwards only the during-change callback.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher

/** Hands the field's text to [onTextChanged] each time it changes. */
class TextChangeWatcher(private val onTextChanged: (String?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires for programmatic text changes too, and null text arrives as null.
        onTextChanged(s?.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
