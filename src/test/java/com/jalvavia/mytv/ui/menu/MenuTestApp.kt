/*
 * Builds a MainActivity that starts from a stored profile and gives tests helpers to navigate,
 * read the current screen and read back the stored profile. The constructor writes the profile to
 * preferences before setting up the activity, because the activity reads it while starting. Every
 * helper that changes navigation idles the main looper afterwards, so callers see the settled
 * screen. close() must be called at the end of each test.
 */
package com.jalvavia.mytv.ui.menu

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.MainActivity
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import com.mytv.plustv.R
import kotlinx.serialization.encodeToString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity behind the checks: a stored profile (no auto login), then the screen by navigation. */
class MenuTestApp(type: ProfileType = ProfileType.FORMULA) {
    /**
     * isLoggedIn is true and autoLogin is false, so start-up goes neither to direct loading nor
     * back to the login screens.
     */
    val profile = Profile(name = "Demo", mac = "00:1A:79:12:34:56", code = "4711", startDate = "2024-01-01",
        endDate = "2030-12-31", type = type, isActive = false, autoLogin = false, isLoggedIn = true)
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Committed synchronously, so the preference is already on disk when setup() starts the
        // activity.
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile)).commit()
        activity = controller.setup().get()
        idle()
    }

    /**
     * Looked up on every access from the activity's fragment manager, so it always uses the
     * current host.
     */
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The screen shown by the navigation host. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Navigates, idles, and then returns whichever fragment the host shows, which callers cast to
     * the screen they expect.
     */
    fun open(destination: Int): Fragment {
        nav.navigate(destination)
        idle()
        return screen
    }

    /**
     * Decodes the "generalProfile" preference, which is the one the app rewrites on logout.
     */
    fun storedProfile(): Profile =
        json.decodeFromString(Profile.serializer(), getPreferences(activity).getString("generalProfile", "")!!)

    /** Ends the activity, so its screens stop taking the key events of the next test. */
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Runs only main-looper tasks that are already due; it does not wait for background threads.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
