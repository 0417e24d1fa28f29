/*
 * Feeds an AdapterView with one row per ProductModel, each row showing the product title and an
 * image. getView inflates layout_buynow_product_list on every call and fills a fresh Holder.
 * Picasso then fetches the image from a fixed remote base path followed by the model's image name,
 * showing the buynow drawable while loading and on error.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import cysalio.agentapp.R;
import cysalio.agentapp.model.ProductModel;

public class CustomListAdapter extends BaseAdapter {

    String[] result;
    Context context;
    int[] imageId;
    /**
     * Static, so all instances share it, and each constructor call replaces it with an inflater
     * from its own context.
     */
    private static LayoutInflater inflater = null;

    ArrayList<ProductModel> productLists;

    public CustomListAdapter(Context mainActivity, ArrayList<ProductModel> prodLists) {
        productLists = prodLists;
        context = mainActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return productLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ProductModel, so callers must read productLists to
        // get the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView tv;
        CircleImageView img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.layout_buynow_product_list, null);
        holder.tv = rowView.findViewById(R.id.tv_menuItem);

        holder.img = rowView.findViewById(R.id.iv_icon);

        holder.tv.setText(productLists.get(position).getTitle());
        // The model's image name is appended directly to the base path, and the same buynow
        // drawable serves as both placeholder and error image.
        Picasso.with(context).load("https://insurer.example/buynow/assets/images/secure/" + productLists.get(position).getImage()).placeholder(R.drawable.buynow).error(R.drawable.buynow).into(holder.img);

        return rowView;
    }

}
