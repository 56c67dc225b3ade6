/*
 * Binds a detail view model and web callbacks onto a layout with a title bar, two text views and a
 * WebView. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * Changes inside the view model's three ObservableFields arrive through onFieldChange and set bits
 * 0x1 to 0x4. executeBindings takes and clears the flags under the lock, then pushes only the
 * values whose bits, or the 0x200 full-refresh bit, are set. The constructor calls invalidateAll,
 * so the first pass binds every target, including the fixed WebView settings.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.binding2.WebViewAdapter;
import com.quavibex.user.BR;
import com.quavibex.user.zcommon.R;

public class H5WebViewBinding extends BaseH5WebViewBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The scroll view has an id but no binding tag, so this table tells mapBindings to put it
        // at index 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public H5WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array, with index 0 as
        // the root ConstraintLayout. The private constructor then casts that array into view
        // fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private H5WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. It matches local field ids 0 to 2, which
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets only the full-refresh bit 0x200. Every mask in executeBindings includes that bit,
        // so the first pass binds everything, with null for values not yet set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the field was registered under in executeBindings: 0 is the
        // name field, 1 the time field and 2 the address field. Returning true asks for a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        // Only a change reported for the whole field sets the dirty bit; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the slot 0 handler, but it marks bit 0x2 so the next pass re-reads only the
     * time field.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the next pass re-reads only the address field.
     */
    private boolean onUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dispatches a value by its BR id; BR.listener feeds setActivityCallback. An unknown id
     * returns false, telling the caller this binding did not take the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.webViewClient == variableId) {
            setWebClient((android.webkit.WebViewClient) variable);
        }
        else if (BR.listener == variableId) {
            setActivityCallback((com.quavibex.user.zcommon.ui.H5DataActivity.ShareActions) variable);
        }
        else if (BR.chromeClient == variableId) {
            setChromeClient((android.webkit.WebChromeClient) variable);
        }
        else if (BR.backListener == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter works in the same order: store the field, set its bit under the lock, notify
     * property observers, then requestRebind. requestRebind schedules executeBindings rather than
     * running it inline.
     */
    @Override
    public void setWebClient(@Nullable android.webkit.WebViewClient WebClient) {
        this.webViewClient = WebClient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.webViewClient);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setActivityCallback(@Nullable com.quavibex.user.zcommon.ui.H5DataActivity.ShareActions ActivityCallback) {
        // Only stores the reference. No bit is set and no rebind is requested, so calling this
        // alone never triggers executeBindings.
        this.activityCallback = ActivityCallback;
    }
    @Override
    public void setMoreClickListener(@Nullable android.view.View.OnClickListener MoreClickListener) {
        this.moreClickListener = MoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.viewmodel3.DetailViewModel ViewModel) {
        // Bit 0x100 makes the next pass re-read all three observable fields from the new model and
        // move the slot registrations onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setChromeClient(@Nullable android.webkit.WebChromeClient ChromeClient) {
        this.webChromeClient = ChromeClient;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chromeClient);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // then sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every target in this pass sees the same value.
        android.webkit.WebViewClient webViewClient = this.webViewClient;
        android.webkit.WebChromeClient webChromeClient = this.webChromeClient;
        android.view.View.OnClickListener backListener = this.backListener;
        android.view.View.OnClickListener moreClickListener = this.moreClickListener;
        app.viewmodel3.DetailViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingObservableFieldStringGetTimeViewModel = null;
        java.lang.String androidxDatabindingObservableFieldStringGetNameViewModel = null;
        java.lang.String invalidate = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringGetTimeViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringGetNameViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringGetAddressViewModel = null;

        // 0x307 covers the three field bits, the view-model bit 0x100 and full refresh 0x200.
        // Example: setViewModel alone gives 0x100, which passes all three inner masks, so name,
        // time and address are all re-read. A later change to the time field alone gives 0x2 and
        // re-reads only time.
        if ((dirtyFlags & 0x307L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null ? viewModel.getName() : null
                    androidxDatabindingObservableFieldStringGetNameViewModel1 = ((viewModel) != (null)) ? viewModel.getName() : null;

                    // Re-registering on every read moves slot 0 to the current name field. With a
                    // null view model the field is null and slot 0 observes nothing.
                    updateRegistration(0, androidxDatabindingObservableFieldStringGetNameViewModel1);


                // A null field leaves the text null, and that null is handed to the text adapter
                // unchanged.
                if (androidxDatabindingObservableFieldStringGetNameViewModel1 != null) {
                    // read viewModel.getName().get()
                    androidxDatabindingObservableFieldStringGetNameViewModel = androidxDatabindingObservableFieldStringGetNameViewModel1.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null ? viewModel.getTime() : null
                    androidxDatabindingObservableFieldStringGetTimeViewModel1 = ((viewModel) != (null)) ? viewModel.getTime() : null;

                    updateRegistration(1, androidxDatabindingObservableFieldStringGetTimeViewModel1);


                if (androidxDatabindingObservableFieldStringGetTimeViewModel1 != null) {
                    // read viewModel.getTime().get()
                    androidxDatabindingObservableFieldStringGetTimeViewModel = androidxDatabindingObservableFieldStringGetTimeViewModel1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null ? viewModel.getAddress() : null
                    androidxDatabindingObservableFieldStringGetAddressViewModel = ((viewModel) != (null)) ? viewModel.getAddress() : null;

                    // Slot 2 follows the address field. Its value lands in the local named
                    // invalidate and becomes the WebView's HTML data.
                    updateRegistration(2, androidxDatabindingObservableFieldStringGetAddressViewModel);


                if (androidxDatabindingObservableFieldStringGetAddressViewModel != null) {
                    // read viewModel.getAddress().get()
                    invalidate = androidxDatabindingObservableFieldStringGetAddressViewModel.get();
                }
            }
        }



        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setText(this.timeView, androidxDatabindingObservableFieldStringGetTimeViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextBindingAdapter.setText(this.nameView, androidxDatabindingObservableFieldStringGetNameViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The address string, possibly null, goes to setHtmlData on mboundView1, the WebView
            // from bindings[4].
            WebViewAdapter.setHtmlData(this.mboundView1, invalidate);
        }
        // Each client or listener is applied when its own bit or the full-refresh bit is present;
        // a null value is passed straight to the view.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView1.setWebChromeClient(webChromeClient);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView1.setWebViewClient(webViewClient);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These four fixed flags are applied only on a full refresh (0x200), meaning after
            // construction or invalidateAll, and never on ordinary variable changes.
            WebViewAdapter.setWebSettings(this.mboundView1, java.lang.Boolean.FALSE, java.lang.Boolean.TRUE, java.lang.Boolean.TRUE, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // 0x240 is backListener or full refresh; the next block uses 0x280 for the more-click
            // listener.
            this.titleBar.setBackClickListener(backListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.titleBar.setMoreClickListener(moreClickListener);
        }
    }
    /**
     * Reports true while any bit, including full refresh, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier pending bits are replaced; 0x200
                // already selects every update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getName()
        flag 1 (0x2L): viewModel.getTime()
        flag 2 (0x4L): viewModel.getAddress()
        flag 3 (0x8L): webViewClient
        flag 5 (0x20L): chromeClient
        flag 6 (0x40L): backListener
        flag 7 (0x80L): moreClickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/

}
