/*
 * Robolectric tests that walk the app from its home card to the animated-emoji grid and on to one
 * emoji's screen. They check the grid's delayed fill, the media permission request, the GIF and
 * sound shown, saving to Downloads, and sharing through a FileProvider URI. animatedEmojis and
 * tapEmoji are the shared path: the first opens the grid and waits for it to fill, the second taps
 * one cell. Before each EmojiScreenTest test, its @Before grants the media permission, starts
 * sound recording and clears FileProvider's cache.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The animated-emoji grid, reached from the home card. */
fun animatedEmojis(): MainActivityTurbo {
    val activity = home().get()
    activity.findViewById<View>(R.id.AnimatedEmojis).tap()
    // The grid is filled only after half a second of main-looper time, as the first test below
    // checks, so tapping a cell sooner finds no adapter.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    return activity
}

fun MainActivityTurbo.tapEmoji(position: Int) {
    val grid = findViewById<RecyclerView>(R.id.animatedEmojiRecyclerview)
    // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so the !!
    // fails loudly instead of tapping nothing.
    grid.findViewHolderForAdapterPosition(position)!!.itemView.tap()
}

@RunWith(RobolectricTestRunner::class)
class AnimatedEmojisTest {
    @Test
    fun gridOfFiftyNineInThreeColumnsAfterHalfASecond() {
        val activity = home().get()
        activity.findViewById<View>(R.id.AnimatedEmojis).tap()
        val grid = activity.findViewById<RecyclerView>(R.id.animatedEmojiRecyclerview)
        val progress = activity.findViewById<View>(R.id.progressBar)
        assertNull(grid.adapter)
        assertEquals(View.VISIBLE, progress.visibility)

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(59, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun tapWithoutMediaPermissionOnlyAsksForIt() {
        val activity = animatedEmojis()
        activity.tapEmoji(0)
        // No permission is granted here, so the tap only records a request with code 1 for two
        // permissions, and navigation stays on the grid.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(1, asked.requestCode)
        assertArrayEquals(
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            asked.requestedPermissions
        )
        assertEquals(R.id.animatedEmojis, activity.nav().currentDestination!!.id)
    }

    @Test
    fun tapOpensTheEmojiScreenWithItsName() {
        // Granting before the activity is built lets the tap pass the permission check and
        // navigate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = animatedEmojis()
        activity.tapEmoji(6)
        assertEquals(R.id.emojis, activity.nav().currentDestination!!.id)
        // Position 6 is the seventh cell, yet its name argument is "8", so names are not simply
        // position plus one.
        assertEquals("8", activity.screen().requireArguments().getString("emojiName"))
    }
}

@RunWith(RobolectricTestRunner::class)
class EmojiScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // Clears what earlier tests recorded, so Sounds.played.last() below refers to this test's
        // playback.
        Sounds.record()
        // FileProvider keeps the roots of the first app it saw; each test has new folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** The emoji screen of the grid's first emoji, "1": astonished. */
    private fun astonished(): MainActivityTurbo {
        val activity = animatedEmojis()
        activity.tapEmoji(0)
        return activity
    }

    @Test
    fun showsTheGifAndPlaysItsSound() {
        val activity = astonished()
        assertTrue(activity.findViewById<ImageView>(R.id.downloadedEmoji).drawable != null)
        assertEquals(R.drawable.astonished, (activity.screen() as EmojisTurbo).selectedGIF)
        // Sounds.raw builds an android.resource URI source, so this checks that the emoji screen
        // plays the raw resource, not an asset.
        assertEquals(Sounds.raw(R.raw.astonished), Sounds.played.last())
    }

    @Test
    fun systemBackStopsTheSoundAndGoesUp() {
        val activity = astonished()
        // The player is read from a private field by reflection; renaming that field breaks this
        // test.
        val player = Sounds.player(activity.screen(), "mediaPlayerTurbo")!!
        activity.onBackPressedDispatcher.onBackPressed()
        // Checked before idling the looper: the player is released during the back press itself,
        // while the destination change appears only after the looper runs.
        assertTrue(player.released())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.animatedEmojis, activity.nav().currentDestination!!.id)
    }

