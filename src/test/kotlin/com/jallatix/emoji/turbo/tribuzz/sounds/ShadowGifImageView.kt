package com.jallatix.emoji.turbo.tribuzz.sounds

import android.widget.ImageView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import pl.droidsonroids.gif.GifImageView

/**
 * Stands in for the GIF library's native decoder, which has no build for the JVM: a GIF set on a
 * GifImageView goes to ImageView's own setImageResource, which shows its first frame.
 */
@Implements(value = GifImageView::class, isInAndroidSdk = false)
class ShadowGifImageView : ShadowView() {
    @RealObject
    private lateinit var gifImageView: GifImageView

    @Implementation
    fun setImageResource(resId: Int) {
        reflector(ImageViewReflector::class.java, gifImageView).setImageResource(resId)
    }

    @ForType(ImageView::class)
    interface ImageViewReflector {
        @Direct
        fun setImageResource(resId: Int)
    }
}
