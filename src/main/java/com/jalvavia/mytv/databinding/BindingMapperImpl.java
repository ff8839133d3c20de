/*
 * Declares an empty final implementation of the BinderFactory interface that adds no members.
 */
package com.jalvavia.mytv.databinding;

import binder.BinderFactory;

public final class BindingMapperImpl implements BinderFactory {}
