package com.jallatix.emoji.turbo.tribuzz.sounds

import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/** What the tests share: the app's package, its home screen, taps, and the system's settings. */
const val PKG = "com.jallatix.emoji.turbo.tribuzz.sounds"

/** MainActivityTurbo as the splash starts it, on its home screen. */
fun home() = Robolectric.buildActivity(MainActivityTurbo::class.java).setup()

private fun MainActivityTurbo.navHost() = supportFragmentManager.primaryNavigationFragment as NavHostFragment

fun MainActivityTurbo.nav(): NavController = navHost().navController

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

/** The screen that the nav host shows. */
fun MainActivityTurbo.screen(): Fragment = navHost().childFragmentManager.fragments.last()

/** Lets the main looper run until the check holds, for work that other threads hand back. */
fun waitFor(check: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
}

/** Lets every MediaPlayer play, and records the sound that each is given. */
object Sounds {
    val played = mutableListOf<DataSource>()

    fun record() {
        played.clear()
        // An asset's sound is told by where it starts in the app's package.
        DataSource.setFileDescriptorTransform { _, offset -> "asset at $offset" }
        ShadowMediaPlayer.setMediaInfoProvider {
            played += it
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
    }

    fun raw(resId: Int): DataSource = DataSource.toDataSource("android.resource://$PKG/$resId")

    fun asset(name: String): DataSource = RuntimeEnvironment.getApplication().assets.openFd("sounds/$name.wav")
        .use { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }

    /** The MediaPlayer that the owner keeps in its private field. */
    fun player(owner: Any, field: String): MediaPlayer? = ReflectionHelpers.getField(owner, field)
}

fun MediaPlayer.released() = shadowOf(this).state == ShadowMediaPlayer.State.END

/** The drawable resource that the view's background was made from. */
fun View.backgroundRes() = shadowOf(background).createdFromResId
