/*
 * Shows one gallery post and a paged list of its comments. onResume always calls load(1), and
 * scrolling near the end calls load(page + 1) only while haveMore is true. Each successful load
 * refreshes the header from the post in the response, replaces or extends the shared comments
 * list, and recomputes haveMore from meta. CommentAdapter reads that same list, so every change is
 * followed by notifyDataSetChanged. Pending requests are held in one CompositeDisposable, which is
 * disposed along with the activity.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GalleryList;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GallerySingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * One gallery post (the "post_uuid" extra) with its comments, loaded page by page; the add button
 * opens the comment dialog and the list reloads on return.
 */
public class Act_GallerySingle extends AppCompatActivity {
    public RetrofitApiInterface retrofitInterface;
    public ImageView imageView;
    public TextView titleText, descriptionText, noItemText;
    public RelativeLayout loadingLayout;
    public RecyclerView recyclerView;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private String postUuid;
    /**
     * Last page that loaded successfully. It changes only inside load's success branch, so a
     * failed request leaves it where it was.
     */
    private int page = 1;
    /**
     * Gate for the endless-scroll listener. It starts false, is set from meta after each
     * successful load, and is cleared just before the next page is requested.
     */
    private boolean haveMore = false;
    /**
     * The only backing list for CommentAdapter. load appends to it or clears it, and the adapter
     * reads it directly rather than keeping its own copy.
     */
    private final List<Ser_GallerySingle.Obj_Comment> comments = new ArrayList<>();
    private final CommentAdapter adapter = new CommentAdapter();
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_single);
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_gallery_single(this);
        // retrofitInterface is assigned nowhere in this class; the injection call above goes
        // through the members injector that sets it, and load() in onResume dereferences it.
        postUuid = getIntent().getStringExtra("post_uuid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(continst);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's current_page argument is ignored; the next page is always page +
                // 1 from the last successful load. Clearing haveMore first stops repeated scroll
                // callbacks from asking for the same page again while that request is in flight.
                if (haveMore) {
                    haveMore = false;
                    load(page + 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return, for example after DialogAddComment
        // closes. Page 1 is fetched again and its success branch replaces the list, so a new
        // comment shows up.
        load(1);
    }

    private void _bindViews() {
        imageView = findViewById(R.id.iv_image);
        titleText = findViewById(R.id.tv_title);
        descriptionText = findViewById(R.id.tv_description);
        noItemText = findViewById(R.id.tvNoitem);
        loadingLayout = findViewById(R.id.rlLoading);
        recyclerView = findViewById(R.id.rvList);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add_comment).setOnClickListener(v -> {
            // Guests get the login dialog instead of the comment screen.
            if (!sharedPreference.isLoggedIn()) {
                Global.showdialogin(continst);
                return;
            }
            Intent i = new Intent(continst, DialogAddComment.class);
            i.putExtra("post_uuid", postUuid);
            startActivity(i);
        });
    }

    private void load(int newPage) {
        // Only the first page shows the full loading overlay; later pages load behind the list
        // already on screen.
        if (newPage == 1)
            loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitInterface.get_gallery_comments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), postUuid, newPage, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // A non-200 code or a null body leaves page, comments and haveMore exactly as
                    // they were.
                    if (response.code() != 200 || response.body() == null) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    page = newPage;
                    // Every comments page also carries the post, so the header is refreshed on
                    // each load. A missing post leaves the previous header in place.
                    Ser_GalleryList.Obj_Gallery post = response.body().getPost();
                    if (post != null) {
                        titleText.setText(post.getTitle());
                        descriptionText.setText(post.getDescription());
                        // The image path is joined to the stored file URL by plain concatenation,
                        // with no separator added.
                        Glide.with(continst).load(sharedPreference.get_file_url() + post.getImage()).into(imageView);
                    }
                    // The list is cleared only after a successful page 1 response. Old comments
                    // stay on screen during a reload and survive a failed one.
                    if (newPage == 1)
                        comments.clear();
                    comments.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // More pages exist while the page just loaded is below meta's last_page. With
                    // last_page 3, page 2 gives true and page 3 gives false. Without meta, paging
                    // stops.
                    haveMore = response.body().getMeta() != null && page < response.body().getMeta().getLast_page();
                    // This checks the whole list, not just this page, so an empty later page never
                    // shows the empty message over earlier comments.
                    noItemText.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    // Network or parsing errors only hide the overlay and show a toast; the list
                    // and paging state stay as they were.
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposing cancels any request still running, so its callbacks cannot touch the views of
        // the destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Inner, non-static class so it can read the activity's comments list and context.
     * getItemCount follows that list's current size.
     */
    private class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(continst).inflate(R.layout.item_gallery_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position indexes straight into comments, which the success branch changes on the
            // main thread just before notifyDataSetChanged.
            Ser_GallerySingle.Obj_Comment item = comments.get(position);
            holder.nameText.setText(item.getUser_name());
            holder.descriptionText.setText(item.getDescription());
            // created_at is shown exactly as the server sent it; no date formatting happens here.
            holder.dateText.setText(item.getCreated_at());
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView nameText, descriptionText, dateText;

            Holder(View v) {
                super(v);
                nameText = v.findViewById(R.id.tv_name);
                descriptionText = v.findViewById(R.id.tv_description);
                dateText = v.findViewById(R.id.tv_date);
            }
        }
    }
}
