/*
 * Formats a number's low byte as two lowercase hex digits, e.g. 300 gives 2c.
 */
package com.jalvavia.mytv.ui.loading

object ByteHex : (Number) -> String {
    override fun invoke(value: Number): String = "%02x".format(value.toByte())
}
