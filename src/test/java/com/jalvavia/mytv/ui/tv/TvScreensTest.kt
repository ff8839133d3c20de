/*
 * Drives MainActivity's live TV screens under Robolectric against one XtreamServer started for the
 * whole class, with profile "p1", its player_api reply, its categories and three channels written
 * before every test. openTv builds a fresh activity, navigates to TvFragment and waits for all
 * three channels; the key and click helpers idle the main looper afterwards so the fragment
 * transactions and UI tasks they start have run. Each test then checks the screen through bindings
 * and adapters and the database through the DAOs, polling with waitFor because loads and writes
 * are asynchronous. shown() returns the top fragment of the nav host, which is how menus and
 * dialogs opened by a key or click are reached.
 */
package com.jalvavia.mytv.ui.tv

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.category.Category
import app.category.CategoryBuilder
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.databinding.FragmentTvBinding
import com.jalvavia.mytv.databinding.TvPlayerBinding
import com.jalvavia.mytv.ui.appsettings.AppSettingsFragment
import com.jalvavia.mytv.ui.tv.category.AddCategoryFragment
import com.jalvavia.mytv.ui.tv.category.SelectFavCategoryFragment
import com.jalvavia.mytv.ui.tv.epg.EpgFragment
import com.jalvavia.mytv.ui.tv.epg.EpgPlayerFragment
import com.jalvavia.mytv.ui.tv.ext.ChannelMenuFragment
import com.jalvavia.mytv.ui.tv.settings.TvSettingsFragment
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.mytv.plustv.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.XtreamServer
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/**
 * Jobs 6-9 from MainActivity, behind the licence checks the way an activated device has them: a
 * stored Xtream profile on the stand-in server, its categories and channels in the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TvScreensTest {

    companion object {
        private lateinit var xtream: XtreamServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            xtream = XtreamServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = xtream.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    /**
     * Resolved on first use from the application's component.
     */
    private val db by lazy { (app.generatedComponent() as AppComponent).appDatabaseProvider.get() }
    private lateinit var activity: MainActivity

    /**
     * A TV category of profile "p1" with the given id, name and position; all four flags start
     * false.
     */
    private fun category(id: String, name: String, number: Int) =
        Category(null, id, "p1", number, name, null, CategoryType.TV, false, false, false, false)

    /**
     * Channel 101 gets the string id "101", 1 as its fifth argument and a stream URL under the
     * server's live path.
     */
    private fun channel(id: Int, name: String, categoryId: String) =
        Channel("$id", id, "p1", name, id - 100, null, "${xtream.url}/live/demo/demo123/$id.ts", categoryId)

    @Before
    fun storeActivatedProfileWithItsChannels() = runBlocking {
        val profile = Profile(id = "p1", name = "Demo", url = xtream.url, username = "demo", password = "demo123")
        // commit writes the preferences synchronously, so they are in place before any activity is
        // built; xstreamAuth holds the server's own player_api reply, fetched over HTTP.
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile))
            .putString("xstreamAuth", URL("${xtream.url}/player_api.php?username=demo&password=demo123").readText())
            .commit()
        db.profileDao().insert(profile)
        // The defaults plus News and Sports give the list the tests expect: All, Favourites,
        // History, News, Sports, so News sits at position 3 and Sports at 4.
        db.categoryDao().insertCategories(
            CategoryBuilder.createDefaults("p1", CategoryType.TV).toList() + category("1", "News", 1) + category("2", "Sports", 2)
        )
        db.channelDao().insertChannels(
            "p1", listOf(channel(101, "News One", "1"), channel(102, "News Two", "1"), channel(103, "Sports One", "2"))
        )
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = com.jalvavia.mytv.waitFor(400, done = done)

    /**
     * The nav host's last child fragment is the screen on top, including menus pushed over the TV
     * screen.
     */
    private fun shown(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /**
     * Each call sets the lateinit activity; the three channels of the All category must be listed
     * before a test goes on.
     */
    private fun openTv(): TvFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.tvFragment)
        idle()
        val tv = shown() as TvFragment
        waitFor { tv.binding.channelList.count == 3 }
        return tv
    }

    /**
     * Adapter items, not view texts; category lists hold Category objects, which the tests cast to
     * read names.
     */
    private fun texts(list: ListView) = (0 until list.count).map { list.adapter.getItem(it) }

    private fun channelNames(tv: TvFragment) = tv.getChannelAdapter().items.map { it.channel.name }

    private fun click(list: SmartListView, position: Int) {
        list.performItemClick(null, position, position.toLong())
        idle()
    }

    /**
     * Calls onKeyDown directly, so the activity's own key handling runs whatever view has focus.
     */
    private fun key(keyCode: Int) {
        activity.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        idle()
    }

    /**
     * The list takes focus first so the key goes through its own dispatch.
     */
    private fun listKey(list: ListView, keyCode: Int) {
        list.requestFocus()
        list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        idle()
    }

    /**
     * Channel rows of one category as stored, for checks on lock, hide and favourites.
     */
    private fun channels(categoryId: String) = runBlocking { db.channelDao().getChannels("p1", categoryId) }

    @Test
    fun liveTvShowsCategoriesAndChannelsFromTheDatabasePlaysAChannelWithItsShortEpg() {
        val tv = openTv()
        // By default the screen uses TvPlayerBinding with the modern channel row.
        assertTrue(tv.binding is TvPlayerBinding && tv.getChannelAdapter().layoutId == R.layout.item_channel_modern)
        assertEquals(listOf("All", "Favourites", "History", "News", "Sports"),
            texts(tv.binding.categoryList).map { (it as Category).name })
        assertEquals(listOf("News One", "News Two", "Sports One"), channelNames(tv))
        click(tv.binding.categoryList, 4)
        waitFor { channelNames(tv) == listOf("Sports One") }

        click(tv.binding.categoryList, 3)
        waitFor { channelNames(tv) == listOf("News One", "News Two") }
        // Playing News One must set its stream URL as the player's media item and add a history
        // row for "101".
        click(tv.binding.channelList, 0)
        waitFor { tv.smartExoPlayer.player?.currentMediaItem != null }
        assertEquals("${xtream.url}/live/demo/demo123/101.ts",
            tv.smartExoPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitFor { runBlocking { db.channelDao().getHistoryChannels("p1") }.map { it.id } == listOf("101") }

        // hour / 6 picks one of four six-hour slots: at 14:00 it is 2, so the short EPG must show
        // "Midday Report".
        val hour = LocalTime.now().hour
        val now = listOf("Night News", "Morning News", "Midday Report", "Evening News")[hour / 6]
        waitFor { tv.binding.infoBar.binding.epgBar.titleView.text.toString() == now }
        assertEquals("News One", tv.binding.infoBar.binding.channelInfo.nameText.text.toString())
    }

    @Test
    fun theClassicMenuStyleChosenInTheAppSettingsShowsTheClassicScreenAndRows() {
        openTv()
        // Yellow opens the app settings; item 0 opens a dialog whose sub-setting at position 1 is
        // the classic style this test selects.
        key(KeyEvent.KEYCODE_PROG_YELLOW)
        (shown() as AppSettingsFragment).binding.list.performItemClick(null, 0, 0L)
        idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<SmartListView>(R.id.sub_settings_list).performItemClick(null, 1, 1L)
        idle()
        // Back goes as a down and an up event, the pair the activity expects to leave the
        // settings.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle()
        val tv = shown() as TvFragment
        // On return the TV screen is rebuilt with FragmentTvBinding and the classic channel row.
        assertTrue(tv.binding is FragmentTvBinding)
        waitFor { tv.binding.channelList.count == 3 }
        assertEquals(R.layout.item_channel_classic, tv.getChannelAdapter().layoutId)
    }

    @Test
    fun channelMenuMovesFavouritesLocksAndHidesChannelsInTheDatabase() {
        val tv = openTv()
        click(tv.binding.categoryList, 3)
        waitFor { channelNames(tv) == listOf("News One", "News Two") }
        val list = tv.binding.channelList

        // The channel menu acts on the selected channel, 101, which stays selected through the
        // steps below.
        click(list, 0)
        listKey(list, KeyEvent.KEYCODE_MENU)
        (shown() as ChannelMenuFragment).binding.moveButton.performClick()
        idle()
        // In move mode DOWN shifts the channel and CENTER confirms, which stores the order 102,
        // 101 for category "1" and reorders the list.
        listKey(list, KeyEvent.KEYCODE_DPAD_DOWN)
        listKey(list, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor { runBlocking { db.channelSortDao().getSorts("p1", "1") }.firstOrNull()?.channelIds == listOf("102", "101") }
        waitFor { channelNames(tv) == listOf("News Two", "News One") }

        listKey(list, KeyEvent.KEYCODE_MENU)
        (shown() as ChannelMenuFragment).binding.favoriteButton.performClick()
        idle()
        val favourites = shown() as SelectFavCategoryFragment
        // The picker lists all five categories; idleFor then advances the looper clock so delayed
        // tasks run before the click.
        waitFor { favourites.binding.categoryList.count == 5 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(favourites.binding.categoryList, texts(favourites.binding.categoryList).indexOfFirst { (it as Category).name == "Favourites" })
        // The category picked as "Favourites" is stored under id "-2".
        waitFor { channels("-2").map { it.id } == listOf("101") }

        listKey(list, KeyEvent.KEYCODE_MENU)
        (shown() as ChannelMenuFragment).binding.lockButton.performClick()
        waitFor { channels("1").first { it.id == "101" }.lock == true }

        listKey(list, KeyEvent.KEYCODE_MENU)
        (shown() as ChannelMenuFragment).binding.hideButton.performClick()
        // Hiding sets the row's flag and drops News One from the screen's list.
        waitFor { channels("1").first { it.id == "101" }.hide == true }
        waitFor { channelNames(tv) == listOf("News Two") }
    }

    @Test
    fun guideListsTheDayProgrammesAndPlaysTheCatchUpOfOne() {
        val tv = openTv()
        // The guide opens for the channel just played, News One.
        click(tv.binding.channelList, 0)
        key(KeyEvent.KEYCODE_GUIDE)
        val guide = shown() as EpgFragment
        // Four programmes for the day and three dates, position 0 being yesterday.
        waitFor { guide.binding.epgContent.count == 4 }
        assertEquals(3, guide.binding.epgDates.count)

        click(guide.binding.epgDates, 0)
        assertEquals(LocalDate.now().minusDays(1).toString(), guide.binding.dateHeader.secondTextView.text.toString())
        assertEquals("Night News", guide.binding.epgContent.adapter.getItem(0).let { (it as com.jalvavia.xstream.api.model.epg.EpgListings).title })
        click(guide.binding.epgContent, 0)
        val player = shown() as EpgPlayerFragment
        waitFor { player.smartExoPlayer.player?.currentMediaItem != null }
        // The catch-up URL is a timeshift path built from yesterday's date, the start "00-00" and
        // stream 101.
        assertEquals("${xtream.url}/timeshift/demo/demo123/360/${LocalDate.now().minusDays(1)}:00-00/101.ts",
            player.smartExoPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun theChannelMenuAddsANamedCategoryToTheDatabaseAndTheCategoryList() {
        val tv = openTv()
        click(tv.binding.channelList, 0)
        listKey(tv.binding.channelList, KeyEvent.KEYCODE_MENU)
        (shown() as ChannelMenuFragment).binding.editChannelButton.performClick()
        idle()
        val add = shown() as AddCategoryFragment
        add.binding.nameInput.setText("Movies")
        add.binding.saveButton.performClick()
        // The new category is stored under id "-10" with the typed name and then appears in the TV
        // category list.
        waitFor { runBlocking { db.categoryDao().getCategories("p1", CategoryType.TV) }.any { it.categoryId == "-10" && it.name == "Movies" } }
        waitFor { texts(tv.binding.categoryList).any { (it as Category).name == "Movies" } }
    }

    @Test
    fun aKeyInTvSettingsHidesTheSelectedCategoryAndShowsItAgain() {
        openTv()
        key(KeyEvent.KEYCODE_SETTINGS)
        val settings = shown() as TvSettingsFragment
        val list = settings.binding.categoryList
        waitFor { list.count == 5 }
        // Three DOWN presses from position 0 select position 3, which is News, category "1".
        repeat(3) { listKey(list, KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals(3, settings.selectedPosition)
        // CENTER toggles the selected category's hide flag; the second press sets it back to
        // false.
        listKey(list, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor { runBlocking { db.categoryDao().getCategories("p1", CategoryType.TV) }.first { it.categoryId == "1" }.hide == true }
        listKey(list, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor { runBlocking { db.categoryDao().getCategories("p1", CategoryType.TV) }.first { it.categoryId == "1" }.hide == false }
    }
}
