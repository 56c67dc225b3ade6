/*
 * Keeps the activity_active views in step with a view model and six variables, using a bitmask of
 * stale inputs. Setters and observable change callbacks set bits under the instance lock and then
 * request a rebind. executeBindings later takes the mask and clears it under that lock, recomputes
 * only the values whose inputs are flagged, and pushes them to the views. Four observed sources
 * hold numbered slots: 0 user info, 1 the submitting flag, 2 the loading flag and 3 the more-info
 * LiveData. Taps on three views come in through onPositionClick and are forwarded to the activity
 * actions listener, which is read at tap time.
 */
package app.active.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavibex.user.active.R;
import com.quavibex.user.active.oil.model.MoreActiveInfoBean;
import com.quavibex.user.active.oil.model.RulesBean;
import com.quavibex.user.active.oil.model.UserOilInfoBean;
import com.quavibex.user.active.oil.ui.ActiveActivity;

import lifecycle.ObservableData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.BR;

import app.activity.ActivityViewModel;
import app.adapter.TaskListAdapter;
import app.click.positional.PositionClickListener;
import app.date.DateUtil;
import app.log.FormatUtils;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import wave.WaveProgressBindingAdapter;

import adapters.TextBindingAdapter;
/**
 * Implements the position listener so that one onPositionClick serves all three click callbacks,
 * told apart by the position each was built with.
 */
public class ActivityActiveBindingImpl extends ActivityActiveBinding implements PositionClickListener.PositionListener {

