/*
 * Declares the binding for the activity_nu_progress_video_pre layout. It exposes a status bar View
 * and a NoProgressJzvd player as final fields, plus one bindable PlaceholderViewModel variable,
 * videoInfo. setVideoInfo is abstract, and getVideoInfo returns the public field. Static factories
 * inflate the layout or bind an existing view, and the shorter forms use the default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.PlaceholderViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.NoProgressJzvd;

public abstract class VideoPreBinding extends ViewDataBinding {

    /**
     * Holds the last value stored by setVideoInfo; since it is public, it can also be assigned
     * directly.
     */
    @Bindable
    public PlaceholderViewModel videoInfo;

    @NonNull
    public final View statusBar;
    @NonNull
    public final NoProgressJzvd videoplayer;

    public VideoPreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBar
        , NoProgressJzvd videoplayer
        ) {
        // Both views come from the subclass's mapped view array and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.videoplayer = videoplayer;
    }

    public abstract void setVideoInfo(@Nullable PlaceholderViewModel videoInfo);

    @Nullable
    public PlaceholderViewModel getVideoInfo() {
        return videoInfo;
    }

    @NonNull
    public static VideoPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoPreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nu_progress_video_pre, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is inflated detached.
        return (VideoPreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nu_progress_video_pre, null, false, component);
    }

    public static VideoPreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_nu_progress_video_pre.
        return (VideoPreBinding)ViewDataBinding.bind(component, view, R.layout.activity_nu_progress_video_pre);
    }
}
