/*
 * Holds typed references to the views of the fragment_mine layout and three bindable variables,
 * and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The variable setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * only read the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The layout's views are exposed as public final fields, so callers reach them without
 * findViewById.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the argument of the same name,
     * so the reference cannot change for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView settingsButton;
    @NonNull
    public final ConstraintLayout mineRoot;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View mineHeader;
    @NonNull
    public final View mineDivider;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View mineStatusBar;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout toolsContainer;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final ImageView subsidyImage;
    /**
     * The three variable fields are public and not final; they stay null until a subclass setter
     * stores a value, and each getter returns whatever is stored.
     */
    @Bindable
    public app.message.MessageViewModel userInfo;

    @Bindable
    public com.quavibex.user.MineFragment.MineClickListener memberInfo;

    @Bindable
    public app.agent.UserInfoViewModel mineViewModel;

    /**
     * Arguments arrive in a different order from the field declarations and are matched to fields
     * by name, so a caller must pass views in exactly this parameter order.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mineStatusBar
        , View mineHeader
        , androidx.appcompat.widget.AppCompatImageView settingsButton
        , TextView nameText
        , TextView phoneText
        , TextView levelText
        , androidx.constraintlayout.widget.ConstraintLayout mineRoot
        , ImageView avatarImage
        , View mineDivider
        , TextView deleteButton
        , ImageView bannerView
        , TextView priceText
        , Toolbar toolbar
        , ImageView rankIcon
        , TextView rankText
        , LinearLayout toolsContainer
        , TextView mainTitle
        , ImageView subsidyImage
    ) {
        // The base class uses _localFieldCount to size its table of observed objects, so it must
        // cover every local field id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.mineStatusBar = mineStatusBar;
        this.mineHeader = mineHeader;
        this.settingsButton = settingsButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.levelText = levelText;
        this.mineRoot = mineRoot;
        this.avatarImage = avatarImage;
        this.mineDivider = mineDivider;
        this.deleteButton = deleteButton;
        this.bannerView = bannerView;
        this.priceText = priceText;
        this.toolbar = toolbar;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.toolsContainer = toolsContainer;
        this.mainTitle = mainTitle;
        this.subsidyImage = subsidyImage;
    }

    /**
     * Abstract, so how a new value reaches the views is decided by the subclass; getUserInfo below
     * only returns the stored field.
     */
    public abstract void setUserInfo(@Nullable app.message.MessageViewModel userInfo);
    @Nullable
    public app.message.MessageViewModel getUserInfo() {
        return userInfo;
    }

    public abstract void setMemberInfo(@Nullable com.quavibex.user.MineFragment.MineClickListener memberInfo);
    @Nullable
    public com.quavibex.user.MineFragment.MineClickListener getMemberInfo() {
        return memberInfo;
    }

    public abstract void setMineViewModel(@Nullable app.agent.UserInfoViewModel mineViewModel);
    @Nullable
    public app.agent.UserInfoViewModel getMineViewModel() {
        return mineViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, inflating fragment_mine and returning the binding the base
        // class creates for that layout id.
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.fragment_mine, null, false, component);
    }

    public static MineFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view instead of inflating a new one, again with the default
        // component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bindWithComponent(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only if the binding created for fragment_mine is a
        // MineFragmentBinding; any other type throws ClassCastException.
        return (MineFragmentBinding)ViewDataBinding.bind(component, view, com.quavibex.user.R.layout.fragment_mine);
    }

}
