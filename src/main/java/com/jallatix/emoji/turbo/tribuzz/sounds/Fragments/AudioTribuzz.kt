/*
 * Shows a grid of 56 emoji views, each paired with one raw audio resource, and plays that sound
 * when the emoji is tapped. Every tap goes through handleEmojiClick, which either starts a sound
 * with a green highlight or, on a second tap of the emoji still playing, clears the highlight and
 * stops it. The selected view, the isPlaying flag and the single MediaPlayer are shared by all
 * paths, and each new sound releases the previous player first, so at most one player exists. The
 * up arrow, system back, view destruction and sound completion all release the player.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.Fragments

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.jallatix.emoji.turbo.tribuzz.sounds.BaseFragment
import com.jallatix.emoji.turbo.tribuzz.sounds.R
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentAudioBinding

/**
 * Holds at most one selected emoji and one live player at a time, both owned by this fragment.
 */
class AudioTribuzz : BaseFragment() {
    /**
     * Assigned fresh in every onCreateView; reading it before the first onCreateView throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentAudioBinding

    /**
     * Null whenever nothing has been created or after stopAudio has released it.
     */
    private var mediaPlayerTribuzz: MediaPlayer? = null
    private var selectedEmojiViewTurbo: View? = null  // Track the currently selected emoji
    /**
     * Becomes true only in handleEmojiClick and false only in resetEmojiState, so stopAudio on its
     * own leaves it unchanged.
     */
    var isPlaying = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAudioBinding.inflate(inflater, container, false)
        // Releasing the player before navigating up keeps the sound from outliving the screen.
        binding.imageView2.setOnClickListener {
            stopAudio()
            findNavController().navigateUp()
        }

        // Each listener passes its own view together with its resource; this pairing is the only
        // place that links a view to a sound, and it does not follow numeric order everywhere
        // (emoji42 and emoji43 are swapped relative to their resource numbers).
        binding.emoji1.setOnClickListener {
            handleEmojiClick(binding.emoji1, R.raw.emoji_u1f600)
        }

        binding.emoji2.setOnClickListener {
            handleEmojiClick(binding.emoji2, R.raw.emoji_u1f601)
        }

        binding.emoji3.setOnClickListener {
            handleEmojiClick(binding.emoji3, R.raw.emoji_u1f602)
        }

        binding.emoji4.setOnClickListener {
            handleEmojiClick(binding.emoji4, R.raw.emoji_u1f923)
        }

        binding.emoji5.setOnClickListener {
            handleEmojiClick(binding.emoji5, R.raw.emoji_u1f604)
        }

        binding.emoji6.setOnClickListener {
            handleEmojiClick(binding.emoji6, R.raw.emoji_u1f605)
        }

        binding.emoji7.setOnClickListener {
            handleEmojiClick(binding.emoji7, R.raw.emoji_u1f607)
        }

        binding.emoji8.setOnClickListener {
            handleEmojiClick(binding.emoji8, R.raw.emoji_u1f608)
        }

        binding.emoji9.setOnClickListener {
            handleEmojiClick(binding.emoji9, R.raw.emoji_u1f609)
        }

        binding.emoji10.setOnClickListener {
            handleEmojiClick(binding.emoji10, R.raw.emoji_u1f610)
        }

        binding.emoji11.setOnClickListener {
            handleEmojiClick(binding.emoji11, R.raw.emoji_u1f611)
        }

        binding.emoji12.setOnClickListener {
            handleEmojiClick(binding.emoji12, R.raw.emoji_u1f612)
        }

        binding.emoji13.setOnClickListener {
            handleEmojiClick(binding.emoji13, R.raw.emoji_u1f613)
        }

        binding.emoji14.setOnClickListener {
            handleEmojiClick(binding.emoji14, R.raw.emoji_u1f614)
        }

        binding.emoji15.setOnClickListener {
            handleEmojiClick(binding.emoji15, R.raw.emoji_u1f615)
        }

        binding.emoji16.setOnClickListener {
            handleEmojiClick(binding.emoji16, R.raw.emoji_u1f616)
        }

        binding.emoji17.setOnClickListener {
            handleEmojiClick(binding.emoji17, R.raw.emoji_u1f618)
        }

        binding.emoji18.setOnClickListener {
            handleEmojiClick(binding.emoji18, R.raw.emoji_u1f619)
        }

