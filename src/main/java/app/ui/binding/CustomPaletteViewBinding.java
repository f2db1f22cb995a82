/*
 * Binds the color palette layout, a ColorPickerView with a BrightnessSlideBar and two text views,
 * to typed fields. inflate creates the layout under an optional parent and passes its root to
 * bind. bind finds the four children by id and either builds the binding or throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.poster.maker.flyer.designer.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import androidx.viewbinding.ViewBindings;

public final class CustomPaletteViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind, so the layout's root element must be that
   * type.
   */
  public final LinearLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final TextView colorPicked;

  @NonNull
  public final ColorPickerView customColorPickerView;

  @NonNull
  public final TextView textView;

  public CustomPaletteViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull TextView colorPicked,
      @NonNull ColorPickerView customColorPickerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPicked = colorPicked;
    this.customColorPickerView = customColorPickerView;
    this.textView = textView;
  }

  /**
   * The only inflate overload here. attachToParent true needs a non-null parent, because the root
   * is added with parent.addView.
   */
  @NonNull
  public static CustomPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_palette_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaletteViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported; brightnessSlideBar is checked before the others.
      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.colorPicked;
      TextView colorPicked = ViewBindings.findChildViewById(rootView, id);
      if (colorPicked == null) {
        break missingId;
      }

      id = R.id.customColorPickerView;
      ColorPickerView customColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (customColorPickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four views were found; the returned binding keeps them for as long as it is held.
      return new CustomPaletteViewBinding((LinearLayout) rootView, brightnessSlideBar, colorPicked,
          customColorPickerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
