/*
 * request, setData and lastPage feed comment pages through Adapter_Comment to the shared
 * remote-list activity, and fabsubmit opens a dialog whose text send posts. The toEnd flag links
 * the two. send sets it after a successful post and reloads. setData then scrolls to the bottom on
 * each page and keeps the flag set until the last page has arrived.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melnykov.fab.FloatingActionButton;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.CommentLike;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Act_RemoteList;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Comments of one channel post, named by the "messageTitle_uuid" extra, page by page. The button adds a
 * comment as an answer to that post and reloads the list down to its end, where the new comment stands.
 */
public class Act_ChannelComment extends Act_RemoteList<Ser_Message_Detail> {
    public FloatingActionButton fabsubmit;
    private Adapter_Comment adapter;
    private String messageTitleUuid;
    /**
     * True from a successful send until a page at or past the last one has been merged.
     */
    private boolean toEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_comment);
        new Act_ChannelComment_ViewBinding(this);
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        messageTitleUuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.comments);
        adapter = new Adapter_Comment(this, Adapter_Comment.Type.list);
        // CommentLike gets this screen's disposable, so its like requests go into the same
        // container.
        adapter.setListener(new CommentLike(this, retrofitApiInterface, adapter, disposable));
        showList(adapter);
    }

    @Override
    protected Observable<Response<Ser_Message_Detail>> request() {
        // page is the inherited current page, and messageTitleUuid names the post whose comments
        // are read.
        return retrofitApiInterface.getSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitleUuid, page, 0, 16);
    }

    @Override
    protected List<?> setData(Ser_Message_Detail body) {
        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), body.getData()));
        if (toEnd) { // scrolled to the end, the list asks for its next page until the last
            // For example, with a last page of 3, pages 1 and 2 keep toEnd true and page 3 clears
            // it, so the scroll-driven loading stops there.
            toEnd = page < lastPage(body);
            // Posted so the scroll runs after the RecyclerView has taken in the new data.
            // getItemCount() - 1 is the last loaded item.
            rvList.post(() -> rvList.scrollToPosition(adapter.getItemCount() - 1));
        }
        return adapter.getData();
    }

    @Override
    protected int lastPage(Ser_Message_Detail body) {
        return body.getMeta().getLast_page();
    }

    public void fabsubmit() {
        EditText commentEdit = new EditText(this);
        commentEdit.setId(R.id.et_comment);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_comment)
                .setView(commentEdit)
                .setPositiveButton(R.string.send, (d, w) -> send(commentEdit.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void send(String text) {
        // Blank or whitespace-only text is refused with a toast, and nothing is sent.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        // This call takes the user uuid before the token, the reverse of the list request.
        // messageTitleUuid is the post being answered.
        disposable.add(retrofitApiInterface.SubmitAnswer(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, null, messageTitleUuid, null, 1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        toEnd = true;
                        // Reloads through the retry path. With toEnd set, the list then scrolls
                        // down to the new comment.
                        tvAll_tryconnection();
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }
}
