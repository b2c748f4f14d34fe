/*
 * Binds the sound-board layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which finds 57 ImageViews by id (the 56 numbered tiles and one more) and passes them with
 * the LinearLayout root to the private constructor. Fields, constructor parameters and lookups all
 * follow the same ordering of names as strings, so emoji10 through emoji19 sit between emoji1 and
 * emoji2. Because every view is an ImageView, that shared order is what keeps each tile in its own
 * field; the compiler cannot catch a swap.
 */
package com.jallatix.emoji.turbo.tribuzz.sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallatix.emoji.turbo.tribuzz.sounds.R;

/**
 * Holds the views of R.layout.fragment_audio: the back image and the 56 emoji tiles.
 */
public final class FragmentAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tile fields are declared in string order of their names, not numeric order: after emoji1 come
   * emoji10 to emoji19, then emoji2.
   */
  @NonNull
  public final ImageView emoji1;

  /**
   * emoji10 follows emoji1 directly because names are compared character by character, and "10"
   * sorts before "2".
   */
  @NonNull
  public final ImageView emoji10;

  @NonNull
  public final ImageView emoji11;

  @NonNull
  public final ImageView emoji12;

  @NonNull
  public final ImageView emoji13;

  @NonNull
  public final ImageView emoji14;

  @NonNull
  public final ImageView emoji15;

  @NonNull
  public final ImageView emoji16;

  @NonNull
  public final ImageView emoji17;

  @NonNull
  public final ImageView emoji18;

  @NonNull
  public final ImageView emoji19;

  /**
   * emoji2 appears only after the whole run emoji10 to emoji19, and emoji20 to emoji29 follow it
   * the same way.
   */
  @NonNull
  public final ImageView emoji2;

  @NonNull
  public final ImageView emoji20;

  @NonNull
  public final ImageView emoji21;

  @NonNull
  public final ImageView emoji22;

  @NonNull
  public final ImageView emoji23;

  @NonNull
  public final ImageView emoji24;

  @NonNull
  public final ImageView emoji25;

  @NonNull
  public final ImageView emoji26;

  @NonNull
  public final ImageView emoji27;

  @NonNull
  public final ImageView emoji28;

  @NonNull
  public final ImageView emoji29;

  /**
   * The pattern repeats for each leading digit: emoji3, then emoji30 to emoji39, then emoji4 and
   * so on.
   */
  @NonNull
  public final ImageView emoji3;

  @NonNull
  public final ImageView emoji30;

  @NonNull
  public final ImageView emoji31;

  @NonNull
  public final ImageView emoji32;

  @NonNull
  public final ImageView emoji33;

  @NonNull
  public final ImageView emoji34;

  @NonNull
  public final ImageView emoji35;

  @NonNull
  public final ImageView emoji36;

  @NonNull
  public final ImageView emoji37;

  @NonNull
  public final ImageView emoji38;

  @NonNull
  public final ImageView emoji39;

  /**
   * emoji4 sits between emoji39 and emoji40, as the string order requires.
   */
  @NonNull
  public final ImageView emoji4;

  @NonNull
  public final ImageView emoji40;

  @NonNull
  public final ImageView emoji41;

  @NonNull
  public final ImageView emoji42;

  @NonNull
  public final ImageView emoji43;

  @NonNull
  public final ImageView emoji44;

  @NonNull
  public final ImageView emoji45;

  @NonNull
  public final ImageView emoji46;

  @NonNull
  public final ImageView emoji47;

  @NonNull
  public final ImageView emoji48;

  @NonNull
  public final ImageView emoji49;

  /**
   * emoji5 is followed by emoji50 to emoji56 only; no higher tile number is declared, so the run
   * stops at 56.
   */
  @NonNull
  public final ImageView emoji5;

  /**
   * emoji50 to emoji56 are the only two-digit names starting with 5, which is why emoji6 follows
   * emoji56 directly.
   */
  @NonNull
  public final ImageView emoji50;

  @NonNull
  public final ImageView emoji51;

  @NonNull
  public final ImageView emoji52;

  @NonNull
  public final ImageView emoji53;

  @NonNull
  public final ImageView emoji54;

  @NonNull
  public final ImageView emoji55;

  /**
   * emoji56 is the highest tile number; it comes before emoji6 because "56" sorts before "6".
   */
  @NonNull
  public final ImageView emoji56;

  /**
   * With no tile beyond 56, emoji6 to emoji9 have no two-digit followers and close the tile list.
   */
  @NonNull
  public final ImageView emoji6;

  @NonNull
  public final ImageView emoji7;

  @NonNull
  public final ImageView emoji8;

  @NonNull
  public final ImageView emoji9;

  /**
   * The one ImageView that is not a numbered tile, declared and passed last because its name sorts
   * after every emoji name.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Takes the root and all 57 views positionally, in the same order as the fields; bind's call
   * must list its arguments in exactly this order, or tiles land in the wrong fields without any
   * error.
   */
  private FragmentAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView emoji1,
      @NonNull ImageView emoji10, @NonNull ImageView emoji11, @NonNull ImageView emoji12,
      @NonNull ImageView emoji13, @NonNull ImageView emoji14, @NonNull ImageView emoji15,
      @NonNull ImageView emoji16, @NonNull ImageView emoji17, @NonNull ImageView emoji18,
      @NonNull ImageView emoji19, @NonNull ImageView emoji2, @NonNull ImageView emoji20,
      @NonNull ImageView emoji21, @NonNull ImageView emoji22, @NonNull ImageView emoji23,
      @NonNull ImageView emoji24, @NonNull ImageView emoji25, @NonNull ImageView emoji26,
      @NonNull ImageView emoji27, @NonNull ImageView emoji28, @NonNull ImageView emoji29,
      @NonNull ImageView emoji3, @NonNull ImageView emoji30, @NonNull ImageView emoji31,
      @NonNull ImageView emoji32, @NonNull ImageView emoji33, @NonNull ImageView emoji34,
      @NonNull ImageView emoji35, @NonNull ImageView emoji36, @NonNull ImageView emoji37,
      @NonNull ImageView emoji38, @NonNull ImageView emoji39, @NonNull ImageView emoji4,
      @NonNull ImageView emoji40, @NonNull ImageView emoji41, @NonNull ImageView emoji42,
      @NonNull ImageView emoji43, @NonNull ImageView emoji44, @NonNull ImageView emoji45,
      @NonNull ImageView emoji46, @NonNull ImageView emoji47, @NonNull ImageView emoji48,
      @NonNull ImageView emoji49, @NonNull ImageView emoji5, @NonNull ImageView emoji50,
      @NonNull ImageView emoji51, @NonNull ImageView emoji52, @NonNull ImageView emoji53,
      @NonNull ImageView emoji54, @NonNull ImageView emoji55, @NonNull ImageView emoji56,
      @NonNull ImageView emoji6, @NonNull ImageView emoji7, @NonNull ImageView emoji8,
      @NonNull ImageView emoji9, @NonNull ImageView imageView2) {
    // Each parameter is stored as given, so the binding refers to the very views of the tree that
    // bind looked up.
    this.rootView = rootView;
    this.emoji1 = emoji1;
    this.emoji10 = emoji10;
    this.emoji11 = emoji11;
    this.emoji12 = emoji12;
    this.emoji13 = emoji13;
    this.emoji14 = emoji14;
    this.emoji15 = emoji15;
    this.emoji16 = emoji16;
    this.emoji17 = emoji17;
    this.emoji18 = emoji18;
    this.emoji19 = emoji19;
    this.emoji2 = emoji2;
    this.emoji20 = emoji20;
    this.emoji21 = emoji21;
    this.emoji22 = emoji22;
    this.emoji23 = emoji23;
    this.emoji24 = emoji24;
    this.emoji25 = emoji25;
    this.emoji26 = emoji26;
    this.emoji27 = emoji27;
    this.emoji28 = emoji28;
    this.emoji29 = emoji29;
    this.emoji3 = emoji3;
    this.emoji30 = emoji30;
    this.emoji31 = emoji31;
    this.emoji32 = emoji32;
    this.emoji33 = emoji33;
    this.emoji34 = emoji34;
    this.emoji35 = emoji35;
    this.emoji36 = emoji36;
    this.emoji37 = emoji37;
    this.emoji38 = emoji38;
    this.emoji39 = emoji39;
    this.emoji4 = emoji4;
    this.emoji40 = emoji40;
    this.emoji41 = emoji41;
    this.emoji42 = emoji42;
    this.emoji43 = emoji43;
    this.emoji44 = emoji44;
    this.emoji45 = emoji45;
    this.emoji46 = emoji46;
    this.emoji47 = emoji47;
    this.emoji48 = emoji48;
    this.emoji49 = emoji49;
    this.emoji5 = emoji5;
    this.emoji50 = emoji50;
    this.emoji51 = emoji51;
    this.emoji52 = emoji52;
    this.emoji53 = emoji53;
    this.emoji54 = emoji54;
    this.emoji55 = emoji55;
    this.emoji56 = emoji56;
    this.emoji6 = emoji6;
    this.emoji7 = emoji7;
    this.emoji8 = emoji8;
    this.emoji9 = emoji9;
    this.imageView2 = imageView2;
  }

  /**
   * Returns the same view that bind cast, typed as LinearLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout and binds it in one call.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent,
    // which is what bind must receive; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // Attaching is done here by hand; passing true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a layout that inflates but lacks one of the views fails here
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Looks up all 57 children of rootView by id; a null result for any of them aborts with an
   * exception naming that id, and no partial binding is returned.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block to the throw below; only when all 57
    // lookups succeed does the return inside it run.
    missingId: {
      // findChildViewById searches below rootView and returns its result as the variable's type,
      // so a view with this id that is not an ImageView fails the assignment with a
      // ClassCastException.
      id = R.id.emoji1;
      ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      // Example: if a layout lacks both emoji2 and emoji10, the break happens at emoji10, since it
      // is looked up first, and the message names only emoji10.
      id = R.id.emoji10;
      ImageView emoji10 = ViewBindings.findChildViewById(rootView, id);
      if (emoji10 == null) {
        break missingId;
      }

      id = R.id.emoji11;
      ImageView emoji11 = ViewBindings.findChildViewById(rootView, id);
      if (emoji11 == null) {
        break missingId;
      }

      id = R.id.emoji12;
      ImageView emoji12 = ViewBindings.findChildViewById(rootView, id);
      if (emoji12 == null) {
        break missingId;
      }

      id = R.id.emoji13;
      ImageView emoji13 = ViewBindings.findChildViewById(rootView, id);
      if (emoji13 == null) {
        break missingId;
      }

      id = R.id.emoji14;
      ImageView emoji14 = ViewBindings.findChildViewById(rootView, id);
      if (emoji14 == null) {
        break missingId;
      }

      id = R.id.emoji15;
      ImageView emoji15 = ViewBindings.findChildViewById(rootView, id);
      if (emoji15 == null) {
        break missingId;
      }

      id = R.id.emoji16;
      ImageView emoji16 = ViewBindings.findChildViewById(rootView, id);
      if (emoji16 == null) {
        break missingId;
      }

      id = R.id.emoji17;
      ImageView emoji17 = ViewBindings.findChildViewById(rootView, id);
      if (emoji17 == null) {
        break missingId;
      }

      id = R.id.emoji18;
      ImageView emoji18 = ViewBindings.findChildViewById(rootView, id);
      if (emoji18 == null) {
        break missingId;
      }

      id = R.id.emoji19;
      ImageView emoji19 = ViewBindings.findChildViewById(rootView, id);
      if (emoji19 == null) {
        break missingId;
      }

      // emoji2 is looked up only after emoji19, matching the field order, so missing views are
      // reported in string order too.
      id = R.id.emoji2;
      ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji20;
      ImageView emoji20 = ViewBindings.findChildViewById(rootView, id);
      if (emoji20 == null) {
        break missingId;
      }

      id = R.id.emoji21;
      ImageView emoji21 = ViewBindings.findChildViewById(rootView, id);
      if (emoji21 == null) {
        break missingId;
      }

      id = R.id.emoji22;
      ImageView emoji22 = ViewBindings.findChildViewById(rootView, id);
      if (emoji22 == null) {
        break missingId;
      }

      id = R.id.emoji23;
      ImageView emoji23 = ViewBindings.findChildViewById(rootView, id);
      if (emoji23 == null) {
        break missingId;
      }

      id = R.id.emoji24;
      ImageView emoji24 = ViewBindings.findChildViewById(rootView, id);
      if (emoji24 == null) {
        break missingId;
      }

      id = R.id.emoji25;
      ImageView emoji25 = ViewBindings.findChildViewById(rootView, id);
      if (emoji25 == null) {
        break missingId;
      }

      id = R.id.emoji26;
      ImageView emoji26 = ViewBindings.findChildViewById(rootView, id);
      if (emoji26 == null) {
        break missingId;
      }

      id = R.id.emoji27;
      ImageView emoji27 = ViewBindings.findChildViewById(rootView, id);
      if (emoji27 == null) {
        break missingId;
      }

      id = R.id.emoji28;
      ImageView emoji28 = ViewBindings.findChildViewById(rootView, id);
      if (emoji28 == null) {
        break missingId;
      }

      id = R.id.emoji29;
      ImageView emoji29 = ViewBindings.findChildViewById(rootView, id);
      if (emoji29 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji30;
      ImageView emoji30 = ViewBindings.findChildViewById(rootView, id);
      if (emoji30 == null) {
        break missingId;
      }

      id = R.id.emoji31;
      ImageView emoji31 = ViewBindings.findChildViewById(rootView, id);
      if (emoji31 == null) {
        break missingId;
      }

      id = R.id.emoji32;
      ImageView emoji32 = ViewBindings.findChildViewById(rootView, id);
      if (emoji32 == null) {
        break missingId;
      }

      id = R.id.emoji33;
      ImageView emoji33 = ViewBindings.findChildViewById(rootView, id);
      if (emoji33 == null) {
        break missingId;
      }

      id = R.id.emoji34;
      ImageView emoji34 = ViewBindings.findChildViewById(rootView, id);
      if (emoji34 == null) {
        break missingId;
      }

      id = R.id.emoji35;
      ImageView emoji35 = ViewBindings.findChildViewById(rootView, id);
      if (emoji35 == null) {
        break missingId;
      }

      id = R.id.emoji36;
      ImageView emoji36 = ViewBindings.findChildViewById(rootView, id);
      if (emoji36 == null) {
        break missingId;
      }

      id = R.id.emoji37;
      ImageView emoji37 = ViewBindings.findChildViewById(rootView, id);
      if (emoji37 == null) {
        break missingId;
      }

      id = R.id.emoji38;
      ImageView emoji38 = ViewBindings.findChildViewById(rootView, id);
      if (emoji38 == null) {
        break missingId;
      }

      id = R.id.emoji39;
      ImageView emoji39 = ViewBindings.findChildViewById(rootView, id);
      if (emoji39 == null) {
        break missingId;
      }

      // emoji4 is checked after emoji39, so the tiles are verified in the same order in which they
      // are declared and stored.
      id = R.id.emoji4;
      ImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emoji40;
      ImageView emoji40 = ViewBindings.findChildViewById(rootView, id);
      if (emoji40 == null) {
        break missingId;
      }

      id = R.id.emoji41;
      ImageView emoji41 = ViewBindings.findChildViewById(rootView, id);
      if (emoji41 == null) {
        break missingId;
      }

      id = R.id.emoji42;
      ImageView emoji42 = ViewBindings.findChildViewById(rootView, id);
      if (emoji42 == null) {
        break missingId;
      }

      id = R.id.emoji43;
      ImageView emoji43 = ViewBindings.findChildViewById(rootView, id);
      if (emoji43 == null) {
        break missingId;
      }

      id = R.id.emoji44;
      ImageView emoji44 = ViewBindings.findChildViewById(rootView, id);
      if (emoji44 == null) {
        break missingId;
      }

      id = R.id.emoji45;
      ImageView emoji45 = ViewBindings.findChildViewById(rootView, id);
      if (emoji45 == null) {
        break missingId;
      }

      id = R.id.emoji46;
      ImageView emoji46 = ViewBindings.findChildViewById(rootView, id);
      if (emoji46 == null) {
        break missingId;
      }

      id = R.id.emoji47;
      ImageView emoji47 = ViewBindings.findChildViewById(rootView, id);
      if (emoji47 == null) {
        break missingId;
      }

      id = R.id.emoji48;
      ImageView emoji48 = ViewBindings.findChildViewById(rootView, id);
      if (emoji48 == null) {
        break missingId;
      }

      id = R.id.emoji49;
      ImageView emoji49 = ViewBindings.findChildViewById(rootView, id);
      if (emoji49 == null) {
        break missingId;
      }

      id = R.id.emoji5;
      ImageView emoji5 = ViewBindings.findChildViewById(rootView, id);
      if (emoji5 == null) {
        break missingId;
      }

      id = R.id.emoji50;
      ImageView emoji50 = ViewBindings.findChildViewById(rootView, id);
      if (emoji50 == null) {
        break missingId;
      }

      id = R.id.emoji51;
      ImageView emoji51 = ViewBindings.findChildViewById(rootView, id);
      if (emoji51 == null) {
        break missingId;
      }

      id = R.id.emoji52;
      ImageView emoji52 = ViewBindings.findChildViewById(rootView, id);
      if (emoji52 == null) {
        break missingId;
      }

      id = R.id.emoji53;
      ImageView emoji53 = ViewBindings.findChildViewById(rootView, id);
      if (emoji53 == null) {
        break missingId;
      }

      id = R.id.emoji54;
      ImageView emoji54 = ViewBindings.findChildViewById(rootView, id);
      if (emoji54 == null) {
        break missingId;
      }

      id = R.id.emoji55;
      ImageView emoji55 = ViewBindings.findChildViewById(rootView, id);
      if (emoji55 == null) {
        break missingId;
      }

      id = R.id.emoji56;
      ImageView emoji56 = ViewBindings.findChildViewById(rootView, id);
      if (emoji56 == null) {
        break missingId;
      }

      // emoji6 is looked up right after emoji56; a layout lacking both reports emoji56.
      id = R.id.emoji6;
      ImageView emoji6 = ViewBindings.findChildViewById(rootView, id);
      if (emoji6 == null) {
        break missingId;
      }

      id = R.id.emoji7;
      ImageView emoji7 = ViewBindings.findChildViewById(rootView, id);
      if (emoji7 == null) {
        break missingId;
      }

      id = R.id.emoji8;
      ImageView emoji8 = ViewBindings.findChildViewById(rootView, id);
      if (emoji8 == null) {
        break missingId;
      }

      id = R.id.emoji9;
      ImageView emoji9 = ViewBindings.findChildViewById(rootView, id);
      if (emoji9 == null) {
        break missingId;
      }

      // imageView2 is checked last and is required like the tiles, so a layout without it cannot
      // be bound even if all 56 tiles are present.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only when none of the 57 lookups was null; the root is cast to LinearLayout here,
      // and the argument list mirrors the constructor's parameter order exactly.
      return new FragmentAudioBinding((LinearLayout) rootView, emoji1, emoji10, emoji11, emoji12,
          emoji13, emoji14, emoji15, emoji16, emoji17, emoji18, emoji19, emoji2, emoji20, emoji21,
          emoji22, emoji23, emoji24, emoji25, emoji26, emoji27, emoji28, emoji29, emoji3, emoji30,
          emoji31, emoji32, emoji33, emoji34, emoji35, emoji36, emoji37, emoji38, emoji39, emoji4,
          emoji40, emoji41, emoji42, emoji43, emoji44, emoji45, emoji46, emoji47, emoji48, emoji49,
          emoji5, emoji50, emoji51, emoji52, emoji53, emoji54, emoji55, emoji56, emoji6, emoji7,
          emoji8, emoji9, imageView2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/emoji10, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure is thrown rather than returned as null, so callers never receive a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
