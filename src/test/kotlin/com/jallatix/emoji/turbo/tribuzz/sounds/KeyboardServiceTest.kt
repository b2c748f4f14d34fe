/*
 * Drives MyKeyboardServiceTurbo as the input-method system would and checks what reaches the
 * editor. Setup creates the service, makes and sets its input view, and binds an Editor. Text the
 * service commits then lands in Editor.text, and key events it sends land in Editor.keys. Tests
 * call onKey with key codes and read the shown layout from the KeyboardView in the frame around
 * the input view, which changes as layouts swap. Code 0 toggles between the letters and an emoji
 * layout.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An editor that the keyboard types into; it keeps the key events that it is sent. */
class Editor : BaseInputConnection(View(RuntimeEnvironment.getApplication()), true) {
    /**
     * Every event passed to sendKeyEvent, in the order sent.
     */
    val keys = mutableListOf<KeyEvent>()
    /**
     * A BaseInputConnection made as a full editor keeps its own Editable, so committed text and
     * deletions both show here.
     */
    val text get() = editable.toString()

    /**
     * Events are recorded and reported as handled, but they never change the text.
     */
    override fun sendKeyEvent(event: KeyEvent): Boolean {
        keys += event
        return true
    }
}

@RunWith(RobolectricTestRunner::class)
class KeyboardServiceTest {
    private lateinit var keyboard: MyKeyboardServiceTurbo
    private lateinit var frame: ViewGroup
    private val editor = Editor()

    /** What the system does: creates the service, shows its input view and binds an editor. */
    @Before
    fun startAsTheSystemDoes() {
        // Sounds.record() runs before the service exists, so recording is in place before anything
        // in the service can play.
        Sounds.record()
        keyboard = Robolectric.buildService(MyKeyboardServiceTurbo::class.java).create().get()
        val view = keyboard.onCreateInputView()
        keyboard.setInputView(view)
        // The tests keep the parent rather than the view, because a layout swap can put a
        // different KeyboardView in it.
        frame = view.parent as ViewGroup
        // Binding the Editor through the InputMethod interface makes it the service's current
        // input connection.
        keyboard.onCreateInputMethodInterface().let { it as android.view.inputmethod.InputMethod }
            .bindInput(InputBinding(editor, null, 0, 0))
    }

    private fun shown() = frame.getChildAt(0) as KeyboardView
    private fun labels() = shown().keyboard.keys.mapNotNull { it.label?.toString() }
    private fun type(vararg codes: Int) = codes.forEach { keyboard.onKey(it, null) }

    @Test
    fun typesLettersAndSpaceDeletesAndSendsEnter() {
        assertTrue("q" in labels())
        // h, i, space and x commit "hi x"; the delete then removes the x, leaving "hi ".
        type('h'.code, 'i'.code, ' '.code, 'x'.code, Keyboard.KEYCODE_DELETE)
        assertEquals("hi ", editor.text)
        type(Keyboard.KEYCODE_DONE)
        // Done commits nothing: it sends one Enter key down and one Enter key up.
        assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), editor.keys.map { it.action })
        assertTrue(editor.keys.all { it.keyCode == KeyEvent.KEYCODE_ENTER })
    }

    @Test
    fun shiftSwapsInUpperCaseAndBack() {
        type(Keyboard.KEYCODE_SHIFT)
        assertTrue("Q" in labels())
        type('H'.code)
        type(Keyboard.KEYCODE_SHIFT)
        assertTrue("q" in labels())
        type('i'.code)
        assertEquals("Hi", editor.text)
    }

    @Test
    fun modeChangeSwapsInSymbolsAndBack() {
        type(Keyboard.KEYCODE_MODE_CHANGE)
        assertTrue("1" in labels())
        type('1'.code, '!'.code)
        type(Keyboard.KEYCODE_MODE_CHANGE)
        assertTrue("q" in labels())
        assertEquals("1!", editor.text)
    }

    @Test
    fun emojiLayoutPlaysCommitsAndGoesBackAndDeleteTakesOneWholeCharacter() {
        type('h'.code, 'i'.code)
        val letters = shown()
        // Code 0 plays emoji_u1f601, puts a new KeyboardView in the frame and shows the emoji
        // keys.
        type(0)
        assertEquals(Sounds.raw(R.raw.emoji_u1f601), Sounds.played.last())
        assertNotSame(letters, shown())
        assertTrue("\uD83D\uDE00" in labels())

        type(0x1F600, 0x1F617)
        assertEquals(Sounds.raw(R.raw.emoji_u1f619), Sounds.played.last())
        assertEquals("hi\uD83D\uDE00\uD83D\uDE17", editor.text)
        // Each of these emojis is two UTF-16 units; one delete removes both units, so the whole
        // last emoji goes.
        type(Keyboard.KEYCODE_DELETE)
        assertEquals("hi\uD83D\uDE00", editor.text)

        type(0)
        // Code 0 again brings back the very same letters view, not a rebuilt one.
        assertSame(letters, shown())
        // Trace: "hi" plus the emoji plus a; the first delete removes a, the second removes the
        // whole emoji, leaving "hi".
        type('a'.code, Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_DELETE)
        assertEquals("hi", editor.text)
        // Delete works the same on the emoji layout: "hi" becomes "h".
        type(0, Keyboard.KEYCODE_DELETE)
        assertEquals("h", editor.text)
    }

    @Test
    fun aNewInputViewStartsOnTheLettersAndItsKeysSwapIt() {
        type(0)
        // A new input view is made while the emoji layout is showing, yet it starts on the
        // letters.
        val view = keyboard.onCreateInputView()
        keyboard.setInputView(view)
        assertTrue("q" in labels())
        type(0)
        assertTrue("\uD83D\uDE00" in labels())
    }
}
