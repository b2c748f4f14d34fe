/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to typed fields for its cards,
 * texts and logo image. inflate creates the tree and calls bind, which looks up nine ids in order
 * and stops with a NullPointerException naming the first absent one. One entry, admobNative,
 * differs: the view found there is passed to AdmobNativeFrameSmallWhiteBinding.bind. The binding
 * therefore nests a second binding for that subtree instead of holding a plain view.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout; getRoot returns it typed as NestedScrollView, so
   * callers can scroll it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView AnimatedEmojis;

  /**
   * Holds a binding object, not a view; reach its views through that binding's own fields and its
   * root through its getRoot.
   */
  @NonNull
  public final AdmobNativeFrameSmallWhiteBinding admobNative;

  @NonNull
  public final CardView cardEnableKeyboard;

  @NonNull
  public final CardView enableNotification;

  @NonNull
  public final TextView keyboardText;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView logoimg;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final CardView soundsEmoji;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView AnimatedEmojis, @NonNull AdmobNativeFrameSmallWhiteBinding admobNative,
      @NonNull CardView cardEnableKeyboard, @NonNull CardView enableNotification,
      @NonNull TextView keyboardText, @NonNull TextView logoText, @NonNull ImageView logoimg,
      @NonNull TextView notificationText, @NonNull CardView soundsEmoji) {
    this.rootView = rootView;
    this.AnimatedEmojis = AnimatedEmojis;
    this.admobNative = admobNative;
    this.cardEnableKeyboard = cardEnableKeyboard;
    this.enableNotification = enableNotification;
    this.keyboardText = keyboardText;
    this.logoText = logoText;
    this.logoimg = logoimg;
    this.notificationText = notificationText;
    this.soundsEmoji = soundsEmoji;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout's root rather than parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.AnimatedEmojis;
      CardView AnimatedEmojis = ViewBindings.findChildViewById(rootView, id);
      if (AnimatedEmojis == null) {
        break missingId;
      }

      // Looked up as a plain View because only the subtree's root is needed here; its typed
      // children are resolved by the nested bind call below.
      id = R.id.admobNative;
      View admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }
      // Runs as soon as the view is found, before the remaining ids are checked, so the nested
      // binding is built even if a later lookup fails and this method then throws.
      AdmobNativeFrameSmallWhiteBinding binding_admobNative = AdmobNativeFrameSmallWhiteBinding.bind(admobNative);

      id = R.id.cardEnableKeyboard;
      CardView cardEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cardEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.enableNotification;
      CardView enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.keyboardText;
      TextView keyboardText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardText == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.logoimg;
      ImageView logoimg = ViewBindings.findChildViewById(rootView, id);
      if (logoimg == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.soundsEmoji;
      CardView soundsEmoji = ViewBindings.findChildViewById(rootView, id);
      if (soundsEmoji == null) {
        break missingId;
      }

      // Only reached when all lookups succeed; the cast requires the inflated root to be a
      // NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, AnimatedEmojis,
          binding_admobNative, cardEnableKeyboard, enableNotification, keyboardText, logoText,
          logoimg, notificationText, soundsEmoji);
    }
    // Converts the stored id to its resource name; a missing logoimg, for example, yields a
    // message ending in ":id/logoimg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
