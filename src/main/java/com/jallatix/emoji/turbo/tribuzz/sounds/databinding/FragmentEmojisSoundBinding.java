/*
 * Binds the fragment_emojis_sound layout: inflate builds the tree, and bind looks up five children
 * by id (two ImageViews, a RecyclerView and two TextViews) and stores them in the binding. If it
 * cannot find one, bind throws a NullPointerException naming the first missing id. The layout's
 * root must be a FrameLayout.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

public final class FragmentEmojisSoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * The list view found under soundRecyclerView; the binding only holds it, so any adapter or
   * layout manager is set by the caller.
   */
  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private FragmentEmojisSoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull RecyclerView soundRecyclerView,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.soundRecyclerView = soundRecyclerView;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojisSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojisSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind
    // expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_emojis_sound, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojisSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null result breaks out with id still set. For example,
    // a missing textView4 after three successful lookups leaves id as R.id.textView4 and skips
    // textView5.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.soundRecyclerView;
      RecyclerView soundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here even after all children are found.
      return new FragmentEmojisSoundBinding((FrameLayout) rootView, imageView2, imageView4,
          soundRecyclerView, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
