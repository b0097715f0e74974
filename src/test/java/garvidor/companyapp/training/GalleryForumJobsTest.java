/*
 * Robolectric tests that walk the gallery, blog, forum, private message and course discussion
 * screens end to end. Each test starts a screen, waits for its list to fill over HTTP, taps a row
 * or button, and replays the captured intent into the next screen. Where a tap writes something,
 * the result is read back through a later screen or straight through the Retrofit interface, so an
 * update to the view alone would not pass. The helpers start, waitFor and signIn and the fields
 * prefs and server are inherited from AppTest.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Gallery.Act_GalleryList;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Gallery.Single.Act_GallerySingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/** Gallery, blog, forum, messages and discussions against the API stand-in. */
public class GalleryForumJobsTest extends AppTest {

    /**
     * The number signIn uses in every signed-in test of this class; it differs from the one
     * MainJobsTest uses.
     */
    private static final String MOBILE = "09120000106";

    /**
     * A new Retrofit client on the API URL the app keeps in prefs, so direct reads hit the same
     * server the screens talk to.
     */
    private RetrofitApiInterface api() {
        return ApiClient.getClient(prefs.getApiUrl()).create(RetrofitApiInterface.class);
    }

    /**
     * Most list screens here keep their RecyclerView under the id rvList.
     */
    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvList);
    }

    /**
     * Counts 0 while no adapter is set, so waitFor conditions can poll before a screen has loaded
     * anything.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at position, laid out and bound. */
    private static View row(RecyclerView rv, int position) {
        // Forces a 1080 by 1920 measure and layout, so the list creates and binds holders for the
        // visible rows before the lookup.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A null holder means the position is out of range or not laid out, and the failure
        // message names the row.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent and removes it from the shadow's queue, failing if there is
     * none. Each call consumes one start, so two calls see two different screens.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("a started screen", i);
        return i;
    }

    /**
     * Used where a start follows a network answer: it polls with peek, which leaves the intent
     * queued, then takes it with next.
     */
    private static Intent waitNext(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    @Test
    public void galleryCategoriesOpenTheListAndAPostShowsItsSingle() {
        // teacher_uuid selects whose gallery categories load; exactly one category row is
        // expected.
        Act_Gallery_Category categories = start(Act_Gallery_Category.class, new Intent().putExtra("teacher_uuid", "t-1"));
        waitFor(() -> count(list(categories)) > 0);
        assertEquals(1, count(list(categories)));
        // The click goes to the row's cl_item view, which starts Act_GalleryList with the
        // category's uuid as category_uuid.
        row(list(categories), 0).findViewById(R.id.cl_item).performClick();
        Intent toList = next(categories);
        assertEquals(Act_GalleryList.class.getName(), toList.getComponent().getClassName());
        assertEquals("cat-g-1", toList.getStringExtra("category_uuid"));

        // The captured intent is replayed into the real list screen, so its extras are read as the
        // app would read them.
        Act_GalleryList gallery = start(Act_GalleryList.class, toList);
        waitFor(() -> count(list(gallery)) == 3);
        assertEquals("Workshop", text(row(list(gallery), 0), R.id.tv_title));
        row(list(gallery), 0).performClick();
        Act_GallerySingle single = start(Act_GallerySingle.class, next(gallery));
        // The single post fills its title from a request, so the test waits for the text rather
        // than asserting at once.
        waitFor(() -> "Workshop".equals(((TextView) single.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("Saturday workshop", ((TextView) single.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(View.VISIBLE, single.findViewById(R.id.tvNoitem).getVisibility());
    }

    @Test
    public void aLikeAndACommentAreStoredAndShownBack() {
        signIn(MOBILE);
        Act_GalleryList gallery = start(Act_GalleryList.class, new Intent().putExtra("category_uuid", "cat-g-1"));
        waitFor(() -> count(list(gallery)) == 3);
        View first = row(list(gallery), 0);
        // A like updates the row's count text to 1 once the server answers. row() lays out and
        // binds again on each poll, so the fresh text is read.
        first.findViewById(R.id.tv_like).performClick();
        waitFor(() -> "1".equals(text(row(list(gallery), 0), R.id.tv_like)));
        assertEquals("1", text(row(list(gallery), 0), R.id.tv_like));
        // The like is also read back from the server: the first item of the category's gallery
        // reports is_like for this user.
        assertTrue(api().get_gallery(prefs.get_api_token(), prefs.get_uuid(), null, null, "cat-g-1", 1, 0, 16)
                .blockingFirst().body().getData().get(0).isIs_like());

        // The comment button starts DialogAddComment as an activity, and the test fills its
        // edtContent field directly.
        row(list(gallery), 0).findViewById(R.id.tv_add_comment).performClick();
        DialogAddComment dialog = start(DialogAddComment.class, next(gallery));
        dialog.edtContent.setText("Lovely day");
        dialog.findViewById(R.id.tvSubmit).performClick();
        // The dialog finishes only after the comment is sent. The single post screen then lists
        // that comment as its only row.
        waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());

        Act_GallerySingle single = start(Act_GallerySingle.class, new Intent().putExtra("post_uuid", "g-1"));
        waitFor(() -> count(list(single)) == 1);
        assertEquals("Lovely day", text(row(list(single), 0), R.id.tv_description));
    }

    @Test
    public void aGuestIsAskedToSignInToLikeOrCommentAndAnEmptyCommentIsNotSent() {
        Act_GalleryList gallery = start(Act_GalleryList.class, new Intent().putExtra("category_uuid", "cat-g-1"));
        waitFor(() -> count(list(gallery)) == 3);
        // A guest's like shows the login_first toast instead of a request. The comment tap shows a
        // dialog instead of starting DialogAddComment, both from the list and from the single
        // post.
        row(list(gallery), 0).findViewById(R.id.tv_like).performClick();
        assertEquals(gallery.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        row(list(gallery), 0).findViewById(R.id.tv_add_comment).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        Act_GallerySingle single = start(Act_GallerySingle.class, new Intent().putExtra("post_uuid", "g-1"));
        single.findViewById(R.id.tv_add_comment).performClick();
        assertNull(shadowOf(single).getNextStartedActivity());
        // Opened directly by a guest, the dialog still refuses to send. ShadowDialog.reset clears
        // the earlier dialog, so the assertion sees one shown by this submit.
        DialogAddComment guest = start(DialogAddComment.class, new Intent().putExtra("post_uuid", "g-1"));
        guest.edtContent.setText("Lovely day");
        ShadowDialog.reset();
        guest.findViewById(R.id.tvSubmit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once signed in, an empty text is refused with the enter_text toast, and the server still
        // holds no comments for g-1, the earlier guest attempt included.
        signIn(MOBILE);
        DialogAddComment dialog = start(DialogAddComment.class, new Intent().putExtra("post_uuid", "g-1"));
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertEquals(dialog.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, api().get_gallery_comments(prefs.get_api_token(), prefs.get_uuid(), "g-1", 1, 0, 16).blockingFirst().body().getData().size());
    }

    @Test
    public void anExpiredTokenLogsOutToSplash() {
        // A token the server does not accept makes the categories request fail, and the screen
        // logs out: the token is cleared and Splash is started.
        prefs.set_api_token("expired");
        Act_Gallery_Category categories = start(Act_Gallery_Category.class, new Intent().putExtra("teacher_uuid", "t-1"));
        Intent splash = waitNext(categories);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // A cleared token may read back as null or as empty text; both pass.
        assertEquals("", prefs.get_api_token() == null ? "" : prefs.get_api_token());
    }

    @Test
    public void blogListSingleAndABookmarkListedInFavourites() {
        Act_List_All_blog blogs = start(Act_List_All_blog.class, new Intent());
        waitFor(() -> count(list(blogs)) == 2);
        // Blog rows pass their uuid to the single screen under the product_uuid key.
        row(list(blogs), 0).performClick();
        Intent toSingle = next(blogs);
        assertEquals("b-1", toSingle.getStringExtra("product_uuid"));

        // The sign-in comes after the list check, because the list loads for guests too.
        signIn(MOBILE);
        Act_FavBlog empty = start(Act_FavBlog.class, new Intent());
        // Before any bookmark, the favourites screen shows tvNoitem instead of rows.
        waitFor(() -> empty.findViewById(R.id.tvNoitem).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNoitem).getVisibility());

        Act_BlogSingle single = start(Act_BlogSingle.class, toSingle);
        waitFor(() -> single.titleText.getText().length() > 0);
        assertEquals("How to learn faster", single.titleText.getText().toString());
        // The post body is handed to the WebView through loadDataWithBaseURL, so the shadow's last
        // data holds the article text.
        assertTrue(shadowOf(single.webView).getLastLoadDataWithBaseURL().data.contains("Short sessions and practice every day."));
        // The bookmark is confirmed on the server by polling get_favBlog for exactly one item
        // before the favourites screen is opened.
        single.bookmarkView.performClick();
        waitFor(() -> count(api().get_favBlog(prefs.get_api_token(), prefs.get_uuid(), 1, 16)) == 1);

        Act_FavBlog favourites = start(Act_FavBlog.class, new Intent());
        waitFor(() -> count(list(favourites)) == 1);
        assertEquals("How to learn faster", text(row(list(favourites), 0), R.id.tv_title));
    }

    /**
     * Overload of count for a favourites call: it blocks for the first response and counts the
     * items in its data.
     */
    private static int count(io.reactivex.Observable<retrofit2.Response<garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog>> call) {
        return call.blockingFirst().body().getData().size();
    }

    @Test
    public void forumListsTopicsAndANewTopicWithAChosenCategoryIsListed() {
        signIn(MOBILE);
        Act_Forum forum = start(Act_Forum.class, new Intent());
        // Act_Forum shows its topics inside its first fragment, so the list is looked up in that
        // fragment's view.
        RecyclerView topics = forum.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvList);
        waitFor(() -> count(topics) > 0);
        assertEquals("Which course first?", text(row(topics, 0), R.id.tv_title));

        Act_Forum_Create create = start(Act_Forum_Create.class, new Intent());
        // The category field starts Dialog_SelectCategory for a result. The test runs the picker
        // itself and hands its result intent back to the create screen with receiveResult.
        create.findViewById(R.id.tv_category).performClick();
        Intent toPicker = next(create);
        Dialog_SelectCategory picker = start(Dialog_SelectCategory.class, toPicker);
        waitFor(() -> count(list(picker)) > 0);
        assertEquals(1, count(list(picker)));
        row(list(picker), 0).performClick();
        // Tapping a category finishes the picker at once with its result set, and the create
        // screen then shows the category's name.
        assertTrue(picker.isFinishing());
        shadowOf(create).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("General forum", ((TextView) create.findViewById(R.id.tv_category)).getText().toString());

        ((EditText) create.findViewById(R.id.edt_title)).setText("Best IDE?");
        ((EditText) create.findViewById(R.id.edt_description)).setText("Which editor do you use?");
        // Each tag is typed and then added with tv_add_hashtag, giving three chips shown with a
        // leading #.
        for (String tag : new String[]{"tools", "java", "ide"}) {
            ((EditText) create.findViewById(R.id.edt_hashtag)).setText(tag);
            create.findViewById(R.id.tv_add_hashtag).performClick();
        }
        RecyclerView tags = create.findViewById(R.id.rv_hashtag);
        assertEquals("#ide", text(row(tags, 2), R.id.tv_title));
        // Tapping the second chip removes it, so #ide moves up from position 2 to position 1.
        row(tags, 1).performClick();
        assertEquals("#ide", text(row(tags, 1), R.id.tv_title));
        create.findViewById(R.id.tv_submit).performClick();
        // A successful submit starts Dialog_Ok once the server has answered.
        assertEquals(Dialog_Ok.class.getName(), waitNext(create).getComponent().getClassName());

        // Opened on the cat-f-1 category, the forum lists the new topic first, with two topics in
        // all.
        Act_Forum again = start(Act_Forum.class, new Intent().putExtra("category_uuid", "cat-f-1"));
        RecyclerView fresh = again.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvList);
        waitFor(() -> count(fresh) == 2);
        assertEquals("Best IDE?", text(row(fresh, 0), R.id.tv_title));
    }

    @Test
    public void aTopicWithoutCategoryIsNotSent() {
        signIn(MOBILE);
        Act_Forum_Create create = start(Act_Forum_Create.class, new Intent());
        ((EditText) create.findViewById(R.id.edt_title)).setText("No category");
        ((EditText) create.findViewById(R.id.edt_description)).setText("Text");
        // Without a chosen category, the submit stops at the select_category toast and starts
        // nothing.
        create.findViewById(R.id.tv_submit).performClick();
        assertEquals(create.getString(R.string.select_category), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void aForumAnswerIsStoredAndShown() {
        signIn(MOBILE);
        Act_ForumSingle single = start(Act_ForumSingle.class, new Intent().putExtra("message_uuid", "m-1"));
        waitFor(() -> ((TextView) single.findViewById(R.id.tv_title)).getText().length() > 0);
        assertEquals("Which course first?", ((TextView) single.findViewById(R.id.tv_title)).getText().toString());
        // The thread starts with no answers. Sending one makes the list load again with it as the
        // only row.
        assertEquals(0, count(list(single)));
        ((EditText) single.findViewById(R.id.edt_answer)).setText("Start with Java basics");
        single.findViewById(R.id.tv_send).performClick();
        waitFor(() -> count(list(single)) == 1);
        assertEquals(1, count(list(single)));
        assertEquals("Start with Java basics", text(row(list(single), 0), R.id.tv_description));
    }

    @Test
    public void aMessageIsSentListedAndAReplyShown() {
        signIn(MOBILE);
        Act_SelectType select = start(Act_SelectType.class, new Intent().putExtra("product_uuid", "p-1").putExtra("type_product", 1));
        // tv_text chooses a text-only message, which reaches Act_UploadMessage as type_file
        // FILE_NONE.
        select.findViewById(R.id.tv_text).performClick();
        Intent toUpload = next(select);
        assertEquals(Act_UploadMessage.FILE_NONE, toUpload.getIntExtra("type_file", 0));
        Act_UploadMessage upload = start(Act_UploadMessage.class, toUpload);
        ((EditText) upload.findViewById(R.id.edt_title)).setText("Homework");
        ((EditText) upload.findViewById(R.id.edt_description)).setText("Where is lesson two?");
        upload.findViewById(R.id.tv_submit).performClick();
        // Dialog_Ok shows the question_ok text in its after field. Its return button finishes the
        // whole chain: the upload screen, the type picker and the dialog itself.
        Dialog_Ok ok = start(Dialog_Ok.class, waitNext(upload));
        assertEquals(ok.getString(R.string.question_ok), ok.after.getText().toString());
        ok.findViewById(R.id.tv_return).performClick();
        assertTrue(upload.isFinishing() && select.isFinishing() && ok.isFinishing());

        // The inbox then lists the one message. Its single screen shows the description and takes
        // a reply, which becomes its only row.
        Act_Message inbox = start(Act_Message.class, new Intent());
        waitFor(() -> count(list(inbox)) == 1);
        row(list(inbox), 0).performClick();
        Intent toSingle = next(inbox);
        assertEquals(Act_Message_Single.class.getName(), toSingle.getComponent().getClassName());

        Act_Message_Single single = start(Act_Message_Single.class, toSingle);
        waitFor(() -> ((TextView) single.findViewById(R.id.tv_description)).getText().length() > 0);
        assertEquals("Where is lesson two?", ((TextView) single.findViewById(R.id.tv_description)).getText().toString());
        ((EditText) single.findViewById(R.id.edt_answer)).setText("In the second week");
        single.findViewById(R.id.tv_send).performClick();
        waitFor(() -> count(list(single)) == 1);
        assertEquals("In the second week", text(row(list(single), 0), R.id.tv_description));
    }

    @Test
    public void aCourseDiscussionGetsAVoteAndAComment() {
        signIn(MOBILE);
        Act_Discuss discuss = start(Act_Discuss.class, new Intent().putExtra("product_uuid", "p-1"));
        RecyclerView all = discuss.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvList);
        waitFor(() -> count(all) == 1);
        assertEquals("What does break do?", text(row(all, 0), R.id.tv_description));
        // The vote shows as 1 on the row, and get_question confirms it on the server through the
        // first question's vote_status.
        row(all, 0).findViewById(R.id.tv_like).performClick();
        waitFor(() -> "1".equals(text(row(all, 0), R.id.tv_like)));
        assertEquals(1, api().get_question(prefs.get_uuid(), prefs.get_api_token(), "p-1", null, null, null, 1, 0, null, 1, 0, 16)
                .blockingFirst().body().getData().get(0).getVote_status());

        row(all, 0).performClick();
        Act_DiscussSingle single = start(Act_DiscussSingle.class, next(discuss));
        waitFor(() -> ((TextView) single.findViewById(R.id.tv_title)).getText().length() > 0);
        // A text question keeps tvPlay hidden; the voice thread in the next test shows it.
        assertEquals(View.GONE, single.findViewById(R.id.tvPlay).getVisibility());
        ((EditText) single.findViewById(R.id.edt_answer)).setText("It leaves the loop");
        single.findViewById(R.id.tv_send).performClick();
        waitFor(() -> count(list(single)) == 1);
        assertEquals("It leaves the loop", text(row(list(single), 0), R.id.tv_description));
    }

    @Test
    public void aVoiceQuestionPlaysFromItsThread() {
        // Opened by a guest on m-4, a thread carrying a voice file. tvPlay appears, and tapping it
        // starts Dialog_Play_Voice and stores the file's URL in prefs for the player.
        Act_DiscussSingle single = start(Act_DiscussSingle.class, new Intent().putExtra("message_uuid", "m-4"));
        waitFor(() -> single.findViewById(R.id.tvPlay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, single.findViewById(R.id.tvPlay).getVisibility());
        single.findViewById(R.id.tvPlay).performClick();
        assertEquals(Dialog_Play_Voice.class.getName(), next(single).getComponent().getClassName());
        assertEquals(server.base() + "/files/m-4.mp3", prefs.getLinkVoiceComment());
    }

    @Test
    public void courseCommentsShowTheirAnswerAndAVoteIsStored() {
        signIn(MOBILE);
        // An answer to m-2 is posted through the API first. The course's comment then shows it in
        // the cvItemAdmin box under the question text.
        api().SubmitAnswer(prefs.get_uuid(), prefs.get_api_token(), "Ends the loop", null, "m-2", null, 0, 0, 16).blockingFirst();
        Act_Training_Single course = start(Act_Training_Single.class, new Intent().putExtra("product_uuid", "p-1"));
        // tv_comment switches the course screen to its comments fragment, whose view may not exist
        // yet, so the wait checks both the view and the row count.
        course.findViewById(R.id.tv_comment).performClick();
        waitFor(() -> course.commentsFragment.getView() != null && count(course.commentsFragment.getView().findViewById(R.id.rvList)) == 1);
        RecyclerView comments = course.commentsFragment.getView().findViewById(R.id.rvList);
        View comment = row(comments, 0);
        assertEquals("What does break do?", text(comment, R.id.tvText));
        assertEquals(View.VISIBLE, comment.findViewById(R.id.cvItemAdmin).getVisibility());
        assertEquals("Ends the loop", text(comment, R.id.tvTextAdmin));

        // tvFav is the vote button on a comment. It turns to 1, and the server's first question
        // for the course reports vote_status 1.
        comment.findViewById(R.id.tvFav).performClick();
        waitFor(() -> "1".equals(text(row(comments, 0), R.id.tvFav)));
        assertEquals(1, api().get_question(prefs.get_uuid(), prefs.get_api_token(), "p-1", null, null, null, 0, 0, null, 1, 0, 16)
                .blockingFirst().body().getData().get(0).getVote_status());
    }

    @Test
    public void aVoiceCommentLinkStreamsInThePlayer() {
        String link = server.base() + "/files/f-2.mp3";
        // ShadowMediaPlayer can only prepare a URL whose media info is registered, here with a
        // length of 240000 ms. The duration asserted below is that registered value.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(240_000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The dialog takes its link from prefs, so the link is stored before the dialog starts.
        // The test then waits until mPlayer exists and is playing.
        prefs.setLinkVoiceComment(link);
        Dialog_Play_Voice player = start(Dialog_Play_Voice.class, new Intent());
        waitFor(() -> player.mPlayer != null && player.mPlayer.isPlaying());
        assertTrue(player.mPlayer.isPlaying());
        assertEquals(240_000, player.mPlayer.getDuration());
    }
}
