package com.rentevex.BottomMenuZFree.nikzutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The extension's helpers: sizes in pixels, and images from the app's assets. */
public class nikzutils {
    private final Activity activity;

    public nikzutils(ComponentContainer container) {
        activity = container.$context();
    }

    /** The pixels that dp density-independent pixels take on this screen. */
    public float Dp2Px(float dp) {
        // Not rounded: at density 2.75, 16 dp gives 44.0 px.
        return dp * activity.getResources().getDisplayMetrics().density;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /** True inside the App Inventor companion, which keeps a project's assets in a folder. */
    public boolean isCompanion() {
        // Any package name containing that text counts.
        return activity.getPackageName().contains("aicompanion");
    }

    public String getFilePath(String name) {
        // The companion keeps assets under assets/ in the app's external files folder.
        return new File(activity.getExternalFilesDir(null), "assets/" + name).getPath();
    }

    public Bitmap getBitmap(String path) {
        if (isCompanion()) {
            // Null when the file is missing or cannot be decoded.
            return BitmapFactory.decodeFile(getFilePath(path));
        }
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing bundled asset throws rather than returning null.
            throw new IllegalArgumentException("no asset " + path, e);
        }
    }
}
