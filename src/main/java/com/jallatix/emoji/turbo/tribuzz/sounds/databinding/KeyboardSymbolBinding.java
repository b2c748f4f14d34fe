/*
 * Binds keyboard_symbol, a layout consisting of one KeyboardView: bind checks for null, casts the
 * root and stores it twice, as the private root and as the public keyboard field.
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

public final class KeyboardSymbolBinding implements ViewBinding {
  @NonNull
  private final KeyboardView rootView;

  /**
   * Refers to the root itself, so changes made through it and through getRoot affect the same
   * view.
   */
  @NonNull
  public final KeyboardView keyboard;

  private KeyboardSymbolBinding(@NonNull KeyboardView rootView, @NonNull KeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the KeyboardView rather than parent; attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSymbolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root of keyboard_symbol is any other view type.
    KeyboardView keyboard = (KeyboardView) rootView;

    return new KeyboardSymbolBinding((KeyboardView) rootView, keyboard);
  }
}
