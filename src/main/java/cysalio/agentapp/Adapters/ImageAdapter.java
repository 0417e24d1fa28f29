/*
 * Supplies cells built from parallel arrays of drawable resource ids and, optionally, captions.
 * The image array's length sets the cell count, so a caption array must be at least that long.
 * With the two-argument constructor textH stays null and cells show only the image. Each getView
 * call inflates item_imageadapter, sets the image, and sets the HomeText caption when captions
 * exist.
 */
package cysalio.agentapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cysalio.agentapp.Activities.MainActivity;
import cysalio.agentapp.R;

public class ImageAdapter extends BaseAdapter {
    String[] textH;
    Context context;
    int[] imageId;
    /**
     * Static and reassigned by every constructor, so all instances share the inflater created
     * last.
     */
    private static LayoutInflater inflater = null;
    private Context mContext;

    public ImageAdapter(MainActivity mainActivity, int[] prgmImages, String[] prgmNameList) {
        imageId = prgmImages;
        textH = prgmNameList;
        context = mainActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ImageAdapter(MainActivity mainActivity, int[] prgmImages) {
        imageId = prgmImages;
        context = mainActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the resource id at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        ImageView img;
        TextView HomeText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // A null caption array selects the image-only branch, which leaves the HomeText view
        // untouched.
        if (textH == null) {
            rowView = inflater.inflate(R.layout.item_imageadapter, null);
            holder.img = rowView.findViewById(R.id.imageView_adapter);
            holder.img.setImageResource(imageId[position]);
        } else {
            rowView = inflater.inflate(R.layout.item_imageadapter, null);
            holder.img = rowView.findViewById(R.id.imageView_adapter);
            holder.img.setImageResource(imageId[position]);
            holder.HomeText = rowView.findViewById(R.id.HomeText);
            holder.HomeText.setText(textH[position]);
        }


        return rowView;
    }

}
