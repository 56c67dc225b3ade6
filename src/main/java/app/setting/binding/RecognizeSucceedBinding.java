/*
 * Declares the binding for the activity_recognize_succeed layout: final references to its title
 * bar, container, icon and text views, plus three bindable variables (a click listener, a
 * presenter and a UserProfileViewModel). The setters are abstract, so a concrete subclass decides
 * how each variable reaches the views, while the getters return the m-fields. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind
 * for that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeSucceedActivity;
import com.quavibex.widget.group.title.TitleView;
import user.viewmodel.UserProfileViewModel;

public abstract class RecognizeSucceedBinding extends ViewDataBinding {
    @NonNull
    public final TextView succeedText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TitleView titleView;
    /**
     * Public and read by the getters below; written by the concrete setters.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RecognizeSucceedActivity.RecognizeSucceedActions mPresenter;
    @Bindable
    public UserProfileViewModel mModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount sizes the superclass's
     * table of observable registrations.
     */
    public RecognizeSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView succeedText,
                                   TextView amountText,
                                   TextView nameText,
                                   TextView timeText,
                                   ConstraintLayout container,
                                   TextView hintText,
                                   ImageView icon,
                                   TextView noteText,
                                   TextView actionText,
                                   TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.succeedText = succeedText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.container = container;
        this.hintText = hintText;
        this.icon = icon;
        this.noteText = noteText;
        this.actionText = actionText;
        this.titleView = titleView;
    }

    @NonNull
    public static RecognizeSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecognizeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecognizeSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout being a subclass of this class.
        return (RecognizeSucceedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recognize_succeed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecognizeSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecognizeSucceedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recognize_succeed, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_recognize_succeed layout, since the lookup
     * is by that layout id.
     */
    public static RecognizeSucceedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecognizeSucceedBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecognizeSucceedBinding) ViewDataBinding.bind(component, view, R.layout.activity_recognize_succeed);
    }

    /**
     * Implementations are expected to store the listener in mClickListener so getClickListener
     * returns it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener viewClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPresenter(@Nullable RecognizeSucceedActivity.RecognizeSucceedActions presenter);

    @Nullable
    public RecognizeSucceedActivity.RecognizeSucceedActions getPresenter() {
        return mPresenter;
    }

    public abstract void setModel(@Nullable UserProfileViewModel model);

    @Nullable
    public UserProfileViewModel getModel() {
        return mModel;
    }
}
