/*
 * Declares the binding for the view_rank_machine layout: the fourteen view references it holds,
 * the eleven bindable variables (three ranked products, a rank model, three tag adapters, three
 * flexbox layout managers and a click listener), and static factories that inflate or bind that
 * layout. The getters simply return the public fields. Every setter is abstract, so the
 * implementing subclass can record which value changed and schedule a rebind. Callers get an
 * instance through bind or inflate, then assign variables through the setters before the views
 * show them.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.machine.adapter.MachineTagRankAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.MachineRankModel;
import com.quavibex.user.machine.model.MachineRankProduct;
import com.quavibex.user.machine.view.MachineRankView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MachineRankBinding extends ViewDataBinding {
    /**
     * The view references are final and are set once by the constructor from the mapped layout.
     * They are annotated non-null, so callers can use them without checks.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView product2Img;
    @NonNull
    public final TextView product2Name;
    @NonNull
    public final ImageView product1Img;
    @NonNull
    public final TextView product1Name;
    @NonNull
    public final ImageView product3Img;
    @NonNull
    public final TextView product3Name;
    @NonNull
    public final ImageView rank1Img;
    @NonNull
    public final ImageView rank2Img;
    @NonNull
    public final ImageView rank3Img;
    @NonNull
    public final TextView rankTotalText;
    @NonNull
    public final View shadowView1;
    @NonNull
    public final View shadowView2;
    @NonNull
    public final View shadowView3;
    /**
     * These fields hold the current variable values. Assigning one directly skips the dirty
     * marking the setters perform, so the views are not refreshed until something else triggers a
     * rebind.
     */
    @Bindable
    public MachineRankView.RankClickListener mListener;
    @Bindable
    public FlexboxLayoutManager mRank2LayoutManager;
    @Bindable
    public FlexboxLayoutManager mRank3LayoutManager;
    @Bindable
    public FlexboxLayoutManager mRank1LayoutManager;
    @Bindable
    public MachineRankProduct mProduct2;
    @Bindable
    public MachineRankProduct mProduct1;
    @Bindable
    public MachineRankProduct mProduct3;
    @Bindable
    public MachineRankModel mRankModel;
    @Bindable
    public MachineTagRankAdapter mFirstAdapter;
    @Bindable
    public MachineTagRankAdapter mThirdAdapter;
    @Bindable
    public MachineTagRankAdapter mSecondAdapter;

    /**
     * Receives the binding component, the root view and the count of observed local fields, then
     * stores each view in the order the subclass pulls them from its mapped binding array.
     */
    public MachineRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView product2Img, TextView product2Name, ImageView product1Img, TextView product1Name, ImageView product3Img, TextView product3Name, ImageView rank1Img, ImageView rank2Img, ImageView rank3Img, TextView rankTotalText, View shadowView1, View shadowView2, View shadowView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.product2Img = product2Img;
        this.product2Name = product2Name;
        this.product1Img = product1Img;
        this.product1Name = product1Name;
        this.product3Img = product3Img;
        this.product3Name = product3Name;
        this.rank1Img = rank1Img;
        this.rank2Img = rank2Img;
        this.rank3Img = rank3Img;
        this.rankTotalText = rankTotalText;
        this.shadowView1 = shadowView1;
        this.shadowView2 = shadowView2;
        this.shadowView3 = shadowView3;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static MachineRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MachineRankBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // The layout id tells the data binding library which binding to build. The cast assumes
        // the view was inflated from view_rank_machine.
        return (MachineRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_rank_machine);
    }

    /**
     * Inflates with no parent, so the returned root is detached and receives no layout params from
     * a container.
     */
    @NonNull
    public static MachineRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MachineRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MachineRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout params.
        return (MachineRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_machine, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MachineRankBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Passing a null root with false matches the parentless inflate above, but with an
        // explicit binding component.
        return (MachineRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_machine, null, false, bindingComponent);
    }

    @Nullable
    public MachineRankView.RankClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the value, flag it dirty and request a rebind, so views change on the
     * next binding pass rather than immediately. The listener is only read when a tap arrives.
     */
    public abstract void setListener(@Nullable MachineRankView.RankClickListener rankClickListener);

    @Nullable
    public FlexboxLayoutManager getRank2LayoutManager() {
        return mRank2LayoutManager;
    }

    /**
     * In the implementation this manager is applied to rank2List.
     */
    public abstract void setRank2LayoutManager(@Nullable FlexboxLayoutManager layoutManager);

    @Nullable
    public FlexboxLayoutManager getRank3LayoutManager() {
        return mRank3LayoutManager;
    }

    public abstract void setRank3LayoutManager(@Nullable FlexboxLayoutManager layoutManager);

    @Nullable
    public FlexboxLayoutManager getRank1LayoutManager() {
        return mRank1LayoutManager;
    }

    public abstract void setRank1LayoutManager(@Nullable FlexboxLayoutManager layoutManager);

    @Nullable
    public MachineRankProduct getProduct2() {
        return mProduct2;
    }

    /**
     * Drives product2Img and product2Name, and is the product passed when rank3Root is tapped.
     */
    public abstract void setProduct2(@Nullable MachineRankProduct machineRankProduct);

    @Nullable
    public MachineRankProduct getProduct1() {
        return mProduct1;
    }

    /**
     * Drives product1Img and product1Name, and is the product passed when rank1Root is tapped.
     */
    public abstract void setProduct1(@Nullable MachineRankProduct machineRankProduct);

    @Nullable
    public MachineRankProduct getProduct3() {
        return mProduct3;
    }

    /**
     * Drives product3Img and product3Name, and is the product passed when rank2Root is tapped.
     */
    public abstract void setProduct3(@Nullable MachineRankProduct machineRankProduct);

    @Nullable
    public MachineRankModel getRankModel() {
        return mRankModel;
    }

    /**
     * Its name fills rankTotalText, and the model itself is passed when rank2Name is tapped.
     */
    public abstract void setRankModel(@Nullable MachineRankModel machineRankModel);

    @Nullable
    public MachineTagRankAdapter getFirstAdapter() {
        return mFirstAdapter;
    }

    /**
     * Applied to rank2List, not rank1List.
     */
    public abstract void setFirstAdapter(@Nullable MachineTagRankAdapter machineTagRankAdapter);

    @Nullable
    public MachineTagRankAdapter getThirdAdapter() {
        return mThirdAdapter;
    }

    /**
     * Applied to rank3List.
     */
    public abstract void setThirdAdapter(@Nullable MachineTagRankAdapter machineTagRankAdapter);

    @Nullable
    public MachineTagRankAdapter getSecondAdapter() {
        return mSecondAdapter;
    }

    /**
     * Applied to rank1List.
     */
    public abstract void setSecondAdapter(@Nullable MachineTagRankAdapter machineTagRankAdapter);
}