    @Test
    fun unknownNameShowsNothing() {
        val activity = animatedEmojis()
        // Skips the grid and passes a name by hand, so the emoji screen's handling of a name it
        // has no GIF for is tested on its own.
        activity.nav().navigate(R.id.action_animatedEmojis_to_emojis, Bundle().apply { putString("emojiName", "61") })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(activity.findViewById<ImageView>(R.id.downloadedEmoji).drawable)
        assertTrue(Sounds.played.isEmpty())
    }

    @Test
    fun saveWritesTheGifToDownloadsOnce() {
        val activity = astonished()
        activity.findViewById<View>(R.id.download).tap()
        // The file name is built from the drawable's numeric resource id, so the expected path
        // follows whatever id the build assigns.
        val saved = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Talking Animated Emojis/${R.drawable.astonished}_emoji.gif"
        )
        assertArrayEquals(gif(R.drawable.astonished), saved.readBytes())
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast())
        val status = activity.findViewById<TextView>(R.id.downloadEmojiStatus)
        assertEquals(View.VISIBLE, status.visibility)

        // A second tap finds the file already written and reports that through the status text.
        activity.findViewById<View>(R.id.download).tap()
        assertEquals("GIF already exists in Downloads -> Talking Animated Emojies", status.text)
    }

    @Test
    fun shareSendsTheGifToTheChosenApp() {
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Share")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(whatsapp)
            val share = IntentFilter(Intent.ACTION_SEND, "image/gif").apply { addCategory(Intent.CATEGORY_DEFAULT) }
            addIntentFilterForActivity(whatsapp, share)
        }
        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException; the filter added above for ACTION_SEND with image/gif lets
        // this share resolve.
        shadowOf(app).checkActivities(true)
        val activity = astonished()
        activity.findViewById<View>(R.id.whatsappShare).tap()
        var sent: Intent? = null
        // The share reaches startActivity only after work on another thread, so the test polls the
        // main looper rather than checking right after the tap.
        waitFor { shadowOf(activity).nextStartedActivity?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        assertEquals("image/gif", sent!!.type)
        assertEquals("com.whatsapp", sent!!.`package`)
        assertArrayEquals(gif(R.drawable.astonished), read(sent!!))
    }

    @Test
    fun shareToAMissingAppSaysItIsNotInstalled() {
        shadowOf(app).checkActivities(true)
        val activity = astonished()
        activity.findViewById<View>(R.id.messengerShare).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "Messenger is not installed" }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun moreAppsOpensTheChooser() {
        val activity = astonished()
        activity.findViewById<View>(R.id.moreApps).tap()
        var chooser: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/gif", send.type)
        assertArrayEquals(gif(R.drawable.astonished), read(send))
    }

    @Test
    fun aShareThatOutlivesTheScreenEndsQuietly() {
        val activity = astonished()
        val moreApps = activity.findViewById<View>(R.id.moreApps)
        // The button is kept from before leaving the screen, so the click below runs its handler
        // on a screen that is already gone.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // What Android would crash the app on reaches the main thread's handler.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Any exception thrown on the main thread is collected instead of ending the run, and the
        // old handler is restored in finally so later tests keep it.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            moreApps.performClick()
            // Waits until something is logged under the ShareGif tag, taken here as the sign that
            // the share work has ended.
            waitFor { ShadowLog.getLogsForTag("ShareGif").isNotEmpty() }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun gif(resId: Int) = app.resources.openRawResource(resId).readBytes()

    /** The bytes that the receiving app reads through the shared FileProvider URI. */
    private fun read(send: Intent): ByteArray {
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI must come from the app's own FileProvider authority; reading it back through the
        // content resolver shows the receiving app gets the same bytes as the raw resource.
        assertEquals("$PKG.fileprovider", uri.authority)
        return app.contentResolver.openInputStream(uri)!!.readBytes()
    }
}
