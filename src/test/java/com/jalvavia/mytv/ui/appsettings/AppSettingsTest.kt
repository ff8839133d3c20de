package com.jalvavia.mytv.ui.appsettings

import android.app.Dialog
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.ui.menu.MenuTestApp
import com.mytv.plustv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 11: each app setting picked from its value dialog is saved in appConfig and read back by the screens. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Test
    fun eachSettingIsSavedInAppConfigAndReadBackByTheScreen() {
        val app = MenuTestApp()
        var settings = app.open(R.id.appSettingsFragment) as AppSettingsFragment

        fun pick(row: Int, value: Int) {
            settings.binding.list.performItemClick(null, row, row.toLong())
            app.idle()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<SmartListView>(R.id.sub_settings_list)
                .performItemClick(null, value, value.toLong())
            app.idle()
        }
        pick(0, 1)
        pick(1, 1)
        pick(3, 2)
        val stored = json.decodeFromString(serializer(typeOf<AppConfig>()), getPreferences(app.activity).getString("appConfig", "")!!) as AppConfig
        assertEquals(TvMenuType.CLASSIC, stored.tvConfig.tvMenuType)
        assertEquals(PlayerType.ANDROID_MEDIA3, stored.tvConfig.player)
        assertEquals(ExitMenuType.MAIN_MENU, stored.tvConfig.exitMenuType)

        settings = app.open(R.id.appSettingsFragment) as AppSettingsFragment
        assertEquals(ExitMenuType.MAIN_MENU, settings.getAppConfig().tvConfig.exitMenuType)
        app.close()
    }
}
