package com.jalvavia.mytv.ui.tv.base

/** The settings a TV screen creates for itself (createSettings); the live screen's hold nothing. */
class TvSettings
