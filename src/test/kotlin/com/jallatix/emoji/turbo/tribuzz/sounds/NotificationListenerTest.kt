/*
 * Robolectric tests for EmojiNotificationListenerServiceTribuzz. Setup creates the service. post()
 * wraps a notification's content text in a StatusBarNotification and passes it to
 * onNotificationPosted, as the system would. The tests check the foreground notification and its
 * channel, which emoji's sound plays, and that text without a listed emoji, or with no text at
 * all, plays nothing.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.service.notification.StatusBarNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private lateinit var listener: EmojiNotificationListenerServiceTribuzz

    @Before
    fun startAsTheSystemDoes() {
        Sounds.record()
        listener = Robolectric.buildService(EmojiNotificationListenerServiceTribuzz::class.java).create().get()
    }

    private fun post(text: String?) {
        // Only the content text is set; "chat" is the notification's channel id, and com.chat is
        // the posting package.
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
            .setContentText(text).build()
        listener.onNotificationPosted(
            StatusBarNotification("com.chat", "com.chat", 1, null, 0, 0, notification, Process.myUserHandle(), null, 0)
        )
    }

    @Test
    fun runsInTheForegroundOnItsOwnChannel() {
        // Creating the service is enough to put it in the foreground.
        val shown = shadowOf(listener).lastForegroundNotification
        assertEquals("Talking Emojis", shown.channelId)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("Talking Emojis"))
    }

    @Test
    fun aListedEmojiPlaysItsSoundAndTheCodesOrderWins() {
        post("Good one \uD83D\uDE02")
        assertEquals(Sounds.raw(R.raw.emoji_u1f602), Sounds.played.last())
        // The service's mediaPlayerTurbo field holds the player, which is still playing.
        assertTrue(Sounds.player(listener, "mediaPlayerTurbo")!!.isPlaying)

        // 😂 comes first in the text, but 😁 is checked first.
        post("\uD83D\uDE02 \uD83D\uDE01")
        assertEquals(Sounds.raw(R.raw.emoji_u1f601), Sounds.played.last())
    }

    @Test
    fun noListedEmojiOrNoTextPlaysNothing() {
        // ❤ is not a listed emoji, and a null text has nothing to match.
        post("See you at 5 ❤")
        post(null)
        assertTrue(Sounds.played.isEmpty())
    }
}
