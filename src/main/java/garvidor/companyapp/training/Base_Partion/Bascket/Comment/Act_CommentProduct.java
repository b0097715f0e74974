/*
 * The single load method fetches comments by page number. onResume calls it for page 1, the scroll
 * listener calls it for later pages, and the retry button calls it for page 1 again. Every request
 * goes into one CompositeDisposable, so onDestroy cancels any that are still running. Liking a
 * comment is handled by a CommentLike listener that shares this screen's API, adapter and
 * disposable. The static act field exposes the live instance until the screen is destroyed.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.CommentLike;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Comments on the shop product named by the "product_uuid" extra, page by page; the button opens the form for a
 * new one and the list reloads on return.
 */
public class Act_CommentProduct extends AppCompatActivity {
    /**
     * Public so the members injector can set it. It stays null until the inject call in onCreate,
     * so nothing may use it before that.
     */
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the most recently created instance; onDestroy clears it, so getInstance returns null
     * once the screen is gone.
     */
    private static Act_CommentProduct act;
    private ClsSharedPreference sharedPreference;
    private Adapter_Comment adapter;
    private RecyclerView recyclerView;
    private View loadingLayout, retryLayout;
    private TextView noItemText;
    private String productUuid;
    /**
     * Kept so load can pass it each page number and the server's last page.
     */
    private EndlessRecyclerOnScrollListener pager;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_CommentProduct getInstance() {
        return act;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_product);
        // Set before anything else in onCreate, so getInstance already works while the views are
        // being wired.
        act = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_commentproduct(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.comments);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        noItemText = findViewById(R.id.tvNoitem);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Retry always starts again from page 1, even when a later page was the one that failed.
        findViewById(R.id.tvRetry).setOnClickListener(v -> load(1));
        findViewById(R.id.fabsubmit).setOnClickListener(v -> {
            // A user who is not logged in gets the login dialog instead of the comment form.
            if (sharedPreference.isLoggedIn())
                startActivity(new Intent(this, Act_AddComment.class).putExtra("product_uuid", productUuid));
            else
                Global.showdialogin(this);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The listener is stored in pager in the same expression, so load can report page limits
        // to it.
        recyclerView.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                load(current_page);
            }
        });
        adapter = new Adapter_Comment(this, Adapter_Comment.Type.list);
        // Because the listener shares this disposable, its like requests are cancelled together
        // with this screen's loads.
        adapter.setListener(new CommentLike(this, retrofitApiInterface, adapter, disposable));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first load happens here. It also reloads
        // page 1 when the user returns from Act_AddComment.
        load(1);
    }

    private void load(int page) {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Sends the user's uuid and token, the product uuid and the page; the null and zero
        // arguments are left unset.
        disposable.add(retrofitApiInterface.get_question(sharedPreference.get_uuid(), sharedPreference.get_api_token(), null, null, null, null, 0, 0, productUuid, page, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // addPage builds the new list from the page number, the rows already held
                        // and the rows just received.
                        adapter.setData(EndlessRecyclerOnScrollListener.addPage(page, adapter.getData(), response.body().getData()));
                        // Passes this page and the server's last page, read from the reply's meta,
                        // to the scroll listener.
                        pager.setLastPage(page, response.body().getMeta().getLast_page());
                        // Page 1 attaches the adapter, which redraws the list from scratch; later
                        // pages only notify the adapter that is already attached.
                        if (page == 1)
                            recyclerView.setAdapter(adapter);
                        else
                            adapter.notifyDataSetChanged();
                        // The empty message is decided after merging, so it shows only when the
                        // whole list is empty.
                        noItemText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // Any status other than 200, including other 2xx codes, is treated as a
                        // failure.
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        retryLayout.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    // Network and parsing errors land here and show a different message from a
                    // non-200 reply.
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    retryLayout.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public final void onDestroy() {
        // Cleared before disposing, so getInstance stops returning this screen.
        act = null;
        // Disposing cancels pending requests, so their callbacks never touch the views of a
        // destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
