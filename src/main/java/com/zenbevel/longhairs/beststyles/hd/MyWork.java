/*
 * Shows the image chosen in SelectedImageActivity and offers to share it or set it as the
 * wallpaper. Where the image comes from depends on the platform level: on Android Q and later it
 * is decoded from the static SelectedImageActivity.uri, and below Q from the static
 * SelectedImageActivity.f. The matching field must be set before this activity starts. Share_image
 * follows the same split, and the wallpaper button reuses the bitmap decoded in onCreate.
 */
package com.zenbevel.longhairs.beststyles.hd;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.applovin.mediation.ads.MaxAdView;

import java.io.File;
import java.io.IOException;

public class MyWork extends AppCompatActivity {
    ImageView image;
    /**
     * Stays null on Q and later, because only the below-Q branch of onCreate assigns it.
     */
    File f = null;
    RelativeLayout ShareImage, SetWalpaper;
    Intent shareImageIntent;
    Uri photoURI;
    /**
     * Decoded once in onCreate and shared by the preview and the wallpaper button. If decoding
     * fails on Q and later, it stays null.
     */
    Bitmap bmp;
    MaxAdView adView;

    /**
     * Builds the same banner as the grid screen. It must run after setContentView so that
     * ad_view_container can be found.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.mywork);
        image = findViewById(R.id.L);
        ShareImage = findViewById(R.id.ShareImage);
        SetWalpaper = findViewById(R.id.SetWalpaper);
        createBannerAd();
        // Below Q, the file path is decoded directly. From Q on, the bitmap is read through the
        // ContentResolver using the content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), SelectedImageActivity.uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            f = SelectedImageActivity.f;
            bmp = BitmapFactory.decodeFile(f.getAbsolutePath());
        }
        image.setImageBitmap(bmp);
        //Share image......................................
        ShareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_image();


            }
        });
        //Set Wallpaper......................................
        SetWalpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the wallpaper writes the already decoded bmp, so no second decode
                // happens here.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(MyWork.this);
                try {
                    // The toast appears only when setBitmap returns; an IOException shows a failure
                    // toast instead.
                    wallpaperManager.setBitmap(bmp);
                    Toast.makeText(MyWork.this, "Wallpaper successfully changed", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(MyWork.this, "Wallpaper not changed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sends an ACTION_SEND chooser with read permission granted on the streamed URI. From Q on,
     * the existing content URI is shared as is.
     */
    public void Share_image() {
        shareImageIntent = new Intent(Intent.ACTION_SEND);
        shareImageIntent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareImageIntent.putExtra(Intent.EXTRA_STREAM, SelectedImageActivity.uri);
            shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
        } else {
            // Below Q, the raw file is wrapped in a content URI under the authority packageName +
            // ".provider". For example, an app id of a.b gives a.b.provider, which must match a
            // declared FileProvider.
            photoURI = FileProvider.getUriForFile(MyWork.this,
                    getApplicationContext().getPackageName() + ".provider", f);
            shareImageIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareImageIntent, "Share Image"));
        }

    }

}
