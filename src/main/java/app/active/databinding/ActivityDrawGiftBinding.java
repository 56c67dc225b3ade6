/*
 * Declares the typed view holder for the draw-gift screen layout. It keeps final references to the
 * layout's views and holds four bindable variables: a click listener, a click proxy, a refresh
 * listener and the gift view model. Its static factories inflate or bind that layout, and all of
 * them end in ViewDataBinding calls with R.layout.activity_draw_gift. The abstract setters are
 * implemented by ActivityDrawGiftBindingImpl, which turns each assignment into dirty bits and a
 * scheduled rebind.
 */
package app.active.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityGiftViewModel;

import com.quavibex.user.active.R;
import com.quavibex.user.active.oil.ui.DrawGiftActivity;
import com.quavibex.widget.group.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityDrawGiftBinding extends ViewDataBinding {

    /**
     * Set this through setClickListener. The implementation hands it to the title bar only when
     * the click bit or the full-rebind bit is pending, so a direct write to this public field
     * shows up only after the next invalidateAll.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Receives chooseAddress and submitGift from the address row and the submit button. The
     * implementation reads it at click time rather than at bind time, so a replaced proxy is used
     * by the very next click.
     */
    @Bindable
    public DrawGiftActivity.ClickProxy mActivityHandler;

    @Bindable
    public ByRecyclerView.OnRefreshListener mRecyclerAdapter;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView phoneText;

    /**
     * The implementation passes views taken from its mapBindings array. Its localFieldCount of 2
     * gives one observer slot to the gift rules LiveData and one to the address field.
     */
    public ActivityDrawGiftBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView giftImage, ConstraintLayout addressLayout, TitleView titleView, TextView addressText, TextView ruleText, TextView labelText, TextView subtitleText, Button submitButton, TextView phoneText) {
        super(bindingComponent, rootView, localFieldCount);
        this.giftImage = giftImage;
        this.addressLayout = addressLayout;
        this.titleView = titleView;
        this.addressText = addressText;
        this.ruleText = ruleText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.phoneText = phoneText;
    }

    /**
     * Shortcut with the default binding component; bindWithComponent does the lookup against
     * R.layout.activity_draw_gift and casts the result to this type.
     */
    public static ActivityDrawGiftBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrawGiftBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ActivityDrawGiftBinding) ViewDataBinding.bind(obj, view, R.layout.activity_draw_gift);
    }

    /**
     * Inflates with no parent and without attaching, through inflateWithComponent, using the
     * default component.
     */
    @NonNull
    public static ActivityDrawGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes parent and attachToParent straight to inflateInternal with the default component. A
     * non-null parent also supplies the layout parameters for the root view.
     */
    @NonNull
    public static ActivityDrawGiftBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawGiftBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ActivityDrawGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_draw_gift, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityDrawGiftBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (ActivityDrawGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_draw_gift, null, false, obj);
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public @Nullable
    DrawGiftActivity.ClickProxy getActivityHandler() {
        return mActivityHandler;
    }

    public @Nullable
    ByRecyclerView.OnRefreshListener getRecyclerAdapter() {
        return mRecyclerAdapter;
    }

    /**
     * The implementation's bind pass reads this. When it is null, the rule text and picture are
     * cleared, the address text is hidden, the submit button gets the grey background and the
     * phone line shows a fixed literal.
     */
    public @Nullable
    ActivityGiftViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setActivityHandler(@Nullable DrawGiftActivity.ClickProxy handler);

    public abstract void setRecyclerAdapter(@Nullable ByRecyclerView.OnRefreshListener adapter);

    public abstract void setViewModel(@Nullable ActivityGiftViewModel viewModel);

    /**
     * Declared after the accessors, but handled like the other bindable variables. setViewModel
     * stores it and raises bit 0x10, which makes both observed sources be read again.
     */
    @Bindable
    public ActivityGiftViewModel mViewModel;

}
