/*
 * Drives the app under Robolectric from its launcher activity through a list of user steps and
 * records what each screen shows. launch starts the local API server, opens the launcher activity
 * and follows any activities it starts, then runs each launch.click step in order, stopping at the
 * first that fails. Screens live on a stack of ActivityControllers kept beside a stack of request
 * codes: start pushes, follow pops finished screens and forwards their results, and every new or
 * returned screen is settled and saved as a numbered .txt tree dump and .png. Taps are real touch
 * events sent through the window, so hidden, covered or zero-size views are reported rather than
 * clicked silently.
 */
package launcher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.provider.FirebaseInitProvider;

import apiserver.ApiServer;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;

/**
 * Not a test: the host's part of a run (profile 'launch'). Starts the API stand-in on 127.0.0.1, then the
 * app's LAUNCHER activity; ends intro videos as a media host would, lets network answers arrive, follows
 * started screens, prints each screen's visible view tree, saves a PNG per screen, and taps the ids
 * given in -Dlaunch.click=id1,id2 as a finger does (a touch at the view's middle on screen); id=text types text, id=@sms the code the SMS stand-in sent to a number typed
 * before, id#n taps item n of a list or row (picks it in a spinner; id#n.m the m-th tappable view in it), @push=k:v;k:v delivers a push and taps
 * its notification; a showing dialog's views come first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    static {
        // Retrofit delivers Call callbacks on the main thread only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Output folder from the launch.out property, default target/launch. snapshot writes its
     * numbered .txt and .png files here.
     */
    private final File outDir = new File(System.getProperty("launch.out", "target/launch"));
    /**
     * Screen stack with the top first, so peek is the current screen. It moves in step with
     * requests: every push or pop of one is matched on the other.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Request code each screen was started with; -1 means nothing is forwarded when that screen
     * finishes.
     */
    private final Deque<Integer> requests = new ArrayDeque<>();
    private final List<String> typed = new ArrayList<>();
    private ApiServer server;
    /**
     * Numbers the snapshot files, so their names sort in the order the screens were seen.
     */
    private int step;

    @Test
    public void launch() throws Exception {
        outDir.mkdirs();
        // Port from the api.port property, default 18080. The finally block stops the server even
        // when a step throws.
        server = ApiServer.start(Integer.getInteger("api.port", 18080));
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            // Granted up front so the app may post notifications, which push steps read back.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The device's media framework: sounds and videos that the app plays have a length.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            // Android creates the manifest's providers when the process starts.
            Robolectric.setupContentProvider(FirebaseInitProvider.class, ctx.getPackageName() + ".firebaseinitprovider");
            // The launcher intent names the manifest's MAIN/LAUNCHER activity. It is started with
            // request code -1, like a plain startActivity.
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            assertNotNull("no LAUNCHER activity in the manifest", intent);
            start(new IntentForResult(intent, -1));
            follow();
            // An unset or empty property gives no steps, and blank entries such as one after a
            // trailing comma are skipped.
            for (String stepText : System.getProperty("launch.click", "").split(",")) {
                if (stepText.trim().isEmpty()) continue;
                // A step that cannot find its target ends the run, and later steps are not tried.
                if (!step(stepText.trim())) break;
                settle(top());
                // A snapshot is taken here only when the step reached no screen, because start and
                // follow already snapshot every screen they reach.
                if (follow() == 0) snapshot(top());
            }
        } finally {
            server.stop();
        }
        System.out.println("[launch] output in " + outDir.getAbsolutePath());
    }

    /** One step: {@code id} taps, {@code id=text} types, {@code id=@sms} types the last SMS code, {@code id#n[.m]} taps list item n. */
    private boolean step(String stepText) throws Exception {
        // Push steps carry no view id, so they are handled before the id lookup.
        if (stepText.startsWith("@push=")) return push(stepText.substring(6));
        // The id is the text before the first = or #. For list#3.1 it is list, and for code=@sms
        // it is code.
        String idName = stepText.split("[=#]", 2)[0];
        View v = find(idName);
        if (v == null) {
            System.out.println("[launch] " + stepText + ": no view with id " + idName + " on screen");
            return false;
        }
        if (stepText.startsWith(idName + "=")) {
            String text = stepText.substring(idName.length() + 1);
            // @sms becomes the last code the server holds for the newest typed text that has one.
            // Example: typed A then B, with a code only for A, checks B first, finds nothing, then
            // takes A's code. With no match at all, the literal @sms is typed.
            if (text.equals("@sms")) {
                for (int i = typed.size() - 1; i >= 0 && text.equals("@sms"); i--)
                    if (server.lastCode(typed.get(i)) != null) text = server.lastCode(typed.get(i));
            }
            // The typed value joins the list, so a number typed here can be looked up by a later
            // @sms step.
            typed.add(text);
            // A RatingBar takes the text as a float, for example 4.5; any other view is cast to
            // TextView.
            if (v instanceof RatingBar) ((RatingBar) v).setRating(Float.parseFloat(text));
            else ((TextView) v).setText(text);
            System.out.println("[launch] type " + idName + " = " + text);
            return true;
        }
        if (stepText.startsWith(idName + "#")) {
            // list#3.1 splits into 3 and 1: item index 3, then the second tappable view inside
            // that item.
            String[] n = stepText.substring(idName.length() + 1).split("\\.");
            // Spinner is checked before AdapterView because a Spinner is an AdapterView too; a
            // pick calls setSelection instead of tapping.
            int index = Integer.parseInt(n[0]);
            if (v instanceof Spinner) { // the person picks item n from its list
                ((Spinner) v).setSelection(index);
                System.out.println("[launch] pick " + stepText);
                return true;
            }
            if (v instanceof AdapterView) { // the row takes the tap through its list
                AdapterView<?> list = (AdapterView<?>) v;
                list.setSelection(index);
                // Advancing the looper lets the list lay out the selected row before getChildAt
                // reads it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Children are indexed from the first visible position: with position 5 at the
                // top, item 7 is child 2.
                View row = list.getChildAt(index - list.getFirstVisiblePosition());
                if (row == null) System.out.println("[launch] " + stepText + ": no such item on screen");
                else tap(stepText, row);
                return row != null;
            }
            // For a plain ViewGroup the item is its nth child. A RecyclerView's item is found by
            // adapter position below, because its children are only the items laid out.
            View item = v instanceof RecyclerView ? null : ((ViewGroup) v).getChildAt(index);
            if (v instanceof RecyclerView) {
                ((RecyclerView) v).scrollToPosition(index);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays it out
                // Null when that position is not laid out, for example beyond the adapter's count,
                // which ends in the no-such-item message.
                RecyclerView.ViewHolder holder = ((RecyclerView) v).findViewHolderForAdapterPosition(index);
                item = holder == null ? null : holder.itemView;
            }
            List<View> targets = new ArrayList<>();
            if (item != null) clickables(item, targets);
            // m defaults to 0, the first tappable view of the item, which may be the item itself.
            int m = n.length > 1 ? Integer.parseInt(n[1]) : 0;
            if (m >= targets.size()) {
                System.out.println("[launch] " + stepText + ": no such item on screen");
                return false;
            }
            v = targets.get(m);
        } else if (!v.hasOnClickListeners()) {
            // A tap on a view that has no listener lands on the tappable view inside it, as a finger's would.
            List<View> targets = new ArrayList<>();
            clickables(v, targets);
            if (!targets.isEmpty()) v = targets.get(0);
        }
        tap(stepText, v);
        return true;
    }

    /**
     * A finger's tap: the view is scrolled into view, then a touch goes down and up at its middle through
     * its window; says so when the view has no area there or the touch lands on nothing that takes it.
     */
    private void tap(String stepText, View v) {
        // The parents are asked to scroll the view into sight with a quarter-window margin above
        // and below. On this 640dp-high xhdpi window that margin is 160dp, or 320 px.
        int margin = v.getRootView().getHeight() / 4; // as a person scrolls it clear of the edges
        v.requestRectangleOnScreen(new Rect(0, -margin, v.getWidth(), v.getHeight() + margin), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates. For example, a 200x100 view
        // at (40, 300) gives (140, 350).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView(), hit = hit(root, (int) x, (int) y);
        String where = stepText + " at (" + (int) x + "," + (int) y + ")";
        // These checks only print. The touch is sent regardless, so the log shows both the warning
        // and what took the touch.
        if (v.getWidth() == 0 || v.getHeight() == 0)
            System.out.println("[launch] " + where + ": " + name(v) + " has no area on screen (" + v.getWidth() + "x" + v.getHeight() + ")");
        else if (hit == null)
            System.out.println("[launch] " + where + ": the touch lands on nothing that takes it (" + name(v) + " lies off screen or under no tap)");
        else if (hit != v && !inside(hit, v) && !inside(v, hit))
            System.out.println("[launch] " + where + ": the touch lands on " + name(hit) + ", not on " + name(v));
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later, so the pair reads as a
        // short tap and not a long press.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sending from the root lets the normal touch path decide: parents may intercept, and a
        // covering view receives the touch instead.
        boolean taken = root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Obtained events come from a pool and are returned to it once dispatched.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a list's click follows its pressed state
        System.out.println("[launch] tap " + where + " -> " + (taken && hit != null ? name(hit) : "nothing"));
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost one there that takes a tap. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge belongs to the next view.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        boolean drawerOpen = false; // an open drawer's scrim takes the touches beside it
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (drawerOpen) break;
                // A DrawerLayout child with non-zero gravity that is open is a drawer. If it does
                // not take the point, the next round breaks and the DrawerLayout itself is
                // returned as the hit.
                drawerOpen = v instanceof DrawerLayout && child.getLayoutParams() instanceof DrawerLayout.LayoutParams
                        && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0 && ((DrawerLayout) v).isDrawerOpen(child);
                View h = hit(child, x, y);
                if (h != null) return h;
            }
        // A view with no tappable child at the point is the hit itself only if it takes clicks or
        // long clicks, or is an AdapterView, which handles item taps itself.
        return drawerOpen || v.isClickable() || v.isLongClickable() || v instanceof AdapterView ? v : null;
    }

    /**
     * True when outer is a strict ancestor of v, checked by walking parents up to the root.
     */
    private static boolean inside(View v, View outer) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    private static String name(View v) {
        try {
            // Gives the id's entry name when there is one, such as rv_tickets. A view without an
            // id, or with an id missing from resources, gives its class's simple name.
            return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** A push message arrives as Google's servers deliver it (keys k:v;k:v), and the person taps the notification it posts. */
    private boolean push(String data) throws Exception {
        // The action that the messaging service handles for incoming messages. Each k:v pair
        // becomes a string extra split at the first colon, so values may contain colons, but every
        // pair needs one.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (String kv : data.split(";")) message.putExtra(kv.split(":", 2)[0], kv.split(":", 2)[1]);
        // The app's messaging service is created and handed the intent directly, as happens on
        // delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
        List<Notification> shown = shadowOf((NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (shown.isEmpty()) {
            System.out.println("[launch] push " + data + ": no notification shown");
            return false;
        }
        System.out.println("[launch] push " + data + ": tap the notification");
        // The latest posted notification is tapped by sending its content PendingIntent. The
        // screen it starts is picked up by follow after the step returns.
        shown.get(shown.size() - 1).contentIntent.send();
        // The tapped notification goes away (auto-cancel), so the next push's is the one left.
        ((NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return true;
    }

    /** The view with that id in the dialog that shows over the screen, else in the screen; one that shows on screen first (a pager's page, not its neighbours). */
    private View find(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android"); // e.g. an AlertDialog's button1
        // A name found in neither package means no view, which step reports as missing.
        if (id == 0) return null;
        List<View> found = new ArrayList<>();
        // Dialog views are collected first, so when both the dialog and the screen match, the
        // dialog's view wins.
        if (shownDialog() != null) byId(shownDialog().getWindow().getDecorView(), id, found);
        byId(a.getWindow().getDecorView(), id, found);
        // The first match that is shown and has some visible area wins. Otherwise the first match
        // of any kind is returned, which tap then reports as off screen or without area.
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        return found.isEmpty() ? null : found.get(0);
    }

    private static void byId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) byId(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The views of an item that take a tap, in order; the drawer's sub-entries are among them once shown. */
    private static void clickables(View v, List<View> out) {
        // Subtrees that are not VISIBLE are skipped whole. The order is depth-first, parent before
        // children.
        if (v.getVisibility() != View.VISIBLE) return;
        // CompoundButtons count even without a listener, since they toggle on click by themselves.
        if (v.hasOnClickListeners() || v instanceof CompoundButton) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickables(((ViewGroup) v).getChildAt(i), out);
    }

    /** The dialog that shows over the top screen, if one does (not one left showing under it). */
    private Dialog shownDialog() {
        // Only the most recently created dialog is considered.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c == top() ? d : null;
    }

    private Activity top() {
        // The stack is never empty after launch's first start, since start always pushes and
        // follow pops only while more than one screen remains.
        return screens.peek().get();
    }

    /** Follows the screens that the last one started, up to five, and goes back to the one below when a screen finishes. */
    private int follow() throws Exception {
        // Each round handles one event: a newly started activity is pushed, or a finishing top is
        // popped and its result delivered. The loop ends when neither applies and returns how many
        // rounds it handled.
        int hops = 0;
        while (true) {
            IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            // Each start is recorded in both queues, so the matching entry is consumed from the
            // plain queue as well. That way settle's peekNextStartedActivity does not see a start
            // already followed.
            if (next != null) shadowOf(top()).getNextStartedActivity();
            // A start without a component is consumed and not followed. After five rounds in one
            // call, backs included, further starts are left for later.
            if (next != null && next.intent.getComponent() != null && hops < 5) {
                System.out.println("[launch] next started activity: " + next.intent);
                start(next);
            } else if (top().isFinishing() && screens.size() > 1) {
                // Pausing, stopping and destroying runs the finished screen's lifecycle as the
                // system would.
                Activity done = screens.pop().pause().stop().destroy().get();
                int request = requests.pop();
                // Only screens started for a result, with request code 0 or more, hand their
                // result code and intent to the screen below.
                if (request >= 0)
                    shadowOf(top()).callOnActivityResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                screens.peek().resume();
                System.out.println("[launch] back to " + top().getClass().getSimpleName());
                settle(top());
                snapshot(top());
            } else {
                return hops;
            }
            hops++;
        }
    }

    private void start(IntentForResult next) throws Exception {
        // A finishing top, or every screen when the intent has FLAG_ACTIVITY_CLEAR_TASK, is
        // dropped without lifecycle calls, together with its request code.
        while (!screens.isEmpty() && (top().isFinishing() || (next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)) {
            screens.pop();
            requests.pop();
        }
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
        ComponentName cn = next.intent.getComponent();
        // The intent's explicit component gives the class; asSubclass throws ClassCastException
        // for a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the new screen is fully up
        // before settling.
        screens.push(Robolectric.buildActivity(cls, next.intent).setup());
        requests.push(next.requestCode);
        settle(top());
        snapshot(top());
    }

    /** Lets network answers arrive (up to 3 s without a started screen), lets time pass for animations and ends videos that play. */
    private static void settle(Activity a) throws InterruptedException {
        // Uses wall-clock time, not looper time: the local server answers on real threads, so the
        // loop sleeps while the main looper advances in 50 ms steps.
        long deadline = System.currentTimeMillis() + 3_000;
        // Stops early as soon as the screen starts another one, so follow can take over; otherwise
        // it runs until 3 s of wall time have passed.
        while (System.currentTimeMillis() < deadline && shadowOf(a).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            endVideos(a.getWindow().getDecorView());
            Thread.sleep(50);
        }
        // A final idle runs whatever is due at the current looper time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void endVideos(View v) {
        // The completion listener is called once and then removed, so a later round does not end
        // the same video again.
        if (v instanceof VideoView && shadowOf((VideoView) v).getOnCompletionListener() != null) {
            shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
            ((VideoView) v).setOnCompletionListener(null);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endVideos(((ViewGroup) v).getChildAt(i));
    }

    private void snapshot(Activity a) throws Exception {
        // For example, the fourth snapshot, taken on WebinarSingleActivity, is named
        // 04-WebinarSingleActivity.
        String base = String.format("%02d-%s", ++step, a.getClass().getSimpleName());
        View decor = a.getWindow().getDecorView();
        View dialog = shownDialog() != null ? shownDialog().getWindow().getDecorView() : null;
        // Drawn first (twice, as a settling drawer ends on the frame after it arrives): drawing moves
        // animations such as the drawer's on, as a device's frames do.
        Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        decor.draw(canvas);
        decor.draw(canvas);
        if (dialog != null) {
            // A 60% black scrim (alpha 0x99) dims the screen, then the dialog is drawn centred.
            // For example, a 600 px wide dialog on the 720 px wide screen is shifted 60 px right.
            canvas.drawColor(0x99000000);
            canvas.translate((b.getWidth() - dialog.getWidth()) / 2f, (b.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        StringBuilder sb = new StringBuilder("== " + a.getClass().getName() + "\n");
        // The text lists the screen's tree first, then the dialog's after a "== dialog" line.
        dump(decor, 0, sb);
        if (dialog != null) dump(dialog, 0, sb.append("== dialog\n"));
        System.out.print(sb);
        Files.write(new File(outDir, base + ".txt").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        File png = new File(outDir, base + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launch] screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // Views that are not VISIBLE are left out with their whole subtree, so the dump holds only
        // what can be seen.
        if (v.getVisibility() != View.VISIBLE) return;
        // Two spaces of indent per depth level show nesting.
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // An id missing from resources is printed in hex after #0x.
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        // RecyclerViews show their adapter's item count, which includes items not laid out.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null)
            sb.append(" (").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items)");
        // A player with a current media item shows the URI it plays.
        if (v instanceof PlayerView && ((PlayerView) v).getPlayer() != null && ((PlayerView) v).getPlayer().getCurrentMediaItem() != null)
            sb.append(" (plays ").append(((PlayerView) v).getPlayer().getCurrentMediaItem().playbackProperties.uri).append(')');
        if (v.isClickable()) sb.append(" clickable");
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }
}
