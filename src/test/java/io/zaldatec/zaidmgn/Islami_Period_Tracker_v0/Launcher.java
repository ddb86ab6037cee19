/*
 * Drives MAIN through setup and lets the main looper run for one second of fake time. It then
 * reads the settled screen through public fields, reflection and Robolectric shadows, and draws
 * the window only after that idle, so the picture matches the printed state.
 */
package io.zaldatec.zaidmgn.Islami_Period_Tracker_v0;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and prints what its screen shows; writes target/MAIN.png. Run by
 * the README's start command; it is no test and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        MAIN main = Robolectric.buildActivity(MAIN.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + main.getTitle());
        String[] names = {"VA_HOME", "VA_FORM", "VA_RESULT", "VA_HISTORY", "VA_SETTING"};
        for (String name : names) {
            // Fields are looked up by name at run time, so a renamed field throws
            // NoSuchFieldException and stops the run.
            VerticalArrangement page = (VerticalArrangement) MAIN.class.getField(name).get(main);
            if (page.getView().getVisibility() == View.VISIBLE) {
                System.out.println("Visible page: " + name);
            }
        }
        for (String name : new String[]{"WV_HOME_1", "WV_HOME_2", "WV_FORM_1", "WV_RESULT", "WV_HISTORY_1", "WV_HISTORY_2", "WV_SETTING"}) {
            WebViewer viewer = (WebViewer) MAIN.class.getField(name).get(main);
            // The shadow reports the last address the viewer loaded, or null if it loaded none.
            System.out.println(name + ": " + shadowOf((WebView) viewer.getView()).getLastLoadedUrl());
        }
        List<String> options = new ArrayList<>();
        // These are read by field name, so a rename breaks this run instead of compilation.
        for (Object item : (List<?>) ReflectionHelpers.getField(main.BottomMenuZFree1, "items")) {
            options.add(ReflectionHelpers.getField(item, "optionText"));
        }
        System.out.println("Menu options: " + options + ", selected: " + ReflectionHelpers.getField(main.BottomMenuZFree1, "selectedOption"));
        System.out.println("Ad banner visible: " + (main.AdMob_Banner1.getView().getVisibility() == View.VISIBLE));
        View window = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target folder must already exist under the working directory, or FileOutputStream
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/MAIN.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/MAIN.png");
    }
}
