package gfx.tools.pubg.lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import gfx.tools.pubg.lite.enter.Splahs;

/**
 * Starts the app as a phone would, with Robolectric as its host: the Application that the
 * manifest names, then the launcher activity. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        // Runs the main looper past the splash screen's delay, so the screenshot shows the state
        // after the delayed step.
        ShadowLooper.idleMainLooper(Splahs.APLAZAR_SEGUN, TimeUnit.MILLISECONDS);

        View window = splahs.getWindow().getDecorView();
        // NATIVE graphics mode makes draw give real pixels. The bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project root under Maven.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + splahs.getLocalClassName() + ": screenshot in target/start.png");
    }
}
