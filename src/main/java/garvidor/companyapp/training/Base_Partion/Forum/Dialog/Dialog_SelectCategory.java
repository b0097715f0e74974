/*
 * Loads the forum's whole category list once and lets the user walk it as a tree held in memory.
 * load fills all; showLevel filters it by parent uuid into the adapter and records that level in
 * parentUuid. onCategoryClick either goes down a level or hands a leaf back to the caller.
 * onBackPressed climbs by looking up the current parent's own parent in all. The injected
 * retrofitApiInterface must be set before load runs, and disposable ties the request to the
 * activity's life.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Base;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Picks a forum category: top-level categories first, a category with children opens them, and
 * one without is returned as "category_uuid" and "category_title". Back steps up a level.
 */
public class Dialog_SelectCategory extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    private RelativeLayout loadingLayout;
    private Adapter_Category_Child adapter;
    /**
     * Flat list from the server. It starts empty, so before the response every level has no
     * children, and back at the top closes the activity.
     */
    private List<Obj_Category> all = new ArrayList<>();
    /**
     * Uuid whose children are on screen. The empty string means the top level, and it is never
     * null.
     */
    private String parentUuid = "";
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the context so the ViewPump library can intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_category);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        loadingLayout = findViewById(R.id.rlLoading);
        RecyclerView recyclerView = findViewById(R.id.rvList);
        adapter = new Adapter_Category_Child(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_close).setOnClickListener(new ClickRouter(10, this));
        load();
    }

    private void load() {
        // Shown before the request and hidden in both callbacks, so a failure never leaves it
        // visible.
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.getcategoryList(Frg_Forum_Base.TYPE_FORUM, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    // Needs status 200, a body and non-null data. Anything else keeps the old list
                    // and only shows a toast.
                    if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                        all = response.body().getData();
                        // Every successful load restarts at the top level.
                        showLevel("");
                    } else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Scans all in order. A null parent_uuid counts as empty, so items whose parent is null or
     * empty are both top-level. A null argument matches nothing, because p.equals(null) is false.
     */
    private List<Obj_Category> children(String parent) {
        List<Obj_Category> list = new ArrayList<>();
        for (Obj_Category category : all) {
            String p = category.getParent_uuid() == null ? "" : category.getParent_uuid();
            if (p.equals(parent))
                list.add(category);
        }
        return list;
    }

    private void showLevel(String parent) {
        // Set before the adapter update so onBackPressed always sees the level that is on screen.
        parentUuid = parent;
        adapter.setData(children(parent));
    }

    /**
     * Example: with A having no parent, B under A and C under B, tapping A shows B, tapping B
     * shows C, and tapping C returns C's uuid and title with RESULT_OK. A category with a null
     * uuid has no children by this test, so it is returned at once.
     */
    public void onCategoryClick(Obj_Category category) {
        if (!children(category.getUuid()).isEmpty()) {
            showLevel(category.getUuid());
            return;
        }
        Intent data = new Intent();
        data.putExtra("category_uuid", category.getUuid());
        data.putExtra("category_title", category.getTitle());
        setResult(RESULT_OK, data);
        finish();
    }

    public static void handleClick(Dialog_SelectCategory dialog, View view) {
        // Ignores the view and acts exactly like the back key, so closing from a sub-level only
        // steps up one level.
        dialog.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (parentUuid.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // Finds the current parent in all and shows its own parent's children. In the example,
        // from C's level this shows B's siblings under A, from A's level the top level, and from
        // the top the activity closes.
        for (Obj_Category category : all)
            if (parentUuid.equals(category.getUuid())) {
                showLevel(category.getParent_uuid() == null ? "" : category.getParent_uuid());
                return;
            }
        // Reached when the current parent uuid is no longer in all, and falls back to the top
        // level.
        showLevel("");
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending response from touching views after destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
