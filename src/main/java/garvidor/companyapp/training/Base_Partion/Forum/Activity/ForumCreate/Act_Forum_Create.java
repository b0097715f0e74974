/*
 * Form screen for a new forum topic. onCreate wires the views and listeners. The category field
 * opens Dialog_SelectCategory for a result, and onActivityResult stores the returned uuid and
 * title. Hashtags go into a list that the horizontal adapter shows directly. submit checks title,
 * text and category, swaps the button for a spinner, and sends everything through SubmitForum on
 * the io scheduler; on success it opens Dialog_Ok. getInstance exposes the live form to other
 * code, and onDestroy disposes the call and clears that reference.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Base;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Starts a forum topic: title, text, a category picked in Dialog_SelectCategory and hashtags; on
 * success the confirmation screen closes this one.
 */
public class Act_Forum_Create extends AppCompatActivity {
    /**
     * Request code that tags the category picker's result in onActivityResult.
     */
    private static final int SELECT_CATEGORY = 1;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
     * older instance being destroyed never wipes a newer one.
     */
    private static Act_Forum_Create instance;
    /**
     * Filled by the Dagger component in onCreate through Act_Forum_Create_MembersInjector; it is
     * null before that call.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private EditText titleEdit, descriptionEdit, hashtagEdit;
    private TextView categoryText, submitText;
    private AVLoadingIndicatorView loadingView;
    private ClsSharedPreference sharedPreference;
    private Adapter_Add_Hashtag hashtagAdapter;
    /**
     * The same object is given to hashtagAdapter, which removes entries from it when tapped, so
     * submit always sends the list as currently shown.
     */
    private final List<String> hashtags = new ArrayList<>();
    /**
     * Stays null until a category is picked; submit refuses to send while it is null.
     */
    private String categoryUuid;
    /**
     * Holds the submit call so onDestroy can dispose it before views go away.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_Forum_Create getInstance() {
        return instance;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        instance = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        titleEdit = findViewById(R.id.edt_title);
        descriptionEdit = findViewById(R.id.edt_description);
        hashtagEdit = findViewById(R.id.edt_hashtag);
        categoryText = findViewById(R.id.tv_category);
        submitText = findViewById(R.id.tv_submit);
        loadingView = findViewById(R.id.AVLoading);
        RecyclerView hashtagList = findViewById(R.id.rv_hashtag);
        // The adapter gets this list object itself, not a copy, so additions here and removals in
        // the adapter act on one list.
        hashtagAdapter = new Adapter_Add_Hashtag(this, hashtags);
        hashtagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hashtagList.setAdapter(hashtagAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add_hashtag).setOnClickListener(v -> addHashtag());
        // The picked category comes back to onActivityResult under SELECT_CATEGORY.
        categoryText.setOnClickListener(v -> startActivityForResult(new Intent(this, Dialog_SelectCategory.class), SELECT_CATEGORY));
        submitText.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker or a missing Intent leaves the earlier category and its label
        // untouched.
        if (requestCode == SELECT_CATEGORY && resultCode == RESULT_OK && data != null) {
            categoryUuid = data.getStringExtra("category_uuid");
            categoryText.setText(data.getStringExtra("category_title"));
        }
    }

    private void addHashtag() {
        // Trims, then strips every '#', so " #news# " becomes "news"; the adapter adds one '#'
        // back when showing it.
        String tag = hashtagEdit.getText().toString().trim().replace("#", "");
        // Empty tags and exact duplicates are ignored; the check is case-sensitive, so "News" and
        // "news" are both kept.
        if (tag.isEmpty() || hashtags.contains(tag))
            return;
        hashtags.add(tag);
        hashtagAdapter.notifyDataSetChanged();
        // The field is cleared only when a tag was added, so rejected input stays for editing.
        hashtagEdit.setText("");
    }

    private void submit() {
        String title = titleEdit.getText().toString().trim();
        String description = descriptionEdit.getText().toString().trim();
        // Because of trim, input made only of spaces counts as empty.
        if (title.isEmpty() || description.isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        if (categoryUuid == null) {
            Toast.makeText(this, R.string.select_category, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hiding the button while the request runs stops a second tap from sending the topic
        // twice; both outcomes below show it again.
        submitText.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        // Hashtags are sent as one comma-joined string, so [news, sport] becomes "news,sport" and
        // an empty list becomes "". Here the uuid comes before the token.
        disposable.add(retrofitApiInterface.SubmitForum(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, title, categoryUuid, 1, Frg_Forum_Base.TYPE_FORUM, TextUtils.join(",", hashtags), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingView.setVisibility(View.GONE);
                    submitText.setVisibility(View.VISIBLE);
                    // Only a 2xx response opens Dialog_Ok with type 1; any other status keeps the
                    // form filled so the user can try again.
                    if (response.isSuccessful()) {
                        Intent intent = new Intent(this, Dialog_Ok.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    // Reached when the call itself fails, for example on a network error, as
                    // opposed to the server answering with an error status.
                    loadingView.setVisibility(View.GONE);
                    submitText.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps a pending response from touching views after destruction.
        disposable.dispose();
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
