/*
 * Shows a scrollable three-column grid of animated emoji images and lets the user pick one. The
 * layout is inflated in onCreateView and wired up in onViewCreated, where the fixed item list is
 * built. The adapter is only attached half a second later on the main thread, and the progress bar
 * is hidden at that point. Tapping an item forwards the adapter-supplied Bundle to the emojis
 * destination, while both the top image and the system back button pop this screen off the
 * navigation stack.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentAnimatedEmojisBinding

class AnimatedEmojisTurbo : BaseFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and by the delayed runnable; reading it
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAnimatedEmojisBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        binding = FragmentAnimatedEmojisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.animatedEmojiRecyclerview
        // Three spans per row, so items fill the grid left to right, three at a time.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()

        }

        // Each Item pairs a drawable resource with a string label, and the list order is the order
        // in which the grid shows them.
        val imageList = listOf(
            Item(R.drawable.astonished, "1"),
            Item(R.drawable.beaming_with_smiling_eyes, "2"),
            Item(R.drawable.blowing_a_kiss, "3"),
            Item(R.drawable.confounded, "4"),
            Item(R.drawable.confused, "5"),

            Item(R.drawable.cowboy_hat, "6"),
            Item(R.drawable.disguised, "8"),
            Item(R.drawable.dizzy, "9"),
            Item(R.drawable.exhaling, "10"),
            Item(R.drawable.frowning_with_open_mouth, "11"),
            Item(R.drawable.grimacing, "12"),
            Item(R.drawable.grinning_squinting, "13"),
            Item(R.drawable.grinning_with_big_eyes, "14"),
            Item(R.drawable.grinning_with_smiling_eyes, "15"),
            Item(R.drawable.grinning_with_sweat, "16"),
            Item(R.drawable.hand_over_mouth, "17"),
            Item(R.drawable.head_bandage, "18"),
            Item(R.drawable.hugging, "19"),
            Item(R.drawable.in_clouds, "20"),
            Item(R.drawable.kissing_with_smiling_eyes, "21"),


            Item(R.drawable.loudly_crying, "22"),
            Item(R.drawable.medical_mask, "23"),
            Item(R.drawable.money_mouth, "24"),
            Item(R.drawable.nauseated, "25"),
            Item(R.drawable.open_mouth, "26"),
            Item(R.drawable.partying, "27"),
            Item(R.drawable.pensive, "28"),
            Item(R.drawable.pouting, "29"),
            Item(R.drawable.relieved, "30"),

            Item(R.drawable.rolling_on_the_laughing, "31"),
            Item(R.drawable.savoring_food, "32"),
            Item(R.drawable.screaming_in_fear, "33"),
            Item(R.drawable.shushing, "34"),
            Item(R.drawable.sleeping, "35"),
            Item(R.drawable.sleepy, "36"),
            Item(R.drawable.smiling, "37"),
            Item(R.drawable.smiling_horns, "38"),
            Item(R.drawable.smiling_sunglasses, "39"),

            Item(R.drawable.smiling_with_halo, "40"),
            Item(R.drawable.smiling_with_heart, "41"),
            Item(R.drawable.smiling_with_smiling_eye, "42"),
            Item(R.drawable.smirking, "43"),
            Item(R.drawable.sneezing, "44"),
            Item(R.drawable.spiral, "45"),
            Item(R.drawable.squinting_with_tongue, "46"),
            Item(R.drawable.star_strucks, "47"),
            Item(R.drawable.steam_from_nose, "48"),

            Item(R.drawable.tears_of_joys, "49"),
            Item(R.drawable.thinking, "50"),
            Item(R.drawable.tongue, "51"),
            Item(R.drawable.vomitings, "52"),
            Item(R.drawable.weary, "53"),
            Item(R.drawable.winking, "54"),
            Item(R.drawable.winking_with_tongue, "55"),
            Item(R.drawable.without_mouth, "56"),
            Item(R.drawable.yawning, "57"),

            Item(R.drawable.zany, "58"),
            Item(R.drawable.zipper_mouth, "59"),
            Item(R.drawable.smiling_with_hearts, "60"),




        )
        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread, so the posted runnable may touch views.
        val handler = Handler()
        handler.postDelayed({
            // If the fragment was detached during the 500 ms wait, the adapter is not built and no
            // view or navigation work is done.
            if (isAdded) {
                recyclerView.adapter = RoundCardAdapterTurbo(
                    binding.root.context,
                    imageList,
                    object : RoundCardAdapterTurbo.OnItemClickListener {
                        override fun onItemClick(bundle: Bundle) {
                            // The bundle built by the adapter is passed unchanged as the
                            // destination's arguments.
                            findNavController().navigate(R.id.action_animatedEmojis_to_emojis, bundle)
                        }
                    }
                )
                binding.progressBar.visibility = View.GONE
            }
        }, 500)

        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed; while it is active, it replaces the default back behaviour with navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()

        }

    }


}
