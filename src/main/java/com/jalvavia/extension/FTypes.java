/*
 * Four enum constants, F1, D1, P1 and E1, with ordinals 0 to 3.
 */
package com.jalvavia.extension;

public enum FTypes {
    F1,
    D1,
    P1,
    E1,
}
