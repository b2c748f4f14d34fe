/*
 * Provides an Android soft keyboard service that turns taps on a KeyboardView into text in the
 * focused field and switches between letter, uppercase, symbol and emoji layouts.
 * onCreateInputView builds the letters view; taps arrive at onKey, which either edits text through
 * currentInputConnection or puts a different view in place of the attached one through
 * setKeyboardLayout. Three flags pick which branch each toggle key takes next, and
 * originalKeyboardView with originalKeyboardTurbo keep what was shown before a layout was opened.
 * Listed emoji code points also play a raw sound clip through one shared MediaPlayer, which
 * stopAudio releases before each new clip, on delete, on completion and on destroy.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.MediaPlayer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection

/**
 * Each view it inflates gets this service as its listener, so taps on any layout come back to the
 * same onKey.
 */
class MyKeyboardServiceTurbo : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    /**
     * The letters view; onCreateInputView returns it, and the shift and symbol toggles assign a
     * freshly inflated one here when going back to letters.
     */
    private lateinit var keyboardViewTurbo: KeyboardView
    /**
     * Holds the keyboard of whichever view setKeyboardLayout last attached, not only the letters
     * keyboard.
     */
    private lateinit var keyboardTurbo: Keyboard
    private lateinit var keyemojiView: KeyboardView
    private lateinit var keyUppercaseViewTurbo: KeyboardView
    private lateinit var emojiKeyboard: Keyboard
    private lateinit var uppercaseKeyboard: Keyboard
    private lateinit var symbolKeyboard: Keyboard
    private lateinit var keySymbolViewTribuzz: KeyboardView
    /**
     * Null when no clip is playing; playAudio and stopAudio keep at most one player alive at a
     * time.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True after the uppercase view was swapped in; chooses the branch of the shift key.
     */
    var isCapital = false
    /**
     * Set before the emoji, shift or symbol layout is swapped in, and put back by the emoji toggle
     * when it closes; being lateinit, it must not be read before one of those branches has set it.
     */
    private lateinit var originalKeyboardView: KeyboardView
    private lateinit var originalKeyboardTurbo: Keyboard
    /**
     * True after the symbol view was swapped in; chooses the branch of the mode-change key.
     */
    var isSymbol = false
    /**
     * True while the emoji view is attached; chooses the branch of the key with code 0.
     */
    var isEmoji = false

    /**
     * Builds the letters view with preview popups on and this service as listener, and returns it
     * for the system to show. The emoji and symbol views inflated here get no keyboard or
     * listener; the toggles in onKey inflate and wire their own.
     */
    override fun onCreateInputView(): View {
        keyboardViewTurbo = layoutInflater.inflate(R.layout.keyboard_view, null) as KeyboardView
        keyemojiView = layoutInflater.inflate(R.layout.keyboard_emoji_view, null) as KeyboardView
        keySymbolViewTribuzz = layoutInflater.inflate(R.layout.keyboard_symbol, null) as KeyboardView
        keyboardTurbo = Keyboard(this, R.xml.keyboard)
        keyboardViewTurbo.isPreviewEnabled = true
        keyemojiView.isPreviewEnabled = true
        keySymbolViewTribuzz.isPreviewEnabled = true
        keyboardViewTurbo.keyboard = keyboardTurbo
        keyboardViewTurbo.setOnKeyboardActionListener(this)
        // The new view shows the letters, so no other layout is up.
        isEmoji = false
        isCapital = false
        isSymbol = false

        return keyboardViewTurbo
    }

    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // Read on every key, so text goes to whichever field has focus at that moment.
        val inputConnection: InputConnection = currentInputConnection

        keyboardViewTurbo.findViewById<View>(primaryCode)

        // Keyboard's negative codes, 0 and 1 are handled as commands or ignored; any other code is
        // committed as a Unicode code point, with a sound for the listed emoji.
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> {
                // One whole character goes: both chars of a surrogate pair, such as an emoji.
                val before = inputConnection.getTextBeforeCursor(2, 0)
                // Example: text "a" followed by U+1F600 gives before as a high and low surrogate,
                // codePointBefore returns 0x1F600 and charCount gives 2; for "ab" it returns 'b'
                // and gives 1. With nothing before the cursor, one char is still requested.
                val deleteLength = if (before.isNullOrEmpty()) 1
                    else Character.charCount(Character.codePointBefore(before, before.length))
                // Zero chars after the cursor are removed, so only text before it is touched.
                inputConnection.deleteSurroundingText(deleteLength, 0)
                // Deleting also cuts off any emoji sound still playing.
                stopAudio()
            }

            Keyboard.KEYCODE_DONE -> {
                // Enter goes out as a down and then an up event, so the field sees a full key
                // press.
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            }

            // Emoji keyboard toggle
            0 -> {
                // isEmoji only becomes true in the branch below, which stores originalKeyboardView
                // first, so the lateinit read here is initialized.
                if (isEmoji) {
                    stopAudio()
                    // Puts the stored view back in the emoji view's slot; this only happens while
                    // keyemojiView is still attached to a parent.
                    setKeyboardLayout(keyemojiView, originalKeyboardView)

                    // Replaces the keyboard that setKeyboardLayout just stored with the one saved
                    // when the emoji view opened.
                    keyboardTurbo = originalKeyboardTurbo
                    isEmoji = false
                } else {

                    // Play audio
                    playAudio(R.raw.emoji_u1f601)

                    // Store the original keyboard view and keyboard
                    originalKeyboardView = keyboardViewTurbo
                    // Saved before the swap below, which changes keyboardTurbo to the emoji
                    // keyboard.
                    originalKeyboardTurbo = keyboardTurbo

                    // Create the emoji keyboard view
                    keyemojiView = layoutInflater.inflate(R.layout.emoji_keyboard_view, null) as KeyboardView
                    // A new view and a new Keyboard are built each time the emoji layout opens.
                    emojiKeyboard = Keyboard(this, R.xml.keyboard_emoji)

                    // Disable preview for the emoji keyboard
                    keyemojiView.isPreviewEnabled = false
                    // Without the listener, taps on emoji keys would never reach onKey.
                    keyemojiView.keyboard = emojiKeyboard
                    keyemojiView.setOnKeyboardActionListener(this)

                    // Set the new keyboard layout
                    setKeyboardLayout(keyboardViewTurbo, keyemojiView)

                    // keyboardViewTurbo still names the letters view, which is now detached.
                    isEmoji = true
                }
            }

            // Shift swaps between the letters and uppercase layouts; each direction inflates a new
            // view and Keyboard instead of reusing an earlier one.
            Keyboard.KEYCODE_SHIFT -> {
                if (isCapital) {
                    // Going back builds a fresh letters view, which becomes keyboardViewTurbo.
                    keyboardViewTurbo = layoutInflater.inflate(R.layout.keyboard_view, null) as KeyboardView
                    keyboardTurbo = Keyboard(this, R.xml.keyboard)
                    keyboardViewTurbo.keyboard = keyboardTurbo
                    keyboardViewTurbo.setOnKeyboardActionListener(this)
                    // keyUppercaseViewTurbo must be the view attached now; if it has no parent,
                    // nothing is swapped but isCapital is still cleared.
                    setKeyboardLayout(keyUppercaseViewTurbo, keyboardViewTurbo)
                    isCapital = false
                } else {
                    // Saved so the emoji toggle can restore it; this toggle rebuilds the letters
                    // view instead of reading it back.
                    originalKeyboardView = keyboardViewTurbo
                    originalKeyboardTurbo = keyboardTurbo
                    keyUppercaseViewTurbo =
                        layoutInflater.inflate(R.layout.keybiard_uppercase_view, null) as KeyboardView
                    uppercaseKeyboard = Keyboard(this, R.xml.keyboard_uppercase)
                    keyUppercaseViewTurbo.keyboard = uppercaseKeyboard
                    keyUppercaseViewTurbo.setOnKeyboardActionListener(this)
                    // After this swap keyboardTurbo holds uppercaseKeyboard.
                    setKeyboardLayout(originalKeyboardView, keyUppercaseViewTurbo)
                    isCapital = true
                }
            }

            // Symbol keyboard toggle
            Keyboard.KEYCODE_MODE_CHANGE -> {
                // Follows the same pattern as shift, using the symbol layout built from
                // R.xml.keyboard_symbol.
                if (isSymbol) {
                    keyboardViewTurbo =
                        layoutInflater.inflate(R.layout.keyboard_view, null) as KeyboardView
                    keyboardTurbo = Keyboard(this, R.xml.keyboard)
                    keyboardViewTurbo.keyboard = keyboardTurbo
                    keyboardViewTurbo.setOnKeyboardActionListener(this)
                    // The symbol view must still be attached for the fresh letters view to take
                    // its place.
                    setKeyboardLayout(keySymbolViewTribuzz, keyboardViewTurbo)
                    isSymbol = false
                } else {
                    originalKeyboardView = keyboardViewTurbo
                    originalKeyboardTurbo = keyboardTurbo
                    keySymbolViewTribuzz =
                        layoutInflater.inflate(R.layout.keyboard_symbol, null) as KeyboardView
                    symbolKeyboard = Keyboard(this, R.xml.keyboard_symbol)
                    keySymbolViewTribuzz.keyboard = symbolKeyboard
                    keySymbolViewTribuzz.setOnKeyboardActionListener(this)

                    // Set the new keyboard layout
                    setKeyboardLayout(keyboardViewTurbo, keySymbolViewTribuzz)
                    // Set even when setKeyboardLayout found no parent and only logged.
                    isSymbol = true
                }
            }

            // Code 1 produces no text and no sound.
            1 -> {}
            // Each listed emoji code plays its raw clip and then commits the code point; codes
            // above 0xFFFF become a surrogate pair of two chars.
            0x1F600 -> {
                playAudio(R.raw.emoji_u1f600)
                // newCursorPosition 1 leaves the cursor just after the inserted text.
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F601 -> {
                playAudio(R.raw.emoji_u1f601)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F602 -> {
                playAudio(R.raw.emoji_u1f602)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F604 -> {
                playAudio(R.raw.emoji_u1f604)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F605 -> {
                playAudio(R.raw.emoji_u1f605)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F607 -> {
                playAudio(R.raw.emoji_u1f607)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F608 -> {
                playAudio(R.raw.emoji_u1f608)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F609 -> {
                playAudio(R.raw.emoji_u1f609)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F610 -> {
                playAudio(R.raw.emoji_u1f610)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F611 -> {
                playAudio(R.raw.emoji_u1f611)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F612 -> {
                playAudio(R.raw.emoji_u1f612)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F613 -> {
                playAudio(R.raw.emoji_u1f613)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F614 -> {
                playAudio(R.raw.emoji_u1f614)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F615 -> {
                playAudio(R.raw.emoji_u1f615)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F616 -> {
                playAudio(R.raw.emoji_u1f616)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F617 -> {
                playAudio(R.raw.emoji_u1f619)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F618 -> {
                playAudio(R.raw.emoji_u1f618)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F621 -> {
                playAudio(R.raw.emoji_u1f621)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F623 -> {
                playAudio(R.raw.emoji_u1f623)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F910 -> {
                playAudio(R.raw.emoji_u1f910)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F911 -> {
                playAudio(R.raw.emoji_u1f911)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F912 -> {
                playAudio(R.raw.emoji_u1f912)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F913 -> {
                playAudio(R.raw.emoji_u1f913)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F914 -> {
                playAudio(R.raw.emoji_u1f914)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F915 -> {
                playAudio(R.raw.emoji_u1f915)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F917 -> {
                playAudio(R.raw.emoji_u1f917)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F920 -> {
                playAudio(R.raw.emoji_u1f920)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F922 -> {
                playAudio(R.raw.emoji_u1f922)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F923 -> {
                playAudio(R.raw.emoji_u1f923)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F924 -> {
                playAudio(R.raw.emoji_u1f924)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F925 -> {
                playAudio(R.raw.emoji_u1f925)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F927 -> {
                playAudio(R.raw.emoji_u1f927)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F928 -> {
                playAudio(R.raw.emoji_u1f928)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F929 -> {
                playAudio(R.raw.emoji_u1f929)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F970 -> {
                playAudio(R.raw.emoji_u1f970)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F971 -> {
                playAudio(R.raw.emoji_u1f971)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F973 -> {
                playAudio(R.raw.emoji_u1f973)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F625 -> {
                playAudio(R.raw.emoji_u1f625)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F626 -> {
                playAudio(R.raw.emoji_u1f626)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F627 -> {
                playAudio(R.raw.emoji_u1f627)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F628 -> {
                playAudio(R.raw.emoji_u1f628)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F629 -> {
                playAudio(R.raw.emoji_u1f629)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F62A -> {
                playAudio(R.raw.emoji_u1f622)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F62F -> {
                playAudio(R.raw.emoji_u1f632)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F630 -> {
                playAudio(R.raw.emoji_u1f630)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F631 -> {
                playAudio(R.raw.emoji_u1f631)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F633 -> {
                playAudio(R.raw.emoji_u1f633)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F634 -> {
                playAudio(R.raw.emoji_u1f634)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F635 -> {
                playAudio(R.raw.emoji_u1f635)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F636 -> {
                playAudio(R.raw.emoji_u1f636)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F637 -> {
                playAudio(R.raw.emoji_u1f637)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F641 -> {
                playAudio(R.raw.emoji_u1f641)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F642 -> {
                playAudio(R.raw.emoji_u1f642)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F643 -> {
                playAudio(R.raw.emoji_u1f643)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            0x1F644 -> {
                playAudio(R.raw.emoji_u1f644)
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }

            else -> {
                // Code points not listed are committed without sound; Character.toChars throws
                // IllegalArgumentException for a negative or out-of-range code, so every such code
                // needs a branch above.
                inputConnection.commitText(String(Character.toChars(primaryCode)), 1)
            }
        }
    }

    override fun onText(text: CharSequence?) {}

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() {}

    override fun swipeUp() {}


    /**
     * Removes the old view and adds the new one at the same child index, so the new layout takes
     * the old one's place among its siblings, then records the new view's keyboard in
     * keyboardTurbo. The caller must pass the view that is attached now.
     */
    private fun setKeyboardLayout(oldKeyboardView: KeyboardView, newKeyboardView: KeyboardView) {
        val parent = oldKeyboardView.parent
        // A view that was never added to a parent, or was already removed, ends here with only a
        // log entry.
        if (parent != null && parent is ViewGroup) {
            // The index is read before removal, because removing shifts the later children down.
            val index = parent.indexOfChild(oldKeyboardView)
            parent.removeViewAt(index)
            parent.addView(newKeyboardView, index)

            // Update the keyboardTurbo variable with the new keyboard
            keyboardTurbo = newKeyboardView.keyboard
        } else {
            // keyboardTurbo and the shown view stay as they were in this case.
            Log.e("KeyboardService", "Parent is null or not a ViewGroup")
        }
    }

    /**
     * Releasing and then nulling the player makes a second call do nothing; it runs before every
     * new clip, on delete, when a clip ends, when the emoji view closes and in onDestroy.
     */
    fun stopAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Any current clip is released first, so sounds never overlap and a tap during playback cuts
     * the old clip off.
     */
    fun playAudio(audioResId: Int) {
        stopAudio()

        // Android never assigns 0 as a resource id, so 0 means no sound.
        if (audioResId != 0) {
            // MediaPlayer.create returns null if the clip cannot be prepared, and the safe calls
            // below then do nothing.
            mediaPlayer = MediaPlayer.create(this, audioResId)
            // The player frees itself when its clip ends.
            mediaPlayer?.setOnCompletionListener {
                stopAudio()
            }
            mediaPlayer?.start()
        }
    }

    /**
     * Releases any player before the service is torn down.
     */
    override fun onDestroy() {
        stopAudio()
        super.onDestroy()
    }

}
