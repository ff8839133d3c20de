/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.jalvavia.mytv.ui.loading;

public final class LoadingConfig {
}
