// Stand-in for the AppBrain ad SDK's interstitial; the ad service is not rebuilt. It never has an
// ad: show calls the done callback at once, so the app goes on to what follows the ad.
package com.appbrain

import android.content.Context

class InterstitialBuilder private constructor() {
    private var onDone: Runnable? = null

    fun setAdId(adId: AdId): InterstitialBuilder = this

    fun setOnDoneCallback(callback: Runnable): InterstitialBuilder {
        onDone = callback
        return this
    }

    /** Nothing to load: there is no ad. */
    fun preload(context: Context) {}

    fun show(context: Context) {
        onDone?.run()
    }

    companion object {
        fun create() = InterstitialBuilder()
    }
}
