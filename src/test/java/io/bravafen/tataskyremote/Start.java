package io.bravafen.tataskyremote;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;

import app.ir.codes.Frequency;
import irblaster.IrBlasterStandIn;

/**
 * The app's start here, under Robolectric, its host: opens the launcher activity as the device
 * would, with the IR blaster stand-in behind the IR service, saves a picture of the screen to
 * target/screen.png, then presses each key named on standard input (tv, ok, one, ...) and prints
 * what the IR blaster was sent. Run it with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Going through JUnitCore rather than calling run directly is what applies the
        // RobolectricTestRunner and the GraphicsMode setting.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exits with 0 only when the test passed, so a script can tell a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Opens the app as the device does: creates the manifest's Picasso provider, starts the
     * launcher activity and waits until Picasso has put the remote's picture in image_view.
     */
    public static MainActivity open() throws InterruptedException {
        createPicassoProvider();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView picture = activity.findViewById(R.id.image_view);
        // Waits at most 100 rounds of 50 ms looper time plus 20 ms real sleep, about 2 s of wall
        // time at most; the sleep gives Picasso's background thread time to decode and the idle
        // delivers its result. On timeout it returns anyway, with the drawable still null.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity;
    }

    /** Creates the Picasso provider that the manifest declares, as the device does at start. */
    public static void createPicassoProvider() {
        // The authority must match the one Picasso's provider is declared under: the app package
        // followed by Picasso's package name.
        Robolectric.setupContentProvider(PicassoProvider.class, "io.bravafen.tataskyremote.com.squareup.picasso");
    }

    /** The key view of the layout's id stb_<name> (tv, ok, one, ...), or null when there is none. */
    public static View key(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name, e.g. stb_foo, which becomes null here
        // instead of a lookup with an invalid id.
        int id = activity.getResources().getIdentifier("stb_" + name, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    @Test
    public void run() throws Exception {
        IrBlasterStandIn blaster = IrBlasterStandIn.register();
        MainActivity activity = open();
        // Idles one more second of looper time so layout and pending drawing settle before the
        // capture.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // Draws the decor view into a bitmap the size of the laid-out window; NATIVE graphics mode
        // makes this render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView picture = activity.findViewById(R.id.image_view);
        System.out.println("Remote open; picture loaded: " + (picture.getDrawable() != null) + "; screen saved to target/screen.png");
        System.out.println("Type keys to press (tv home power ok up one ...), Enter to send; end with Ctrl-D.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits on runs of whitespace, so "tv  ok" presses two keys; a blank line yields one
            // empty name, which is reported as no such key.
            for (String key : line.trim().split("\\s+")) {
                View view = key(activity, key);
                if (view == null) {
                    System.out.println(key + ": no such key");
                    continue;
                }
                // Comparing the frame count before and after shows whether this press sent
                // anything; a new frame, if any, sits at index before.
                int before = blaster.sent.size();
                view.performClick();
                // Runs posted work so a send that happens asynchronously is still counted.
                shadowOf(getMainLooper()).idle();
                if (blaster.sent.size() == before) {
                    System.out.println(key + ": nothing sent");
                } else {
                    Frequency frame = blaster.sent.get(before);
                    System.out.println(key + ": IR blaster sent " + frame.carrierFrequency + " Hz, "
                            + frame.pattern.length + " durations (us) " + Arrays.toString(frame.pattern));
                }
            }
        }
    }
}
