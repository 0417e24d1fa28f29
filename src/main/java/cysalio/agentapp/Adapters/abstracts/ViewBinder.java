/*
 * Base for binders that build and fill one kind of row view: createView inflates the layout given
 * to the constructor and tags the view with the holder from createViewHolder. Subclasses supply
 * that holder and fill the view in bindView.
 */
package cysalio.agentapp.Adapters.abstracts;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public abstract class ViewBinder<T> {
    int mLayoutResId;
    public ViewBinder(int layoutResId) {
        super();
        mLayoutResId = layoutResId;
    }

    /**
     * Inflates with no parent, then stores the subclass's holder as the view's tag so bindView can
     * read it back from the view.
     */
    public View createView(Activity act) {
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(mLayoutResId, null);
        BaseViewHolder holder = createViewHolder(view);
        view.setTag(holder);
        return view;
    }

    public void getImage(ImageView profileimage,String url,Context ctx) {
    }

    public abstract void bindView(T item, int pos, int type,View view,Activity act);
    public abstract BaseViewHolder createViewHolder(View v);
    protected static class BaseViewHolder {}

}
