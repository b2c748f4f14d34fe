/*
 * Shows a four-column grid of emoji pictures, each paired with a text label, and lets the user
 * leave the screen either by tapping an image or with the system back gesture. onCreateView
 * inflates the view binding and builds a fixed list of 56 Item entries. It hands that list to
 * SoundEmojisAdapterTribuzz and wires the image tap to navigateUp. onViewCreated then sends system
 * back presses to the same navigateUp call.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentEmojisSoundBinding

class EmojisSound : BaseFragment() {

    /**
     * Assigned in onCreateView before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEmojisSoundBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEmojisSoundBinding.inflate(inflater, container, false)
        initializeVariables()

        // With 4 spans, the 56 items below fill exactly 14 rows.
        binding.soundRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // The grid shows items in list order, not in the order of their string labels: for
        // example, the third cell carries "16" and the fourth "47".
        val items = listOf(
            Item(R.drawable.emoji_u1f600, "1"),
            Item(R.drawable.emoji_u1f601, "2"),
            Item(R.drawable.emoji_u1f602, "16"),
            Item(R.drawable.emoji_u1f923, "47"),
            Item(R.drawable.emoji_u1f604, "3"),
            Item(R.drawable.emoji_u1f605, "4"),
            Item(R.drawable.emoji_u1f607, "5"),
            Item(R.drawable.emoji_u1f608, "6"),
            Item(R.drawable.emoji_u1f609, "7"),
            Item(R.drawable.emoji_u1f610, "8"),
            Item(R.drawable.emoji_u1f611, "9"),
            Item(R.drawable.emoji_u1f612, "10"),
            Item(R.drawable.emoji_u1f613, "11"),
            Item(R.drawable.emoji_u1f614, "12"),
            Item(R.drawable.emoji_u1f615, "13"),
            Item(R.drawable.emoji_u1f616, "14"),
            Item(R.drawable.emoji_u1f618, "15"),
            Item(R.drawable.emoji_u1f619, "17"),
            Item(R.drawable.emoji_u1f621, "18"),
            Item(R.drawable.emoji_u1f622, "19"),
            Item(R.drawable.emoji_u1f623, "20"),
            Item(R.drawable.emoji_u1f625, "21"),
            Item(R.drawable.emoji_u1f626, "22"),
            Item(R.drawable.emoji_u1f627, "23"),
            Item(R.drawable.emoji_u1f628, "24"),
            Item(R.drawable.emoji_u1f629, "25"),
            Item(R.drawable.emoji_u1f630, "26"),
            Item(R.drawable.emoji_u1f631, "27"),
            Item(R.drawable.emoji_u1f632, "28"),
            Item(R.drawable.emoji_u1f633, "29"),
            Item(R.drawable.emoji_u1f634, "30"),
            Item(R.drawable.emoji_u1f635, "31"),
            Item(R.drawable.emoji_u1f636, "32"),
            Item(R.drawable.emoji_u1f637, "33"),
            Item(R.drawable.emoji_u1f641, "34"),
            Item(R.drawable.emoji_u1f642, "35"),
            Item(R.drawable.emoji_u1f643, "36"),
            Item(R.drawable.emoji_u1f644, "37"),
            Item(R.drawable.emoji_u1f910, "38"),
            Item(R.drawable.emoji_u1f911, "39"),
            Item(R.drawable.emoji_u1f912, "40"),
            Item(R.drawable.emoji_u1f914, "42"),
            Item(R.drawable.emoji_u1f913, "41"),
            Item(R.drawable.emoji_u1f915, "43"),
            Item(R.drawable.emoji_u1f917, "44"),
            Item(R.drawable.emoji_u1f920, "45"),
            Item(R.drawable.emoji_u1f922, "46"),
            Item(R.drawable.emoji_u1f924, "48"),
            Item(R.drawable.emoji_u1f925, "49"),
            Item(R.drawable.emoji_u1f927, "50"),
            Item(R.drawable.emoji_u1f928, "51"),
            Item(R.drawable.emoji_u1f929, "52"),
            Item(R.drawable.emoji_u1f970, "53"),
            Item(R.drawable.emoji_u1f971, "54"),
            Item(R.drawable.emoji_u1f972, "55"),
            Item(R.drawable.emoji_u1f973, "56")
        )


        // The adapter receives the whole list at once, and nothing in this fragment changes the
        // list afterwards.
        binding.soundRecyclerView.adapter = SoundEmojisAdapterTribuzz(requireContext(), items)
        // Tapping this image pops this destination off the navigation back stack, the same as the
        // back callback below.
        binding.imageView2.setOnClickListener {
            findNavController().navigateUp()
        }
        // The layout was inflated with attachToParent false, so the fragment machinery attaches
        // this root view itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the callback is tied to viewLifecycleOwner, it is removed when this view is
        // destroyed. While it is active, it takes over the default back handling and routes back
        // presses to navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }


    private fun initializeVariables() {

    }


}
