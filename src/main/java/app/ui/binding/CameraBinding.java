/*
 * Holds typed references to the views of the activity_camera_new layout: a CameraView plus the
 * buttons, linear layouts, scroll view and image views around it, so callers do not need repeated
 * findViewById calls. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id, casts the root to CoordinatorLayout and
 * hands everything to the constructor. If a child is missing, bind throws a NullPointerException
 * that names the resource, so an instance returned by bind has no null fields. The same root
 * object fills both rootView and mainLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.poster.maker.flyer.designer.R;

public final class CameraBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton capturePicture;

  @NonNull
  public final LinearLayout capturePictureSnapshot;

  @NonNull
  public final ImageButton captureVideo;

  @NonNull
  public final LinearLayout captureVideoSnapshot;

  @NonNull
  public final ImageButton changeFilter;

  @NonNull
  public final NestedScrollView controls;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView flashSelector;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind casts the root view itself into
   * this field rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ImageView toggleCamera;

  /**
   * bind fills this from the id toggleCamerats, so searches for the view must use that spelling,
   * not the field name.
   */
  @NonNull
  public final ImageButton toggleCameras;

  @NonNull
  public final ImageView watermark;

  public CameraBinding(@NonNull CoordinatorLayout rootView, @NonNull CameraView camera,
      @NonNull ImageButton capturePicture,
      @NonNull LinearLayout capturePictureSnapshot, @NonNull ImageButton captureVideo,
      @NonNull LinearLayout captureVideoSnapshot, @NonNull ImageButton changeFilter,
      @NonNull NestedScrollView controls, @NonNull ImageButton edit,
      @NonNull ImageView flashSelector, @NonNull CoordinatorLayout mainLayout,
      @NonNull ImageView toggleCamera, @NonNull ImageButton toggleCameras,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.camera = camera;
    this.capturePicture = capturePicture;
    this.capturePictureSnapshot = capturePictureSnapshot;
    this.captureVideo = captureVideo;
    this.captureVideoSnapshot = captureVideoSnapshot;
    this.changeFilter = changeFilter;
    this.controls = controls;
    this.edit = edit;
    this.flashSelector = flashSelector;
    this.mainLayout = mainLayout;
    this.toggleCamera = toggleCamera;
    this.toggleCameras = toggleCameras;
    this.watermark = watermark;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes get no parent to build
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can still build layout params from parent but returns
    // the layout's own root; with true it would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_camera_new, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the error path with id still holding the id that failed.
    missingId: {
      id = R.id.camera;
      // findChildViewById searches rootView's descendants and returns null when none has this id,
      // which is what triggers the break.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capturePicture;
      ImageButton capturePicture = ViewBindings.findChildViewById(rootView, id);
      if (capturePicture == null) {
        break missingId;
      }

      id = R.id.capturePictureSnapshot;
      LinearLayout capturePictureSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (capturePictureSnapshot == null) {
        break missingId;
      }

      id = R.id.captureVideo;
      ImageButton captureVideo = ViewBindings.findChildViewById(rootView, id);
      if (captureVideo == null) {
        break missingId;
      }

      id = R.id.captureVideoSnapshot;
      LinearLayout captureVideoSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (captureVideoSnapshot == null) {
        break missingId;
      }

      id = R.id.changeFilter;
      ImageButton changeFilter = ViewBindings.findChildViewById(rootView, id);
      if (changeFilter == null) {
        break missingId;
      }

      id = R.id.controls;
      NestedScrollView controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flash_selector;
      ImageView flashSelector = ViewBindings.findChildViewById(rootView, id);
      if (flashSelector == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout; the return
      // repeats the same cast for rootView.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.toggleCamera;
      ImageView toggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (toggleCamera == null) {
        break missingId;
      }

      id = R.id.toggleCamerats;
      ImageButton toggleCameras = ViewBindings.findChildViewById(rootView, id);
      if (toggleCameras == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new CameraBinding((CoordinatorLayout) rootView, camera, capturePicture,
          capturePictureSnapshot, captureVideo, captureVideoSnapshot, changeFilter, controls, edit,
          flashSelector, mainLayout, toggleCamera, toggleCameras, watermark);
    }
    // getResourceName gives a package:type/entry string. For example, if camera is found but
    // capturePicture is not, the message ends in id/capturePicture, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
