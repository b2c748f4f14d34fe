package com.jallatix.emoji.turbo.tribuzz.sounds

import android.os.Bundle

/**
 * Hosts the navigation graph (activity_main's NavHostFragment), whose start destination is the
 * home screen.
 */
class MainActivityTurbo : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
