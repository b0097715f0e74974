/*
 * Shows a paged list of channels for the category passed in the intent, along with that category's
 * price card and its buy and share actions. onCreate reads the locally stored channels into a JSON
 * list of uuid and update-time pairs, then has the presenter fetch page 1. The presenter reports
 * back through showWait, removeWait, Response and the failure methods. A scroll listener asks for
 * further pages while the last page came back full. onResume compares the stored channels with the
 * onCreate snapshot and reloads from page 1 when they differ or an item was clicked.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Channel extends AppCompatActivity implements All_ChannelView, UnauthorizedView, Adapter_Channel.OnclickListener {
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title, tvShareSub, tvPayment, tv_display_price, tvPrice, tvRegistered, tv_name;
    public View rlBtn, llPayment, cvInfo;
    public RichText tv_desc;
    public ImageView iv_image;
    private Adapter_Channel adapter;
    private List<Obj_Channel> channelList;
    private All_ChannelPresenter all_channelPresenter;
    private Context context;
    /**
     * Page number of the most recent request. It is 1 for the first load, and showWait and
     * Response use it to tell a fresh load from a load-more.
     */
    private int current_paging = 1;
    /**
     * True only when the last response filled a whole page. The scroll listener checks it before
     * requesting the next page, and Response uses it to choose between setAdapter and
     * notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    public RetrofitApiInterface apiInterface;
    private LinearLayoutManager mLayoutManager;
    private boolean first_loading = true;
    private String categoryUuid;
    private ClsSharedPreference sharedPreference;
    public int clickedIndex;
    private DbAdapter dbAdapter;
    /**
     * Snapshot of the stored channel rows taken in onCreate. onResume compares fresh rows against
     * it to decide whether to reload.
     */
    private List<Ser_Single_Channel> listinfo;
    /**
     * Accumulates one {channel_uuid, updated_at} object per stored channel. Its string form
     * becomes last_update, which is sent with each list request.
     */
    private JSONArray jsonArray_update = new JSONArray();
    private boolean update = false;
    /**
     * JSON text such as [{"channel_uuid":"x","updated_at":"y"}] built from the local table. It is
     * null when the table had no rows in onCreate.
     */
    private String last_update;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Running sum of the item counts from the responses. onCreate sets it back to 0 each time the
     * screen is created.
     */
    public static int newPostCount;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no instance is
     * alive.
     */
    private static Act_List_All_Channel act;

    public static Act_List_All_Channel getInstance() {
        return act;
    }

    //binding
    public RelativeLayout noWifiLayout, mainLayout, loadingLayout, retryLayout;
    public RecyclerView recyclerView;
    public ProgressView loadingProgress;
    public TextView noItemText, titleText, shareSubText, paymentText, displayPriceText, priceText, registeredText, nameText;
    public RichText descriptionText;
    public ImageView imageView;
    public View buttonLayout, paymentLayout, cardInfo;

    //binding
    private void _bindViews() {
        // Fills the public view fields that the rest of the class uses. This must run before
        // onCreate sets the title or any presenter callback touches a view.
        noWifiLayout = findViewById(R.id.rlNoWifi);
        mainLayout = findViewById(R.id.rlMain);
        recyclerView = findViewById(R.id.rvList);
        loadingLayout = findViewById(R.id.rlLoading);
        loadingProgress = findViewById(R.id.pv_loadingbt);
        noItemText = findViewById(R.id.tvNoitem);
        retryLayout = findViewById(R.id.rlRetry);
        titleText = findViewById(R.id.tv_title);
        buttonLayout = findViewById(R.id.rlBtn);
        shareSubText = findViewById(R.id.tvShareSub);
        paymentLayout = findViewById(R.id.llPayment);
        paymentText = findViewById(R.id.tvPayment);
        displayPriceText = findViewById(R.id.tv_display_price);
        priceText = findViewById(R.id.tvPrice);
        registeredText = findViewById(R.id.tvRegistered);
        nameText = findViewById(R.id.tv_name);
        descriptionText = findViewById(R.id.tv_dec);
        imageView = findViewById(R.id.iv_image);
        cardInfo = findViewById(R.id.cvInfo);


        // The retry link on the no-network layout and the one on the error layout both restart
        // loading from page 1.
        findViewById(R.id.iv_back).setOnClickListener(v -> Back());

        findViewById(R.id.tvRevivalShare).setOnClickListener(v -> tvRevivalShare());

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> tvAll_tryconnection());

        findViewById(R.id.tvRetry).setOnClickListener(v -> tvAll_tryconnection());

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        context = this;
        act = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(context);
        titleText.setText(R.string.listcanal);
        dbAdapter = new DbAdapter(context);
        newPostCount = 0;
        ((Global) getApplication()).getGitHubComponent().inject_allchannel_list(this);
        all_channelPresenter = new All_ChannelPresenter(apiInterface, this, this);
        // Read before create_adapter, which hands the category uuid to the adapter.
        categoryUuid = getIntent().getStringExtra("category_uuid");
        dbAdapter.open();
        listinfo = new ArrayList<>();
        // Each stored channel row becomes one JSON object holding its uuid and last message time.
        // With three rows, last_update becomes a three-element JSON array string.
        listinfo = dbAdapter.SELECT_List_CHANNEL();
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channel_uuid", listinfo.get(i).getUuid());
                    jsonObject.put("updated_at", listinfo.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(jsonObject);
            }
            last_update = jsonArray_update.toString();
        } else {
            last_update = null;
        }
        // The database is opened again in onResume, which runs right after onCreate.
        dbAdapter.close();
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        // The adapter is only created here. Response attaches it to the RecyclerView once the
        // first page arrives.
        adapter = new Adapter_Channel(context,categoryUuid);
        channelList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
    }


    /**
     * Restarts paging from page 1 and replaces the scroll listener. Each retry or update in
     * onResume leaves a single listener, which advances current_paging on scroll.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // Always requests page 1 with the current last_update. The page counter and flags are
            // reset first so Response treats the result as a fresh list and clears the old items.
            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, categoryUuid, 1, 0);
            // Removing earlier listeners keeps each retry or reload from stacking another listener
            // that would fire extra page requests.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more signal. A request goes out only when
                    // the previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, categoryUuid, current_paging, 0);
                }
            });
        } else {
            // With no network, only the no-network panel is shown and no request is made.
            noWifiLayout.setVisibility(View.VISIBLE);
        }

    }


    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        initi_list();
    }

    public void tvRevivalShare() {
        // Does nothing for a logged-out user. Otherwise it opens the shared-train screen for this
        // category with type "channel".
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Shared_Train.class);
            intent.putExtra("type_param", "channel");
            intent.putExtra("type", "channel");
            intent.putExtra("category_uuid", categoryUuid);
            startActivity(intent);
        }
    }


    @Override
    public void Response(Ser_Channel body) {
        shareSubText.setText(body.getSubscription_message());
        // The subscribe bar is hidden when the user is already subscribed or the server sent no
        // message to show. It is visible only when a non-empty message comes with an unsubscribed
        // status.
        if (body.isSubscription_status() || body.getSubscription_message() == null || body.getSubscription_message().isEmpty())
            buttonLayout.setVisibility(View.GONE);
        else
            buttonLayout.setVisibility(View.VISIBLE);
        adapter.setListener(this);
        // Page 1 replaces the list, so a reload after onResume does not duplicate items. Later
        // pages are appended.
        if (current_paging == 1)
            if (channelList.size() > 0)
                channelList.clear();
        channelList.addAll(body.getData());
        adapter.setData(channelList);
        // Adds the count of every channel now held, not only the new page, to the static running
        // total.
        for (int i = 0; i < channelList.size(); i++) {
            newPostCount = newPostCount + channelList.get(i).getCount();
        }
        if (channelList.size() == 0)
            noItemText.setVisibility(View.VISIBLE);
        else
            noItemText.setVisibility(View.GONE);
        // On a first page mHaveMoreDataToLoad is still false from initi_list, so the adapter is
        // attached here. On later pages it is already attached and only gets notified.
        if (!mHaveMoreDataToLoad)
            recyclerView.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may exist. For example, with perPage 10, a page of 10 enables the
        // next request and a page of 7 stops paging.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
        initInfo(body);
    }


    private void initInfo(Ser_Channel bodyCategory) {
        // The price card appears only when category information with a non-null price is present.
        // Otherwise the info card and the payment area are both hidden.
        if (bodyCategory.getCategory_information() != null && bodyCategory.getCategory_information().getPrice() != null) {
            Glide.with(context).load(sharedPreference.get_file_url() + bodyCategory.getCategory_information().getImage())
                    .placeholder(R.drawable.ic_placholder).dontAnimate().apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen._10mdp)))).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            nameText.setText(bodyCategory.getCategory_information().getTitle());
            descriptionText.setRichText(bodyCategory.getCategory_information().getDescription(), context);


            // The price must parse as a number. parseDouble runs before any branch, so a
            // non-numeric value throws before any visibility changes.
            double price = Double.parseDouble(bodyCategory.getCategory_information().getPrice());
            // All three labels are hidden first, and each branch then shows only what its price
            // value needs.
            paymentLayout.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);
            registeredText.setVisibility(View.GONE);
            paymentText.setVisibility(View.GONE);
            // The special values are matched as exact strings first. Only a price that matches
            // none of them and is above zero gets the formatted amount and the register button.
            if (bodyCategory.getCategory_information().getPrice().equals("-2")) {
                registeredText.setVisibility(View.VISIBLE);
            } else if (bodyCategory.getCategory_information().getPrice().equals("0")) {
                registeredText.setVisibility(View.VISIBLE);
                registeredText.setText("رایگان");
            } else if (bodyCategory.getCategory_information().getPrice().equals("-3") || bodyCategory.getCategory_information().getPrice().equals("-1")) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText("غیر قابل خرید");
            } else if (bodyCategory.getCategory_information().getPrice().equals("-4")) {
                paymentText.setVisibility(View.VISIBLE);
                paymentText.setText("خرید اشتراک");
                priceText.setVisibility(View.VISIBLE);
                priceText.setText("اشتراکی");
                // "-4" and positive prices are the only branches that wire the payment button to
                // doBuy.
                paymentText.setOnClickListener(v -> doBuy(bodyCategory.getCategory_information()));
            } else if (price > 0) {
                paymentText.setVisibility(View.VISIBLE);
                paymentText.setText("ثبت نام");
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(bodyCategory.getCategory_information().getPrice())) + " تومان");
                paymentText.setOnClickListener(v -> doBuy(bodyCategory.getCategory_information()));
            }

            // The struck-through old price appears only when ex_price has more than one character.
            // For example, "0" is hidden while "150000" is shown.
            if (bodyCategory.getCategory_information().getEx_price() != null && bodyCategory.getCategory_information().getEx_price().length() > 1) {
                displayPriceText.setVisibility(View.VISIBLE);
                displayPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                displayPriceText.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(bodyCategory.getCategory_information().getEx_price())) + " تومان");
            } else
                displayPriceText.setVisibility(View.GONE);


        } else {
            cardInfo.setVisibility(View.GONE);
            paymentLayout.setVisibility(View.GONE);
        }
    }


    private void doBuy(Obj_Category category) {
        // Logged-out users get the login dialog instead of the payment sheet.
        if (sharedPreference.isLoggedIn()) {
            View view = ((Activity) context).getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            View PayBag = view.findViewById(R.id.tv_pay_bag);
            PayBag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wallet option and the online option both pass the category uuid, the
                    // price string and type "channel". They differ only in which dialog activity
                    // opens.
                    context.startActivity(new Intent(context, Dialog_Codeoffe_wallet.class).putExtra("category_uuid", category.getUuid()).putExtra("price", category.getPrice()).putExtra("type_param", "channel"));
                }
            });
            View PayOnlin = view.findViewById(R.id.tv_pay_online);
            PayOnlin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, Dialog_Codeoff.class).putExtra("category_uuid", category.getUuid()).putExtra("price", category.getPrice()).putExtra("type_param", "channel"));
                }
            });
            mBottomSheetDialog = new BottomSheetDialog(context);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.show();
        } else
            Global.showdialogin(context);
    }

    @Override
    public void showWait() {
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        // For a load-more, current_paging is already above 1, so the list stays visible with a
        // small progress indicator. Page 1 swaps the whole list for the full loading layout.
        if (current_paging == 1) {
            mainLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
        noWifiLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The error layout's retry button calls initi_list, which restarts from page 1.
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Channel error) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            dbAdapter.open();
            // Reads the stored channels again. The stored rows may have changed since onCreate
            // took the listinfo snapshot.
            List<Ser_Single_Channel> ch = dbAdapter.SELECT_List_CHANNEL();
            if (dbAdapter != null && ch.size() > 0) {
                for (int i = 0; i < ch.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("channel_uuid", ch.get(i).getUuid());
                        jsonObject.put("updated_at", ch.get(i).getLast_update_message());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int j = 0; j < listinfo.size(); j++) {
                        // Marks a reload when any channel present in both lists has a different
                        // last message time than in the snapshot.
                        if (ch.get(i).getUuid().equals(listinfo.get(j).getUuid()) && !ch.get(i).getLast_update_message().equals(listinfo.get(j).getLast_update_message()))
                            update = true;
                    }
                    // A reload is also forced when the snapshot was empty, or when set_clicked
                    // recorded a value above 0.
                    if (listinfo.size() == 0 || clickedIndex > 0)
                        update = true;
                    jsonArray_update.put(jsonObject);
                }
                // With a reload, last_update is rebuilt and the list is fetched from page 1.
                // Without one, the adapter just gets the current list again.
                if (update) {
                    last_update = jsonArray_update.toString();
                    initi_list();
                } else
                    adapter.setData(channelList);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void set_clicked(int position, int m) {
        // Only the second argument is kept. onResume later compares it with 0.
        clickedIndex = m;
    }

    @Override
    public final void onDestroy() {
        act = null;
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and clears the local session right away, without waiting for a
        // callback. It then restarts at Splash in a fresh task and closes this screen.
        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // The logout callbacks all end the same way whatever the result: they clear the session,
        // restart Splash in a new task and show a toast.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

}
