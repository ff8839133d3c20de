/*
 * A final class declaring no fields, methods or constructors.
 */
package com.jalvavia.mytv;

public final class EmptyAppModule {
}
