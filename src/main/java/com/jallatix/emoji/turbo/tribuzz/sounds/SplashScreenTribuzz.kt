package com.jallatix.emoji.turbo.tribuzz.sounds

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView

class SplashScreenTribuzz : BaseActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        loadAppbrainAds()

        val imageView = findViewById<ImageView>(R.id.image)





        // Create a ScaleAnimation to scale the image
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )

        val fadeIn = AlphaAnimation(0f, 1f)
        // Combine the animations into an AnimationSet
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(fadeIn)
        // Duration set on the set applies to both children. The image grows from its centre (0.5f
        // pivots) and fades in over 3000 ms.
        animationSet.duration = 3000 // 3 seconds

        // Start the animation on the ImageView
        imageView.startAnimation(animationSet)

        // The 4000 ms delay lets the 3000 ms animation finish, with one more second on screen,
        // before the main-activity Intent goes to showAppbrainAd.
        handler.postDelayed({
            // Show the ad, then start the main activity

            showAppbrainAd(Intent(this, MainActivityTurbo::class.java), "activity")
            println("called")
        }, 4000)
    }

    // A splash left before its time hands over to nothing.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
