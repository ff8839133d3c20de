/*
 * Exercises the settings screens through MenuTestApp, which opens screens by navigation id on a
 * running activity. The first test picks app settings from their value dialogs and reads the
 * stored appConfig JSON back. The others put categories in the app database and check what hiding
 * TV and series categories saves and where navigation ends. Saves run off the main thread, so
 * results are polled with waitFor, and each test closes its MenuTestApp.
 */
package com.jalvavia.mytv.ui.appsettings

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import app.category.Category
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment
import com.jalvavia.mytv.waitFor
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import kotlinx.coroutines.runBlocking
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.config.TvConfig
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

/** Job 11 and job 10 (hiding categories). Job 11: each app setting picked from its value dialog is saved in appConfig and read back by the screens. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Test
    fun eachSettingIsSavedInAppConfigAndReadBackByTheScreen() {
        val app = MenuTestApp()
        var settings = app.open(R.id.appSettingsFragment) as AppSettingsFragment

        // Clicks a settings row to open its value dialog, then a value in that dialog's list,
        // running the looper after each click.
        fun pick(row: Int, value: Int) {
            settings.binding.list.performItemClick(null, row, row.toLong())
            app.idle()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<SmartListView>(R.id.sub_settings_list)
                .performItemClick(null, value, value.toLong())
            app.idle()
        }
        // Row 0 value 1 gives CLASSIC menu, row 1 value 1 gives ANDROID_MEDIA3, and row 3 value 2
        // gives MAIN_MENU, as the assertions below require.
        pick(0, 1)
        pick(1, 1)
        pick(3, 2)
        // Decodes the JSON saved under "appConfig" with the AppConfig serializer.
        val stored = json.decodeFromString(serializer(typeOf<AppConfig>()), getPreferences(app.activity).getString("appConfig", "")!!) as AppConfig
        assertEquals(TvMenuType.CLASSIC, stored.tvConfig.tvMenuType)
        assertEquals(PlayerType.ANDROID_MEDIA3, stored.tvConfig.player)
        assertEquals(ExitMenuType.MAIN_MENU, stored.tvConfig.exitMenuType)
        // A copy that changes every argument still keeps the IPTV type.
        assertEquals(stored.tvConfig.iptvType, TvConfig.copy(stored.tvConfig, PlayerType.EXO_PLAYER, TvMenuType.MODERN, ExitMenuType.BACK_MENU, 0).iptvType)

        // A newly opened screen must read the saved exit menu type back.
        settings = app.open(R.id.appSettingsFragment) as AppSettingsFragment
        assertEquals(ExitMenuType.MAIN_MENU, settings.getAppConfig().tvConfig.exitMenuType)
        // Back leaves the screen (it has no Back of its own).
        val below = app.nav.previousBackStackEntry
        // Both a down and an up event go through dispatchKeyEvent, as a real key press would.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { app.activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        app.idle()
        assertEquals(below, app.nav.currentBackStackEntry)
        app.close()
    }

    @Test
    fun hidingATvCategorySavesItsFlagButHidingEveryCategoryIsRefused() {
        val app = MenuTestApp()
        val db = ((app.activity.application as MyTvApplication).generatedComponent() as AppComponent).appDatabaseProvider.get()
        val profileId = app.profile.id
        // Maps each of this profile's TV category ids to its hide flag as stored.
        fun stored() = runBlocking { db.categoryDao().getCategories(profileId, CategoryType.TV) }.associate { it.categoryId to it.hide }
        runBlocking {
            db.categoryDao().insertCategories(listOf("1" to "News", "2" to "Sports").mapIndexed { i, (id, name) ->
                Category(null, id, profileId, i + 1, name, null, CategoryType.TV, false, false, false, false) })
            db.channelDao().insertChannel(Channel(id = "101", profileId = profileId, name = "News One", categoryId = "-2"))
        }
        app.open(R.id.settingsFragment).requireView().findViewById<View>(R.id.tv_categories_button).performClick()
        app.idle()
        val hideList = app.activity.supportFragmentManager.findFragmentById(R.id.settings_frame_layout) as TvCategoryHideListFragment
        val list = hideList.binding.categoryList
        // The favourites' channels are read for the save rules.
        waitFor { list.count == 2 && hideList.favoriteChannels.map { it.name } == listOf("News One") }
        fun save() {
            hideList.binding.saveButton.performClick()
            app.idle()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.save).performClick()
            app.idle()
        }

        // With nothing selected, saving is refused: the screen stays on settings and both flags
        // stay false.
        hideList.binding.unselectAllButton.performClick()
        save()
        assertEquals(R.id.settingsFragment, app.nav.currentDestination!!.id)
        assertEquals(mapOf("1" to false, "2" to false), stored())

        // Select all leaves both categories shown; clicking row 0 unselects "1". Saving then
        // stores 1 hidden and 2 shown and moves to tvFragment.
        hideList.binding.selectAllButton.performClick()
        list.performItemClick(null, 0, 0L)
        save()
        waitFor { stored() == mapOf("1" to true, "2" to false) }
        assertEquals(R.id.tvFragment, app.nav.currentDestination!!.id)
        app.close()
    }

    @Test
    fun leavingTheSeriesListWithSaveStoresItsSelection() {
        val app = MenuTestApp()
        val db = ((app.activity.application as MyTvApplication).generatedComponent() as AppComponent).appDatabaseProvider.get()
        fun stored() = runBlocking { db.categoryDao().getCategories(app.profile.id, CategoryType.SERIES) }.associate { it.categoryId to it.hide }
        runBlocking {
            db.categoryDao().insertCategories(listOf("1" to "Drama", "2" to "Documentary").mapIndexed { i, (id, name) ->
                Category(null, id, app.profile.id, i + 1, name, null, CategoryType.SERIES, false, false, false, false) })
        }
        val settings = app.open(R.id.settingsFragment).requireView()
        val frames = app.activity.supportFragmentManager
        // The movie list's buttons, pressed before its categories arrive, do nothing.
        settings.findViewById<View>(R.id.movie_categories_button).performClick()
        frames.executePendingTransactions()
        (frames.findFragmentById(R.id.settings_frame_layout) as MovieCategoryHideListFragment).binding.selectAllButton.performClick()

        settings.findViewById<View>(R.id.series_categories_button).performClick()
        app.idle()
        val list = (frames.findFragmentById(R.id.settings_frame_layout) as SeriesCategoryHideListFragment).binding.listView
        waitFor { list.count == 2 }
        list.performItemClick(null, 0, 0L)
        // Back on the series list asks whether to save; Save stores the unselected "1" as hidden
        // and moves to tvFragment.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.save).performClick()
        waitFor { stored() == mapOf("1" to true, "2" to false) }
        assertEquals(R.id.tvFragment, app.nav.currentDestination!!.id)
        app.close()
    }
}
