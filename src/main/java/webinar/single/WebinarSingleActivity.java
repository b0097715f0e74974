/*
 * Shows one webinar's detail screen and drives the requests behind it. onCreate loads the webinar.
 * The answer fills the views and shows either the entry link (already bought) or the ticket list,
 * then starts a second request for webinars of the same category, which are shown as suggestions
 * without this one. Every request goes through load, which shows the progress bar, handles answers
 * on the main thread and adds each subscription to a CompositeDisposable cleared in onDestroy.
 * Buying a ticket marks the screen so that onResume reloads it, and entering asks the server for a
 * link that is opened by another app.
 */
package webinar.single;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.Dialog_SelectType;
import webinar.UsersResults.Act_UsersResults;
import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;
import webinar.model.ObjWebinar;
import webinar.model.ObjWebinarPrice;
import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

/**
 * One webinar (extra "product_uuid" holds its uuid): details, tickets to buy, the entry link once
 * bought, and other webinars of its category.
 */
public class WebinarSingleActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so an
     * older screen's destruction does not wipe a newer one's reference. getInstance returns null
     * while none is alive.
     */
    private static WebinarSingleActivity instance;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ImageView coverImage;
    public TextView titleText;
    public TextView teacherText;
    public TextView dateText;
    public TextView descriptionText;
    public TextView enterText;
    public RecyclerView ticketRecycler;
    public RecyclerView suggestionRecycler;
    public ProgressBar loading;
    private ClsSharedPreference sharedPreference;
    /**
     * From the product_uuid extra. It is the id used for the detail, entry-link and results
     * requests, and the one dropped from the suggestions.
     */
    private String webinar_uuid;
    /**
     * Set by buyTicket just before the payment dialog opens.
     */
    private boolean buying;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static WebinarSingleActivity getInstance() {
        return instance;
    }

    private void _bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        titleText = findViewById(R.id.tv_title);
        teacherText = findViewById(R.id.tv_teacher);
        dateText = findViewById(R.id.tv_date);
        descriptionText = findViewById(R.id.tv_description);
        enterText = findViewById(R.id.tv_enter);
        ticketRecycler = findViewById(R.id.rv_tickets);
        suggestionRecycler = findViewById(R.id.rv_suggestions);
        loading = findViewById(R.id.pb_loading);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_results).setOnClickListener(v -> openResults());
        enterText.setOnClickListener(v -> enterWebinar());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webinar_single);
        instance = this;
        ((Global) getApplication()).getGitHubComponent().inject_webinar_single(this);
        sharedPreference = new ClsSharedPreference(this);
        _bindViews();
        // Layout managers are set once here; each answer only swaps in a new adapter.
        ticketRecycler.setLayoutManager(new LinearLayoutManager(this));
        suggestionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A missing extra leaves this null, and it goes into every request as is.
        webinar_uuid = getIntent().getStringExtra("product_uuid");
        loadWebinar();
    }

    /** Back from paying for a ticket (the wallet, or the gateway in the browser), the webinar loads again. */
    @Override
    public final void onResume() {
        super.onResume();
        // The first resume after onCreate finds buying false, so onCreate's load is not repeated.
        if (buying)
            loadWebinar();
    }

    private void loadWebinar() {
        load(retrofitApiInterface.webinarSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar_uuid, 0, 16),
                this::showWebinar);
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Shared request runner. It shows the progress bar, subscribes on io and delivers on the main
     * thread, then passes a 200 answer with a body to onSuccess; any other code or a null body
     * gives the failure toast. Each call shows the bar again and its own answer hides it, so the
     * suggestions request started from showWebinar shows the bar afresh.
     */
    private <T> void load(Observable<Response<T>> request, Consumer<T> onSuccess) {
        loading.setVisibility(View.VISIBLE);
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription joins the composite as it starts, so onDestroy also
                        // disposes requests still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        loading.setVisibility(View.GONE);
                        // An exception thrown by onSuccess is printed here instead of reaching
                        // onError. No error toast appears for it, and the views keep whatever was
                        // set before the throw.
                        try {
                            if (response.code() == 200 && response.body() != null) {
                                onSuccess.accept(response.body());
                            } else {
                                Toast.makeText(WebinarSingleActivity.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures with no HTTP answer at all, such as I/O errors, arrive here.
                        loading.setVisibility(View.GONE);
                        Toast.makeText(WebinarSingleActivity.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills the detail views, picks the bought or not-bought layout, then chains the suggestions
     * request by the webinar's category.
     */
    private void showWebinar(SerWebinarSingle response) {
        ObjWebinar webinar = response.getData();
        titleText.setText(webinar.getTitle());
        teacherText.setText(webinar.getTeacher());
        dateText.setText(webinar.getStart_date());
        descriptionText.setText(webinar.getDescription());
        Glide.with(this).load(webinar.getImage()).into(coverImage);
        // Bought: only the entry link shows. Not bought: only the tickets show, bound through
        // WebinarTicketAdapter.
        if (webinar.isIs_buy()) {
            enterText.setVisibility(View.VISIBLE);
            ticketRecycler.setVisibility(View.GONE);
        } else {
            enterText.setVisibility(View.GONE);
            ticketRecycler.setVisibility(View.VISIBLE);
            List<ObjWebinarPrice> prices = webinar.getPrices() != null ? webinar.getPrices() : new ArrayList<>();
            ticketRecycler.setAdapter(new WebinarTicketAdapter(this, prices));
        }
        // Passes null as the product filter and the webinar's category as the category filter;
        // this webinar itself is removed in showSuggestions.
        load(retrofitApiInterface.webinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar.getCategory_uuid(), null, 1, 0, 16),
                this::showSuggestions);
    }

    /**
     * Keeps every listed webinar whose uuid differs from webinar_uuid. For example, a category
     * answer of three webinars that includes this one leaves two suggestions. A null data list
     * leaves none, and the adapter is still replaced with an empty one.
     */
    private void showSuggestions(SerWebinar response) {
        List<ObjWebinar> others = new ArrayList<>();
        if (response.getData() != null) {
            for (ObjWebinar item : response.getData()) {
                if (!item.getUuid().equals(webinar_uuid)) {
                    others.add(item);
                }
            }
        }
        suggestionRecycler.setAdapter(new WebinarSuggestionAdapter(this, others));
    }

    /**
     * Public, so it can be called from outside this class with the chosen price. When logged in,
     * it marks buying and opens Dialog_SelectType with the webinar uuid, the price uuid and the
     * price. Otherwise it shows the login dialog and leaves buying as it was.
     */
    public void buyTicket(ObjWebinarPrice price) {
        if (sharedPreference.isLoggedIn()) {
            buying = true;
            new Dialog_SelectType(this, webinar_uuid, price.getUuid(), price.getPrice()).show();
        } else {
            Global.showdialogin(this);
        }
    }

    /**
     * Asks the server for this webinar's entry link. enterText, whose click calls this, is visible
     * only after showWebinar found the webinar bought.
     */
    private void enterWebinar() {
        load(retrofitApiInterface.getLoginUrlWebinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar_uuid, 0, 16),
                this::openLoginUrl);
    }

    private void openLoginUrl(Ser_GetLoginUrlWebinar response) {
        // All three must hold: status true, url not null and url not empty. Otherwise the server's
        // message is toasted.
        if (response.isStatus() && response.getUrl() != null && !response.getUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void openResults() {
        // Results need a login; the webinar's uuid travels as the webinar_uuid extra.
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(this, Act_UsersResults.class).putExtra("webinar_uuid", webinar_uuid));
        } else {
            Global.showdialogin(this);
        }
    }
}
