/*
 * Binds the fragment_sticker layout. inflate inflates it and passes the root to bind, which looks
 * up the one required RecyclerView by id and wraps it together with the root. If that view is
 * absent, bind throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class StickerFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stickerRecycler;

  public StickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickerRecycler) {
    this.rootView = rootView;
    this.stickerRecycler = stickerRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null, and the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.sticker_recycler;
      RecyclerView stickerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, never looked up; a root of another class throws
      // ClassCastException here.
      return new StickerFragmentBinding((ConstraintLayout) rootView, stickerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
