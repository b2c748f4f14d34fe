/*
 * Listens for posted notifications, takes each one's main text and plays a bundled raw audio clip.
 * The clip is picked by the first matching escape sequence in a fixed, ordered list. When the
 * service is created it registers a notification channel and then promotes itself to the
 * foreground with a notification posted to that channel, so the channel has to exist before that
 * notification is built. One MediaPlayer field is shared by every playback: a new clip releases
 * the old player before creating its own, and a completion listener releases the player when its
 * clip ends, so at most one clip plays at a time.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat

class EmojiNotificationListenerServiceTribuzz : NotificationListenerService() {

    /**
     * The single live player. It is null when nothing is playing or after stopAudio has released
     * it, and only playSoundForEmojiTurbo assigns a new one.
     */
    private var mediaPlayerTurbo: MediaPlayer? = null

    private val NOTIFICATION_ID = 1
    /**
     * Serves as the id of the channel registered in createNotificationChannel and as the channel
     * given to the builder in createNotification, so both uses must keep the same value.
     */
    private val CHANNEL_ID = "Talking Emojis"

    // Check if the notification contains emojis
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Only the main text extra is read; the title and other extras are ignored. If the extra
        // is missing the value is null, and Kotlin's toString on a null receiver yields the
        // four-letter string null, which matches none of the escapes, so no sound plays.
        val contentCharSequence: CharSequence? = sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
        val contentString = contentCharSequence.toString()
        compareEmojisTribuzz(contentString)
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is registered first because the foreground notification built on the next
        // lines names it by CHANNEL_ID.
        createNotificationChannel()
        // From API 29 the three-argument overload declares the foreground service type as media
        // playback. Older versions have only the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, createNotification(),  ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, createNotification())
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. Below that nothing is registered and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = CHANNEL_ID
            val channelName = "Your Channel Name"
            val channelImportance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(
                channelId,
                channelName,
                channelImportance
            )

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Delegates to NotificationListenerService, whose binder is the one the system binds to when
     * it delivers onNotificationPosted.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    /**
     * Builds the notification passed to startForeground. Its channel is CHANNEL_ID, so on API 26
     * and later it lands in the channel created above.
     */
    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Talking Animated Emojis")
            .setContentText("Enhance your  experience by adding dynamic sound effects to emojis. ")
            .setSmallIcon(R.drawable.icon_)
            .build()
    }


    /**
     * Tests the text against each escape in turn and plays the clip of the first branch that
     * matches; text that matches no branch plays nothing. Priority comes from branch order, not
     * from position in the text. For example, text holding the sequences of both the first and the
     * last branch plays R.raw.emoji_u1f600, because the first branch is checked first. A new case
     * must be placed according to the priority it should have.
     */
    private fun compareEmojisTribuzz(content: String) {
        if (content.contains("\uD83D\uDE00")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f600)
        } else if (content.contains("\uD83D\uDE01")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f601)
        } else if (content.contains("\uD83D\uDE02")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f602)
        } else if (content.contains("\uD83E\uDD23")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f923)
        } else if (content.contains("\uD83D\uDE04")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f604)
        } else if (content.contains("\uD83D\uDE05")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f605)
        } else if (content.contains("\uD83D\uDE07")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f607)
        }
        else if (content.contains("\uD83D\uDC7F")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f608)
        }
        else if (content.contains("\uD83D\uDE10")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f610)
        }

        else if (content.contains("\uD83D\uDE11")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f611)
        }

        else if (content.contains("\uD83D\uDE12")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f612)
        }

        else if (content.contains("\uD83D\uDE13")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f613)
        }

        else if (content.contains("\uD83D\uDE14")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f614)
        }

        else if (content.contains("\uD83D\uDE16")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f616)
        }

        else if (content.contains("\uD83D\uDE15")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f615)
        }
        else if (content.contains("\uD83D\uDE18")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f618)
        }
        else if (content.contains("\uD83D\uDE19")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f619)
        }
        else if (content.contains("\uD83D\uDE21")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f621)
        }
        else if (content.contains("\uD83D\uDE22")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f622)
        }
        else if (content.contains("\uD83D\uDE26")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f626)
        }

        else if (content.contains("\uD83D\uDE28")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f628)
        }

        else if (content.contains("\uD83D\uDE30")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f630)
        }

        else if (content.contains("\uD83D\uDE31")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f631)
        }

        else if (content.contains("\uD83D\uDE27")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f629)
        }
        else if (content.contains("\uD83D\uDE2F")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f632)
        }

        else if (content.contains("\uD83D\uDE33")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f633)
        }

        else if (content.contains("\uD83D\uDE34")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f634)
        }

        else if (content.contains("\uD83D\uDE35")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f635)
        }
        else if (content.contains("\uD83D\uDE36")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f636)
        }

        else if (content.contains("\uD83E\uDD72")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f972)
        }
        else if (content.contains("\uD83D\uDE37")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f637)
        }

        else if (content.contains("\uD83D\uDE41")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f641)
        }
        else if (content.contains("\uD83D\uDE42")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f642)
        }

        else if (content.contains("\uD83D\uDE44")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f644)
        }

        else if (content.contains("\uD83D\uDE42\n")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f642)
        }

        else if (content.contains("\uD83E\uDD10")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f910)
        }

        else if (content.contains("\uD83E\uDD11")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f911)
        }

        else if (content.contains("\uD83E\uDD12")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f912)
        }

        else if (content.contains("\uD83E\uDD13")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f913)
        }
        else if (content.contains("\uD83E\uDD14")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f914)
        }
        else if (content.contains("\uD83E\uDD15")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f915)
        }
        else if (content.contains("\uD83E\uDD20")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f920)
        }
        else if (content.contains("\uD83E\uDD22")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f922)
        }

        else if (content.contains("\uD83E\uDD24")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f924)
        }
        else if (content.contains("\uD83E\uDD25")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f925)
        }
        else if (content.contains("\uD83E\uDD27")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f927)
        }

        else if (content.contains("\uD83E\uDD17")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f917)
        }
        else if (content.contains("\uD83E\uDD28")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f928)
        }
        else if (content.contains("\uD83E\uDD70")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f970)
        }
        else if (content.contains("\uD83E\uDD71")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f971)
        }
        else if (content.contains("\uD83E\uDD29")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f929)
        }

        else if (content.contains("\uD83E\uDD73")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f973)
        }
        else if (content.contains("\uD83D\uDE09")) {
              playSoundForEmojiTurbo(R.raw.emoji_u1f609)
        }
    }
    /**
     * The safe call skips release when the field is already null, so calling this twice in a row,
     * such as from the completion listener and then before the next clip, only clears an already
     * empty field.
     */
    fun stopAudio() {
        mediaPlayerTurbo?.release()
        mediaPlayerTurbo = null
    }
    fun playSoundForEmojiTurbo(audioResId: Int) {
        // Releasing first stops any clip still playing, so a new notification cuts off the
        // previous sound instead of overlapping it.
        stopAudio()
        Log.d("MYLOGS", "playSoundForEmoji: $audioResId ")
        // Zero is never a valid resource id, so no player is created for it.
        if (audioResId != 0) {
            // MediaPlayer.create returns null when the resource cannot be prepared. The null-safe
            // calls below then do nothing and the field stays null.
            mediaPlayerTurbo = MediaPlayer.create(this, audioResId)
            // Releasing on completion frees the player as soon as its clip ends, rather than
            // holding it until the next notification arrives.
            mediaPlayerTurbo?.setOnCompletionListener {
                stopAudio()
            }
            mediaPlayerTurbo?.start()
        }
    }

    /**
     * Walks the string one UTF-16 unit at a time and returns true at the first unit isEmoji
     * accepts. Empty text returns false.
     */
    private fun containsEmoji(text: String): Boolean {
        for (i in 0 until text.length) {
            if (isEmoji(text[i])) {
                return true
            }
        }
        return false
    }

    /**
     * Judges single UTF-16 units. For a code point above the Basic Multilingual Plane, each half
     * of its surrogate pair has type SURROGATE, so every such pair counts. OTHER_SYMBOL accepts
     * symbols within the plane.
     */
    private fun isEmoji(char: Char): Boolean {
        val type = Character.getType(char)
        return type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
    }
}
