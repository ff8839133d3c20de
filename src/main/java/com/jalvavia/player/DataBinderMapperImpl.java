package com.jalvavia.player;

/** The data-binding mapper of the player module, which has no binding layouts of its own in this app. */
public class DataBinderMapperImpl extends com.jalvavia.base.DataBinderMapperImpl {
}