        binding.emoji19.setOnClickListener {
            handleEmojiClick(binding.emoji19, R.raw.emoji_u1f621)
        }

        binding.emoji20.setOnClickListener {
            handleEmojiClick(binding.emoji20, R.raw.emoji_u1f622)
        }

        binding.emoji21.setOnClickListener {
            handleEmojiClick(binding.emoji21, R.raw.emoji_u1f623)
        }

        binding.emoji22.setOnClickListener {
            handleEmojiClick(binding.emoji22, R.raw.emoji_u1f625)
        }

        binding.emoji23.setOnClickListener {
            handleEmojiClick(binding.emoji23, R.raw.emoji_u1f626)
        }

        binding.emoji24.setOnClickListener {
            handleEmojiClick(binding.emoji24, R.raw.emoji_u1f627)
        }

        binding.emoji25.setOnClickListener {
            handleEmojiClick(binding.emoji25, R.raw.emoji_u1f628)
        }

        binding.emoji26.setOnClickListener {
            handleEmojiClick(binding.emoji26, R.raw.emoji_u1f629)
        }

        binding.emoji27.setOnClickListener {
            handleEmojiClick(binding.emoji27, R.raw.emoji_u1f630)
        }

        binding.emoji28.setOnClickListener {
            handleEmojiClick(binding.emoji28, R.raw.emoji_u1f631)
        }

        binding.emoji29.setOnClickListener {
            handleEmojiClick(binding.emoji29, R.raw.emoji_u1f632)
        }

        binding.emoji30.setOnClickListener {
            handleEmojiClick(binding.emoji30, R.raw.emoji_u1f633)
        }

        binding.emoji31.setOnClickListener {
            handleEmojiClick(binding.emoji31, R.raw.emoji_u1f634)
        }

        binding.emoji32.setOnClickListener {
            handleEmojiClick(binding.emoji32, R.raw.emoji_u1f635)
        }

        binding.emoji33.setOnClickListener {
            handleEmojiClick(binding.emoji33, R.raw.emoji_u1f636)
        }

        binding.emoji34.setOnClickListener {
            handleEmojiClick(binding.emoji34, R.raw.emoji_u1f637)
        }

        binding.emoji35.setOnClickListener {
            handleEmojiClick(binding.emoji35, R.raw.emoji_u1f641)
        }

        binding.emoji36.setOnClickListener {
            handleEmojiClick(binding.emoji36, R.raw.emoji_u1f642)
        }

        binding.emoji37.setOnClickListener {
            handleEmojiClick(binding.emoji37, R.raw.emoji_u1f643)
        }

        binding.emoji38.setOnClickListener {
            handleEmojiClick(binding.emoji38, R.raw.emoji_u1f644)
        }
        binding.emoji39.setOnClickListener {
            handleEmojiClick(binding.emoji39, R.raw.emoji_u1f910)
        }
        binding.emoji40.setOnClickListener {
            handleEmojiClick(binding.emoji40, R.raw.emoji_u1f911)
        }
        binding.emoji41.setOnClickListener {
            handleEmojiClick(binding.emoji41, R.raw.emoji_u1f912)
        }
        binding.emoji42.setOnClickListener {
            handleEmojiClick(binding.emoji42, R.raw.emoji_u1f914)
        }
        binding.emoji43.setOnClickListener {
            handleEmojiClick(binding.emoji43, R.raw.emoji_u1f913)
        }
        binding.emoji44.setOnClickListener {
            handleEmojiClick(binding.emoji44, R.raw.emoji_u1f915)
        }
        binding.emoji45.setOnClickListener {
            handleEmojiClick(binding.emoji45, R.raw.emoji_u1f917)
        }
        binding.emoji46.setOnClickListener {
            handleEmojiClick(binding.emoji46, R.raw.emoji_u1f920)
        }
        binding.emoji47.setOnClickListener {
            handleEmojiClick(binding.emoji47, R.raw.emoji_u1f922)
        }
        binding.emoji48.setOnClickListener {
            handleEmojiClick(binding.emoji48, R.raw.emoji_u1f924)
        }
        binding.emoji49.setOnClickListener {
            handleEmojiClick(binding.emoji49, R.raw.emoji_u1f925)
        }
        binding.emoji50.setOnClickListener {
            handleEmojiClick(binding.emoji50, R.raw.emoji_u1f927)
        }
        binding.emoji51.setOnClickListener {
            handleEmojiClick(binding.emoji51, R.raw.emoji_u1f928)
        }
        binding.emoji52.setOnClickListener {
            handleEmojiClick(binding.emoji52, R.raw.emoji_u1f929)
        }
        binding.emoji53.setOnClickListener {
            handleEmojiClick(binding.emoji53, R.raw.emoji_u1f970)
        }
        binding.emoji54.setOnClickListener {
            handleEmojiClick(binding.emoji54, R.raw.emoji_u1f971)
        }
        binding.emoji55.setOnClickListener {
            handleEmojiClick(binding.emoji55, R.raw.emoji_u1f972)
        }
        binding.emoji56.setOnClickListener {
            handleEmojiClick(binding.emoji56, R.raw.emoji_u1f973)
        }

