/*
 * Binds the download label, the text box and the PDF viewer of PDFPreviewActivity, and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong type
 * fails at bind time. The one-argument constructor searches from the window's decor view.
 */
package com.hzy.projectmanager.function.preview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.hzy.projectmanager.R;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
    private PDFPreviewActivity target;

    public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target, View source) {
        this.target = target;

        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        target.etTxt = Utils.findRequiredViewAsType(source, R.id.et_txt, "field 'etTxt'", EditText.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PDFPreviewActivity target = this.target;
        // target is set to null before the fields are cleared, so calling unbind a second time
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDownload = null;
        target.etTxt = null;
        target.pdfView = null;
    }
}
