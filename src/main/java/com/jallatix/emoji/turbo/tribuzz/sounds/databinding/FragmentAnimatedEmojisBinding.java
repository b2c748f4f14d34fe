/*
 * Binds the animated-emoji screen's layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the grid, the image and the progress bar by id. It keeps
 * them together with the FrameLayout root. The fields are final, so one binding always points at
 * one view tree, and callers reach its views through it instead of repeated lookups.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

/**
 * Holds the views of R.layout.fragment_animated_emojis: the grid, the back image and the progress
 * bar shown until the grid is filled.
 */
public final class FragmentAnimatedEmojisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView animatedEmojiRecyclerview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentAnimatedEmojisBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView animatedEmojiRecyclerview, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animatedEmojiRecyclerview = animatedEmojiRecyclerview;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimatedEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is then done by hand, and a true flag with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_animated_emojis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimatedEmojisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in field order, so if both the grid and the progress bar are gone, the
    // message names the grid.
    missingId: {
      id = R.id.animatedEmojiRecyclerview;
      RecyclerView animatedEmojiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (animatedEmojiRecyclerview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not searched: a layout whose top view is not a FrameLayout fails here
      // with a ClassCastException.
      return new FragmentAnimatedEmojisBinding((FrameLayout) rootView, animatedEmojiRecyclerview,
          imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
