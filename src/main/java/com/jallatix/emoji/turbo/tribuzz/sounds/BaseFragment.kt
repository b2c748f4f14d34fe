/*
 * Base fragment whose helpers wrap ad calls: AppBrain interstitial loading and showing, plus CAS
 * interstitial, native, banner and navigation calls. Each CAS call sits inside a try/catch that
 * prints the exception instead of letting it crash the screen. Subclasses call these helpers from
 * their own lifecycle and click handlers.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.appbrain.AdId
import com.appbrain.InterstitialBuilder
import com.jallatix.emoji.turbo.tribuzz.sounds.cas.CasAds
import com.jallatix.emoji.turbo.tribuzz.sounds.cas.CasENUMS
import com.jallatix.emoji.turbo.tribuzz.sounds.cas.CasNativeAds

open class BaseFragment : Fragment() {
    private var myIntent: Intent? = null
    private var interstitialBuilder: InterstitialBuilder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Must precede showAppbrainAd, which uses interstitialBuilder with !!. The done callback
     * preloads the next ad and then starts whichever intent showAppbrainAd last stored.
     */
    fun loadAppbrainAds() {
        interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.DEFAULT)
        interstitialBuilder!!.setOnDoneCallback {
            interstitialBuilder!!.preload(requireContext())
            // Throws if showAppbrainAd was given a null intent.
            startActivity(myIntent!!)
        }
        interstitialBuilder!!.preload(requireActivity())
    }

    fun showAppbrainAd(intent: Intent?) {
        myIntent = intent
        interstitialBuilder!!.show(requireActivity())
    }


    open fun loadAdmobInters() {
        try {
            CasAds.loadInterstitial()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("ADDD", "" + e);
        }
    }


    open fun showNativeAd(view: View, size: Int) {
        try {
            CasNativeAds.loadNative(
                requireContext(),
                requireActivity(),
                view,
                this.getString(R.string.app_name),
                requireContext().packageName,
                size,
                CasENUMS.WHITE,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun showBannerAd(layout: LinearLayout) {
        try {
            CasAds.createBanner(layout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes an empty lambda, so whatever CasAds.unCallBack does, it ends with no follow-up
     * action.
     */
    open fun showEmptyAdmob() {
        try {
            CasAds.unCallBack({

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showAdOnBack() {
        try {
            CasAds.unCallBack({
                findNavController().navigateUp()
            })
        } catch (e: Exception) {
            // Navigating up in the catch keeps the back action working even when the ad call
            // throws.
            findNavController().navigateUp()
            e.printStackTrace()
        }
    }


    open fun showAdmobFragment(
        controller: NavController,
        screen: Int?,
        text: View?,
        bundle: Bundle?
    ) {
        try {
            // A null screen makes screen!! throw a NullPointerException, which the catch below
            // logs, so no navigation happens.
            CasAds.redirectNav(
                controller,
                screen!!,
                bundle,
                text
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("ADDD", "" + e)
        }
    }


}
