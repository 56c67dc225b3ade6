/*
 * Declares the binding for the fragment_recognize_step3 layout. A subclass constructor supplies
 * four view references. Three bindable variables are held: a RecognizeStep3Actions listener, a
 * back click listener and a ProgressViewModel. Their setters are abstract and their getters plain,
 * and static factories inflate or bind the layout. The concrete subclass owns the setters, so
 * assigning a variable there is what schedules view updates.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentRecognizeStep3Binding extends ViewDataBinding {

    // variables
    @Bindable
    public com.quavibex.user.setting.recognize.RecognizeStep3Fragment.RecognizeStep3Actions mListener;
    @Bindable
    public android.view.View.OnClickListener mBackClickListener;
    @Bindable
    public user.viewmodel.ProgressViewModel mVm;


    /**
     * Receives views already found by the subclass; _localFieldCount is the number of observable
     * slots the subclass registers, which is 1 in FragmentRecognizeStep3BindingImpl.
     */
    public FragmentRecognizeStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.TextView auditTipText
        , android.widget.TextView resultText
        , com.quavibex.widget.group.title.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.auditTipText = auditTipText;
        this.resultText = resultText;
        this.titleView = titleView;
    }

    /**
     * Abstract so the concrete binding records a dirty bit, notifies property observers and
     * requests a rebind as it stores the value; reading through the getter triggers nothing.
     */
    public abstract void setListener(@Nullable com.quavibex.user.setting.recognize.RecognizeStep3Fragment.RecognizeStep3Actions Listener);
    @Nullable
    public com.quavibex.user.setting.recognize.RecognizeStep3Fragment.RecognizeStep3Actions getListener() {
        return mListener;
    }
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener);
    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public abstract void setVm(@Nullable user.viewmodel.ProgressViewModel Vm);
    @Nullable
    public user.viewmodel.ProgressViewModel getVm() {
        return mVm;
    }


    /**
     * Final and non-null, so the same view objects serve every rebind of this instance.
     */
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView auditTipText;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final com.quavibex.widget.group.title.TitleView titleView;

    /**
     * This form uses DataBindingUtil's default binding component; the deprecated overload below
     * takes an explicit one.
     */
    @NonNull
    public static FragmentRecognizeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecognizeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_recognize_step3 under the given parent and returns the
        // binding created for that layout.
        return androidx.databinding.ViewDataBinding.<FragmentRecognizeStep3Binding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_recognize_step3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecognizeStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecognizeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the root comes back detached, and the caller adds it
        // to a container.
        return androidx.databinding.ViewDataBinding.<FragmentRecognizeStep3Binding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_recognize_step3, null, false, bindingComponent);
    }

    /**
     * For a view hierarchy already inflated from this layout; the layout id passed on tells
     * ViewDataBinding which binding to build.
     */
    public static FragmentRecognizeStep3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecognizeStep3Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is downcast to this class without a check.
        return (FragmentRecognizeStep3Binding)bind(bindingComponent, view, com.quavibex.user.setting.R.layout.fragment_recognize_step3);
    }
}
