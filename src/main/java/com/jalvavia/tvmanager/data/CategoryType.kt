/*
 * Tags a category's content as live channels, movies or series.
 */
package com.jalvavia.tvmanager.data

/**
 * What a category holds. CategoryBuilder switches on the ordinal: TV 0, MOVIE 1, SERIES 2.
 */
enum class CategoryType {
    TV,
    MOVIE,
    SERIES
}
