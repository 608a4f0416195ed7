package com.briterio.easyboss;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README: mvn -B -q test -Dtest=LaunchApp): the stand-in back end on 127.0.0.1, the app launched from its
 * launcher under Robolectric; prints the texts of the screen it opens and saves it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppRunner {

    @Test
    public void start() throws Exception {
        launch();
        List<String> last = new ArrayList<>();
        // An array, so the lambda can update it.
        long[] stableSince = {System.currentTimeMillis()};
        waitFor(() -> {
            List<String> texts = texts();
            if (!texts.equals(last)) {
                last.clear();
                last.addAll(texts);
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] > 500;
        }, 15000);
        System.out.println("Screen: " + current().getClass().getSimpleName());
        texts().forEach(text -> System.out.println("  " + text));

        View decor = current().getWindow().getDecorView();
        // Under NATIVE graphics mode drawing yields real pixels. The decor must already be laid
        // out, since a zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
