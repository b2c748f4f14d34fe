/*
 * Binds keyboard_emoji_view, a layout made of a single KeyboardView: inflate creates it, and bind
 * casts the root and returns a binding whose keyboard field and getRoot refer to the same view. No
 * ids are looked up, so bind fails only on a null or non-KeyboardView root.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

public final class KeyboardEmojiViewBinding implements ViewBinding {
  @NonNull
  private final KeyboardView rootView;

  /**
   * Alias of rootView, not a separate child view.
   */
  @NonNull
  public final KeyboardView keyboard;

  private KeyboardEmojiViewBinding(@NonNull KeyboardView rootView, @NonNull KeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the KeyboardView itself, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.keyboard_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardEmojiViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    KeyboardView keyboard = (KeyboardView) rootView;

    return new KeyboardEmojiViewBinding((KeyboardView) rootView, keyboard);
  }
}
