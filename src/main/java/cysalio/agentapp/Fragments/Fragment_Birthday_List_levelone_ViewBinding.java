/*
 * Looks up the birthday list fragment's search icon and column header in its inflated layout and
 * stores them in the fragment's fields, clearing them again on unbind.
 */
package cysalio.agentapp.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cysalio.agentapp.R;

public class Fragment_Birthday_List_levelone_ViewBinding implements Unbinder {
    private Fragment_Birthday_List_levelone target;

    public Fragment_Birthday_List_levelone_ViewBinding(Fragment_Birthday_List_levelone target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if imageView_search or header_column is absent or of
        // another type, naming the field in the message.
        target.search = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'search'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header_column, "field 'header'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Fragment_Birthday_List_levelone target = this.target;
        // Because target is cleared, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.header = null;
    }
}
