package unnamed

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays the sound of an emoji-sound item by its name ("1".."56"): the app's asset
 * sounds/<name>.wav. One player at a time; a new sound stops the one before.
 */
class AudioPlayerTurbo(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    fun playAudio(name: String) {
        stopAudio()
        context.assets.openFd("sounds/$name.wav").use { sound ->
            mediaPlayer = MediaPlayer().apply {
                setDataSource(sound.fileDescriptor, sound.startOffset, sound.length)
                setOnCompletionListener { stopAudio() }
                prepare()
                start()
            }
        }
    }

    fun stopAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
