/*
 * Names the two kinds of server a profile can connect to.
 */
package com.jalvavia.tvmanager.data

/**
 * The kind of server a [Profile] connects to.
 */
enum class ProfileType {
    STALKER,
    FORMULA
}
