/*
 * Lists one image per Item and reports taps to the host as a Bundle holding the item's name under
 * "emojiName". Each tap first checks a media-read permission chosen by API level. When it is
 * missing, the tap only requests it, and the click is not replayed after a grant. When it is
 * granted, the Bundle goes to onClickListener.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * context must be an Activity, since the permission request casts it; any other Context throws
 * ClassCastException on the first ungranted tap.
 */
class RoundCardAdapterTurbo(
    private val context: Context,
    private var itemList: List<Item>,
    val onClickListener: OnItemClickListener
) : RecyclerView.Adapter<RoundCardAdapterTurbo.ViewHolder>() {


    interface OnItemClickListener {
        fun onItemClick(bundle: Bundle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundCardAdapterTurbo.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.emoji_item, parent, false)
        return ViewHolder(itemView)
    }
    companion object {
        /**
         * Passed with both permission requests so the activity's result callback can recognise
         * them.
         */
        const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.imageView.setImageResource(item.drawableRes)

        // The lambda captures the item of this bind; a later rebind of the holder replaces the
        // listener.
        holder.imageView.setOnClickListener {
            // From API 33 (TIRAMISU) media access is checked through READ_MEDIA_VIDEO, below it
            // through READ_EXTERNAL_STORAGE. In both branches only the first permission decides
            // whether the tap goes through, although two permissions are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 or above
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is not granted, request the permission
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                } else {
                    println("coming in else part")
                    val bundle = Bundle()
                    bundle.putString("emojiName", item.name)
                    onClickListener.onItemClick(bundle)
                }
            } else {
                // Android versions below 13
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is not granted, request the permission
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("emojiName", item.name)
                    onClickListener.onItemClick(bundle)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
