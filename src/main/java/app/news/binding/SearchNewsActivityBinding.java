/*
 * Binds the news search screen to two view models, several adapters and layout managers, and a
 * click proxy. Setters and observable callbacks OR bits 0x1 to 0x1000 into mDirtyFlags and request
 * a rebind; executeBindings then reads the fields and view-model observables, registers those
 * observables in slots 0 to 3, and updates only the views whose masks match. Whether the history
 * view model's message is empty decides which group shows: an empty message shows the search
 * button, empty text and result list and hides the tab layout and pager, and a non-empty message
 * does the reverse. Clicks reach invoke through ClickDispatcher, and typing flows through
 * searchTextCallback into the selected title.
 */
package app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.EditTextBindings;
import app.binding2.IconFontBindings;
import app.click.ClickDispatcher;
import app.tabs.ViewPagerBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.quavibex.user.news.R;
import com.quavibex.user.news.SearchNewsActivity;
import com.quavibex.user.zcommon.normal.bean.KeyWordBean;

import androidx.lifecycle.MutableLiveData;
import lifecycle.ObservableData;
import app.news.config.NewsCodes;

import news.NewsFilterViewModel;
import news.SearchHistoryViewModel;
import news.ui.HotKeywordAdapter;
import news.ui.KeywordHistoryAdapter;
import news.ui.TypePagerAdapter;

import java.util.List;

