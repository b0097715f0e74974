/*
 * Shows a list of education items that is fetched once, when the activity is created. onCreate
 * injects the Retrofit interface, asks the server for the list, and then either fills a
 * RecyclerView through Adapter_Learn_App or shows a no-item text. The request runs on the io
 * scheduler and its result is handled on the main thread. The subscription is held in a
 * CompositeDisposable that onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import android.content.Context;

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

import garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Guide to using the app: the learning items of the education list.
 */
public class Act_Learning_App extends AppCompatActivity {
    /**
     * Set by Act_Learning_App_MembersInjector, which assigns it directly. It stays null until the
     * inject call in onCreate has run.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private RecyclerView listRecycler;
    private TextView noItemText;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // for this activity. It has to happen here, before setContentView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_learning_app);
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        sharedPreference = new ClsSharedPreference(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        listRecycler = findViewById(R.id.rv_list);
        noItemText = findViewById(R.id.tv_noitem);
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The three literals are passed to get_education_list unchanged. The request is added to
        // disposable so that onDestroy can cancel it.
        disposable.add(retrofitApiInterface.get_education_list(1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The list is filled only by a 200 whose body has a data list with at least
                    // one item. Any other status, a missing body or an empty list shows the
                    // no-item text instead. Network or parse failures skip this branch and show
                    // the toast.
                    if (response.code() == 200 && response.body() != null && !response.body().getData().isEmpty()) {
                        Adapter_Learn_App adapter = new Adapter_Learn_App(this, Global.getSizeScreen(this));
                        adapter.setData(response.body().getData());
                        listRecycler.setAdapter(adapter);
                        noItemText.setVisibility(View.GONE);
                    } else {
                        noItemText.setVisibility(View.VISIBLE);
                    }
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending request, so its callback cannot touch the views of a
        // destroyed activity. Unlike dispose, clear leaves the composite usable.
        disposable.clear();
        super.onDestroy();
    }
}
