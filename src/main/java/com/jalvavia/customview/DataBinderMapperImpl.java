package com.jalvavia.customview;

/** The data-binding mapper of the customview module, which has no binding layouts of its own in this app. */
public class DataBinderMapperImpl extends com.jalvavia.base.DataBinderMapperImpl {
}
