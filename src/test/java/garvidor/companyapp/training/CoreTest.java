/*
 * Robolectric tests that pin down the app's shared building blocks. They cover DbAdapter's story
 * and channel tables, the price strings of Number_Formater_Aln, the paging rules of
 * EndlessRecyclerOnScrollListener, and PlayerService's handling of pause and stop intents. The
 * paging test drives the listener with real scroll events on a RecyclerView laid out at a fixed
 * size. It records each page the listener asks for, so timing and page numbers can both be
 * checked. The database tests open and close their own DbAdapter on the file that the application
 * context resolves.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.PlayerService;

/** Core rules the jobs rest on: the local database, price formatting, paging, the player service. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Robolectric's application context; DbAdapter finds its database file through it, and the
     * channel test opens that same file by path.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only uuid, title and watch flag, and derives the title from the uuid, so "s1" gets
     * "title s1". The list test reads that title back to show that fields beyond uuid survive a
     * round trip through the table.
     */
    private static Obj_Story story(String uuid, int isWatch) {
        Obj_Story story = new Obj_Story();
        story.setUuid(uuid);
        story.setTitle("title " + uuid);
        story.setIs_watch(isWatch);
        return story;
    }

    /**
     * Reduces stories to their uuids in list order, so order assertions compare plain string
     * lists.
     */
    private static List<String> uuids(List<Obj_Story> stories) {
        return stories.stream().map(Obj_Story::getUuid).collect(Collectors.toList());
    }

    /** As Act_Main stores the server's stories and Act_Story marks one seen, then logout clears them. */
    @Test
    public void storiesListUnwatchedFirstKeepOneRowPerStoryAndDeleteClears() {
        // createDatabase prepares the file before open, and the chain yields the opened adapter
        // that every call below uses.
        DbAdapter db = new DbAdapter(context).createDatabase().open();
        db.INSERT_Story(story("s1", 0));
        db.INSERT_Story(story("s2", 1));
        db.INSERT_Story(story("s3", 0));

        // Unwatched stories come first, then watched ones: s1 and s3 (is_watch 0) come before s2
        // (is_watch 1), and the unwatched query returns only the first two.
        assertEquals(Arrays.asList("s1", "s3", "s2"), uuids(db.SELECT_List_Story()));
        assertEquals(Arrays.asList("s1", "s3"), uuids(db.SELECT_List_Story_not_watch()));
        assertEquals("title s1", db.SELECT_List_Story().get(0).getTitle());

        // Storing s1 again with the watch flag set replaces its row rather than adding a second
        // one. The list keeps three entries, s1 moves to the end behind s2, and only s3 is left
        // unwatched.
        db.INSERT_Story(story("s1", 1));
        List<Obj_Story> all = db.SELECT_List_Story();
        assertEquals(Arrays.asList("s3", "s2", "s1"), uuids(all));
        assertEquals(1, all.get(2).getIs_watch());
        assertEquals(Arrays.asList("s3"), uuids(db.SELECT_List_Story_not_watch()));

        // Takes the table name as a string; after it the list comes back empty rather than null.
        db.DELETE_ALL_DATA_TABLE("story");
        assertTrue(db.SELECT_List_Story().isEmpty());
        db.close();
    }

    /** The channel screens send each saved channel's uuid and last message time; logout empties every table. */
    @Test
    public void savedChannelsAreReadBackAndLogoutTablesEmpty() {
        // Only creates the database file. The channel rows are then written directly in the stored
        // shape: the uuid column plus the whole channel serialized as JSON in the json column.
        new DbAdapter(context).createDatabase();
        // Opens the same training.db that DbAdapter uses, read-write, through the context's
        // database path.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("training.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        for (String uuid : new String[]{"ch-1", "ch-2"}) {
            // Gson parses the two fields into a Ser_Single_Channel, and serializing it again gives
            // the json text that SELECT_List_CHANNEL parses back.
            Ser_Single_Channel channel = new Gson().fromJson(
                    "{\"uuid\":\"" + uuid + "\",\"last_update_message\":\"2024-05-01 10:00:00\"}", Ser_Single_Channel.class);
            ContentValues values = new ContentValues();
            values.put("uuid", uuid);
            values.put("json", new Gson().toJson(channel));
            raw.insert("channel", null, values);
        }
        // The raw handle is closed before DbAdapter opens the file again.
        raw.close();

        // open is enough here because the file already exists and holds the two inserted channels.
        DbAdapter db = new DbAdapter(context).open();
        List<Ser_Single_Channel> channels = db.SELECT_List_CHANNEL();
        assertEquals(2, channels.size());
        // Channels come back in insertion order with ch-1 first; the second keeps its
        // last_update_message string exactly as written.
        assertEquals("ch-1", channels.get(0).getUuid());
        assertEquals("2024-05-01 10:00:00", channels.get(1).getLast_update_message());

        // Clears the five tables by name one after another; the channel query then returns an
        // empty list.
        for (String table : new String[]{"files", "fav_file", "story", "channel", "view_file"}) {
            db.DELETE_ALL_DATA_TABLE(table);
        }
        assertTrue(db.SELECT_List_CHANNEL().isEmpty());
        db.close();
    }

    /** Prices as the adapters show them: separators, Persian digits, then the currency word. */
    @Test
    public void pricesGetThousandsSeparatorsAndPersianDigits() {
        // Digits are grouped in threes from the right, so 1250000 becomes 1,250,000.
        assertEquals("1,250,000", Number_Formater_Aln.GetMoneyFormat("1250000"));
        // Digits are swapped only after grouping, so the comma stays ASCII while each digit
        // changes; the currency word is appended by the caller, not by either formatter.
        assertEquals("۱۵۰,۰۰۰ تومان",
                Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat("150000")) + " تومان");
        // Zero and the empty string pass through unchanged. A minus sign stays in front of the
        // grouped digits, and a three-digit number such as 900 gets no separator.
        assertEquals("0", Number_Formater_Aln.GetMoneyFormat("0"));
        assertEquals("", Number_Formater_Aln.GetMoneyFormat(""));
        assertEquals("-25,000", Number_Formater_Aln.GetMoneyFormat("-25000"));
        assertEquals("۹۰۰", Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat("900")));
    }

    /**
     * Minimal adapter whose count the test raises to mimic a page arriving. Every row is a blank
     * view 100 pixels tall, so the 300-pixel list shows three rows at a time and ten rows span
     * 1000 pixels.
     */
    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 10;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) { };
        }

        /**
         * Rows carry no data, so binding has nothing to do.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Measures and lays out the list at exactly 1000 by 300 pixels, so scrollBy has laid-out rows
     * to move and the scroll listener gets real offsets.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
    }

    /**
     * The list screens ask for the next page once near the end, again only after that page arrived, never past the
     * last page that the answers name, and from page 2 again once page 1 is loaded afresh.
     */
    @Test
    public void endlessListAsksForEachNextPageOnceUpToTheLast() {
        // A started activity gives the list a window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        Items items = new Items();
        list.setAdapter(items);
        activity.setContentView(list);
        layout(list);
        List<Integer> pages = new ArrayList<>();
        // onLoadMore only records each requested page number, so the assertions see exactly when
        // the listener fires and with which page.
        EndlessRecyclerOnScrollListener pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                pages.add(current_page);
            }
        };
        list.addOnScrollListener(pager);
        // The pair reads as page 1 of last page 3, as the assertions below bear out: the first
        // request is for page 2.
        pager.setLastPage(1, 3);

        // A 50-pixel scroll leaves the end of the ten rows well out of view, so nothing is asked
        // for. The two 300-pixel scrolls that follow bring the last rows into view, and page 2 is
        // asked for only once, not once per scroll.
        list.scrollBy(0, 50);
        assertTrue(pages.isEmpty());
        list.scrollBy(0, 300);
        list.scrollBy(0, 300);
        assertEquals(Arrays.asList(2), pages);

        // Ten more rows arrive as page 2 would. The list is laid out again, and a further
        // 100-pixel scroll asks for no new page.
        items.count = 20;
        items.notifyItemRangeInserted(10, 10);
        layout(list);
        list.scrollBy(0, 100);
        assertEquals(Arrays.asList(2), pages);
        // With page 2 named as the last page, even scrolling past the end of all twenty rows asks
        // for nothing.
        pager.setLastPage(2, 2);
        list.scrollBy(0, 1000);
        list.scrollBy(0, 100);
        assertEquals(Arrays.asList(2), pages);

        // Setting page 1 again stands for a fresh first page. Scrolling to the top and back to the
        // end asks for page 2 once more, so pages holds 2 twice.
        pager.setLastPage(1, 2);
        list.scrollBy(0, -3000);
        list.scrollBy(0, 3000);
        assertEquals(Arrays.asList(2, 2), pages);
        // addPage appends the new items to the kept list when the page is beyond 1, giving
        // [1,2,3]. For page 1 it returns only the new items, [3].
        assertEquals(Arrays.asList(1, 2, 3), EndlessRecyclerOnScrollListener.addPage(2, new ArrayList<>(Arrays.asList(1, 2)), Arrays.asList(3)));
        assertEquals(Arrays.asList(3), EndlessRecyclerOnScrollListener.addPage(1, new ArrayList<>(Arrays.asList(1, 2)), Arrays.asList(3)));
    }

    /** Screens pause or stop the running player before they play a file themselves. */
    @Test
    public void playerServicePausesAndStopsOnCallersIntents() {
        // Marks a player as running, so the pause intent has something to switch off.
        Global.isplaying = true;
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        // onStartCommand is called directly with the action strings the screens send. Pause clears
        // Global.isplaying but leaves the service running.
        service.onStartCommand(new Intent(context, PlayerService.class)
                .setAction("garvidor.company.training.component.action.pause_channel"), 0, 1);
        assertFalse(Global.isplaying);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // The stop action makes the service stop itself, which the Robolectric shadow records.
        service.onStartCommand(new Intent(context, PlayerService.class)
                .setAction("garvidor.company.training.component.action.stopservicep"), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
