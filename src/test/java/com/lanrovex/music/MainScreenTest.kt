/*
 * Checks the main screen's frame with the rule's services flag off: tab switching over the pager,
 * the play-detail sheet's open and back handling, the region config, the hiding bottom bar and
 * landscape full screen. Each test builds MainActivity with Robolectric and waits with its own
 * settle, defined here.
 */
package com.lanrovex.music

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper
import android.view.WindowManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.view.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen the guide opens: tabs over five pages, the bottom bar and the play-detail sheet. */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule(services = false)

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main
    }

    private fun settle() {
        // Ten rounds of a 30 ms real sleep then 200 ms of main-looper time, 300 ms of wall clock
        // and 2 s of looper time in all, so other threads get time to post back between advances.
        repeat(10) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun tappingEachTabShowsItsPageAndHighlightsTheTab() {
        val main = openMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.tab_bar)
        assertEquals(5, tabs.tabViews.size)
        assertFalse(main.binding.vpContainer.isUserInputEnabled)
        for (index in listOf(2, 4, 1, 3, 0)) {
            tabs.tabViews[index].performClick()
            settle()
            assertEquals(index, main.binding.vpContainer.currentItem)
            // The selected tab's icon is in the selected state and its label takes the selected colour.
            tabs.tabViews.forEachIndexed { i, tab ->
                assertEquals(i == index, tab.getChildAt(0).isSelected)
                assertEquals(if (i == index) 0xFFFF8D0B.toInt() else 0xFF8A8A8A.toInt(), (tab.getChildAt(1) as TextView).currentTextColor)
            }
        }
    }

    @Test
    fun playDetailSheetOpensOnItsEventAndBackClosesIt() {
        val main = openMain()
        assertEquals(View.GONE, main.binding.bottomFragmentContainer.visibility)
        // Posting to this key with no payload is enough to show and expand the sheet.
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
        settle()
        assertEquals(View.VISIBLE, main.binding.bottomFragmentContainer.visibility)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)
        // The first back collapses the sheet and is consumed, so the activity stays open.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheet().state)
        assertFalse(main.isFinishing)
        // With the sheet collapsed, back is the default one again.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun appConfigOfTheDeviceRegionComesFromTheServer() {
        val main = openMain()
        val config = main.mainViewModel().appConfig
        assertNotNull(config)
        assertNotNull(config!!.adInfo?.channel)
    }

    @Test
    fun bottomBarSlidesAwayAndBack() {
        val main = openMain()
        val nav = main.binding.navBar.llNav
        // False moves the bar below its place; true brings translationY back to 0.
        main.mainViewModel().showMainNav.value = false
        settle()
        assertTrue(main.mainViewModel().isNavHidden)
        assertTrue(nav.translationY > 0)
        main.mainViewModel().showMainNav.value = true
        settle()
        assertEquals(0f, nav.translationY)
    }

    @Test
    fun landscapeGoesFullScreenAndPausingReturnsToPortrait() {
        // The landscape change turns on full screen and its window flag; pausing requests portrait
        // and clears the flag.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val landscape = Configuration(main.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        controller.configurationChange(landscape)
        assertTrue(main.isFullScreen)
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        controller.pause()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
