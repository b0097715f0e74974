package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Comments of one channel post, named by the "messageTitle_uuid" extra. The button adds a comment
 * as an answer to that post and reloads the list.
 */
public class Act_ChannelComment extends AppCompatActivity {
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;
    public FloatingActionButton fabsubmit;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Comment adapter;
    private String messageTitleUuid;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_comment);
        continst = this;
        new Act_ChannelComment_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        messageTitleUuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.comments);
        adapter = new Adapter_Comment(continst, Adapter_Comment.Type.list);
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
        disposable.add(retrofitApiInterface.getSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitleUuid, 1, 0, 16)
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

    public void fabsubmit() {
        EditText commentEdit = new EditText(continst);
        commentEdit.setId(R.id.et_comment);
        new AlertDialog.Builder(continst)
                .setTitle(R.string.add_comment)
                .setView(commentEdit)
                .setPositiveButton(R.string.send, (d, w) -> send(commentEdit.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void send(String text) {
        if (text.trim().isEmpty()) {
            Toast.makeText(continst, R.string.enter_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        disposable.add(retrofitApiInterface.SubmitAnswer(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, null, messageTitleUuid, null, 1, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful())
                        load();
                    else
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    public void Back() {
        finish();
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
