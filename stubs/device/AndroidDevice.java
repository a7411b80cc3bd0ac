// Stand-in for the Android device that runs the app, under Robolectric.
package device;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.solsaria.pris.AndroidActivityNimbus;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import javax.imageio.ImageIO;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.StandInGL;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Stand-in for the Android device: starts the app under Robolectric at 480x854, then plays the
 * commands read from standard input (touch, key, size, pause, resume, shot, quit) and prints the
 * frame that each one brings.
 */
@RunWith(RobolectricTestRunner.class)
public final class AndroidDevice {

    private ActivityController<AndroidActivityNimbus> controller;
    private SurfaceView view;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AndroidDevice.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the activity and gives its GameView a surface of the given size, as the system does. */
    public static SurfaceView start(ActivityController<AndroidActivityNimbus> controller, int width, int height) {
        controller.setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        SurfaceView view = (SurfaceView) content.getChildAt(0);
        size(view, width, height);
        return view;
    }

    /**
     * The surface gets surfaceChanged with a fixed RGB_565 format and no surfaceCreated before it,
     * whereas on a device the system calls surfaceCreated before the first surfaceChanged and
     * passes the surface's own format.
     */
    public static void size(SurfaceView view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        ((SurfaceHolder.Callback) view).surfaceChanged(view.getHolder(), PixelFormat.RGB_565, width, height);
    }

    @Test
    public void run() throws Exception {
        controller = Robolectric.buildActivity(AndroidActivityNimbus.class);
        view = start(controller, 480, 854);
        // the first frame is empty: the page follows once the frame timer runs
        List<StandInGL.Draw> frame = null;
        for (int i = 0; i < 4 && (frame == null || frame.isEmpty()); i++) {
            frame = StandInGL.awaitFrame(StandInGL.frameCount(), 500);
        }
        print(frame);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] word = line.trim().split("\\s+");
            int seen = StandInGL.frameCount();
            switch (word[0]) {
            case "touch":
                touch(view, word[1], Integer.parseInt(word[2]), Integer.parseInt(word[3]));
                break;
            case "key":
                int code = Integer.parseInt(word[2]);
                // The key event goes straight to the view, skipping Activity.dispatchKeyEvent and
                // the window's focus routing that a device's key events pass through.
                view.dispatchKeyEvent(new KeyEvent(word[1].equals("down") ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code));
                break;
            case "size":
                size(view, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                break;
            case "pause":
                controller.pause();
                ((SurfaceHolder.Callback) view).surfaceDestroyed(view.getHolder());
                controller.windowFocusChanged(false);
                break;
            case "resume":
                // After pause's surfaceDestroyed, only surfaceChanged is sent here, while a device
                // gives a new surface surfaceCreated before surfaceChanged.
                controller.resume();
                ((SurfaceHolder.Callback) view).surfaceChanged(view.getHolder(), PixelFormat.RGB_565,
                        view.getWidth(), view.getHeight());
                controller.windowFocusChanged(true);
                break;
            case "shot":
                shot(new File(word[1]));
                break;
            case "quit":
                return;
            default:
                System.out.println("unknown command: " + line);
                continue;
            }
            List<StandInGL.Draw> next = StandInGL.awaitFrame(seen, 500);
            // a frame drawn between the layout and surfaceChanged still has the old viewport
            while (next != null && word[0].equals("size") && StandInGL.viewport()[2] != view.getWidth()) {
                next = StandInGL.awaitFrame(StandInGL.frameCount(), 500);
            }
            print(next);
        }
    }

    public static void touch(View view, String action, int x, int y) {
        int a = action.equals("down") ? MotionEvent.ACTION_DOWN
                : action.equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        long now = SystemClock.uptimeMillis();
        // The down time always equals the event time, so a move or up does not carry the time of
        // its earlier down as on a device. The event also goes straight to the view rather than
        // through Activity.dispatchTouchEvent.
        MotionEvent event = MotionEvent.obtain(now, now, a, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void print(List<StandInGL.Draw> frame) {
        if (frame == null) {
            System.out.println("no new frame");
            return;
        }
        System.out.println("frame " + StandInGL.frameCount() + ":");
        for (StandInGL.Draw d : frame) {
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
            for (int i = 0; i < d.xy.length; i += 2) {
                minX = Math.min(minX, d.xy[i]);
                maxX = Math.max(maxX, d.xy[i]);
                minY = Math.min(minY, d.xy[i + 1]);
                maxY = Math.max(maxY, d.xy[i + 1]);
            }
            StringBuilder colors = new StringBuilder();
            int previous = 0;
            for (int i = 0; i < d.argb.length; i++) {
                if (i == 0 || d.argb[i] != previous) {
                    colors.append(String.format(" #%06X", d.argb[i] & 0xFFFFFF));
                }
                previous = d.argb[i];
            }
            System.out.println("  " + (d.mode == GL10.GL_LINES ? "LINES" : "TRIANGLES") + " " + d.argb.length
                    + " " + minX + "," + minY + "-" + maxX + "," + maxY
                    + (d.texture != 0 ? " texture " + d.texture : "") + colors);
        }
    }

    /** Fills the last frame's triangles and lines with their first corner's colour, clipped by the scissor. */
    private static void shot(File file) throws Exception {
        int[] viewport = StandInGL.viewport();
        BufferedImage image = new BufferedImage(viewport[2], viewport[3], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        for (StandInGL.Draw d : StandInGL.lastFrame()) {
            g.setClip(d.scissor[0], viewport[3] - d.scissor[1] - d.scissor[3], d.scissor[2], d.scissor[3]);
            int corners = d.mode == GL10.GL_LINES ? 2 : 3;
            for (int i = 0; i + corners <= d.argb.length; i += corners) {
                g.setColor(new Color(d.argb[i], true));
                if (corners == 2) {
                    g.drawLine(d.xy[2 * i], d.xy[2 * i + 1], d.xy[2 * i + 2], d.xy[2 * i + 3]);
                } else {
                    g.fillPolygon(new int[] {d.xy[2 * i], d.xy[2 * i + 2], d.xy[2 * i + 4]},
                            new int[] {d.xy[2 * i + 1], d.xy[2 * i + 3], d.xy[2 * i + 5]}, 3);
                }
            }
        }
        g.dispose();
        ImageIO.write(image, "png", file);
        System.out.println("wrote " + file);
    }
}
