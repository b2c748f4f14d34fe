/*
 * Base activity that starts the CAS ad setup on creation and drives an AppBrain interstitial.
 * loadAppbrainAds creates and preloads the ad, and the show methods record what should happen
 * afterwards. The done callback then preloads the next ad and, for type "activity", launches the
 * stored intent and finishes this activity.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.appbrain.AdId
import com.appbrain.InterstitialBuilder
import com.jallatix.emoji.turbo.tribuzz.sounds.cas.CasAds

open class BaseActivity : AppCompatActivity() {
    private var interstitialBuilder: InterstitialBuilder? = null
    private var myIntent: Intent? = null
    private var myType: String? = null
    private var currFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CasAds.initCas(this)
    }


    /**
     * Must run before either show method, because both dereference interstitialBuilder with !! and
     * would throw otherwise.
     */
    fun loadAppbrainAds() {
        interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.DEFAULT)
        interstitialBuilder!!.setOnDoneCallback {
            interstitialBuilder!!.preload(this)
            // Any other type, including null, leaves the activity in place after the ad closes.
            if (myType == "activity") {
                startActivity(myIntent)
                finish()
            }
        }
        interstitialBuilder!!.preload(this)
    }

    fun showAppbrainAd(intent: Intent?, type: String?) {
        myIntent = intent
        myType = type
        interstitialBuilder!!.show(this)
    }

    fun showAppbrainAdFragment(fragment: Fragment, type: String?) {
        myType = type
        currFragment = fragment
        interstitialBuilder!!.show(this)
    }


}
