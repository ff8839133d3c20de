/*
 * Pairs each constant with its lowercase request string, held in value.
 */
package com.jalvavia.stalker.repository

/** The sortby values of a Stalker ordered list. */
enum class SortBy(val value: String) {
    ADDED("added"),
    NAME("name"),
}
