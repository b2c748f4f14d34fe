package com.jallatix.emoji.turbo.tribuzz.sounds

import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun statusesFollowNotificationAccessAndOurEnabledKeyboardOnResume() {
        val controller = Robolectric.buildActivity(MainActivityTurbo::class.java).setup()
        val activity = controller.get()
        val notification = activity.findViewById<TextView>(R.id.notificationText)
        val keyboard = activity.findViewById<TextView>(R.id.keyboardText)
        assertEquals("Enable\n‘Notification Access'", notification.text.toString())
        assertEquals(activity.getColor(R.color.black), notification.currentTextColor)
        assertEquals("Enable Talking Animated\nEmojis ‘Keyboard’", keyboard.text.toString())

        // Another app's keyboard and listener don't count.
        enable("com.other.app")
        controller.pause().resume()
        assertEquals("Enable\n‘Notification Access'", notification.text.toString())
        assertEquals("Enable Talking Animated\nEmojis ‘Keyboard’", keyboard.text.toString())

        enable(PKG)
        controller.pause().resume()
        assertEquals("Notification\n'Access Enabled'", notification.text.toString())
        assertEquals(activity.getColor(R.color.statusBarColor), notification.currentTextColor)
        assertEquals("Talking Animated Emoji\n'Keyboard Enabled", keyboard.text.toString())
        assertEquals(activity.getColor(R.color.statusBarColor), keyboard.currentTextColor)
    }

    @Test
    fun backTwiceExits() {
        val activity = Robolectric.buildActivity(MainActivityTurbo::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("One more tap to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    companion object {
        const val PKG = "com.jallatix.emoji.turbo.tribuzz.sounds"

        /** Enables the notification listener and the keyboard of the given package. */
        fun enable(pkg: String) {
            val context = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(
                context.contentResolver, "enabled_notification_listeners",
                "$pkg/$pkg.EmojiNotificationListenerServiceTribuzz"
            )
            Shadow.extract<ShadowInputMethodManager>(context.getSystemService(InputMethodManager::class.java))
                .setEnabledInputMethodInfoList(listOf(InputMethodInfo(pkg, "$pkg.Keyboard", "Keyboard", null)))
        }
    }
}
