package com.jalvavia.mytv.config

/** The named copies that the Kotlin screens call on the config classes. */
fun AppConfig.copy(tvConfig: TvConfig? = this.tvConfig) = AppConfig(tvConfig)

/** Hands on to TvConfig's own copy, keeping iptvType (mask bit 4). */
fun TvConfig.copy(
    player: PlayerType = this.player,
    tvMenuType: TvMenuType = this.tvMenuType,
    exitMenuType: ExitMenuType = this.exitMenuType,
): TvConfig = TvConfig.copy(this, player, tvMenuType, exitMenuType, 4)
