/*
 * Robolectric tests for the two sound screens opened from home. SoundBoardTest opens AudioTribuzz
 * from the soundsEmoji card and taps emoji tiles. It checks the raw clip that plays, the player in
 * the fragment's mediaPlayerTribuzz field, and each tile's background: green_gradient while
 * playing, transparent_background otherwise. EmojiSoundGridTest opens the emojisSound grid and
 * checks its 56 rows in 4 columns. It also checks that a tap plays by asset name, and it tracks
 * the player inside the adapter's AudioPlayerTurbo. On both screens, a second tap on the playing
 * item stops it.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallatix.emoji.turbo.tribuzz.sounds.Fragments.AudioTribuzz
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import unnamed.AudioPlayerTurbo

@RunWith(RobolectricTestRunner::class)
class SoundBoardTest {
    private lateinit var activity: MainActivityTurbo
    /**
     * Read anew on each use, since the shown screen can change.
     */
    private val board get() = activity.screen() as AudioTribuzz
    private fun tile(id: Int) = activity.findViewById<View>(id)

    @Before
    fun openFromTheHomeCard() {
        Sounds.record()
        activity = home().get()
        activity.findViewById<View>(R.id.soundsEmoji).tap()
        assertEquals(R.id.audio, activity.nav().currentDestination!!.id)
    }

    @Test
    fun tapPlaysAndHighlightsAndTheSameTileAgainStops() {
        tile(R.id.emoji1).tap()
        // Read after the tap and kept, so the test can later check that this very player is
        // released.
        val player = Sounds.player(board, "mediaPlayerTribuzz")!!
        assertEquals(Sounds.raw(R.raw.emoji_u1f600), Sounds.played.last())
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.green_gradient, tile(R.id.emoji1).backgroundRes())

        tile(R.id.emoji1).tap()
        // The same tile tapped again releases its player and clears the highlight.
        assertTrue(player.released())
        assertFalse(board.isPlaying)
        assertEquals(R.drawable.transparent_background, tile(R.id.emoji1).backgroundRes())
    }

    @Test
    fun anotherTileSwitches() {
        tile(R.id.emoji1).tap()
        val first = Sounds.player(board, "mediaPlayerTribuzz")!!
        // Tapping emoji4 releases emoji1's player and plays emoji_u1f923 in a new one.
        tile(R.id.emoji4).tap()
        assertTrue(first.released())
        assertEquals(Sounds.raw(R.raw.emoji_u1f923), Sounds.played.last())
        assertTrue(Sounds.player(board, "mediaPlayerTribuzz")!!.isPlaying)
        assertEquals(R.drawable.transparent_background, tile(R.id.emoji1).backgroundRes())
        assertEquals(R.drawable.green_gradient, tile(R.id.emoji4).backgroundRes())
    }

    @Test
    fun aClipThatEndsClearsItsTile() {
        tile(R.id.emoji1).tap()
        // Running the main looper 1000 ms lets the clip end; its end clears the tile, so a tap
        // after that plays again instead of stopping.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertFalse(board.isPlaying)
        assertEquals(R.drawable.transparent_background, tile(R.id.emoji1).backgroundRes())
        tile(R.id.emoji1).tap()
        assertTrue(board.isPlaying)
    }

    @Test
    fun backStopsTheSoundAndGoesUp() {
        for (back in listOf<() -> Unit>(
            { tile(R.id.imageView2).tap() },
            { activity.onBackPressedDispatcher.onBackPressed() },
        )) {
            // The @Before has already opened the board for the first back action; the second back
            // action needs it opened again.
            if (activity.nav().currentDestination!!.id != R.id.audio) openFromTheHomeCard()
            tile(R.id.emoji1).tap()
            val player = Sounds.player(board, "mediaPlayerTribuzz")!!
            back()
            assertTrue(player.released())
            assertEquals(R.id.home2, activity.nav().currentDestination!!.id)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class EmojiSoundGridTest {
    @Test
    fun showingPlaysNothingATapPlaysByNameAndHighlightsTheSameRowAgainStops() {
        Sounds.record()
        val activity = home().get()
        activity.nav().navigate(R.id.action_home2_to_emojisSound)
        // Lets the navigation and the grid's first layout finish, so the rows have view holders.
        ShadowLooper.idleMainLooper()
        val grid = activity.findViewById<RecyclerView>(R.id.soundRecyclerView)
        assertEquals(56, grid.adapter!!.itemCount)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        fun row(position: Int) =
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.linearSound)
        assertTrue(Sounds.played.isEmpty())
        // Before any tap, the row background is a ColorDrawable of colour 0.
        assertEquals(0, (row(0).background as ColorDrawable).color)

        // The third item carries the name "16".
        row(2).tap()
        assertEquals(Sounds.asset("16"), Sounds.played.last())
        assertEquals(R.drawable.green_gradient, row(2).backgroundRes())
        // The adapter's player is read through its field to reach the MediaPlayer inside it.
        val player = ReflectionHelpers.getField<AudioPlayerTurbo>(grid.adapter!!, "audioPlayerTurbo")
        val playing = Sounds.player(player, "mediaPlayer")!!
        assertTrue(playing.isPlaying)

        // A new bind shows the row as it is and plays nothing.
        grid.adapter!!.notifyItemChanged(2)
        ShadowLooper.idleMainLooper()
        assertEquals(R.drawable.green_gradient, row(2).backgroundRes())
        assertEquals(1, Sounds.played.size)

        row(2).tap()
        // A second tap on the same row sets colour 0 again and releases the player.
        assertEquals(0, (row(2).background as ColorDrawable).color)
        assertTrue(playing.released())
        row(2).tap()
        // The player is read anew, because the third tap plays in a new MediaPlayer.
        assertTrue(Sounds.player(player, "mediaPlayer")!!.isPlaying)

        activity.findViewById<View>(R.id.imageView2).tap()
        assertEquals(R.id.home2, activity.nav().currentDestination!!.id)
    }
}
