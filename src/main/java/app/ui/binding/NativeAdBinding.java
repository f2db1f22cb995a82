/*
 * Wraps the view_native_ad layout, whose only looked-up child is the FrameLayout with id
 * ad_container. inflate builds the layout and passes its root to bind. bind finds that child,
 * reuses the cast root for both rootView and nativeAdRoot, and throws a NullPointerException
 * naming ad_container if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    /**
     * bind sets this to the same object as rootView, so callers can reach the root through either
     * field.
     */
    public final ConstraintLayout nativeAdRoot;

    public NativeAdBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final FrameLayout adContainer,
                           @NonNull final ConstraintLayout nativeAdRoot) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.nativeAdRoot = nativeAdRoot;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_native_ad, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The root is cast here, after the ad_container lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            ConstraintLayout native_ad_root = (ConstraintLayout) rootView;

            return new NativeAdBinding(native_ad_root, adContainer, native_ad_root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
