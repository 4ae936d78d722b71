/*
 * Checks MusicApp start-up: the user id survives a second onCreate, and AppHost.deliverServices
 * leaves both service references set.
 */
package com.lanrovex.music

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MusicAppTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()

    @Test
    fun userIdIsMadeOnTheFirstStartAndKeptOnTheNext() {
        val first = MusicApp.userUuid
        // 36 characters of lowercase hex and dashes is the length and alphabet of a textual UUID.
        assertTrue(first.matches(Regex("[0-9a-f-]{36}")))
        // Calling onCreate again plays the next start against the same stored data.
        app.onCreate()
        assertEquals(first, MusicApp.userUuid)
    }

    @Test
    fun startBindsBothServices() {
        AppHost.deliverServices(app)
        assertNotNull(MusicApp.mediaPlayService)
        assertNotNull(MusicApp.countDownService)
    }
}
