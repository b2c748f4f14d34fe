/*
 * Robolectric tests for the keyboard screen that the home card opens. Its keyboardintent label
 * reads Enable or Disable, depending on whether this app's keyboard is enabled. With Enable, the
 * butto button goes straight to input-method settings; with Disable, it first shows a dialog whose
 * own butto does so. The label is refreshed on resume, and three different back actions all lead
 * to home2.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.provider.Settings
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class KeyboardScreenTest {
    private fun keyboardScreen(): MainActivityTurbo {
        val activity = home().get()
        activity.findViewById<View>(R.id.cardEnableKeyboard).tap()
        // The card must land on the destination keyborad; the helper checks this so each test
        // starts from there.
        assertEquals(R.id.keyborad, activity.nav().currentDestination!!.id)
        return activity
    }

    @Test
    fun notEnabledOpensInputMethodSettings() {
        val activity = keyboardScreen()
        assertEquals("Enable", activity.findViewById<TextView>(R.id.keyboardintent).text)
        activity.findViewById<View>(R.id.butto).tap()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Enabling asks for no confirmation, so no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun enabledAsksInTheDisableDialogFirst() {
        enable(PKG)
        val activity = keyboardScreen()
        assertEquals("Disable", activity.findViewById<TextView>(R.id.keyboardintent).text)
        activity.findViewById<View>(R.id.butto).tap()
        // With the keyboard enabled, the first tap starts nothing and only opens the dialog.
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Disable Keyboard", dialog.findViewById<TextView>(R.id.DialogHead).text)
        dialog.findViewById<View>(R.id.butto).tap()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun labelFollowsTheKeyboardOnResume() {
        val controller = home()
        val activity = controller.get()
        activity.findViewById<View>(R.id.cardEnableKeyboard).tap()
        enable(PKG)
        // The keyboard is enabled while the screen is already showing; pause and resume make the
        // label read Disable.
        controller.pause().resume()
        assertEquals("Disable", activity.findViewById<TextView>(R.id.keyboardintent).text)
    }

    @Test
    fun imageButtonAndSystemBackGoBackHome() {
        for (back in listOf<(MainActivityTurbo) -> Unit>(
            { it.findViewById<View>(R.id.imageView).tap() },
            { it.findViewById<View>(R.id.button).tap() },
            { it.onBackPressedDispatcher.onBackPressed() },
        )) {
            // Each back action gets a fresh activity, because the activity from the previous round
            // has already gone home.
            val activity = keyboardScreen()
            back(activity)
            assertEquals(R.id.home2, activity.nav().currentDestination!!.id)
        }
    }
}
