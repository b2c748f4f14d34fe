/*
 * Wraps a layout whose root is a bare FrameLayout with no child views to look up, so binding it
 * needs only the cast of the root; getRoot hands that same frame back.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

/**
 * Holds R.layout.admob_native_frame_small_white, the empty frame that the native ad slot of
 * R.layout.fragment_home includes.
 */
public final class AdmobNativeFrameSmallWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdmobNativeFrameSmallWhiteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeFrameSmallWhiteBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not checked at run time, so a null root is caught here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdmobNativeFrameSmallWhiteBinding((FrameLayout) rootView);
  }
}
