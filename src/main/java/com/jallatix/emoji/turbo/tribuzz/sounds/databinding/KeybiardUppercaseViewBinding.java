/*
 * Binds the keybiard_uppercase_view layout, whose only view is a KeyboardView at the root, so
 * getRoot and the keyboard field return the same object. bind does no child lookups, only a null
 * check and casts.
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

public final class KeybiardUppercaseViewBinding implements ViewBinding {
  @NonNull
  private final KeyboardView rootView;

  /**
   * Same instance as rootView, kept as a named field so callers can write binding.keyboard.
   */
  @NonNull
  public final KeyboardView keyboard;

  private KeybiardUppercaseViewBinding(@NonNull KeyboardView rootView,
      @NonNull KeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeybiardUppercaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeybiardUppercaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keybiard_uppercase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeybiardUppercaseViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" when a caller
    // passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a KeyboardView.
    KeyboardView keyboard = (KeyboardView) rootView;

    return new KeybiardUppercaseViewBinding((KeyboardView) rootView, keyboard);
  }
}
