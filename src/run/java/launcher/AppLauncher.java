package launcher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.google.firebase.provider.FirebaseInitProvider;

import apiserver.ApiServer;

/**
 * Not a test: the host's part of a run (profile 'launch'). Starts the API stand-in on 127.0.0.1, then the
 * app's LAUNCHER activity; ends intro videos as a media host would, lets network answers arrive, follows
 * started screens, prints each screen's visible view tree, saves a PNG per screen, and clicks the ids
 * given in -Dlaunch.click=id1,id2.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    static {
        // Retrofit delivers Call callbacks on the main thread only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private final File outDir = new File(System.getProperty("launch.out", "target/launch"));
    private int step;

    @Test
    public void launch() throws Exception {
        outDir.mkdirs();
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", 18080));
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // Android creates the manifest's providers when the process starts.
            Robolectric.setupContentProvider(FirebaseInitProvider.class, ctx.getPackageName() + ".firebaseinitprovider");
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            assertNotNull("no LAUNCHER activity in the manifest", intent);
            Activity activity = follow(start(intent));
            for (String idName : System.getProperty("launch.click", "").split(",")) {
                if (idName.trim().isEmpty()) continue;
                int id = activity.getResources().getIdentifier(idName.trim(), "id", ctx.getPackageName());
                View v = id == 0 ? null : activity.findViewById(id);
                if (v == null) {
                    System.out.println("[launch] click: no view with id " + idName);
                    break;
                }
                System.out.println("[launch] click " + idName + " -> " + v.performClick());
                settle(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? activity : follow(start(next));
                if (next == null) snapshot(activity);
            }
        } finally {
            server.stop();
        }
        System.out.println("[launch] output in " + outDir.getAbsolutePath());
    }

    /** Follows the screens that each one starts by itself, up to five hops. */
    private Activity follow(Activity a) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("[launch] next started activity: " + next);
            a = start(next);
        }
        return a;
    }

    private Activity start(Intent intent) throws Exception {
        ComponentName cn = intent.getComponent();
        Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(a);
        snapshot(a);
        return a;
    }

    /** Lets network answers arrive (up to 3 s without a started screen) and ends videos that play. */
    private static void settle(Activity a) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < deadline && shadowOf(a).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            endVideos(a.getWindow().getDecorView());
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void endVideos(View v) {
        if (v instanceof VideoView && shadowOf((VideoView) v).getOnCompletionListener() != null) {
            shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
            ((VideoView) v).setOnCompletionListener(null);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endVideos(((ViewGroup) v).getChildAt(i));
    }

    private void snapshot(Activity a) throws Exception {
        String base = String.format("%02d-%s", ++step, a.getClass().getSimpleName());
        View decor = a.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("== " + a.getClass().getName() + "\n");
        dump(decor, 0, sb);
        System.out.print(sb);
        Files.write(new File(outDir, base + ".txt").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        File png = new File(outDir, base + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launch] screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.isClickable()) sb.append(" clickable");
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }
}
