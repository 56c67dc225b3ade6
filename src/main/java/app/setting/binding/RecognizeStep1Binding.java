/*
 * Declares the binding for the fragment_recognize_step1 layout, holding eleven inflated views and
 * four bindable variables: a SelectedIndexViewModel, an IdCardRecognizeViewModel, a fragment click
 * handler and a plain click listener. An implementing subclass provides the abstract setters that
 * fill the public variable fields, and the getters only read those fields back. The static inflate
 * and bind factories delegate to ViewDataBinding with the fragment_recognize_step1 layout id. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecognizeStep1Binding extends ViewDataBinding {
    /**
     * Like the other three variables, this is filled only by the subclass's setter and is null
     * until that setter runs.
     */
    @Bindable
    public user.viewmodel.SelectedIndexViewModel mRecognizeState;
    @Bindable
    public com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel mViewModel;
    @Bindable
    public com.quavibex.user.setting.recognize.RecognizeStep1Fragment.ClickHandler mFragmentHandler;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView oldPswText;
    @NonNull
    public final android.widget.TextView newPswText;
    @NonNull
    public final android.widget.ImageView oldPswEyeView;
    @NonNull
    public final android.widget.ImageView newPswEyeView;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.quavibex.widget.group.title.TitleView titleView;

    /**
     * Called by the subclass with views already found in the inflated tree; each parameter is
     * stored in the field of the same name, so the subclass must pass them in exactly this order.
     */
    public RecognizeStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView oldPswText
        , android.widget.TextView newPswText
        , android.widget.ImageView oldPswEyeView
        , android.widget.ImageView newPswEyeView
        , android.widget.Button submitButton
        , View divider
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        , com.quavibex.widget.group.title.TitleView titleView
    ) {
        // Hands the root and the number of observable fields the subclass tracks to
        // ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.oldPswText = oldPswText;
        this.newPswText = newPswText;
        this.oldPswEyeView = oldPswEyeView;
        this.newPswEyeView = newPswEyeView;
        this.submitButton = submitButton;
        this.divider = divider;
        this.hintText = hintText;
        this.errorText = errorText;
        this.titleView = titleView;
    }
    /**
     * Implemented by the subclass; getViewModel only reads back whatever that setter stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel viewModel);
    @Nullable
    public com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * getFragmentHandler returns what this setter stored, or null before it runs.
     */
    public abstract void setFragmentHandler(@Nullable com.quavibex.user.setting.recognize.RecognizeStep1Fragment.ClickHandler fragmentHandler);
    @Nullable
    public com.quavibex.user.setting.recognize.RecognizeStep1Fragment.ClickHandler getFragmentHandler() {
        return mFragmentHandler;
    }
    /**
     * getClickListener returns the field this setter fills; null means no listener has been bound.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * getRecognizeState reads back the value this setter stores, in the same way.
     */
    public abstract void setRecognizeState(@Nullable user.viewmodel.SelectedIndexViewModel recognizeState);
    @Nullable
    public user.viewmodel.SelectedIndexViewModel getRecognizeState() {
        return mRecognizeState;
    }
    @NonNull
    public static RecognizeStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecognizeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, leaving the caller to place the root
        // in a container.
        return ViewDataBinding.<RecognizeStep1Binding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_recognize_step1, null, false, component);
    }
    @NonNull
    public static RecognizeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecognizeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to parent during inflation and parent's
        // layout params apply.
        return ViewDataBinding.<RecognizeStep1Binding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_recognize_step1, parent, attachToParent, component);
    }
    public static RecognizeStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecognizeStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_recognize_step1 layout; the general
        // result is cast to this type.
        return (RecognizeStep1Binding)bind(component, view, com.quavibex.user.setting.R.layout.fragment_recognize_step1);
    }
}
