/*
 * Shows one thread: a header message above a paged list of answers, with a box for posting a new
 * answer. onCreate calls the subclass hooks in a fixed order. inject comes first so
 * retrofitInterface is set, then uuidExtra reads the thread id, then createAdapter wraps the
 * shared answers list, and last request(1) loads the first page. requestPage fetches on the io
 * scheduler and hands the response to showPage on the main thread. showPage refreshes the header,
 * replaces or extends answers, and recomputes haveMore, which gates the endless-scroll listener.
 * Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A message title (forum topic, discussion or message) with its answers, loaded page by page,
 * and a box to send an answer. Each screen injects itself, names its request and its adapter.
 */
public abstract class Act_MessageThread extends AppCompatActivity {
    /**
     * Public so a generated members injector can assign it directly; it stays null until inject()
     * has run.
     */
    public RetrofitApiInterface retrofitInterface;
    protected Context continst;
    protected ClsSharedPreference sharedPreference;
    protected String messageUuid;
    protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The same list instance is given to createAdapter, so showPage edits it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    protected final List<Obj_Message> answers = new ArrayList<>();
    private TextView titleText, descriptionText, nameText, dateText, noItemText, sendText, playText;
    private EditText answerEdit;
    private RelativeLayout loadingLayout;
    private AVLoadingIndicatorView sendLoading;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Last page actually shown, not the last one requested; the scroll listener asks for page + 1
     * from this value.
     */
    private int page = 1;
    /**
     * True only after showPage has seen a meta whose last_page is above the current page; it is
     * cleared while a next-page request is in flight.
     */
    private boolean haveMore = false;

    protected abstract void inject();

    protected abstract String uuidExtra();

    protected abstract RecyclerView.Adapter<?> createAdapter(List<Obj_Message> answers);

    protected abstract Observable<? extends Response<? extends Ser_Message_Detail>> request(int page);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        // Must run after sharedPreference is set and before createAdapter and requestPage, because
        // both read retrofitInterface and request(page) also reads sharedPreference.
        inject();
        // Null when the launching intent lacks the subclass's extra; it is passed to the request
        // as it stands.
        messageUuid = getIntent().getStringExtra(uuidExtra());
        titleText = findViewById(R.id.tv_title);
        descriptionText = findViewById(R.id.tv_description);
        nameText = findViewById(R.id.tv_name);
        dateText = findViewById(R.id.tv_date);
        noItemText = findViewById(R.id.tvNoitem);
        sendText = findViewById(R.id.tv_send);
        playText = findViewById(R.id.tvPlay);
        answerEdit = findViewById(R.id.edt_answer);
        loadingLayout = findViewById(R.id.rlLoading);
        sendLoading = findViewById(R.id.AVLoading);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        sendText.setOnClickListener(v -> sendAnswer());
        RecyclerView recyclerView = findViewById(R.id.rvList);
        adapter = createAdapter(answers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(continst);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener's own current_page counter is ignored; the field page decides which page
        // comes next.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (haveMore) {
                    // Cleared before the request so repeated scroll callbacks cannot ask for the
                    // same page twice. Only a successful showPage sets it again, so after an
                    // error, paging stops until page 1 is reloaded.
                    haveMore = false;
                    requestPage(page + 1);
                }
            }
        });
        loadingLayout.setVisibility(View.VISIBLE);
        requestPage(1);
    }

    /**
     * The parameter shadows the field. The requested number travels with the response to showPage,
     * so the field only changes once that page has arrived.
     */
    private void requestPage(int page) {
        disposable.add(request(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> showPage(page, r.code(), r.body()), this::showError));
    }

    private void showPage(int newPage, int code, Ser_Message_Detail body) {
        loadingLayout.setVisibility(View.GONE);
        // Any other status, including other 2xx codes, or a missing data list, leaves the current
        // answers, page and haveMore untouched.
        if (code != 200 || body == null || body.getData() == null) {
            Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            return;
        }
        // The header is rewritten from every page's information, not only page 1.
        Obj_Message information = body.getInformation();
        if (information != null) {
            titleText.setText(information.getTitle());
            descriptionText.setText(information.getDescription());
            nameText.setText(information.getUser() == null ? "" : information.getUser().getName() + " " + information.getUser().getFamily());
            dateText.setText(information.getCreated_at());
            // A voice question plays as a voice comment does.
            Adapter_Comment question = new Adapter_Comment(continst, Adapter_Comment.Type.list);
            // A one-item list makes index 0 the question itself, so playVoiceComment(0, v) plays
            // the question's file.
            question.setData(Collections.singletonList(information));
            playText.setOnClickListener(v -> question.playVoiceComment(0, v));
            playText.setVisibility(information.getFile() != null && information.getFile().getType() == 2 ? View.VISIBLE : View.GONE);
        }
        // Page 1 replaces the list and any later page appends to it. After a reply is sent,
        // requestPage(1) therefore reloads from scratch instead of duplicating answers.
        page = newPage;
        if (newPage == 1)
            answers.clear();
        answers.addAll(body.getData());
        adapter.notifyDataSetChanged();
        // Example: with last_page 3, page 2 gives 2 < 3, so more pages remain; page 3 gives false.
        // A null meta also ends paging.
        haveMore = body.getMeta() != null && page < body.getMeta().getLast_page();
        noItemText.setVisibility(answers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Transport failures only hide the spinner and show a toast; page and haveMore keep their
     * values.
     */
    private void showError(Throwable e) {
        loadingLayout.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Text is trimmed, so whitespace-only input counts as empty. While the request runs, the send
     * button is hidden and the spinner shown. On success the box is cleared and page 1 reloaded so
     * the new answer appears; on any failure the typed text is kept.
     */
    private void sendAnswer() {
        String text = answerEdit.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(continst, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        sendText.setVisibility(View.INVISIBLE);
        sendLoading.setVisibility(View.VISIBLE);
        disposable.add(retrofitInterface.SubmitAnswer(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, null, messageUuid, null, 0, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sendLoading.setVisibility(View.GONE);
                    sendText.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        answerEdit.setText("");
                        requestPage(1);
                    } else
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    sendLoading.setVisibility(View.GONE);
                    sendText.setVisibility(View.VISIBLE);
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposing cancels pending page and send requests so their callbacks do not touch views
        // of a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
