package com.jallatix.emoji.turbo.tribuzz.sounds

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputMethodManager

/** What the tests share: the app's package, its home screen, taps, and the system's settings. */
const val PKG = "com.jallatix.emoji.turbo.tribuzz.sounds"

/** MainActivityTurbo as the splash starts it, on its home screen. */
fun home() = Robolectric.buildActivity(MainActivityTurbo::class.java).setup()

fun MainActivityTurbo.nav(): NavController =
    (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

/** Taps the view and lets the main looper run what follows. */
fun View.tap() {
    assert(performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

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
