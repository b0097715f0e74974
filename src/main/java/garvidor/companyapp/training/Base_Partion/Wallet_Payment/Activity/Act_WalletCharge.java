/*
 * Shows the wallet balance, starts a charge, and lists the wallet history page by page. All of it
 * goes through WalletPresenter, which calls back into the WalletView and UnauthorizedView methods
 * here. onResume reloads page 1 of the history; any history answer that carries a balance stores
 * it in ClsSharedPreference and redraws it, so coming back from the browser payment refreshes
 * both. The ListView's scroll listener asks for later pages, and the page field records which page
 * was last requested so each answer either replaces the list or is appended to it. A logout
 * request from the presenter always ends on Splash with the user's values cleared.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Wallet balance and charge: the amount typed goes to the payment gateway, which opens in the
 * browser; the balance changes only when the server reports the payment. The history comes page by page.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {

    private static final int TYPE_WALLET_CHARGE = 2;
    public RetrofitApiInterface retrofitApiInterface;
    public TextView tv_title, tv_wallet, tv_charge;
    public EditText edt_amount;
    public View pb_charge, pb_loading, tv_empty;
    public ListView lv_history;
    /**
     * Backing list of the ArrayAdapter. It is changed in place and then notifyDataSetChanged is
     * called, so the adapter must keep holding this same list object.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ClsSharedPreference sharedPreference;
    private WalletPresenter walletPresenter;
    /**
     * The page last requested. RessponseListHistoryWallet reads it to choose between replacing and
     * appending, so it must be set before each request goes out.
     */
    private int page = 1;
    /**
     * Built with a null layout manager. As the ListView's OnScrollListener it only receives
     * onScroll calls, and that path never touches the layout manager.
     */
    private final EndlessRecyclerOnScrollListener pager = new EndlessRecyclerOnScrollListener(null) {
        @Override
        public void onLoadMore(int current_page) {
            loadHistory(current_page);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation for this screen through ViewPump so its interceptors apply to the
        // inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wallet_charge);
        _bindViews();
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        sharedPreference = new ClsSharedPreference(this);
        walletPresenter = new WalletPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.wallet);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lv_history.setAdapter(adapter);
        lv_history.setOnScrollListener(pager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from the payment page in the browser. The
        // stored balance shows at once, then page 1 of the history, which may carry a newer
        // balance, replaces the list.
        showWallet();
        loadHistory(1);
    }

    /**
     * Records newPage before asking so the answer handler knows which page arrived. For example,
     * the pager's onLoadMore(2) sets page to 2, and the next answer is appended.
     */
    private void loadHistory(int newPage) {
        page = newPage;
        walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 0);
    }

    private void showWallet() {
        // getwallet defaults to "0", so before any answer the balance reads as zero. The
        // money-formatted value then goes through replaceEngToArb and gets the currency word
        // appended.
        tv_wallet.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(sharedPreference.getwallet())) + " تومان");
    }

    private void _bindViews() {
        tv_title = findViewById(R.id.tv_title);
        tv_wallet = findViewById(R.id.tv_wallet);
        tv_charge = findViewById(R.id.tv_charge);
        edt_amount = findViewById(R.id.edt_amount);
        pb_charge = findViewById(R.id.pb_charge);
        pb_loading = findViewById(R.id.pb_loading);
        tv_empty = findViewById(R.id.tv_empty);
        lv_history = findViewById(R.id.lv_history);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_charge.setOnClickListener(v -> charge());
    }

    /**
     * Only checks that the trimmed amount is non-empty and that the network is up. The amount goes
     * to the presenter as the typed string, and the shown balance is not changed here.
     */
    private void charge() {
        String amount = edt_amount.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(this, R.string.wallet_amount_empty, Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            walletPresenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", TYPE_WALLET_CHARGE, amount, "", 0);
        }
    }

    @Override
    public void showWait() {
        tv_charge.setVisibility(View.INVISIBLE);
        pb_charge.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tv_charge.setVisibility(View.VISIBLE);
        pb_charge.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Submit_Payment response) {
        // Only a successful answer with a non-empty url leaves the app, opened with ACTION_VIEW.
        // Any other answer shows the server's message; the + "" turns a null message into text
        // rather than passing null.
        if (response.isStatus() && response.getUrl() != null && !response.getUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        } else {
            Toast.makeText(this, response.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showwaitList() {
        pb_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitList() {
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        // A null wallet leaves the stored balance and the shown text as they were.
        if (response.getWallet() != null) {
            sharedPreference.setWallet(response.getWallet());
            showWallet();
        }
        // Page 1 replaces the list and later pages append to it, judged by the page value that
        // loadHistory set last.
        if (page == 1)
            rows.clear();
        for (Obj_History_Wallet item : response.getData())
            rows.add(Frg_MyPayments.row(this, item));
        // On page 1 this also resets the pager's counters, so after a reload scrolling asks for
        // page 2 again. For example, with last_page 3 the pager asks for pages 2 and 3, then
        // stops.
        pager.setLastPage(page, response.getMeta().getLast_page());
        adapter.notifyDataSetChanged();
        // The empty view is shown only when no rows at all remain after this answer.
        tv_empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnFailureList(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Asks the server to log out but goes to Splash at once without waiting. The logout
        // callbacks below also go to Splash whatever the answer is.
        walletPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        toSplash();
    }

    /**
     * Clears the user's stored values first, then starts Splash as a new task with the old task
     * cleared, so Back cannot return to this screen.
     */
    private void toSplash() {
        sharedPreference.logoutUser();
        startActivity(new Intent(this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        toSplash();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        toSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        toSplash();
    }

    @Override
    protected void onDestroy() {
        walletPresenter.onDestroy();
        super.onDestroy();
    }
}