public class SearchNewsActivityBinding extends ActivitySearchNewsBinding implements ClickDispatcher.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views without binding expressions, searchLy and cp_search_ev_layout, get slots 12
     * and 13 in the bindings array so mapBindings still returns them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLy, 12);
        sViewsWithIds.put(R.id.cp_search_ev_layout, 13);
    }

    /**
     * rootLayout, emptyTextView and searchResultList are taken from the bindings array in the
     * constructor, whereas the other views go to the superclass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView emptyTextView;

    @NonNull
    private final RecyclerView searchResultList;

    /**
     * Each listener is a ClickDispatcher carrying its own source id, which invoke switches on: 1
     * for the cancel text, 2 for the clear image, 3 for the hot text and 4 for the empty text
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    // Writes the edited search text back into the view model's selected title
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the search view model or its selected-title LiveData is null the edited text is
            // dropped; otherwise setValue stores it, which LiveData requires on the main thread.
            String s = EditTextBindings.getText(searchInput);
            NewsFilterViewModel vm = searchViewModel;
            boolean vmFlag = vm != null;
            if (vmFlag) {
                MutableLiveData<String> title = vm.getSelectedTitle();
                boolean titleFlag = title != null;
                if (titleFlag) {
                    title.setValue(s);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with bit 0x1000.
     */
    private long mDirtyFlags = -1L;

    public SearchNewsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: indices 0 to 11 hold the tagged views and 12 and 13 the two
        // id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

        private SearchNewsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 history message, 1 search keyword field, 2
        // keyword list, 3 selected title, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (XTabLayout) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[12]
            , (ViewPager) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.cancelText.setTag(null);
        this.clearImage.setTag(null);
        this.searchInput.setTag(null);
        this.historyList.setTag(null);
        this.emptyText.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTextView = (TextView) bindings[8];
        this.emptyTextView.setTag(null);
        this.searchResultList = (RecyclerView) bindings[9];
        this.searchResultList.setTag(null);
        this.tabLayout.setTag(null);
        this.hotText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1000 is set; every mask in executeBindings includes it, so the next
                // pass rebinds all views and attaches the listeners, which happens only under this
                // bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The branches, not the id names, decide which field is set, since several ids differ in
        // name from their setter; unknown ids return false and a wrongly typed value fails at the
        // cast.
        boolean variableSet = true;if (NewsCodes.HISTORY_ADAPTER == variableId) {
            setHistoryAdapter((HotKeywordAdapter) variable);
        }
        else if (NewsCodes.viewModel == variableId) {
            setSearchViewModel((NewsFilterViewModel) variable);
        }
        else if (NewsCodes.GRID_LAYOUT_MANAGER == variableId) {
            setGridLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (NewsCodes.hotKeywordAdapter == variableId) {
            setSearchAdapter((TypePagerAdapter) variable);
        }
        else if (NewsCodes.RESULT_ADAPTER == variableId) {
            setResultAdapter((KeywordHistoryAdapter) variable);
        }
        else if (NewsCodes.historyLayoutManager == variableId) {
            setLinearLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (NewsCodes.HISTORY_VIEW_MODEL == variableId) {
            setHistoryViewModel((SearchHistoryViewModel) variable);
        }
        else if (NewsCodes.CLICK_LISTENER == variableId) {
            setClickListener((SearchNewsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SearchNewsActivity.ClickProxy clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x800 appears in no mask of executeBindings: invoke reads the proxy from the
            // field when a click arrives, so a new one takes effect without a rebind.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(NewsCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    public void setHistoryAdapter(@Nullable HotKeywordAdapter historyAdapter) {
        this.historyAdapter = historyAdapter;
        synchronized(this) {
            // All setters store the value, OR their bit, notify and request a rebind; the bits are
            // 0x10 history adapter, 0x20 search view model, 0x40 grid manager, 0x80 pager adapter,
            // 0x100 result adapter, 0x200 linear manager, 0x400 history view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(NewsCodes.HISTORY_ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setLinearLayoutManager(@Nullable RecyclerView.LayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(NewsCodes.LINEAR_LAYOUT_MANAGER);
        super.requestRebind();
    }

    @Override
    public void setResultAdapter(@Nullable KeywordHistoryAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(NewsCodes.RESULT_ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setGridLayoutManager(@Nullable RecyclerView.LayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(NewsCodes.GRID_LAYOUT_MANAGER);
        super.requestRebind();
    }

    @Override
    public void setHistoryViewModel(@Nullable SearchHistoryViewModel historyViewModel) {
        this.historyViewModel = historyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(NewsCodes.HISTORY_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setSearchAdapter(@Nullable TypePagerAdapter searchAdapter) {
        this.searchAdapter = searchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(NewsCodes.SEARCH_ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@Nullable NewsFilterViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(NewsCodes.SEARCH_VIEW_MODEL);
        super.requestRebind();
    }

    private boolean onChangeHintText(ObservableData<String> HintText, int fieldId) {
        switch (fieldId) {
            // Observable callbacks react only to NewsCodes.ALL; the four handlers set 0x1 for the
            // message, 0x2 for the keyword field, 0x4 for the keyword list and 0x8 for the
            // selected title.
            case NewsCodes.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        switch (fieldId) {
            case NewsCodes.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeKeyWordList(MutableLiveData<List<KeyWordBean>> KeyWordList, int fieldId) {
        switch (fieldId) {
            case NewsCodes.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchTitle(MutableLiveData<String> SearchTitle, int fieldId) {
        switch (fieldId) {
            case NewsCodes.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case casts to the type stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((ObservableData<String>) object, fieldId);
            case 1 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeKeyWordList((MutableLiveData<List<KeyWordBean>>) object, fieldId);
            case 3 :
                return onChangeSearchTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; bits above 0x1000 are later added only to
        // this local copy to record derived conditions, such as an empty message, for later steps
        // of the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotKeywordAdapter historyAdapter = this.historyAdapter;
        NewsFilterViewModel searchViewModel = this.searchViewModel;
        RecyclerView.LayoutManager gridLayoutManager = this.gridLayoutManager;
        TypePagerAdapter searchAdapter = this.searchAdapter;
        KeywordHistoryAdapter resultAdapter = this.resultAdapter;
        RecyclerView.LayoutManager linearLayoutManager1 = this.linearLayoutManager;
        SearchHistoryViewModel mMessage = this.historyViewModel;
        ObservableField<String> searchTextField = null;
        java.lang.String searchTextSearchInputGetTextString = null;
        boolean hintEmpty = false;
        MutableLiveData<String> searchTitle = null;
        java.lang.String searchTitleGet = null;
        ObservableData<String> message = null;
        boolean messageEmpty = false;
        int tabVisibility = 0;
        int searchVisibility = 0;
        MutableLiveData<List<KeyWordBean>> searchHistory = null;
        List<KeyWordBean> searchHistoryValue = null;
        boolean hasHistory = false;
        boolean historyNotEmpty = false;
        int historyVisibility = 0;
        java.lang.String searchTextEmptyHintText = null;

        // 0x102a groups the two keyword steps: 0x1022 for search keyword field changes and 0x1028
        // for selected title changes, both also triggered by a new search view model or a full
        // rebind.
        if ((dirtyFlags & 0x102aL) != 0) {
            if ((dirtyFlags & 0x1022L) != 0) {
                if (searchViewModel != null) {
                    searchTextField = searchViewModel.getSearchKeyword();
                }
                // Slot 1 is re-registered each time so the observer follows the field of the
                // current view model, or is removed when there is none.
                updateRegistration(1, searchTextField);

                if (searchTextField != null) {
                    searchTextSearchInputGetTextString = searchTextField.get();
                }
                // hintEmpty is true for null as well as zero-length keyword text.
                hintEmpty = TextUtils.isEmpty(searchTextSearchInputGetTextString);
                if ((dirtyFlags & 0x1022L) != 0) {
                    if (hintEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1028L) != 0) {
                if (searchViewModel != null) {
                    searchTitle = searchViewModel.getSelectedTitle();
                }
                updateLiveDataRegistration(3, searchTitle);

                if (searchTitle != null) {
                    searchTitleGet = searchTitle.getValue();
                }
            }
        }
        // 0x1425 covers message, keyword list, search view model, history view model and full
        // rebind; the message's emptiness drives both the tab/search switch and whether history is
        // considered at all.
        if ((dirtyFlags & 0x1425L) != 0) {
            if (mMessage != null) {
                message = mMessage.getMessage();
            }
            updateLiveDataRegistration(0, message);

            // A null view model, null LiveData or null or zero-length value all count as empty, so
            // with no history view model searchVisibility becomes VISIBLE and tabVisibility GONE.
            messageEmpty = TextUtils.isEmpty(message != null ? message.getValue() : null);
            if ((dirtyFlags & 0x1425L) != 0) {
                if (messageEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x1401 narrows to the changes that can flip the search and tab groups: message,
            // history view model and full rebind.
            if ((dirtyFlags & 0x1401L) != 0) {
                if (messageEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                tabVisibility = ((messageEmpty) ? (View.GONE) : (View.VISIBLE));
                searchVisibility = ((messageEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Bit 0x10000 is set only for an empty message, so the keyword list is fetched and
        // registered in slot 2 only then; hasHistory means the list value is non-null, even if it
        // holds no items.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (searchViewModel != null) {
                searchHistory = searchViewModel.getKeyWords();
            }
            updateLiveDataRegistration(2, searchHistory);

            if (searchHistory != null) {
                searchHistoryValue = searchHistory.getValue();
            }
            hasHistory = (searchHistoryValue) != null;
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // A blank keyword shows the fixed placeholder string as hint; otherwise the keyword
            // itself is the hint, so keyword "rain" gives hint "rain".
            searchTextEmptyHintText = ((hintEmpty) ? ("搜索感兴趣的内容") : (searchTextSearchInputGetTextString));
        }
        if ((dirtyFlags & 0x1425L) != 0) {
            // A non-empty message forces hasHistory false, and when none of the 0x1425 bits are
            // set the else branch resets it too, so later history steps run only for an empty
            // message with a non-null list.
            if (!messageEmpty) {
                    hasHistory = false;
            }
            if ((dirtyFlags & 0x1425L) != 0) {
                if (hasHistory) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            hasHistory = false;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (searchViewModel != null) {
                searchHistory = searchViewModel.getKeyWords();
            }
            updateLiveDataRegistration(2, searchHistory);

            if (searchHistory != null) {
                searchHistoryValue = searchHistory.getValue();
            }
            // A null list counts as size 0; with an empty message and three keywords, 3 > 0 makes
            // historyNotEmpty true, while an empty list leaves it false.
            historyNotEmpty = (searchHistoryValue != null ? searchHistoryValue.size() : 0) > (0);
        }
        if ((dirtyFlags & 0x1425L) != 0) {
            if (!hasHistory) {
                    historyNotEmpty = false;
            }
            if ((dirtyFlags & 0x1425L) != 0) {
                if (historyNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The history list and its empty text share this value, VISIBLE only when the message
            // is empty and the keyword list has items, otherwise GONE.
            historyVisibility = ((historyNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on a full rebind, since no setter sets 0x1000: the icon-font text, the four
        // click listeners and the text watcher are attached here.
        if ((dirtyFlags & 0x1000L) != 0) {
            IconFontBindings.setIconFont(this.cancelText, this.cancelText.getResources().getString(R.string.xe6af));
            this.cancelText.setOnClickListener(clickListener1);
            this.clearImage.setOnClickListener(clickListener2);
            EditTextBindings.setTextWatcher(this.searchInput, searchTextCallback);
            this.emptyTextView.setOnClickListener(clickListener4);
            this.hotText.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            // Typing writes the title through searchTextCallback, and the resulting LiveData
            // change sets bit 0x8, which brings the value back to this step.
            EditTextBindings.setTextIfChanged(this.searchInput, searchTitleGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            this.searchInput.setHint(searchTextEmptyHintText);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.historyList.setLayoutManager(linearLayoutManager1);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.historyList.setAdapter(historyAdapter);
        }
        if ((dirtyFlags & 0x1425L) != 0) {
            this.historyList.setVisibility(historyVisibility);
            this.emptyText.setVisibility(historyVisibility);
        }
        // The search button, empty text view and result list take one visibility and the tab
        // layout and pager the opposite, so exactly one group shows.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.searchButton.setVisibility(searchVisibility);
            this.emptyTextView.setVisibility(searchVisibility);
            this.searchResultList.setVisibility(searchVisibility);
            this.tabLayout.setVisibility(tabVisibility);
            this.viewPager.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.searchResultList.setLayoutManager(gridLayoutManager);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.searchResultList.setAdapter(resultAdapter);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The pager adapter goes to the tab layout through ViewPagerBindings; viewPager itself
            // receives no adapter in this method.
            ViewPagerBindings.setXTabLayoutPagerAdapter(this.tabLayout, searchAdapter);
        }
    }

    @Override
    public final void invoke(int sourceId ,android.view.View callbackArg_0) {
        // The proxy is read from the field at click time, and a click while it is null is ignored;
        // each source id calls one proxy method.
        com.quavibex.user.news.SearchNewsActivity.ClickProxy clickListener = this.clickListener;

        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.closePage();
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.clearInput();
                }
                break;
            }
            case 3: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onSearchClick();
                }
                break;
            }
            case 4: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.clearHistory();
                }
                break;
            }
        }
    }
}
