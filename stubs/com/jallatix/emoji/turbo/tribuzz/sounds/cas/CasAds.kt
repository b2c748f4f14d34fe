// Stand-in for the CAS ad service that the app wraps here; the ad network is not rebuilt. No ad is
// ever ready, so each call goes straight on to what follows the ad.
package com.jallatix.emoji.turbo.tribuzz.sounds.cas

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.NavController

object CasAds {
    /** Nothing to set up: there is no ad network. */
    fun initCas(activity: Activity) {}

    /** No interstitial is ever loaded. */
    fun loadInterstitial() {}

    /** No banner is shown: the layout stays as it is. */
    fun createBanner(layout: LinearLayout) {}

    /** No ad to show, so the callback runs at once. */
    fun unCallBack(callback: () -> Unit) {
        callback()
    }

    /** No ad to show, so the controller navigates by the action with the bundle at once. */
    fun redirectNav(controller: NavController, screen: Int, bundle: Bundle?, view: View?) {
        controller.navigate(screen, bundle)
    }
}
