/*
 * Builds SplashScreenTribuzz and checks its logo animation: a scale and a fade-in together over
 * 3000 ms. It then checks that the splash starts MainActivityTurbo and finishes between 3900 ms
 * and 4100 ms after creation.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.os.SystemClock
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashHandsOverToMainAfterFourSecondsAndTheAd() {
        val controller = Robolectric.buildActivity(SplashScreenTribuzz::class.java).create()
        // The creation time is kept because start, resume and visible advance the clock by an
        // amount the test does not fix.
        val created = SystemClock.uptimeMillis()
        val splash = controller.get()
        // The logo grows and fades in over 3 s.
        val grow = splash.findViewById<ImageView>(R.id.image).animation as AnimationSet
        assertEquals(3000L, grow.duration)
        assertEquals(listOf(ScaleAnimation::class.java, AlphaAnimation::class.java), grow.animations.map { it.javaClass })
        controller.start().resume().visible()

        // Showing the splash runs its animation, which moves the clock on.
        ShadowLooper.idleMainLooper(created + 3900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        // 200 ms more takes the clock to 4100 ms after creation, past 4000 ms, so the hand-off
        // must have happened.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivityTurbo::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
