/*
 * Declares the binding for the activity_pdf_perview layout. It holds two bindable variables, a
 * PdfPerviewActivity.ClickProxy handler and a PdfViewModel, plus the pdfView, titleView and
 * webView views as final fields. The setters are abstract and left to a concrete subclass, while
 * the getters only return the public fields. Static factories inflate the layout or bind an
 * existing view, using either the default or a given component.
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

import app.viewmodel3.PdfViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.PdfPerviewActivity;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public abstract class PdfPreviewBinding extends ViewDataBinding {

    /**
     * Public fields hold the last value given to the matching setter; writing them directly
     * bypasses whatever the subclass setter does.
     */
    @Bindable
    public PdfPerviewActivity.ClickProxy pdfHandler;
    @Bindable
    public PdfViewModel pdfData;

    @NonNull
    public final AreaPanelView pdfView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final X5WebView webView;

    public PdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AreaPanelView pdfView
        , TitleView titleView
        , X5WebView webView
        ) {
        // Views arrive from the subclass in the order pdf view, title, web view and are never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.titleView = titleView;
        this.webView = webView;
    }

    public abstract void setPdfHandler(@Nullable PdfPerviewActivity.ClickProxy pdfHandler);

    @Nullable
    public PdfPerviewActivity.ClickProxy getPdfHandler() {
        return pdfHandler;
    }

    public abstract void setPdfData(@Nullable PdfViewModel pdfData);

    @Nullable
    public PdfViewModel getPdfData() {
        return pdfData;
    }

    @NonNull
    public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PdfPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_perview, root, attachToRoot, component);
    }

    @NonNull
    public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return (PdfPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_perview, null, false, component);
    }

    public static PdfPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from
        // activity_pdf_perview.
        return (PdfPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_pdf_perview);
    }
}
