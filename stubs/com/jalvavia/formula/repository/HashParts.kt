// Stand-ins for the activation secret's hidden parts (HashParts, Hex, AltHashParts, ExtraHashParts),
// which the app builds from native code. They decode nothing and hold no text: every part is "", so
// FormulaRepository's secret check refuses whatever secret a caller sends.
package com.jalvavia.formula.repository

object HashParts {
    val p1Key = ""
    val p2Key = ""
    val p3Key = ""
    val p4Key = ""
    val deviceUtil = DeviceParts

    fun part1() = ""
    fun part2() = ""
    fun part3() = ""
    fun part4() = ""

    object DeviceParts {
        fun p1() = ""
        fun p2() = ""
        fun p3() = ""
        fun p4() = ""
    }
}

object Hex {
    val hashKey = ""
    val suffixProvider = SuffixProvider

    fun part1() = ""
    fun part2() = ""
    fun part3() = ""
    fun part4() = ""

    fun decodeHex(hex: String) = ByteArray(0)

    fun pickIndices(text: String, indices: IntArray) = ""

    object SuffixProvider {
        fun generalSuffix() = ""
    }
}

object AltHashParts {
    fun part1() = ""
    fun part2() = ""
    fun part3() = ""
    fun part4() = ""
}

object ExtraHashParts {
    fun part1() = ""
    fun part2() = ""
    fun part3() = ""
    fun part4() = ""
}
