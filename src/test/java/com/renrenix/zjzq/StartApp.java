package com.renrenix.zjzq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (not a test): mvn -B test -Dtest=StartApp -Dapp=NAME starts that app from its
 * MainActivity under Robolectric, with the stub server as the proxy, saves target/NAME.png and
 * prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String app = System.getProperty("app", "zjzq");
        if (!TestSupport.APPS.containsKey(app)) {
            throw new IllegalArgumentException("app is one of " + TestSupport.APPS.keySet());
        }
        TestSupport.useStubServer();
        Activity activity = Robolectric.buildActivity(TestSupport.launcher(app)).setup().get();
        long until = System.nanoTime() + 2_000_000_000L;
        TestSupport.waitFor(() -> System.nanoTime() > until);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", app + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + app + ": " + png.getAbsolutePath());
        for (String text : TestSupport.texts(screen)) {
            System.out.println(text);
        }
    }
}
