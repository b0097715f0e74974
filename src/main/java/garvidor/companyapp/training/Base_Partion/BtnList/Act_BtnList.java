/*
 * Shows the list of dashboard buttons under the button id passed in the launching intent. onCreate
 * binds the views, reads the intent extras, has the application component inject the Retrofit
 * interface, builds the presenter and then starts the load. The presenter reports back through
 * BtnListView, which switches between the loading, main, no-network and retry layouts and hands
 * rows to the adapter. It also reports through UnauthorizedView, whose handlers clear the stored
 * login and restart the app at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_BtnList extends AppCompatActivity implements BtnListView, UnauthorizedView
{
    public android.widget.RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public androidx.recyclerview.widget.RecyclerView rvList;
    public com.rey.material.widget.ProgressView pv_loadingbt;
    public android.widget.TextView tvNoitem, tv_title;
    private BtnListPresenter categoryPresenter;
    /**
     * Holds the rows received so far. The same list is handed to the adapter on each successful
     * response.
     */
    private List<Obj_Dashboard> listinfo;
    /**
     * Public so the injector can assign it. It is filled during onCreate, before the presenter is
     * built, because the presenter keeps whatever reference this field holds at construction.
     */
    public RetrofitApiInterface retrofitApiInterface;
    private Adapter_Btn_Main_Daynamic adapter;

    public RelativeLayout noWifiLayout;
    public RelativeLayout mainLayout;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    public ProgressView loadingProgress;
    public TextView noItemText;
    public RelativeLayout retryLayout;
    public TextView titleText;
    private Global.RtlGridLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;
    /**
     * Parent id for the request, read from the "btnId" extra. It is null when the extra is absent
     * and is passed on unchanged.
     */
    private String btnId;
    private Context context;

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before _bindViews, because findViewById only searches the content set here.
        setContentView(R.layout.activity_list);

        context = this;

        _bindViews();

        sharedPreference = new ClsSharedPreference(context);

        btnId = getIntent().getStringExtra("btnId");
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra, the title view keeps the text from the layout.
        if (title != null)
        {
            titleText.setText(title);
        }


        final Global application = (Global) getApplication();
        // Has to run before the next line. Otherwise the presenter would be constructed with a
        // null retrofitApiInterface.
        application.getGitHubComponent().inject_btnList(this);
        // This activity is passed twice, once as the list view and once as the unauthorized view,
        // so every presenter callback lands here.
        categoryPresenter = new BtnListPresenter(retrofitApiInterface, this,this);

        // Both steps must follow presenter creation: initi_list calls the presenter, and the
        // response callback uses the adapter and list created here.
        create_adapter();
        initi_list();
    }

    private void create_adapter()
    {
        adapter = new Adapter_Btn_Main_Daynamic(context, true);
        listinfo = new ArrayList<>();

        mLayoutManager = new Global.RtlGridLayoutManager(context, 1, 1, false);
        // Tells RecyclerView that its own size does not change with adapter contents, so updates
        // skip a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Both logout wait hooks are empty, so a logout request shows no progress UI.
     */
    @Override
    public void showWait_logout()
    {

    }

    @Override
    public void removeWait_logout()
    {

    }

    private void initi_list()
    {
        // Requests only when a connection is reported. Otherwise the no-network layout stays
        // visible until the try-connection button calls back into this method.
        if (Global.NetworkConnection())
        {
            categoryPresenter.Get_List(btnId,0);
        }
        else
        {
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every other state and shows the loading layout, but its progress view is left gone.
     */
    @Override
    public void showWait()
    {
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * The presenter calls this before it looks at any outcome, so the main layout is visible even
     * on failure. The failure handlers then show the retry layout as well.
     */
    @Override
    public void removeWait()
    {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * Appends the received rows, gives the list to the adapter and toggles the empty text. For
     * example, when zero rows have been collected, the no_item string is shown.
     */
    @Override
    public void Response(Ser_Dashboard response)
    {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0)
        {
            noItemText.setVisibility(View.VISIBLE);
            noItemText.setText(R.string.no_item);
        }
        else
            noItemText.setVisibility(View.GONE);

        // The adapter is attached here rather than in create_adapter, so the list stays blank
        // until the first successful response.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called after a successful server logout: it clears the stored session and reopens Splash.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response)
    {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // NEW_TASK together with CLEAR_TASK makes Splash the only activity in a fresh task, so
        // Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles transport-level errors. The message is ignored, and the retry layout lets the user
     * run initi_list again.
     */
    @Override
    public void onFailure(String appErrorMessage)
    {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage)
    {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached for any HTTP status other than 200 and 401. The response argument is not used.
     */
    @Override
    public void onServerFailure(Ser_Dashboard response)
    {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response)
    {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Invoked when the list request returns 401. It sends the logout request with the stored uuid
     * and token, then clears the local session, opens Splash and finishes without waiting for the
     * server's reply.
     */
    @Override
    public void SetLogOut()
    {
        categoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_BtnList.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    /**
     * Each listener carries an action code that BtnListClickListener maps to one of the handlers
     * below. All three ids must exist in activity_list, or setOnClickListener is called on null.
     */
    private void _bindViews()
    {
        noWifiLayout = findViewById(R.id.rlNoWifi);
        mainLayout = findViewById(R.id.rlMain);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        loadingProgress = findViewById(R.id.pv_loadingbt);
        noItemText = findViewById(R.id.tvNoitem);
        retryLayout = findViewById(R.id.rlRetry);
        titleText = findViewById(R.id.tv_title);


        findViewById(R.id.iv_back).setOnClickListener(new BtnListClickListener(Act_BtnList.this,0));
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new BtnListClickListener(Act_BtnList.this,1));
        findViewById(R.id.tvRetry).setOnClickListener(new BtnListClickListener(Act_BtnList.this,2));
    }

    /**
     * The handlers below are package-private hooks called only by BtnListClickListener.
     * Try-connection and retry both end in initi_list.
     */
    void onBackClick(View view)
    {
        Back();
    }
    void onTryConnectionClick(View view)
    {
        tvAll_tryconnection();
    }
    void onRetryClick(View view)
    {
        tvAll_tryconnection();
    }

    public void Back()
    {
        finish();
    }
    public void tvAll_tryconnection()
    {
        initi_list();
    }
}
