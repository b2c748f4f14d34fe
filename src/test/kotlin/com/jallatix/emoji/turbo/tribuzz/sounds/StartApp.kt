package com.jallatix.emoji.turbo.tribuzz.sounds

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start: does the host's part of launching the app. It starts the launcher
 * activity, lets the 4 s splash run, starts the activity that the splash asks for, and prints
 * that activity and the texts on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenTribuzz::class.java).setup().get()
        println("Started ${splash.javaClass.simpleName}")
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        println("Splash finished: ${splash.isFinishing}; it starts ${next.component?.shortClassName}")
        val shown = Robolectric.buildActivity(MainActivityTurbo::class.java, next).setup().get()
        println("Shown: ${shown.javaClass.simpleName}")
        printTexts(shown.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) {
            println("  " + view.text.toString().replace("\n", " "))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
