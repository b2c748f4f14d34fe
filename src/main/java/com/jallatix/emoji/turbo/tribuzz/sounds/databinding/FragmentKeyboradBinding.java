/*
 * Binds the fragment_keyborad layout to final fields: a FrameLayout root holding a scroll view,
 * two constraint layouts, two cards, an image and several text views. inflate builds the tree and
 * defers to bind, which resolves eleven ids in declaration order and only then calls the private
 * constructor. The first id that yields no view ends the search and is reported in a
 * NullPointerException. Fields never change after construction, so a new view tree needs a new
 * bind.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

public final class FragmentKeyboradBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final CardView butto;

  @NonNull
  public final CardView button;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keyboardintent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView texi;

  @NonNull
  public final TextView textVi;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; the argument order matches the lookup order in bind, and each parameter is assigned
   * to the field of the same name.
   */
  private FragmentKeyboradBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout a, @NonNull CardView butto, @NonNull CardView button,
      @NonNull ConstraintLayout cons1, @NonNull ImageView imageView,
      @NonNull TextView keyboardintent, @NonNull ScrollView scrollview, @NonNull TextView texi,
      @NonNull TextView textVi, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.a = a;
    this.butto = butto;
    this.button = button;
    this.cons1 = cons1;
    this.imageView = imageView;
    this.keyboardintent = keyboardintent;
    this.scrollview = scrollview;
    this.texi = texi;
    this.textVi = textVi;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's root and not parent; parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_keyborad, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a FrameLayout containing all eleven ids; views are looked up
   * under rootView, not created.
   */
  @NonNull
  public static FragmentKeyboradBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the absent view. Example:
    // if cons1 is missing, the first three lookups succeed, id holds R.id.cons1, and the seven
    // later lookups never run.
    missingId: {
      id = R.id.a;
      ConstraintLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.butto;
      CardView butto = ViewBindings.findChildViewById(rootView, id);
      if (butto == null) {
        break missingId;
      }

      id = R.id.button;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keyboardintent;
      TextView keyboardintent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardintent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.texi;
      TextView texi = ViewBindings.findChildViewById(rootView, id);
      if (texi == null) {
        break missingId;
      }

      id = R.id.textVi;
      TextView textVi = ViewBindings.findChildViewById(rootView, id);
      if (textVi == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All eleven views exist by this point; a root of any type other than FrameLayout still
      // throws ClassCastException from this cast.
      return new FragmentKeyboradBinding((FrameLayout) rootView, a, butto, button,
          cons1, imageView, keyboardintent, scrollview, texi, textVi, textView, textView2);
    }
    // Resolves the id to its package:type/entry name so the exception text identifies the missing
    // view, for example ending in ":id/texi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
