/*
 * Shows a channel's header and posts and loads further pages through Single_ChannelPresenter as
 * the list scrolls. It also handles votes, sharing or subscribing, the bio sheet and retries. The
 * field page ties these together. load sets it before each request, and showWait and Response read
 * it to tell the first page from later ones. SetLogOut ends the session through toSplash.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.content.Context;
import android.content.Intent;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One channel's posts, opened with the channel's "uuid" extra. The server sends the posts only
 * when the channel is free or paid for; otherwise the subscribe button is shown.
 */
public class Act_ChannelSingle extends AppCompatActivity implements Single_ChannelView, UnauthorizedView, Adapter_Single_Channel.onClick {
    public RetrofitApiInterface retrofitApiInterface;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title, tv_count_member, tvShareSub;
    public ImageView iv_channel_picture;
    public View rlBtn;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Single_ChannelPresenter presenter;
    private Adapter_Single_Channel adapter;
    private String channelUuid;
    private Ser_Single_Channel channel;
    private BottomSheetDialog bioDialog;
    private RelativeLayout voteLayout;
    private AVLoadingIndicatorView voteProgress;
    /**
     * Every page received so far, in order. Response appends to it, and the adapter is given this
     * same list.
     */
    private final List<Obj_Message> posts = new ArrayList<>();
    private int page = 1;
    /**
     * votePosition, voteLayout and voteProgress hold the row of the vote in flight. A second vote
     * before the first answers replaces them.
     */
    private int votePosition;
    private EndlessRecyclerOnScrollListener pager;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_single);
        continst = this;
        new Act_ChannelSingle_ViewBinding(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_channel_single(this);
        // The injection on the line above must come first, or the presenter would be built with a
        // null RetrofitApiInterface.
        presenter = new Single_ChannelPresenter(retrofitApiInterface, this, this);
        channelUuid = getIntent().getStringExtra("uuid");
        adapter = new Adapter_Single_Channel(continst);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(continst);
        rvList.setLayoutManager(layoutManager);
        // The scroll listener asks for the next page through load. pager is kept so that Response
        // can tell it the last page.
        rvList.addOnScrollListener(pager = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                load(current_page);
            }
        });
        load(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row when the screen returns to the front, for example after coming back
        // from the share screen.
        adapter.notifyDataSetChanged();
    }

    private void load(int newPage) {
        // page is set before the request so that showWait and Response know which page they are
        // handling. When offline, only the no-network panel is shown.
        page = newPage;
        if (Global.NetworkConnection())
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, newPage, 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    public void Back() {
        finish();
    }

    public void tvAll_tryconnection() {
        load(1);
    }

    public void tvRevivalShare() {
        // Signed-out users get the login dialog instead of the share screen.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Shared_Train.class);
            intent.putExtra("type_param", "channel");
            intent.putExtra("type", "channel");
            intent.putExtra("channel_uuid", channelUuid);
            startActivity(intent);
        } else
            Global.showdialogin(continst);
    }

    public void cl_bio_clickable() {
        // Does nothing until a Response carrying channel information has arrived.
        if (channel == null || channel.getInformation() == null)
            return;
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_channel_bio, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(channel.getInformation().getTitle());
        ((TextView) view.findViewById(R.id.tv_dec)).setText(channel.getInformation().getDescription());
        // Type 4 matches onClickType4, which dismisses this bottom sheet.
        view.findViewById(R.id.tv_close).setOnClickListener(new ChannelSingleClickListener(this, 4));
        bioDialog = new BottomSheetDialog(continst);
        bioDialog.setContentView(view);
        bioDialog.show();
    }

    /**
     * Click types map as follows: 0 and the default go back, 1 shares, 2 reloads page 1, 3 opens
     * the bio, 4 closes it, and 5 closes it and then shares.
     */
    public static void onClickType0(Act_ChannelSingle activity, View view) {
        activity.Back();
    }

    public static void onClickType1(Act_ChannelSingle activity, View view) {
        activity.tvRevivalShare();
    }

    public static void onClickType2(Act_ChannelSingle activity, View view) {
        activity.tvAll_tryconnection();
    }

    public static void onClickType3(Act_ChannelSingle activity, View view) {
        activity.cl_bio_clickable();
    }

    public static void onClickType4(Act_ChannelSingle activity, View view) {
        // bioDialog exists only once the bio has been opened, hence the null check.
        if (activity.bioDialog != null)
            activity.bioDialog.dismiss();
    }

    public static void onClickType5(Act_ChannelSingle activity, View view) {
        onClickType4(activity, view);
        activity.tvRevivalShare();
    }

    public static void onClickTypeDefault(Act_ChannelSingle activity, View view) {
        activity.Back();
    }

    @Override
    public void Response(Ser_Single_Channel body) {
        channel = body;
        if (body.getInformation() != null) {
            tv_title.setText(body.getInformation().getTitle());
            tv_count_member.setText(body.getInformation().getMember_count() + " " + getString(R.string.members));
            // The image path is appended directly to the stored file url, so that prefix must end
            // exactly where the path begins.
            Glide.with(continst).load(sharedPreference.get_file_url() + body.getInformation().getImage())
                    .placeholder(R.drawable.ic_placholder).dontAnimate().into(iv_channel_picture);
        }
        // This is checked on every page's reply, so a change in is_paid between pages shows or
        // hides the button.
        rlBtn.setVisibility(body.isIs_paid() ? View.GONE : View.VISIBLE);
        tvShareSub.setText(R.string.channel_subscribe);
        // Page 1 replaces the list, so a retry or reload does not append to old posts.
        if (page == 1)
            posts.clear();
        posts.addAll(body.getData());
        // Without meta, the current page is passed as the last page. For example, page 2 passes
        // (2, 5) when last_page is 5, but (2, 2) when meta is missing.
        pager.setLastPage(page, body.getMeta() == null ? page : body.getMeta().getLast_page());
        adapter.setData(posts, getResources().getDisplayMetrics().widthPixels, tv_title.getText().toString());
        // The adapter is attached on the first reply and only notified afterwards.
        if (rvList.getAdapter() == null)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // Checked on the merged list, so the notice appears only when no page has brought any
        // post.
        tvNoitem.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWait() {
        // Later pages show only the small bottom spinner and leave the list on screen. Page 1
        // hides every panel behind the full loading view.
        if (page > 1) {
            pv_loadingbt.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pv_loadingbt.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Both kinds of failure show the retry panel, whose button reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_Channel response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnclickLikeDislike(int position, List<Obj_Message> listinfo, RelativeLayout layout, AVLoadingIndicatorView progress, int like_status) {
        // Remembered so the reply is applied to the right row and the right spinner is swapped
        // back.
        votePosition = position;
        voteLayout = layout;
        voteProgress = progress;
        presenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, listinfo.get(position).getUuid(), like_status, 0);
    }

    @Override
    public void submit_like_dislike(Ser_Vote body) {
        // Copies the server's vote value and both counts into the stored post, then redraws only
        // that row.
        Obj_Message post = posts.get(votePosition);
        post.setVote_status(body.getData().getValue());
        post.setLikes_count(body.getData().getLike_count());
        post.setDisLikes_count(body.getData().getDislike_count());
        adapter.notifyItemChanged(votePosition);
    }

    @Override
    public void showWait_like_dislike() {
        // INVISIBLE keeps the buttons' space, so the row keeps its layout while the spinner shows.
        voteLayout.setVisibility(View.INVISIBLE);
        voteProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_like_dislike() {
        voteLayout.setVisibility(View.VISIBLE);
        voteProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_like_dislike(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent with the stored uuid and token before toSplash clears them
        // through logoutUser.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        toSplash();
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        // These flags clear the task, so going back from the splash screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
        // Every outcome of the logout request ends in toSplash, so the local session ends even
        // when the server call fails.
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        toSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        toSplash();
    }

    @Override
    public final void onDestroy() {
        // Called before super.onDestroy so the presenter is ended while the screen still exists.
        presenter.onDestroy();
        super.onDestroy();
    }
}
