/*
 * Backs a list view with its own ArrayList, which changes only through clearList and addAll, and
 * each of these notifies the view. getView reuses the recycled row when one is given and otherwise
 * asks the binder to create one, then has the binder fill that row with the item.
 */
package cysalio.agentapp.Adapters.abstracts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List adapter over its own copy of the items; the binder makes and fills each row.
 */
public class ArrayListAdapter<T> extends BaseAdapter {
    private final ArrayList<T> items = new ArrayList<>();
    private final Activity activity;
    private final ViewBinder<T> binder;

    public ArrayListAdapter(Activity activity, ViewBinder<T> binder) {
        this.activity = activity;
        this.binder = binder;
    }

    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> list) {
        // The elements are added to the adapter's own list, so later changes to the caller's
        // collection do not show here.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when the list is cleared or refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : binder.createView(activity);
        binder.bindView(getItem(position), position, 0, view, activity);
        return view;
    }
}
