package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdano.ldsports.R;

/**
 * Binds the fragment_image_viewer layout under a FrameLayout root. ivDownLoad is typed as a
 * TextView, so the view with ID iv_down_load must be a TextView or a subclass of it.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView ivDownLoad;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final TextView tvShowOriginalImage;

    @NonNull
    public final TextView tvTotalPage;

    @NonNull
    public final ViewPager vpImage;

    /**
     * Private; bind guarantees that all five views are present before calling it.
     */
    private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull TextView ivDownLoad,
            @NonNull TextView tvPage, @NonNull TextView tvShowOriginalImage,
            @NonNull TextView tvTotalPage, @NonNull ViewPager vpImage) {
        this.rootView = rootView;
        this.ivDownLoad = ivDownLoad;
        this.tvPage = tvPage;
        this.tvShowOriginalImage = tvShowOriginalImage;
        this.tvTotalPage = tvTotalPage;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added manually, so the returned binding always wraps the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageViewerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not normally write.
        // Imagine you're parsing a binary format from external continuous storage
        // such as a file or the network. Consider this code similar to a state machine
        // where `int` locals represent hitting the different states and decoding that
        // format.
        // In most cases, it's possible to ignore all this and use `findViewById` to
        // reduce generated code size.
        int id;
        // Lookups run in field order, and id is set before each one, so a break reports the first
        // absent view.
        missingId: {
            id = R.id.iv_down_load;
            TextView ivDownLoad = rootView.findViewById(id);
            if (ivDownLoad == null) {
                break missingId;
            }

            id = R.id.tv_page;
            TextView tvPage = rootView.findViewById(id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.tv_show_original_image;
            TextView tvShowOriginalImage = rootView.findViewById(id);
            if (tvShowOriginalImage == null) {
                break missingId;
            }

            id = R.id.tv_total_page;
            TextView tvTotalPage = rootView.findViewById(id);
            if (tvTotalPage == null) {
                break missingId;
            }

            id = R.id.vp_image;
            ViewPager vpImage = rootView.findViewById(id);
            if (vpImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws.
            return new FragmentImageViewerBinding((FrameLayout) rootView, ivDownLoad, tvPage,
                    tvShowOriginalImage, tvTotalPage, vpImage);
        }
        // The exception names the missing view by its resource name rather than by its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
