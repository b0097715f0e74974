package webinar.UsersResults;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Users' results (v1/user-result/list) for the course in extra "product_uuid" (a link sends it as
 * "category_uuid") or for the webinar in extra "webinar_uuid".
 */
public class Act_UsersResults extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitInterface;
    public RecyclerView resultRecycler;
    public ProgressBar loading;
    public TextView emptyText;
    private ClsSharedPreference sharedPreference;
    private final List<Obj_Data> list = new ArrayList<>();
    private final CompositeDisposable disposable = new CompositeDisposable();

    private void _bindViews() {
        resultRecycler = findViewById(R.id.rv_results);
        loading = findViewById(R.id.pb_loading);
        emptyText = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_results);
        ((Global) getApplication()).getGitHubComponent().inject_resultsUsers_list(this);
        sharedPreference = new ClsSharedPreference(this);
        _bindViews();
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setAdapter(new Adapter_UsersResults(this, list));
        String webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        String product_uuid = getIntent().getStringExtra("product_uuid");
        if (product_uuid == null) {
            product_uuid = getIntent().getStringExtra("category_uuid");
        }
        Observable<Response<Ser_Products>> request = webinar_uuid != null
                ? retrofitInterface.listUserResultWebinar(sharedPreference.get_uuid(), sharedPreference.get_api_token(), webinar_uuid, 1, 0, 16)
                : retrofitInterface.listUserResult(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, 1, 0, 16);
        loading.setVisibility(View.VISIBLE);
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        loading.setVisibility(View.GONE);
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            list.addAll(response.body().getData());
                            resultRecycler.getAdapter().notifyDataSetChanged();
                            emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(Act_UsersResults.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setVisibility(View.GONE);
                        Toast.makeText(Act_UsersResults.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
