/*
 * Shows a scrolling grid of bundled drawable thumbnails and opens FullScreenViewActivity for the
 * tapped one. onCreate inflates the layout, attaches a banner ad, then gives the GridView an
 * ImageAdapter2 that serves mThumbIds in array order. Each cell is recycled through a ViewHolder
 * stored as the view's tag, and Picasso loads the drawable into it. Because cell order equals
 * array order, the tapped grid position is also the index into mThumbIds, and that index is the
 * only thing passed on to the next screen.
 */
package com.zenbevel.longhairs.beststyles.hd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class GridViewActivity extends AppCompatActivity {

    private GridView gridView;
    private int columnWidth;
    MaxAdView adView;

    /**
     * Must run after setContentView, because it looks up ad_view_container in the inflated layout
     * and findViewById returns null before then. It builds a MaxAdView for the ad unit id in
     * R.string.Applovin_Banner, sizes it to full width and the banner_height dimension, adds it to
     * the container and only then starts loading.
     */
    void createBannerAd() {
        adView = new MaxAdView(getResources().getString(R.string.Applovin_Banner), this);
        int width = ViewGroup.LayoutParams.MATCH_PARENT; // Stretch to the width of the screen

        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        adView.setBackgroundColor(Color.parseColor("#2b2b2d"));
        ViewGroup rootView = findViewById(R.id.ad_view_container);
        rootView.addView(adView);
        adView.loadAd();

    }


    /**
     * Drawable ids in display order: the numbered hairstyle drawables, then R.drawable.icon as the
     * last cell. It is static so the static nested adapter can read it without holding an activity
     * reference. Adding or reordering entries changes which image a given position opens.
     */
    static Integer[] mThumbIds = {
            R.drawable.hairstyle1, R.drawable.hairstyle2,
            R.drawable.hairstyle3, R.drawable.hairstyle4, R.drawable.hairstyle5, R.drawable.hairstyle6, R.drawable.hairstyle7, R.drawable.hairstyle8, R.drawable.hairstyle9, R.drawable.hairstyle10, R.drawable.hairstyle11,
            R.drawable.hairstyle12, R.drawable.hairstyle13, R.drawable.hairstyle14, R.drawable.hairstyle15, R.drawable.hairstyle16, R.drawable.hairstyle17, R.drawable.hairstyle18, R.drawable.hairstyle19, R.drawable.hairstyle20,
            R.drawable.hairstyle21, R.drawable.hairstyle22, R.drawable.hairstyle23, R.drawable.hairstyle24, R.drawable.hairstyle25, R.drawable.hairstyle26, R.drawable.hairstyle27, R.drawable.hairstyle28, R.drawable.hairstyle29,
            R.drawable.hairstyle30, R.drawable.hairstyle31, R.drawable.hairstyle32, R.drawable.hairstyle33, R.drawable.hairstyle34, R.drawable.hairstyle35, R.drawable.hairstyle36, R.drawable.hairstyle37, R.drawable.hairstyle38,
            R.drawable.hairstyle39, R.drawable.hairstyle40, R.drawable.hairstyle41, R.drawable.hairstyle42, R.drawable.hairstyle43, R.drawable.hairstyle44, R.drawable.hairstyle45, R.drawable.hairstyle46, R.drawable.hairstyle47,
                        R.drawable.hairstyle48, R.drawable.hairstyle49, R.drawable.hairstyle50, R.drawable.hairstyle51, R.drawable.hairstyle52, R.drawable.hairstyle53, R.drawable.hairstyle54, R.drawable.hairstyle55, R.drawable.hairstyle56,
                        R.drawable.hairstyle57, R.drawable.hairstyle58, R.drawable.hairstyle59, R.drawable.hairstyle60, R.drawable.hairstyle61, R.drawable.hairstyle62, R.drawable.hairstyle63, R.drawable.hairstyle64, R.drawable.hairstyle65,
                        R.drawable.hairstyle66, R.drawable.hairstyle67, R.drawable.hairstyle68, R.drawable.hairstyle69, R.drawable.hairstyle70, R.drawable.hairstyle71, R.drawable.hairstyle72, R.drawable.hairstyle73, R.drawable.hairstyle74,
                        R.drawable.hairstyle75, R.drawable.hairstyle76, R.drawable.hairstyle77, R.drawable.hairstyle78, R.drawable.hairstyle79, R.drawable.hairstyle80, R.drawable.hairstyle81, R.drawable.hairstyle82, R.drawable.hairstyle83,
                        R.drawable.hairstyle84, R.drawable.hairstyle85, R.drawable.hairstyle86, R.drawable.hairstyle87, R.drawable.hairstyle88, R.drawable.hairstyle89, R.drawable.hairstyle90, R.drawable.hairstyle91, R.drawable.hairstyle92,
                        R.drawable.hairstyle93, R.drawable.hairstyle94, R.drawable.hairstyle95, R.drawable.hairstyle96, R.drawable.hairstyle97, R.drawable.hairstyle98, R.drawable.hairstyle99, R.drawable.hairstyle100, R.drawable.hairstyle101,
                        R.drawable.hairstyle102, R.drawable.hairstyle103, R.drawable.hairstyle104, R.drawable.hairstyle105, R.drawable.hairstyle106, R.drawable.hairstyle107, R.drawable.hairstyle108, R.drawable.hairstyle109, R.drawable.hairstyle110,
                        R.drawable.hairstyle111, R.drawable.hairstyle112, R.drawable.hairstyle113, R.drawable.hairstyle114, R.drawable.hairstyle115, R.drawable.hairstyle116, R.drawable.hairstyle117, R.drawable.hairstyle118, R.drawable.hairstyle119,
                        R.drawable.hairstyle120, R.drawable.hairstyle121, R.drawable.hairstyle122, R.drawable.hairstyle123, R.drawable.hairstyle124, R.drawable.hairstyle125, R.drawable.hairstyle126, R.drawable.hairstyle127, R.drawable.hairstyle128,
                        R.drawable.hairstyle129, R.drawable.hairstyle130, R.drawable.hairstyle131, R.drawable.hairstyle132, R.drawable.hairstyle133, R.drawable.hairstyle134, R.drawable.hairstyle135, R.drawable.hairstyle136, R.drawable.hairstyle137,
                        R.drawable.hairstyle138, R.drawable.hairstyle139, R.drawable.hairstyle140, R.drawable.hairstyle141, R.drawable.hairstyle142, R.drawable.hairstyle143, R.drawable.hairstyle144, R.drawable.hairstyle145, R.drawable.hairstyle146,
                        R.drawable.hairstyle147, R.drawable.hairstyle148, R.drawable.hairstyle149, R.drawable.hairstyle150, R.drawable.hairstyle151, R.drawable.hairstyle152, R.drawable.hairstyle153, R.drawable.hairstyle154, R.drawable.hairstyle155, R.drawable.hairstyle156, R.drawable.hairstyle157, R.drawable.hairstyle158, R.drawable.hairstyle159, R.drawable.hairstyle160, R.drawable.hairstyle161, R.drawable.hairstyle162, R.drawable.hairstyle163, R.drawable.hairstyle164, R.drawable.hairstyle165, R.drawable.hairstyle166, R.drawable.hairstyle167, R.drawable.hairstyle168, R.drawable.hairstyle169, R.drawable.hairstyle170, R.drawable.hairstyle171, R.drawable.hairstyle172, R.drawable.hairstyle173, R.drawable.hairstyle174, R.drawable.hairstyle175, R.drawable.hairstyle176, R.drawable.hairstyle177, R.drawable.hairstyle178, R.drawable.hairstyle179, R.drawable.hairstyle180, R.drawable.hairstyle181, R.drawable.hairstyle182, R.drawable.hairstyle183, R.drawable.hairstyle184, R.drawable.hairstyle185, R.drawable.hairstyle186, R.drawable.hairstyle187, R.drawable.hairstyle188, R.drawable.hairstyle189, R.drawable.hairstyle190, R.drawable.hairstyle191, R.drawable.hairstyle192, R.drawable.hairstyle193, R.drawable.hairstyle194, R.drawable.hairstyle195, R.drawable.hairstyle196, R.drawable.hairstyle197, R.drawable.hairstyle198, R.drawable.hairstyle199, R.drawable.hairstyle200, R.drawable.hairstyle201, R.drawable.hairstyle202, R.drawable.hairstyle203, R.drawable.hairstyle204, R.drawable.hairstyle205, R.drawable.hairstyle206, R.drawable.hairstyle207, R.drawable.hairstyle208, R.drawable.hairstyle209, R.drawable.hairstyle210, R.drawable.hairstyle211, R.drawable.hairstyle212,
                        R.drawable.icon
    };

    /**
     * Written by the click listener with the index of the last tapped cell.
     */
    int selectedPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any SDK_INT below 40 gets the fullscreen flag. The flag is set before setContentView so
        // the window is flagged before its content is laid out.
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_grid_view);
        createBannerAd();
        gridView = findViewById(R.id.grid_view);
        // The adapter gets the activity as its Context, which it uses to build its LayoutInflater.
        gridView.setAdapter(new ImageAdapter2(this));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, final int position, long id) {
                // Since getItemId returns the position and cells follow mThumbIds order, position
                // 0 means R.drawable.hairstyle1.
                selectedPosition = position;

                Intent i = new Intent(GridViewActivity.this, FullScreenViewActivity.class);
                // passing array index
                i.putExtra("position", position);
                // The extra is read under the key "position", so the receiving screen must use
                // that exact key.
                startActivity(i);
            }

        });
    }

    /**
     * finish() closes only this activity, returning to whatever is below it in the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Adapter supplying the thumbnail images to the grid.
     */
    private static class ImageAdapter2 extends BaseAdapter {

        /**
         * Created once in the constructor and reused for every new cell.
         */
        private LayoutInflater inflater;
        Context c;

        ImageAdapter2(Context c) {
            inflater = LayoutInflater.from(c);
            this.c = c;

        }

        @Override
        public int getCount() {
            // There is one cell per array entry, so the trailing icon also appears as the grid's
            // last cell.
            return mThumbIds.length;
        }

        @Override
        public Object getItem(int position) {
            // No item object is supplied. Callers work from the position, which getItemId also
            // returns as the id.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) { // create or reuse a cell for each item referenced by the Adapter
            ViewHolder holder;
            if (convertView == null) {

                // Passing parent with attachToRoot false lets the layout's params resolve against
                // the GridView while leaving it to the grid to add the view.
                convertView = inflater.inflate(
                        R.layout.item_grid_image_second1, parent, false);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.image);
                holder.Names = convertView.findViewById(R.id.Names);

                // The tag is the only link between a recycled view and its holder. The else branch
                // casts it back, so every inflated cell must receive one here.
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            // The image is loaded by resource id into the cell's ImageView. The placeholder shows
            // while loading and the error drawable on failure. fit() scales the image to the
            // view's measured size, which waits until the view is laid out. Both callback bodies
            // are empty, so neither outcome triggers any further action.
            Picasso
                    .get()
                    .load(mThumbIds[position])
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.ic_launcher_foreground)
                    .fit()
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

            return convertView;
        }

    }

    /**
     * Caches a cell's child views so a recycled cell does not need to search for them again.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView Names;

    }
}
