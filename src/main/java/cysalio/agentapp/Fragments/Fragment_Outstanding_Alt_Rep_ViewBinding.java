/*
 * Connects Fragment_Outstanding_Alt_Rep to its layout. The constructor stores each required view
 * in the fragment's field. It routes taps on the search icon and the clear button to the
 * fragment's onViewClicked, which receives the tapped view so it can tell them apart. The binding
 * keeps its own references to those two views so that unbind can detach their listeners after
 * nulling the fragment's fields.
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

public class Fragment_Outstanding_Alt_Rep_ViewBinding implements Unbinder {
  private Fragment_Outstanding_Alt_Rep target;

  /**
   * Kept only so that unbind can remove the listener installed on this view.
   */
  private View searchDocClickView;

  private View clearClickView;

  public Fragment_Outstanding_Alt_Rep_ViewBinding(final Fragment_Outstanding_Alt_Rep target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here instead of a single lookup because the same view
    // is needed both for the typed field and as the click target; castView throws
    // IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.search_doc, "field 'search_doc' and method 'onViewClicked'");
    target.search_doc = Utils.castView(view, R.id.search_doc, "field 'search_doc'", ImageView.class);
    searchDocClickView = view;
    // DebouncingOnClickListener ignores further debounced taps until the main thread runs its
    // re-enable post, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter, so this listener keeps calling the same
        // fragment even after unbind nulls the field; unbind removes the listener to end that.
        target.onViewClicked(clickedView);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.view_images, "field 'imageview'", LinearLayout.class);
    target.edittextsearch = Utils.findRequiredViewAsType(source, R.id.document_policyno, "field 'edittextsearch'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.TextView_docname, "field 'name'", TextView.class);
    target.selectImgButton = Utils.findRequiredViewAsType(source, R.id.selectImgBtn, "field 'selectImgButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'button_clear' and method 'onViewClicked'");
    target.button_clear = Utils.castView(view, R.id.btn_clear, "field 'button_clear'", Button.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imagesGrid = Utils.findRequiredViewAsType(source, R.id.imagesGrid, "field 'imagesGrid'", RecyclerView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.uploadBtn, "field 'uploadBtn'", Button.class);
    target.galleryImgButton = Utils.findRequiredViewAsType(source, R.id.galleryImgBtn, "field 'galleryImgButton'", Button.class);
    target.process_view = Utils.findRequiredViewAsType(source, R.id.process, "field 'process_view'", LinearLayout.class);
    target.category_view = Utils.findRequiredViewAsType(source, R.id.category, "field 'category_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Outstanding_Alt_Rep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the teardown.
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

    // Detaching the listeners drops their reference to the fragment, so these views no longer lead
    // back to it.
    searchDocClickView.setOnClickListener(null);
    searchDocClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
