package com.evvavo.breathspace;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command's launcher (README), the host's part only: the backend stand-in, then MainActivity
 * as a device starts it; prints the screen's visible text and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        launch();
        waitFor("the first screen", () -> current() != null);
        controller.visible();
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + currentName() + " ==\n" + visibleText(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
