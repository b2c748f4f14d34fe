/*
 * Binds the fragment_emojis layout to typed references. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each required child by id, and only when
 * all sixteen are present does it construct the binding, which holds them in final fields. Lookups
 * run in a fixed order and stop at the first absent id, which is reported in a
 * NullPointerException. Callers read views through the public fields and hand getRoot to whatever
 * hosts the layout.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentEmojisBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView EmojiName;

  @NonNull
  public final LinearLayout InstagramShare;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView downloadEmojiStatus;

  /**
   * Typed as GifImageView rather than a plain ImageView, so the element with this id must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView downloadedEmoji;

  @NonNull
  public final LinearLayout facebookShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout messengerShare;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout snapchatShare;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout whatsappShare;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * non-null; the constructor just stores them.
   */
  private FragmentEmojisBinding(@NonNull FrameLayout rootView, @NonNull TextView EmojiName,
      @NonNull LinearLayout InstagramShare, @NonNull LinearLayout constraintLayout,
      @NonNull ImageView download, @NonNull TextView downloadEmojiStatus,
      @NonNull GifImageView downloadedEmoji, @NonNull LinearLayout facebookShare,
      @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout messengerShare, @NonNull LinearLayout moreApps,
      @NonNull LinearLayout snapchatShare, @NonNull TextView textView3,
      @NonNull LinearLayout whatsappShare) {
    this.rootView = rootView;
    this.EmojiName = EmojiName;
    this.InstagramShare = InstagramShare;
    this.constraintLayout = constraintLayout;
    this.download = download;
    this.downloadEmojiStatus = downloadEmojiStatus;
    this.downloadedEmoji = downloadedEmoji;
    this.facebookShare = facebookShare;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.messengerShare = messengerShare;
    this.moreApps = moreApps;
    this.snapchatShare = snapchatShare;
    this.textView3 = textView3;
    this.whatsappShare = whatsappShare;
  }

  /**
   * Returns the view that bind received, the one to place in a window or parent, and the same
   * instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's own layout attributes get no parent to turn them into
   * params, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent rather than the layout's own root, and bind needs the
    // latter; passing parent still lets the root's layout attributes become params for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_emojis, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes addView
    // throw NullPointerException, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout holding all sixteen ids, not only one
   * produced by inflate.
   */
  @NonNull
  public static FragmentEmojisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the labeled block the
    // variable still names the absent view, and the later lookups are skipped. Example: if
    // downloadEmojiStatus is absent, the first four lookups succeed, id is
    // R.id.downloadEmojiStatus, and downloadedEmoji onward is never searched.
    missingId: {
      id = R.id.EmojiName;
      TextView EmojiName = ViewBindings.findChildViewById(rootView, id);
      if (EmojiName == null) {
        break missingId;
      }

      id = R.id.InstagramShare;
      LinearLayout InstagramShare = ViewBindings.findChildViewById(rootView, id);
      if (InstagramShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadEmojiStatus;
      TextView downloadEmojiStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadEmojiStatus == null) {
        break missingId;
      }

      id = R.id.downloadedEmoji;
      GifImageView downloadedEmoji = ViewBindings.findChildViewById(rootView, id);
      if (downloadedEmoji == null) {
        break missingId;
      }

      id = R.id.facebookShare;
      LinearLayout facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.messengerShare;
      LinearLayout messengerShare = ViewBindings.findChildViewById(rootView, id);
      if (messengerShare == null) {
        break missingId;
      }

      id = R.id.moreApps;
      LinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.snapchatShare;
      LinearLayout snapchatShare = ViewBindings.findChildViewById(rootView, id);
      if (snapchatShare == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      LinearLayout whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so this is the only path that yields a
      // binding.
      return new FragmentEmojisBinding((FrameLayout) rootView, EmojiName, InstagramShare,
          constraintLayout, download, downloadEmojiStatus, downloadedEmoji, facebookShare,
          imageView, imageView3, linearLayout, linearLayout2, messengerShare, moreApps,
          snapchatShare, textView3, whatsappShare);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing moreApps gives a message ending in ":id/moreApps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
