/*
 * Robolectric tests for the home screen of MainActivityTurbo and for the notification-access
 * dialog that its card opens. Each test builds the activity through home(), finds views by id and
 * taps them. It then reads the outcome from Robolectric's shadows: the latest toast, the last
 * requested permission, the latest AlertDialog and the next started activity. A state change made
 * by enable() after the activity exists is checked only after pause().resume(), while one made
 * before home() is seen at once.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.Manifest
import android.app.AlertDialog
import android.provider.Settings
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun statusesFollowNotificationAccessAndOurEnabledKeyboardOnResume() {
        val controller = home()
        val activity = controller.get()
        val notification = activity.findViewById<TextView>(R.id.notificationText)
        val keyboard = activity.findViewById<TextView>(R.id.keyboardText)
        // Nothing is enabled yet, so both labels show their prompt wording, and the notification
        // label is black.
        assertEquals("Enable\n‘Notification Access'", notification.text.toString())
        assertEquals(activity.getColor(R.color.black), notification.currentTextColor)
        assertEquals("Enable Talking Animated\nEmojis ‘Keyboard’", keyboard.text.toString())

        // Another app's keyboard and listener don't count.
        enable("com.other.app")
        // Pause and resume make the activity read the statuses again; without them the labels
        // would not be expected to change.
        controller.pause().resume()
        assertEquals("Enable\n‘Notification Access'", notification.text.toString())
        assertEquals("Enable Talking Animated\nEmojis ‘Keyboard’", keyboard.text.toString())

        enable(PKG)
        controller.pause().resume()
        assertEquals("Notification\n'Access Enabled'", notification.text.toString())
        // Once this app's own package is enabled, both labels switch wording and both turn
        // statusBarColor.
        assertEquals(activity.getColor(R.color.statusBarColor), notification.currentTextColor)
        assertEquals("Talking Animated Emoji\n'Keyboard Enabled", keyboard.text.toString())
        assertEquals(activity.getColor(R.color.statusBarColor), keyboard.currentTextColor)
    }

    @Test
    fun backTwiceExits() {
        val activity = home().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back press only shows the toast, so the activity must still be running.
        assertEquals("One more tap to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationAccessTest {
    /** With the permission granted, the card opens the dialog, worded to enable or disable. */
    private fun openDialog(wording: String): Pair<MainActivityTurbo, AlertDialog> {
        // POST_NOTIFICATIONS is granted before the activity is built, so the card's tap asks for
        // no permission and goes straight to the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = home().get()
        activity.findViewById<View>(R.id.enableNotification).tap()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The heading and the button take the same word, so one parameter checks both: Enable
        // without access, Disable with it.
        assertEquals("$wording Notification Access", dialog.findViewById<TextView>(R.id.DialogHead).text)
        assertEquals(wording, dialog.findViewById<TextView>(R.id.buttonText).text)
        return activity to dialog
    }

    @Test
    fun withoutNotificationsPermissionATapAsksForItAndStillOpensTheDialog() {
        val activity = home().get()
        activity.findViewById<View>(R.id.enableNotification).tap()
        val asked = shadowOf(activity).lastRequestedPermission
        // The request uses request code 1 and asks for POST_NOTIFICATIONS alone.
        assertEquals(1, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)
        // Listener access doesn't need that permission: declined, the dialog still leads to it.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun enableDialogOpensListenerSettings() {
        val (activity, dialog) = openDialog("Enable")
        // butto is the dialog's confirm button: it starts the listener settings screen and closes
        // the dialog.
        dialog.findViewById<View>(R.id.butto).tap()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withAccessTheDialogSaysDisableAndItsOtherButtonDismisses() {
        // Access is enabled before the activity is built, so the dialog reads Disable from the
        // start.
        enable(PKG)
        val (activity, dialog) = openDialog("Disable")
        // button is the dialog's other button: it only closes the dialog and starts no activity.
        dialog.findViewById<View>(R.id.button).tap()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
