/*
 * Connects the views of the Bod document upload layout to fields of a Fragment_Document_Upload_Bod
 * and sends taps on the search icon and the clear button to the fragment's onViewClicked. The
 * constructor does every lookup at once, so a layout that lacks one of the ids, or holds a view of
 * the wrong type there, fails when binding starts rather than on first use. unbind undoes all of
 * it: it nulls each field the constructor set and removes both click listeners. It is valid only
 * once per binding.
 */
package cysalio.agentapp.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Document_Upload_Bod_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is set to null on unbind, which also marks
   * this binding as already cleared.
   */
  private Fragment_Document_Upload_Bod target;

  /**
   * A separate reference to the search icon, because unbind nulls target.search_doc before it
   * removes the listener. Without this field the listener could not be detached.
   */
  private View viewSearchDoc;

  private View viewBtnClear;

  /**
   * source is the root of the inflated layout, and every id below must be found under it. The
   * quoted strings only name the field or method in the exception message when a lookup fails.
   */
  public Fragment_Document_Upload_Bod_ViewBinding(final Fragment_Document_Upload_Bod target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent. castView then throws if
    // the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.search_doc, "field 'search_doc' and method 'onViewClicked'");
    target.search_doc = Utils.castView(view, R.id.search_doc, "field 'search_doc'", ImageView.class);
    viewSearchDoc = view;
    // The debouncing listener ignores repeat taps until it re-arms, so a quick double tap reaches
    // onViewClicked once. The search icon and the clear button call the same method, so the
    // fragment must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, with the same
    // exception rules as the pair of calls above.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.view_images, "field 'imageview'", LinearLayout.class);
    target.edittextsearch = Utils.findRequiredViewAsType(source, R.id.document_policyno, "field 'edittextsearch'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.TextView_docname, "field 'name'", TextView.class);
    target.selectImgButton = Utils.findRequiredViewAsType(source, R.id.selectImgBtn, "field 'selectImgButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'button_clear' and method 'onViewClicked'");
    target.button_clear = Utils.castView(view, R.id.btn_clear, "field 'button_clear'", Button.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imagesGrid = Utils.findRequiredViewAsType(source, R.id.imagesGrid, "field 'imagesGrid'", RecyclerView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.uploadBtn, "field 'uploadBtn'", Button.class);
    target.galleryImgButton = Utils.findRequiredViewAsType(source, R.id.galleryImgBtn, "field 'galleryImgButton'", Button.class);
    // Only this binding fills the two spinner fields. The other upload bindings stop at the
    // process and category layouts.
    target.itemlistprocess = Utils.findRequiredViewAsType(source, R.id.spinner_document_process, "field 'itemlistprocess'", Spinner.class);
    target.itemlistcat = Utils.findRequiredViewAsType(source, R.id.spinner_document_category, "field 'itemlistcat'", Spinner.class);
    target.process_view = Utils.findRequiredViewAsType(source, R.id.process, "field 'process_view'", LinearLayout.class);
    target.category_view = Utils.findRequiredViewAsType(source, R.id.category, "field 'category_view'", LinearLayout.class);
    target.Cat_txt_vew = Utils.findRequiredViewAsType(source, R.id.category_txt_view, "field 'Cat_txt_vew'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Document_Upload_Bod target = this.target;
    // A second call fails loudly instead of nulling fields that may already belong to a new
    // binding.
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
    target.itemlistprocess = null;
    target.itemlistcat = null;
    target.process_view = null;
    target.category_view = null;
    target.Cat_txt_vew = null;

    // Listeners are removed last, through the saved view references, because the fragment's own
    // fields were already cleared above.
    viewSearchDoc.setOnClickListener(null);
    viewSearchDoc = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
