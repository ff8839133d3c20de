/*
 * Sorts seasons numerically, so "10" follows "9", and non-numeric ids tie at the end.
 */
package seasons

/** Orders seasons by their number; a season whose id is no number comes after the numbered ones. */
class SeasonComparator : Comparator<SeasonGroup> {
    override fun compare(a: SeasonGroup, b: SeasonGroup) =
        compareValues(a.id.toIntOrNull() ?: Int.MAX_VALUE, b.id.toIntOrNull() ?: Int.MAX_VALUE)
}
