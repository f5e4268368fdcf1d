package com.zenbevel.longhairs.beststyles.hd;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the picture chosen in View_Pager (its drawable in the "image" extra). Save stores it and
 * opens MyWork, which reads it back from uri (Q and above) or f (below Q).
 */
public class SelectedImageActivity extends AppCompatActivity {

    static Uri uri;
    static File f;
    int image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_image);
        image = getIntent().getIntExtra("image", 0);
        ImageView selected = findViewById(R.id.selected);
        selected.setImageResource(image);
        findViewById(R.id.save).setOnClickListener(v -> {
            try {
                save_image();
                startActivity(new Intent(SelectedImageActivity.this, MyWork.class));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * On Q and above the picture goes into MediaStore's images, under Pictures/Hair Editor; below Q
     * into a file in external storage's "Hair Editor" folder.
     */
    void save_image() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), image);
        String name = "Hair" + System.currentTimeMillis() + ".png";
        OutputStream out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Hair Editor");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            out = getContentResolver().openOutputStream(uri);
        } else {
            File directory = new File(Environment.getExternalStorageDirectory(), "Hair Editor");
            directory.mkdirs();
            f = new File(directory, name);
            out = new FileOutputStream(f);
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
