/*
 * Shows 212 hairstyle drawables one per page in a swipeable pager, starting at the index given by
 * the launching intent's "position" extra, with a banner ad loaded into the layout. The nested
 * TouchImageAdapter creates a TouchImageView when the pager needs a page and removes it when the
 * pager drops that page. save_image renders pictureArea into a PNG under external storage and
 * records the file in imageFile. Share_image then offers that file to other apps, so it depends on
 * an earlier successful save_image.
 */
package com.zenbevel.longhairs.beststyles.hd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class FullScreenViewActivity extends AppCompatActivity {

    Intent shareImageIntent;
    /**
     * Stays null until save_image writes a file, and Share_image reads it.
     */
    File imageFile = null;
    private ExtendedViewPager viewPager;
    /**
     * Static, so the most recently saved name is shared by every instance of this activity.
     */
    static String fileName;
    File directory;

    int saveChoser;

    /**
     * The view whose drawing save_image captures.
     */
    RelativeLayout pictureArea;

    MaxAdView adView;

    /**
     * Must run after setContentView, because it looks up ad_view_container in the inflated layout.
     * The ad unit id comes from the Applovin_Banner string resource.
     */
    void createBannerAd() {

        adView = new MaxAdView(getResources().getString(R.string.Applovin_Banner),FullScreenViewActivity.this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getDimensionPixelSize converts the banner_height dimension to whole pixels, so the
        // banner keeps the same physical height at every screen density.
        int heightInPixels = this.getResources().getDimensionPixelSize(R.dimen.banner_height);


        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightInPixels));

        adView.setBackgroundColor(Color.parseColor("#2b2b2d"));

        // Add the AdView to the view hierarchy

        ViewGroup rootView = findViewById(R.id.ad_view_container);

        // The layout must contain ad_view_container, or rootView is null and addView throws.
        rootView.addView(adView);

        // Loading starts only after the view has its size and is attached.
        adView.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that window flag is
        // switched on and the others stay as they are.
        if(Build.VERSION.SDK_INT < 40)
        {

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_fullscreen_view);

        viewPager = findViewById(R.id.pager);
        pictureArea = findViewById(R.id.pictureArea);

        createBannerAd();

        Intent i = getIntent();
        // A missing extra opens the first page.
        int position = i.getIntExtra("position", 0);

        // The adapter is set before setCurrentItem so that the pager knows the page count.
        // ViewPager clamps the index into range, so 500 becomes 211 and -3 becomes 0.
        viewPager.setAdapter(new TouchImageAdapter());
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position%5 == 1){



                }
            }
        });
    }

    /**
     * Back ends this activity through finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Declared static so the adapter holds no reference to the activity. It builds page views on
     * demand and uses each view as its own page key.
     */
    static class TouchImageAdapter extends PagerAdapter {

        /**
         * Page n shows entry n, which gives 212 entries at indices 0 to 211, and getCount reports
         * this length.
         */
        private static int[] images = {
                R.drawable.hairstyle1,
                R.drawable.hairstyle2,
                R.drawable.hairstyle3,
                R.drawable.hairstyle4,
                R.drawable.hairstyle5,
                R.drawable.hairstyle6,
                R.drawable.hairstyle7,
                R.drawable.hairstyle8,
                R.drawable.hairstyle9,
                R.drawable.hairstyle10,
                R.drawable.hairstyle11,
                R.drawable.hairstyle12,
                R.drawable.hairstyle13,
                R.drawable.hairstyle14,
                R.drawable.hairstyle15,
                R.drawable.hairstyle16,
                R.drawable.hairstyle17,
                R.drawable.hairstyle18,
                R.drawable.hairstyle19,
                R.drawable.hairstyle20,
                R.drawable.hairstyle21,
                R.drawable.hairstyle22,
                R.drawable.hairstyle23,
                R.drawable.hairstyle24,
                R.drawable.hairstyle25,
                R.drawable.hairstyle26,
                R.drawable.hairstyle27,
                R.drawable.hairstyle28,
                R.drawable.hairstyle29,
                R.drawable.hairstyle30,
                R.drawable.hairstyle31,
                R.drawable.hairstyle32,
                R.drawable.hairstyle33,
                R.drawable.hairstyle34,
                R.drawable.hairstyle35,
                R.drawable.hairstyle36,
                R.drawable.hairstyle37,
                R.drawable.hairstyle38,
                R.drawable.hairstyle39,
                R.drawable.hairstyle40,
                R.drawable.hairstyle41,
                R.drawable.hairstyle42,
                R.drawable.hairstyle43,
                R.drawable.hairstyle44,
                R.drawable.hairstyle45,
                R.drawable.hairstyle46,
                R.drawable.hairstyle47,
                R.drawable.hairstyle48,
                R.drawable.hairstyle49,
                R.drawable.hairstyle50,
                R.drawable.hairstyle51,
                R.drawable.hairstyle52,
                R.drawable.hairstyle53,
                R.drawable.hairstyle54,
                R.drawable.hairstyle55,
                R.drawable.hairstyle56,
                R.drawable.hairstyle57,
                R.drawable.hairstyle58,
                R.drawable.hairstyle59,
                R.drawable.hairstyle60,
                R.drawable.hairstyle61,
                R.drawable.hairstyle62,
                R.drawable.hairstyle63,
                R.drawable.hairstyle64,
                R.drawable.hairstyle65,
                R.drawable.hairstyle66,
                R.drawable.hairstyle67,
                R.drawable.hairstyle68,
                R.drawable.hairstyle69,
                R.drawable.hairstyle70,
                R.drawable.hairstyle71,
                R.drawable.hairstyle72,
                R.drawable.hairstyle73,
                R.drawable.hairstyle74,
                R.drawable.hairstyle75,
                R.drawable.hairstyle76,
                R.drawable.hairstyle77,
                R.drawable.hairstyle78,
                R.drawable.hairstyle79,
                R.drawable.hairstyle80,
                R.drawable.hairstyle81,
                R.drawable.hairstyle82,
                R.drawable.hairstyle83,
                R.drawable.hairstyle84,
                R.drawable.hairstyle85,
                R.drawable.hairstyle86,
                R.drawable.hairstyle87,
                R.drawable.hairstyle88,
                R.drawable.hairstyle89,
                R.drawable.hairstyle90,
                R.drawable.hairstyle91,
                R.drawable.hairstyle92,
                R.drawable.hairstyle93,
                R.drawable.hairstyle94,
                R.drawable.hairstyle95,
                R.drawable.hairstyle96,
                R.drawable.hairstyle97,
                R.drawable.hairstyle98,
                R.drawable.hairstyle99,
                R.drawable.hairstyle100,
                R.drawable.hairstyle101,
                R.drawable.hairstyle102,
                R.drawable.hairstyle103,
                R.drawable.hairstyle104,
                R.drawable.hairstyle105,
                R.drawable.hairstyle106,
                R.drawable.hairstyle107,
                R.drawable.hairstyle108,
                R.drawable.hairstyle109,
                R.drawable.hairstyle110,
                R.drawable.hairstyle111,
                R.drawable.hairstyle112,
                R.drawable.hairstyle113,
                R.drawable.hairstyle114,
                R.drawable.hairstyle115,
                R.drawable.hairstyle116,
                R.drawable.hairstyle117,
                R.drawable.hairstyle118,
                R.drawable.hairstyle119,
                R.drawable.hairstyle120,
                R.drawable.hairstyle121,
                R.drawable.hairstyle122,
                R.drawable.hairstyle123,
                R.drawable.hairstyle124,
                R.drawable.hairstyle125,
                R.drawable.hairstyle126,
                R.drawable.hairstyle127,
                R.drawable.hairstyle128,
                R.drawable.hairstyle129,
                R.drawable.hairstyle130,
                R.drawable.hairstyle131,
                R.drawable.hairstyle132,
                R.drawable.hairstyle133,
                R.drawable.hairstyle134,
                R.drawable.hairstyle135,
                R.drawable.hairstyle136,
                R.drawable.hairstyle137,
                R.drawable.hairstyle138,
                R.drawable.hairstyle139,
                R.drawable.hairstyle140,
                R.drawable.hairstyle141,
                R.drawable.hairstyle142,
                R.drawable.hairstyle143,
                R.drawable.hairstyle144,
                R.drawable.hairstyle145,
                R.drawable.hairstyle146,
                R.drawable.hairstyle147,
                R.drawable.hairstyle148,
                R.drawable.hairstyle149,
                R.drawable.hairstyle150,
                R.drawable.hairstyle151,
                R.drawable.hairstyle152,
                R.drawable.hairstyle153,
                R.drawable.hairstyle154,
                R.drawable.hairstyle155,
                R.drawable.hairstyle156,
                R.drawable.hairstyle157,
                R.drawable.hairstyle158,
                R.drawable.hairstyle159,
                R.drawable.hairstyle160,
                R.drawable.hairstyle161,
                R.drawable.hairstyle162,
                R.drawable.hairstyle163,
                R.drawable.hairstyle164,
                R.drawable.hairstyle165,
                R.drawable.hairstyle166,
                R.drawable.hairstyle167,
                R.drawable.hairstyle168,
                R.drawable.hairstyle169,
                R.drawable.hairstyle170,
                R.drawable.hairstyle171,
                R.drawable.hairstyle172,
                R.drawable.hairstyle173,
                R.drawable.hairstyle174,
                R.drawable.hairstyle175,
                R.drawable.hairstyle176,
                R.drawable.hairstyle177,
                R.drawable.hairstyle178,
                R.drawable.hairstyle179,
                R.drawable.hairstyle180,
                R.drawable.hairstyle181,
                R.drawable.hairstyle182,
                R.drawable.hairstyle183,
                R.drawable.hairstyle184,
                R.drawable.hairstyle185,
                R.drawable.hairstyle186,
                R.drawable.hairstyle187,
                R.drawable.hairstyle188,
                R.drawable.hairstyle189,
                R.drawable.hairstyle190,
                R.drawable.hairstyle191,
                R.drawable.hairstyle192,
                R.drawable.hairstyle193,
                R.drawable.hairstyle194,
                R.drawable.hairstyle195,
                R.drawable.hairstyle196,
                R.drawable.hairstyle197,
                R.drawable.hairstyle198,
                R.drawable.hairstyle199,
                R.drawable.hairstyle200,
                R.drawable.hairstyle201,
                R.drawable.hairstyle202,
                R.drawable.hairstyle203,
                R.drawable.hairstyle204,
                R.drawable.hairstyle205,
                R.drawable.hairstyle206,
                R.drawable.hairstyle207,
                R.drawable.hairstyle208,
                R.drawable.hairstyle209,
                R.drawable.hairstyle210,
                R.drawable.hairstyle211,
                R.drawable.hairstyle212
        };

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page object, so identity is the match
            // test.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A fresh view is built for each page, and destroyItem removes the pages the pager
            // drops, so only the pages it keeps near the current one exist at a time.
            TouchImageView img = new TouchImageView(container.getContext());
            img.setImageResource(images[position]);
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        }

    }

    public void Share_image (){

        shareImageIntent = new Intent(Intent.ACTION_SEND);
        shareImageIntent.setType("image/*");
        Uri uri = Uri.fromFile(imageFile);
        // Lets the receiving app read the content Uri without holding storage permission itself.
        shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            shareImageIntent.putExtra(Intent.EXTRA_STREAM,uri);
        }else {
            // The authority must equal the one the FileProvider is registered under, and the file
            // must lie in one of its configured paths, otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(FullScreenViewActivity.this,     getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
            shareImageIntent.putExtra(Intent.EXTRA_STREAM,photoURI);
        }

        startActivity(Intent.createChooser(shareImageIntent,"Share Image"));

    }

    /**
     * Captures pictureArea's drawing cache and writes it under "Hair Editor" in external storage.
     * Any failure is caught and logged, and the user is told the image was not saved.
     */
    public void save_image() {
        saveChoser = 1;


        // The cache must be enabled before getDrawingCache is called. If pictureArea has zero
        // width or height the bitmap is null, compress throws, and the catch below shows the
        // not-saved message.
        pictureArea.setDrawingCacheEnabled(true);
        Bitmap bitmap = pictureArea.getDrawingCache();
        // The current time in milliseconds names the file, so saves made at different milliseconds
        // never overwrite each other.
        Calendar c = Calendar.getInstance();
        try {


            // The folder sits at the root of shared external storage, and mkdirs also creates any
            // missing parent folders.
            directory = new File(Environment.getExternalStorageDirectory()+"/Hair Editor");
            if(!directory.exists()){
                directory.mkdirs();
                Toast.makeText(this, "Directory Maked", Toast.LENGTH_LONG).show();
            }


            // For a time of 123456 ms the name is Roese123456.png.
            fileName = "Roese" + c.getTimeInMillis() + ".png";
            File file = new File(directory.getAbsolutePath()+ "/" + fileName);
                Log.e("path...", ""+file.getAbsolutePath());

            // try-with-resources closes the stream even if compress throws. The quality value 100
            // is ignored for PNG, which is lossless.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            // Kept in a field so Share_image can send this file afterwards; a failed save leaves it.
            imageFile = file;



            // Registers the new file with the media store so that gallery apps can list it. The
            // scan runs asynchronously, and the callback only logs the scanned path and its
            // content Uri.
            MediaScannerConnection.scanFile(FullScreenViewActivity.this,
                    new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });


            Toast.makeText(this,"Image Saved", Toast.LENGTH_LONG).show();


            // The cache is turned off on both the success and the failure path, which frees the
            // cached bitmap so the next save draws pictureArea again.
            pictureArea.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            // Any Exception, including an IOException from writing or a NullPointerException from
            // a null bitmap, ends up as a toast here instead of propagating.
            e.printStackTrace();
            pictureArea.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
        }
    }



}
