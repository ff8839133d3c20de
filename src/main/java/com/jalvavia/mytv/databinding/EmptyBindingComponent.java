/*
 * BinderFactory implementation with no members of its own.
 */
package com.jalvavia.mytv.databinding;

import binding.BinderFactory;

public final class EmptyBindingComponent implements BinderFactory {
}
