/*
 * Shows one animated emoji picked by a number in the fragment arguments, plays its matching sound,
 * and lets the user save or share the GIF. onCreateView maps the "emojiName" argument to a
 * drawable and a raw sound through setGif, which stores the drawable id in selectedGIF. Every save
 * and share button later reads that field, so the picture chosen at creation decides what is
 * written or sent. Sharing copies the resource into the app's external Downloads folder on the IO
 * dispatcher and hands it out as a FileProvider URI. One MediaPlayer is held at a time, and
 * stopAudio releases it on back navigation, on the toolbar image and when the view is destroyed.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.jallatix.emoji.turbo.tribuzz.sounds.databinding.FragmentEmojisBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EmojisTurbo : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: FragmentEmojisBinding
    /**
     * Null when nothing has been created or after stopAudio; playAudio always releases the
     * previous player before assigning a new one.
     */
    private var mediaPlayerTurbo: MediaPlayer? = null
    /**
     * Holds the "emojiName" argument, expected as "1" to "60"; the empty default is overwritten in
     * onCreateView, possibly with null.
     */
    var gifTurbo: String? = ""
    /**
     * Drawable resource id of the emoji on screen, written by setGif; the initial 1 stays when
     * gifTurbo matches no branch, and save and share then open resource 1.
     */
    var selectedGIF : Int = 1

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmojisBinding.inflate(inflater, container, false)

        // Null when there are no arguments or the key is absent; the when below then matches
        // nothing, so no image, no sound and selectedGIF keeps its default.
        gifTurbo = arguments?.getString("emojiName")


        loadAdmobInters()           // Load Ads

        // Leaves the screen and releases the player in the same tap, so the sound does not keep
        // playing after navigation.
        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
            stopAudio()
        }

        // Each branch pairs a drawable with a raw sound and passes both to setGif; for example
        // "12" shows grimacing, plays the grimacing sound and sets selectedGIF to the grimacing
        // drawable id. There is no else, so any other value leaves the screen blank and silent.
        when (gifTurbo) {
            "1" -> setGif(R.drawable.astonished,R.raw.astonished)
            "2" -> setGif(R.drawable.beaming_with_smiling_eyes, R.raw.beaming_with_smiling_eyes)
            "3" -> setGif(R.drawable.blowing_a_kiss, R.raw.blowing_a_kiss)
            "4" -> setGif(R.drawable.confounded, R.raw.confounded)
            "5" -> setGif(R.drawable.confused, R.raw.confused)
            "6" -> setGif(R.drawable.cowboy_hat, R.raw.cowboy_hat)
            "7" -> setGif(R.drawable.crying, R.raw.confounded)
            "8" -> setGif(R.drawable.disguised, R.raw.disguised)
            "9" -> setGif(R.drawable.dizzy, R.raw.dizzy)
            "10" -> setGif(R.drawable.exhaling, R.raw.exhaling)
            "11" -> setGif(R.drawable.frowning_with_open_mouth, R.raw.frowning_with_open_mouth)
            "12" -> setGif(R.drawable.grimacing, R.raw.grimacing)
            "13" -> setGif(R.drawable.grinning_squinting, R.raw.grinning_squinting)
            "14" -> setGif(R.drawable.grinning_with_big_eyes, R.raw.grinning_with_big_eyes)
            "15" -> setGif(R.drawable.grinning_with_smiling_eyes, R.raw.grinning_with_smiling_eyes)
            "16" -> setGif(R.drawable.grinning_with_sweat, R.raw.grinning_with_sweat)
            "17" -> setGif(R.drawable.hand_over_mouth, R.raw.hand_over_mouth)
            "18" -> setGif(R.drawable.head_bandage, R.raw.head_bandage)
            "19" -> setGif(R.drawable.hugging, R.raw.hugging)
            "20" -> setGif(R.drawable.in_clouds, R.raw.in_clouds)
            "21" -> setGif(R.drawable.kissing_with_smiling_eyes, R.raw.kissing_with_smiling_eyes)
            "22" -> setGif(R.drawable.loudly_crying, R.raw.loudly_crying)
            "23" -> setGif(R.drawable.medical_mask, R.raw.medical_mask)
            "24" -> setGif(R.drawable.money_mouth, R.raw.money_mouth)
            "25" -> setGif(R.drawable.nauseated, R.raw.nauseated)
            "26" -> setGif(R.drawable.open_mouth, R.raw.open_mouth)
            "27" -> setGif(R.drawable.partying, R.raw.partying)
            "28" -> setGif(R.drawable.pensive, R.raw.pensive)
            "29" -> setGif(R.drawable.pouting, R.raw.pouting)
            "30" -> setGif(R.drawable.relieved, R.raw.relieved)
            "31" -> setGif(R.drawable.rolling_on_the_laughing, R.raw.rolling_on_the_laughing)
            "32" -> setGif(R.drawable.savoring_food, R.raw.savoring_food)
            "33" -> setGif(R.drawable.screaming_in_fear, R.raw.screaming_in_fear)
            "34" -> setGif(R.drawable.shushing, R.raw.shushing)
            "35" -> setGif(R.drawable.sleeping, R.raw.sleeping)
            "36" -> setGif(R.drawable.sleepy, R.raw.sleepy)
            "37" -> setGif(R.drawable.smiling, R.raw.smiling)
            "38" -> setGif(R.drawable.smiling_horns, R.raw.smiling_horns)
            "39" -> setGif(R.drawable.smiling_sunglasses, R.raw.smiling_sunglasses)
            "40" -> setGif(R.drawable.smiling_with_halo, R.raw.smiling_with_halo)
            "41" -> setGif(R.drawable.smiling_with_heart, R.raw.smiling_with_heart)
            "42" -> setGif(R.drawable.smiling_with_smiling_eye, R.raw.smiling_with_smiling_eye)
            "43" -> setGif(R.drawable.smirking, R.raw.smirking)
            "44" -> setGif(R.drawable.sneezing, R.raw.sneezing)
            "45" -> setGif(R.drawable.spiral, R.raw.spiral)
            "46" -> setGif(R.drawable.squinting_with_tongue, R.raw.squinting_with_tongue)
            "47" -> setGif(R.drawable.star_strucks, R.raw.star_strucks)
            "48" -> setGif(R.drawable.steam_from_nose, R.raw.steam_from_nose)
            "49" -> setGif(R.drawable.tears_of_joys, R.raw.tears_of_joys)
            "50" -> setGif(R.drawable.thinking, R.raw.thinking)
            "51" -> setGif(R.drawable.tongue, R.raw.tongue)
            "52" -> setGif(R.drawable.vomitings, R.raw.vomitings)
            "53" -> setGif(R.drawable.weary, R.raw.weary)
            "54" -> setGif(R.drawable.winking, R.raw.winking)
            "55" -> setGif(R.drawable.winking_with_tongue, R.raw.winking_with_tongue)
            "56" -> setGif(R.drawable.without_mouth, R.raw.without_mouth)
            "57" -> setGif(R.drawable.yawning, R.raw.yawning)
            "58" -> setGif(R.drawable.zany, R.raw.zany)
            "59" -> setGif(R.drawable.zipper_mouth, R.raw.zipper_mouth)
            "60" -> setGif(R.drawable.smiling_with_hearts, R.raw.smiling_with_hearts)
        }

        // gifTurbo is passed in, but the save code builds both the file name and the copied bytes
        // from selectedGIF.
        binding.download.setOnClickListener {
            saveGifInStorage(gifTurbo)
        }
        // Each share button sends the same selectedGIF to a fixed package name; whether that app
        // is installed is only found out when startActivity throws.
        binding.whatsappShare.setOnClickListener {
            shareGIFInApps(selectedGIF,"com.whatsapp")
        }
        binding.messengerShare.setOnClickListener {
            shareGIFInApps(selectedGIF,"com.facebook.orca")
        }
        binding.InstagramShare.setOnClickListener {
            shareGIFInApps(selectedGIF,"com.instagram.android")
        }
        binding.facebookShare.setOnClickListener {
            shareGIFInApps(selectedGIF,"com.facebook.katana")
        }

        binding.snapchatShare.setOnClickListener {
            shareGIFInApps(selectedGIF,"com.snapchat.android")
        }

        // Goes through the system chooser, so any app that accepts image/gif can receive it.
        binding.moreApps.setOnClickListener {
            shareGif(selectedGIF)
        }

        return binding.root
    }

    // Save the selected GIF in DCIM (Android 10 and below) or Downloads (Android 11 and above)
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveGifInStorage(gif: String?) {


        // For Android Version 10 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Runs on API 29 and below, writing through MediaStore with RELATIVE_PATH so no direct
            // file path is used.
            try {
                val resolver = requireContext().contentResolver
                // Insert GIF into MediaStore
                val gifContentValues = ContentValues().apply {
                    // The name comes from the drawable's integer id, not from the gifTurbo number,
                    // so each emoji always maps to the same file name.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "${selectedGIF}_emoji.gif")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Talking Animated Emojis")

                }

                // insert returns null when the row cannot be created; the elvis throws instead,
                // which lands in the catch below and shows the error toast.
                val gifUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gifContentValues)
                    ?: throw RuntimeException("Failed to create file")

                // use closes both streams even if copyTo throws, and the exception still reaches
                // the catch.
                resolver.openOutputStream(gifUri)?.use { outputStream ->
                    resources.openRawResource(selectedGIF).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                Toast.makeText(
                    requireContext(), "Saved Successfully", Toast.LENGTH_SHORT
                ).show()
                // The status text is set here before being shown; the other branch's success path
                // only makes the view visible.
                binding.downloadEmojiStatus.text = "GIF will be saved in DCIM -> Talking Animated Emojies"
                binding.downloadEmojiStatus.visibility = View.VISIBLE
                // Called only after a successful save, never from the error path.
                showEmptyAdmob()
            } catch (error: Exception) {
                Log.e("SaveFiles", "Error saving GIF: ${error.message}")
                Toast.makeText(
                    requireContext(),
                    "Error saving GIF: ${error.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // For Android Version 11 and above
            try {
                // Get the Downloads directory
                val downloadDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Talking Animated Emojis")

                // The result of mkdirs is not checked; if the folder cannot be made, the
                // FileOutputStream below throws and the catch reports it.
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                val gifFileName = "${selectedGIF}_emoji.gif"



                val gifFile = File(downloadDir, gifFileName)

                // An existing file with the same name is never overwritten, so a second save of
                // the same emoji only shows the "already exists" status and no toast.
                if (!gifFile.exists()) {
                    // saveResourceToFile writes the whole file, and the loop below opens it again;
                    // FileOutputStream truncates, so the file ends up with one copy of the bytes.
                    saveResourceToFile(selectedGIF, gifFile)

                    val inputStream = resources.openRawResource(selectedGIF)
                    val outputStream = FileOutputStream(gifFile)

                    // read returns -1 at end of stream, which ends the loop; a 2500-byte resource
                    // is written as 1024, 1024 and 452 bytes.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    inputStream.close()
                    outputStream.close()


                    Log.d("SaveFiles", "GIF saved successfully")
                    Toast.makeText(
                        requireContext(), "Saved Successfully", Toast.LENGTH_SHORT
                    ).show()
                    showEmptyAdmob()
                    binding.downloadEmojiStatus.visibility = View.VISIBLE
                } else {
                    Log.d("SaveFiles", "GIF already exists")
                    binding.downloadEmojiStatus.text = "GIF already exists in Downloads -> Talking Animated Emojies"
                    binding.downloadEmojiStatus.visibility = View.VISIBLE
                }
            } catch (error: Exception) {
                Log.e("SaveFiles", "Error saving GIF: ${error.message}")
                Toast.makeText(
                    requireContext(),
                    "Error saving GIF: ${error.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun shareGif(gifResId: Int) {
        // The copy runs off the main thread in a coroutine not tied to the fragment; if the
        // fragment has detached, requireContext throws and the outer catch handles it.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // App-specific external storage, reused as a cache by both share methods through
                // the same folder and file names.
                val gifFile =
                    File(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "Talking Animated Emojis"
                    )
                if (!gifFile.exists()) {
                    gifFile.mkdirs()
                }

                // Create a file for the single GIF
                val gifFileName = "${gifResId}_emoji.gif"
                val file = File(gifFile, gifFileName)

                // Save the resource to file
                if (!file.exists()) {
                    // A file left by an earlier share is reused as is, so only the first share of
                    // an emoji copies the resource.
                    saveResourceToFile(gifResId, file)
                }

                // Get the URI using FileProvider
                val fileUri: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.jallatix.emoji.turbo.tribuzz.sounds.fileprovider",
                        file
                    )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/gif"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                }

                try {
                    // Wrapping the intent in a chooser asks the user to pick a target every time,
                    // even if a default exists.
                    startActivity(Intent.createChooser(shareIntent, "Share GIF using"))
                } catch (e: ActivityNotFoundException) {
                    // Toasts need the main thread, so the message is posted from a child coroutine
                    // on Dispatchers.Main.
                    launch(Dispatchers.Main) {
                        // Nothing to show once the user has left the screen.
                        if (!isAdded) return@launch
                        Toast.makeText(
                            requireContext(),
                            "No app found to handle the share action",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // Both the log and the toast run on the main thread; isAdded is checked first
                // because requireContext throws once the fragment is detached.
                launch(Dispatchers.Main) {
                    Log.e("ShareGif", "Error sharing GIF: ${e.message}")
                    // Nothing to show once the user has left the screen.
                    if (!isAdded) return@launch
                    Toast.makeText(
                        requireContext(),
                        "Error sharing GIF: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    /**
     * Same copy and URI steps as shareGif, but the intent is bound to one package and goes
     * straight to it without a chooser.
     */
    private fun shareGIFInApps(gifResId: Int, app: String) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val gifFile =
                        File(
                            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "Talking Animated Emojis"
                        )
                    if (!gifFile.exists()) {
                        gifFile.mkdirs()
                    }

                    // Create a file for the single GIF
                    val gifFileName = "${gifResId}_emoji.gif"
                    val file = File(gifFile, gifFileName)

                    // Save the resource to file
                    if (!file.exists()) {
                        saveResourceToFile(gifResId, file)
                    }

                    // Get the URI using FileProvider
                    val fileUri: Uri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.jallatix.emoji.turbo.tribuzz.sounds.fileprovider",
                            file
                        )

                    // Share intent aimed at the given app package
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/gif"
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        // setPackage limits resolution to that single package, so if it is missing
                        // startActivity throws ActivityNotFoundException rather than offering
                        // other apps.
                        setPackage(app)
                    }


                    try {
                        startActivity(shareIntent)
                    } catch (e: ActivityNotFoundException) {
                        launch(Dispatchers.Main) {
                            // Nothing to show once the user has left the screen.
                            if (!isAdded) return@launch
                            // The message is picked by package name; a package not listed here
                            // falls through with no toast, and only the five names used by the
                            // buttons are covered.
                            when (app) {
                                "com.whatsapp" -> Toast.makeText(
                                    requireContext(),
                                    "WhatsApp is not installed",
                                    Toast.LENGTH_SHORT
                                ).show()
                                "com.instagram.android" -> Toast.makeText(
                                    requireContext(),
                                    "Instagram is not installed",
                                    Toast.LENGTH_SHORT
                                ).show()
                                "com.facebook.katana" -> Toast.makeText(
                                    requireContext(),
                                    "Facebook is not installed",
                                    Toast.LENGTH_SHORT
                                ).show()
                                "com.facebook.orca" -> Toast.makeText(
                                    requireContext(),
                                    "Messenger is not installed",
                                    Toast.LENGTH_SHORT
                                ).show()
                                "com.snapchat.android" -> Toast.makeText(
                                    requireContext(),
                                    "Snapchat is not installed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    launch(Dispatchers.Main) {
                        Log.e("ShareGif", "Error sharing GIF: ${e.message}")
                        // Nothing to show once the user has left the screen.
                        if (!isAdded) return@launch
                        Toast.makeText(
                            requireContext(),
                            "Error sharing GIF : ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    // Function to save resources to file
    @Throws(IOException::class)
    private fun saveResourceToFile(resourceId: Int, file: File) {
            // Copies the raw resource byte for byte; any IOException from opening, reading or
            // writing propagates to the caller's catch.
            val inputStream = resources.openRawResource(resourceId)
            val outputStream = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Same 1024-byte loop as the save path: it stops on -1 at end of stream and writes
            // only the bytes read on each pass.
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }

            inputStream.close()
            outputStream.close()
        }

    // Set GIF and Play Audio...
    private fun setGif(gifResId: Int, audioResId: Int) {
        // Setting selectedGIF here is what ties the save and share buttons to the shown picture;
        // the sound starts last.
        binding.downloadedEmoji.setImageResource(gifResId)
        selectedGIF = gifResId
        playAudio(audioResId)
    }

    fun playAudio(audioResId: Int) {
        // Releasing first means two players never overlap and the old one is never leaked when a
        // new sound starts.
        stopAudio() // Stop any existing audio
        // A zero id skips playback; MediaPlayer.create returns null on failure, so the safe calls
        // below then do nothing.
        if (audioResId != 0) {
            mediaPlayerTurbo = MediaPlayer.create(requireContext(), audioResId)
            // On completion the player is only stopped, not released; it is released later by
            // stopAudio.
            mediaPlayerTurbo?.setOnCompletionListener {
                mediaPlayerTurbo?.stop()
            }
            mediaPlayerTurbo?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back stops the sound before going up, like the toolbar back button. The callback
        // is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true){
            // Sound is released before navigating, matching the order used in the system back
            // path.
            stopAudio()
            findNavController().navigateUp()
        }
    }

    // A view that goes without back, as on rotation, releases its player too.
    override fun onDestroyView() {
        stopAudio()
        super.onDestroyView()
    }

    fun stopAudio() {
        // Setting the field to null after release makes later calls safe no-ops, so stopAudio may
        // run several times, as it does on back followed by onDestroyView.
        mediaPlayerTurbo?.release()
        mediaPlayerTurbo = null
    }
}