    /**
     * The root RelativeLayout from index 0 of the resolved view array; only its binding tag is
     * cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mCallback5 carries position 2, mCallback6 position 1 and mCallback7 position 3; they are
     * attached to tvRules, tvSkip and viewBtm respectively.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bits are 0x1 user info, 0x2 slot 1, 0x4 slot 2, 0x8 more info, 0x10 view model, 0x20
     * adapter, 0x40 more click, 0x80 back click, 0x100 layout manager, 0x200 activity listener and
     * 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding tag fixed indices 12 to 20 of the resolved array;
     * indices 1 to 11 are resolved from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.iv_title, 13);
        sViewsWithIds.put(R.id.barrage, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tv_active_name, 16);
        sViewsWithIds.put(R.id.iconScale, 17);
        sViewsWithIds.put(R.id.iconTop, 18);
        sViewsWithIds.put(R.id.iconRight, 19);
        sViewsWithIds.put(R.id.iconBottom, 20);
    }

    /**
     * 透传
     */
    public ActivityActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 21 views (indices 0 to 20) from root, which the private constructor then casts
        // into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 4 matches the four observed sources handled by onFieldChange.
        super(bindingComponent, root, 4
                , (com.quavibex.user.zcommon.views.barrageview.BarrageView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (com.quavibex.user.active.view.WaveProgressView) bindings[2]
                , (me.jingbin.library.ByRecyclerView) bindings[5]
                , (com.quavibex.user.zcommon.views.CaclScrollView) bindings[12]
                , (com.quavibex.widget.group.title.TitleView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[6]
        );
        // Clears the binding tags now that each tagged view has been resolved into its field.
        this.group3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oilProgress.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.tvDate.setTag(null);
        this.tvRules.setTag(null);
        this.tvSkip.setTag(null);
        this.tvTotalOil.setTag(null);
        this.tvVolume.setTag(null);
        this.tvVolumeCode.setTag(null);
        this.viewBtm.setTag(null);
        // Tags the root with this binding so that binding lookups on the same view find it instead
        // of creating another.
        setRootTag(root);
        this.mCallback5 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 1);
        this.mCallback7 = new PositionClickListener(this, 3);
        // Runs last so that the first executeBindings sees every field assigned and every callback
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is part of every mask that executeBindings tests, so
            // this single bit forces a refresh of every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserOilInfoChanged((ObservableField<com.quavibex.user.active.oil.model.UserOilInfoBean>) object, fieldId);
            case 1 :
                return onCanClaimChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIsClaimedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMoreInfoChanged((ObservableData<com.quavibex.user.active.oil.model.MoreActiveInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onUserOilInfoChanged(ObservableField<com.quavibex.user.active.oil.model.UserOilInfoBean> object, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; notifications for any other property
        // id return false and change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanClaimChanged(ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsClaimedChanged(ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreInfoChanged(ObservableData<com.quavibex.user.active.oil.model.MoreActiveInfoBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel ViewModel) {
        // Stores the model before flagging 0x10. That bit is in every view-model mask, so all
        // derived views refresh and all four observable registrations are redone against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable TaskListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setMoreClickListener(@Nullable View.OnClickListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailClick);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setActivityListener(@Nullable ActiveActivity.ActivityActions ActivityListener) {
        // Bit 0x200 appears in no mask in executeBindings, so the requested rebind changes no
        // view; the new listener is used when the next tap arrives.
        this.mActivityListener = ActivityListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // activityListener
                ActiveActivity.ActivityActions activityListener = mActivityListener;
                // activityListener != null
                boolean activityListenerJavaLangObjectNull = false;

                activityListenerJavaLangObjectNull = (activityListener) != (null);
                if (activityListenerJavaLangObjectNull) {
                    activityListener.completeTask();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activityListener
                ActiveActivity.ActivityActions activityListener = mActivityListener;
                // activityListener != null
                boolean activityListenerJavaLangObjectNull = false;

                activityListenerJavaLangObjectNull = (activityListener) != (null);
                if (activityListenerJavaLangObjectNull) {
                    activityListener.onIntroductionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activityListener
                ActiveActivity.ActivityActions activityListener = mActivityListener;
                // activityListener != null
                boolean activityListenerJavaLangObjectNull = false;

                activityListenerJavaLangObjectNull = (activityListener) != (null);
                if (activityListenerJavaLangObjectNull) {
                    activityListener.drawGift();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable to a local once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        TaskListAdapter adapter = mAdapter;
        View.OnClickListener moreListener = mMoreClickListener;
        View.OnClickListener backClickListener = mBackClickListener;
        LinearLayoutManager layoutManager = mLayoutManager;

        boolean localListUserOilInfo2BUsableScore = false;
        Integer localUsableScore = null;
        String usableScoreString = null;
        Integer viewModelMoreInfoRulesOStringSScoreInteger = null;
        int javaLangObjectNullBoolean0 = 0;
        Long viewModelMoreInfo4Long1 = null;
        Long viewModelMoreInfo4Long2 = null;
        Drawable claimIconImgDra = null;
        List<RulesBean> viewModelMoreInfoRulesO = null;
        int viewsViewTeTvTotalOilInteGone = 0;
        MoreActiveInfoBean viewModelMoreInfo4 = null;
        String claimIconImgStr = null;
        java.lang.Boolean viewModelSubmittingGetTv0 = null;
        String timeString = null;
        String claimTextTvJavaStr = null;
        UserOilInfoBean viewModelUserOilInfoJav = null;
        String startTimeString = null;
        RulesBean viewModelMoreInfoRulesO2SRules = null;
        boolean oilString = false;
        ObservableField<java.lang.Boolean> viewModelSubmitting = null;
        java.lang.Boolean viewModelLoadingGetInte = null;
        boolean viewModelLoadingGet = false;
        ObservableField<com.quavibex.user.active.oil.model.UserOilInfoBean> viewModelUserOilInfo = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        String viewModelMoreInfoRulesOStringSScore = null;
        ActivityViewModel viewModel2 = mViewModel;
        LiveData<MoreActiveInfoBean> viewModelMoreInfo = null;


        // 0x419 covers user info and more info, 0x412 slot 1 and 0x414 the loading slot; each
        // group also fires on a view model change or a full refresh.
        if ((dirtyFlags & 0x41fL) != 0) {

            if ((dirtyFlags & 0x419L) != 0) {

                // A null view model leaves every source null, so registrations are dropped and the
                // views get empty or default values.
                if (viewModel2 != null) {
                    // read viewModel.userOilInfo
                    viewModelUserOilInfo = viewModel2.getUserOilInfo();
                    // read viewModel.moreActiveInfo
                    viewModelMoreInfo = viewModel2.getMoreActiveInfo();
                }


                // Registering again on each pass moves the listener to the current model's source,
                // so a replaced model stops reaching onFieldChange.
                updateRegistration(0, viewModelUserOilInfo);


                // LiveData changes reach slot 3 only while the binding has a lifecycle owner set.
                updateLiveDataRegistration(3, viewModelMoreInfo);



                if (viewModelUserOilInfo != null) {
                    // read viewModel.userOilInfo.get()
                    viewModelUserOilInfoJav = viewModelUserOilInfo.get();
                }
                if (viewModelMoreInfo != null) {
                    // read viewModel.moreActiveInfo.getValue()
                    viewModelMoreInfo4 = viewModelMoreInfo.getValue();
                }


                if (viewModelUserOilInfoJav != null) {
                    // read viewModel.userOilInfo.get().usableScore
                    localUsableScore = viewModelUserOilInfoJav.getUsableScore();
                }
                if (viewModelMoreInfo4 != null) {
                    // read viewModel.moreActiveInfo.getValue().rules
                    viewModelMoreInfoRulesO = viewModelMoreInfo4.getRules();
                }


                // read viewModel.userOilInfo.get().usableScore == null
                localListUserOilInfo2BUsableScore = (localUsableScore) == (null);
                if ((dirtyFlags & 0x419L) != 0) {
                    if (localListUserOilInfo2BUsableScore) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // getFromList returns null for a null list or an index out of range, so an empty
                // rules list leaves the score null instead of throwing.
                if (viewModelMoreInfoRulesO != null) {
                    // read viewModel.moreActiveInfo.getValue().rules.get(0)
                    viewModelMoreInfoRulesO2SRules = ViewDataBinding.getFromList(viewModelMoreInfoRulesO, 0);
                }


                if (viewModelMoreInfoRulesO2SRules != null) {
                    // read viewModel.moreActiveInfo.getValue().rules.get(0).score
                    viewModelMoreInfoRulesOStringSScoreInteger = viewModelMoreInfoRulesO2SRules.getScore();
                }


                // For example, a first-rule score of 100 gives the text "100", and a null score
                // gives an empty string.
                if ((dirtyFlags & 0x418L) != 0) {
                    viewModelMoreInfoRulesOStringSScore = ("") +(viewModelMoreInfoRulesOStringSScoreInteger == null ? "" : viewModelMoreInfoRulesOStringSScoreInteger);
                }
                // Either argument may be null here; the int result becomes the wave view's
                // progress.
                javaLangObjectNullBoolean0 = DateUtil.INSTANCE.percentOf(localUsableScore, viewModelMoreInfoRulesOStringSScoreInteger);



                // Formats the end and start times separately, then joins them as start, a dash,
                // then end, to form the single tvDate label.
                if ((dirtyFlags & 0x418L) != 0) {
                    if (viewModelMoreInfo4 != null) {
                        // read viewModel.moreActiveInfo.getValue().endTime
                        viewModelMoreInfo4Long1 = viewModelMoreInfo4.getEndTime();
                        // read viewModel.moreActiveInfo.getValue().startTime
                        viewModelMoreInfo4Long2 = viewModelMoreInfo4.getStartTime();
                    }


                    timeString = FormatUtils.INSTANCE.formatTime(viewModelMoreInfo4Long1, "");
                    startTimeString = FormatUtils.INSTANCE.formatTime(viewModelMoreInfo4Long2, "");


                    startTimeString = ("") +(startTimeString);


                    startTimeString = ((startTimeString) +("-")) +(timeString);
                }
            }
        }
        // Slot 1 holds the view model's submitting field; safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x412L) != 0) {



                if (viewModel2 != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel2.getSubmitting();
                }


                updateRegistration(1, viewModelSubmitting);


                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.get()
                    viewModelSubmittingGetTv0 = viewModelSubmitting.get();
                }


                oilString = ViewDataBinding.safeUnbox(viewModelSubmittingGetTv0);
            if ((dirtyFlags & 0x412L) != 0) {
                if (oilString) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }


                // When the flag is true the tvVolumeCode text is empty; when it is false the text
                // is "+180".
                if (oilString) {
                // read ""
                claimIconImgStr = "";
            }
                else {
                // read "+180"
                claimIconImgStr = ("+180");
            }


                if (oilString) {
                // read ""
                claimTextTvJavaStr = ("");
            }
                else {
                // read ""
                claimTextTvJavaStr = ("");
            }

            // The drawable follows the same flag, a finish icon when true and an oil icon when
            // false. It is loaded with tvVolumeCode's context so theme attributes resolve against
            // that view.
            if(oilString){
                claimIconImgDra = AppCompatResources.getDrawable(this.tvVolumeCode.getContext(), R.drawable.active_icon_finish);
            }
            else {
                claimIconImgDra = AppCompatResources.getDrawable(this.tvVolumeCode.getContext(), R.drawable.active_icon_oil);
            }


        }
        // Slot 2 holds the view model's loading field; a null view model or a null value counts as
        // not loading.
        if ((dirtyFlags & 0x414L) != 0) {



                if (viewModel2 != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel2.getLoading();
                }


                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetInte = viewModelLoading.get();
                }


                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGetInte);
            if ((dirtyFlags & 0x414L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }


                // 0 and 8 are View.VISIBLE and View.GONE, so group3 shows only while loading is
                // true.
                if (viewModelLoadingGet) {
                // read 0
                viewsViewTeTvTotalOilInteGone = 0;
            }
            else {
                // read 8
                viewsViewTeTvTotalOilInteGone = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x414L) != 0) {

                this.group3.setVisibility(viewsViewTeTvTotalOilInteGone);
        }

        // Runs only on a full refresh: the progress text is cleared and the three click callbacks
        // are attached, since those callbacks never change afterwards.
        if ((dirtyFlags & 0x400L) != 0) {

            WaveProgressBindingAdapter.setText(this.oilProgress, "");
            this.tvRules.setOnClickListener(mCallback5);
            this.tvSkip.setOnClickListener(mCallback6);
            this.viewBtm.setOnClickListener(mCallback7);
        }
        // For example, a usable score of 30 gives "30" as the progress text, and a null score (or
        // missing user info) gives "0".
        if ((dirtyFlags & 0x419L) != 0) {
            usableScoreString = ("") +(localListUserOilInfo2BUsableScore ? "0" : localUsableScore);

                WaveProgressBindingAdapter.setProgress(this.oilProgress, javaLangObjectNullBoolean0, usableScoreString);
        }
        // The adapter and the layout manager each apply only when their own setter or a full
        // refresh has flagged them.
        if ((dirtyFlags & 0x420L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The back and more listeners go to the title view independently, each gated by its own
        // bit.
        if ((dirtyFlags & 0x480L) != 0) {

            this.titleView.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.titleView.setMoreClickListener(moreListener);
        }
        // The date and total labels depend only on more info, the view model or a full refresh.
        if ((dirtyFlags & 0x418L) != 0) {

            TextBindingAdapter.setText(this.tvDate, startTimeString);
            TextBindingAdapter.setText(this.tvTotalOil, (viewModelMoreInfoRulesOStringSScore));
        }
        // The claim text and icon refresh only when slot 1, the view model or a full refresh
        // changes.
        if ((dirtyFlags & 0x412L) != 0) {

            TextBindingAdapter.setText(this.tvVolume, claimTextTvJavaStr);
            TextBindingAdapter.setDrawable(this.tvVolumeCode, claimIconImgDra);
            TextBindingAdapter.setText(this.tvVolumeCode, claimIconImgStr);
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object var) {
        if (BR.vm == localFieldId) {
            setViewModel((ActivityViewModel) var);
        } else if (BR.adapter == localFieldId) {
            setAdapter((TaskListAdapter) var);
        } else if (BR.detailClick == localFieldId) {
            setMoreClickListener((android.view.View.OnClickListener) var);
        } else if (BR.backClick == localFieldId) {
            setBackClickListener((android.view.View.OnClickListener) var);
        } else if (BR.layoutManager == localFieldId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) var);
        } else if (BR.click == localFieldId) {
            setActivityListener((com.quavibex.user.active.oil.ui.ActiveActivity.ActivityActions) var);
        } else {
            return false;
        }
        return true;
    }
}
