/*
 * Connects the views of the Nbd document upload layout to fields of a Fragment_Document_Upload_Nbd
 * and sends taps on the search icon and the clear button to its onViewClicked. The constructor
 * finds every view at once, so a missing id or a wrong view type fails at bind time rather than
 * later. unbind nulls every field it set and detaches both listeners, and it may run only once per
 * binding.
 */
package cysalio.agentapp.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Document_Upload_Nbd_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and that null doubles as the guard against unbinding twice.
   */
  private Fragment_Document_Upload_Nbd target;

  /**
   * Lets unbind detach the search icon's listener after the fragment's own reference is gone.
   */
  private View viewSearchDoc;

  private View viewBtnClear;

  /**
   * source is the inflated layout root. The quoted strings only name what was being bound when a
   * lookup throws.
   */
  public Fragment_Document_Upload_Nbd_ViewBinding(final Fragment_Document_Upload_Nbd target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent. The next line throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.search_doc, "field 'search_doc' and method 'onViewClicked'");
    target.search_doc = Utils.castView(view, R.id.search_doc, "field 'search_doc'", ImageView.class);
    viewSearchDoc = view;
    // Debounced so repeated quick taps call onViewClicked once. The handler is shared with the
    // clear button and must check which view it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast in one call, with the same failure rules.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.view_images, "field 'imageview'", LinearLayout.class);
    target.edittextsearch = Utils.findRequiredViewAsType(source, R.id.document_policyno, "field 'edittextsearch'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.TextView_docname, "field 'name'", TextView.class);
    target.selectImgButton = Utils.findRequiredViewAsType(source, R.id.selectImgBtn, "field 'selectImgButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'button_clear' and method 'onViewClicked'");
    target.button_clear = Utils.castView(view, R.id.btn_clear, "field 'button_clear'", Button.class);
    viewBtnClear = view;
    // Same debounced shared handler as the search icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imagesGrid = Utils.findRequiredViewAsType(source, R.id.imagesGrid, "field 'imagesGrid'", RecyclerView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.uploadBtn, "field 'uploadBtn'", Button.class);
    target.galleryImgButton = Utils.findRequiredViewAsType(source, R.id.galleryImgBtn, "field 'galleryImgButton'", Button.class);
    target.process_view = Utils.findRequiredViewAsType(source, R.id.process, "field 'process_view'", LinearLayout.class);
    target.category_view = Utils.findRequiredViewAsType(source, R.id.category, "field 'category_view'", LinearLayout.class);
    target.Cat_txt_vew = Utils.findRequiredViewAsType(source, R.id.category_txt_view, "field 'Cat_txt_vew'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Document_Upload_Nbd target = this.target;
    // Calling unbind after the bindings are cleared throws instead of doing the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_doc = null;
    target.imageview = null;
    target.edittextsearch = null;
    target.name = null;
    target.selectImgButton = null;
    target.button_clear = null;
    target.imagesGrid = null;
    target.uploadBtn = null;
    target.galleryImgButton = null;
    target.process_view = null;
    target.category_view = null;
    target.Cat_txt_vew = null;

    // Uses the saved views, because the fragment fields for them were already nulled.
    viewSearchDoc.setOnClickListener(null);
    viewSearchDoc = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
