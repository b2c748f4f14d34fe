/*
 * Lists sound emojis whose rows toggle playback through one AudioPlayerTurbo shared by every row.
 * A tap on an idle item sets its isPlaying flag and passes the item's name to playAudio. The next
 * tap on that row clears the flag and calls stopAudio on the same player.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.AudioPlayerTurbo

class SoundEmojisAdapterTribuzz (
    private val context: Context,

    private val itemList: List<Item>,

    ):RecyclerView.Adapter<SoundEmojisAdapterTribuzz.ViewHolder>() {

    /**
     * Created once per adapter with its context, so all rows drive the same player instance.
     */
    private val audioPlayerTurbo = AudioPlayerTurbo(context)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        // The whole row takes the taps and carries the highlight, not just the image.
        val layout = itemView.findViewById<LinearLayout>(R.id.linearSound)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundEmojisAdapterTribuzz.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.emoji_item_sound, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun onBindViewHolder(
        holder: SoundEmojisAdapterTribuzz.ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        holder.imageView.setImageResource(item.drawableRes)

        // The flag lives on the item, not the holder, so it survives view recycling; a bind only
        // shows it. A tap on a row plays its sound and highlights it, a second tap clears the
        // highlight and stops playback.
        holder.layout.setBackgroundResource(
            if (item.isPlaying) R.drawable.green_gradient else android.R.color.transparent
        )
        holder.layout.setOnClickListener {
            // Only this item's flag changes; the flags of other items are left as they are.
            if (item.isPlaying == false) {
                item.isPlaying = true
                audioPlayerTurbo.playAudio(item.name)
                holder.layout.setBackgroundResource(R.drawable.green_gradient)
            } else {
                item.isPlaying = false
                holder.layout.setBackgroundResource(android.R.color.transparent)
                // stopAudio takes no item, so it acts on whatever the shared player is doing.
                audioPlayerTurbo.stopAudio()
            }
        }
    }
}
