/*
 * Feeds a ViewPager with one page per drawable in a fixed array, so the pager shows two banner
 * images. instantiateItem inflates a page, sets its image by position and adds it to the
 * container. destroyItem removes that same view, and isViewFromObject matches pages by identity
 * because the page key is the view itself.
 */
package cysalio.agentapp.Activities;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cysalio.agentapp.R;

public class ViewPagerAdapterBanner extends PagerAdapter {

    // Declare Variables
    private Context context;
    /**
     * The order here is the page order. Position 0 shows the first drawable.
     */
    private Integer[] images = {R.drawable.footerefu, R.drawable.footerefu1};

    private LayoutInflater layoutInflater;


    public ViewPagerAdapterBanner(Context context) {
        this.context = context;


    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }




    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Gets the inflater on every call; each page is inflated without a parent and then added
        // to the pager at index 0.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = layoutInflater.inflate(R.layout.frag_bannerfooter, null);
        ImageView imageView = (ImageView) item.findViewById(R.id.imageview12);
        imageView.setImageResource(images[position]);

        ((ViewPager) container).addView(item, 0);


        return item;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
