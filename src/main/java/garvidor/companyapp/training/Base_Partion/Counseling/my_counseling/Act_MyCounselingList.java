package garvidor.companyapp.training.Base_Partion.Counseling.my_counseling;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.adapter.Adapter_MyCounselingList;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's counseling reservations.
 */
public class Act_MyCounselingList extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Adapter_MyCounselingList adapter;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_counseling_list);
        continst = this;
        new Act_MyCounselingList_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_my_counseling_list(this);
        tv_title.setText(R.string.my_counseling);
        adapter = new Adapter_MyCounselingList(continst);
        rvList.setLayoutManager(new LinearLayoutManager(continst));
        load();
    }

    private void load() {
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        disposable.add(retrofitApiInterface.myCounselingList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        adapter.setData(response.body().getData());
                        rvList.setAdapter(adapter);
                        tvNoitem.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    public void Back() {
        finish();
    }

    public void tvLink() {
        Global.openBrowser(continst, sharedPreference.get_Ray_Chat_Url());
    }

    public void tvAll_tryconnection() {
        load();
    }

    @Override
    public final void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
