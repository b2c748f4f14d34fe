// Stand-in for the CAS native-ad service; the ad network is not rebuilt and never has an ad, so
// the native slot stays empty.
package com.jallatix.emoji.turbo.tribuzz.sounds.cas

import android.app.Activity
import android.content.Context
import android.view.View

object CasNativeAds {
    fun loadNative(
        context: Context,
        activity: Activity,
        view: View,
        appName: String,
        packageName: String,
        size: Int,
        colour: Int,
        small: Boolean
    ) {
    }
}
