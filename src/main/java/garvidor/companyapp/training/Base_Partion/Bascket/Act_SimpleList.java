/*
 * Base activity for single-request list screens. A subclass sets its layout, calls _bindViews with
 * a title and then load, which subscribes to request() on the io scheduler and, on the main
 * thread, hands a 200 body to show() for the subclass to display. Failures show a toast and the
 * retry panel, whose button calls load again.
 */
package garvidor.companyapp.training.Base_Partion.Bascket;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A list of the user's: loads it through request(), hands the body to show(), retry on failure.
 */
public abstract class Act_SimpleList<B> extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    protected ClsSharedPreference sharedPreference;
    protected RecyclerView recyclerView;
    protected View loadingLayout, retryLayout;
    protected TextView noItemText;
    /**
     * Protected so subclasses can add their own requests; all are cancelled in onDestroy.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract Observable<Response<B>> request();

    protected abstract void show(B body);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Must run after setContentView and before load, which uses the loading and retry views; the
     * layout manager is set here, so subclasses supply only an adapter.
     */
    protected void _bindViews(int titleRes) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        retryLayout = findViewById(R.id.rlRetry);
        noItemText = findViewById(R.id.tvNoitem);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected void load() {
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        disposable.add(request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingLayout.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // show runs on the main thread and gets the body unchecked.
                        show(response.body());
                    } else {
                        // Any code other than 200, including other 2xx codes, counts as failure.
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        retryLayout.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    retryLayout.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    public final void onDestroy() {
        // Disposes so no handler calls show or touches views after the activity is gone.
        disposable.dispose();
        super.onDestroy();
    }
}