        return binding.root
    }



    /**
     * Example: emoji3 is playing and emoji5 is tapped, so emoji3 loses its background, the else
     * branch highlights emoji5 and plays its sound. Tapping emoji5 again while it plays takes the
     * toggle branch and stops it. Once the sound finishes, the completion listener has already
     * reset state, so the next tap on emoji5 plays it again.
     */
    private fun handleEmojiClick(emojiView: View, audioResId: Int) {
        // The old highlight is cleared before the toggle check so that it goes away in both
        // branches; tapping the same view skips this step and leaves the toggle to decide.
        if (selectedEmojiViewTurbo != null && selectedEmojiViewTurbo != emojiView) {
            // Deselect the previously selected emoji
            selectedEmojiViewTurbo!!.setBackgroundResource(R.drawable.transparent_background)
        }


        // Toggle playback state
        if (isPlaying && selectedEmojiViewTurbo == emojiView) {
            // Clears the gradient, releases the player and empties the selection in one step.
            resetEmojiState()
        } else {
            // Apply green gradient to the clicked emoji
            emojiView.setBackgroundResource(R.drawable.green_gradient)

            // Start sound
            playSoundForEmojiTurbo(audioResId)

            // Set the selected emoji and update playing state
            selectedEmojiViewTurbo = emojiView
            // The selection is assigned after playSoundForEmojiTurbo, whose stopAudio call leaves
            // selection and flag untouched, so the new view is the one recorded.
            isPlaying = true
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle system back button press here
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Same order as the up arrow: release the sound first, then leave the screen.
            stopAudio()
            findNavController().navigateUp()
        }
    }





    // A view that goes without back, as on rotation, releases its player too.
    override fun onDestroyView() {
        // Only the player is released here; highlight and isPlaying keep their values.
        stopAudio()
        super.onDestroyView()
    }

    /**
     * Calling this again does nothing more, because the second call finds a null player. It does
     * not change the highlight or isPlaying; callers that need those reset go through
     * resetEmojiState.
     */
    fun stopAudio() {
        mediaPlayerTribuzz?.release()
        mediaPlayerTribuzz = null
    }
    /**
     * Reached from a second tap on the playing emoji and from the player's completion listener.
     */
    private fun resetEmojiState() {
        // Deselect and reset the background to transparent
        selectedEmojiViewTurbo?.setBackgroundResource(R.drawable.transparent_background)

        // Stop playback
        stopAudio()
        // The flag is cleared after the player is released, so a later tap on any emoji starts a
        // new sound rather than toggling.
        isPlaying = false

        // Clear selection
        selectedEmojiViewTurbo = null
    }


    /**
     * Releases any previous player first, so switching emojis cuts the old sound off instead of
     * overlapping it. A resource id of 0 plays nothing.
     */
    fun playSoundForEmojiTurbo(audioResId: Int) {

        stopAudio()
        if (audioResId != 0) {
            // MediaPlayer.create prepares the resource synchronously and returns null if it cannot
            // be loaded; in that case the safe calls skip the listener and start. requireContext
            // throws if the fragment is no longer attached.
            mediaPlayerTribuzz = MediaPlayer.create(requireContext(), audioResId)?.apply {
                setOnCompletionListener {
                    // Completion releases this same player through stopAudio from inside its own
                    // callback and clears the highlight, so a finished sound leaves no selection
                    // behind.
                    resetEmojiState() // Reset state when the audio completes
                }
            }
            mediaPlayerTribuzz?.start()
        }
    }

}
