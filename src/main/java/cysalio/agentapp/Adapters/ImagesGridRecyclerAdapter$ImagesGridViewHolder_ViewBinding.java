/*
 * Connects and releases the docImage view of an ImagesGridViewHolder for ButterKnife. The
 * constructor finds the required ImageView by id in the source view and stores it on the holder.
 * unbind sets that field back to null and may run only once.
 */
package cysalio.agentapp.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class ImagesGridRecyclerAdapter$ImagesGridViewHolder_ViewBinding implements Unbinder {
  private ImagesGridRecyclerAdapter.ImagesGridViewHolder target;

  @UiThread
  public ImagesGridRecyclerAdapter$ImagesGridViewHolder_ViewBinding(ImagesGridRecyclerAdapter.ImagesGridViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an ImageView, naming the field in the
    // message.
    target.docImage = Utils.findRequiredViewAsType(source, R.id.docImage, "field 'docImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesGridRecyclerAdapter.ImagesGridViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImage = null;
  }
}
