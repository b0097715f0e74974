/*
 * Builds one page for each slider entry. An entry whose file type is 1 gets its own ExoPlayer,
 * which is tracked in players, plus a cover with a play button. Any other entry gets a picture
 * whose tap is wrapped in an AdapterClickDispatcher tagged 18. The play button carries a
 * MediaClickListener holding the page's player and full file URL, the same inputs handleVideoClick
 * takes. A player lives from instantiateItem until destroyItem or releaseAllPlayers.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.MediaClickListener;
import garvidor.companyapp.training.R;

/**
 * ViewPager pages of a course's slider. A picture slide routes its tap through Global.IntentMain;
 * a video slide shows its cover and a play button, and the tap on it plays the video in place.
 */
public class ImageSlideAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The entries behind the pages, held by reference. The list may be null, which getCount treats
     * as zero pages.
     */
    private final List<Obj_Slider> list_info;
    /**
     * Supplies the file base URL that is put in front of every relative cover or file path.
     */
    private final ClsSharedPreference sharedPreference;
    /**
     * Every player created for a video page and not yet released, so the players can be paused or
     * released together.
     */
    private final List<SimpleExoPlayer> players = new ArrayList<>();

    public ImageSlideAdapter(Context context, List<Obj_Slider> list_info) {
        this.context = context;
        this.list_info = list_info;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Looks up the tapped entry by the position captured at bind time. It passes the entry's file
     * type, action type, target, action uuid and file path to Global.IntentMain. The application
     * context must be a Global or the cast throws.
     */
    public static void dispatchItemClick(ImageSlideAdapter adapter, int position, View view) {
        Obj_Slider slider = adapter.list_info.get(position);
        ((Global) adapter.context.getApplicationContext()).IntentMain(adapter.context,
                slider.getFile().getType(), slider.getAction_type(), slider.getTarget(),
                slider.getAction_uuid(), slider.getFile().getPath());
    }

    /**
     * view is the play button, in a frame with its word; the page's cover and button are hidden and the player starts.
     */
    public static void handleVideoClick(ImageSlideAdapter adapter, SimpleExoPlayer player, String url, View view) {
        // The page root is taken as the parent of the button's frame, so the layout must keep the
        // button exactly two levels below the page root.
        View button = (View) view.getParent(), page = (View) button.getParent();
        page.findViewById(R.id.iv_slider).setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        page.findViewById(R.id.player_view).setVisibility(View.VISIBLE);
        // The raw URL is replaced by Global's proxy URL, so playback streams through that proxy.
        // prepare comes after setMediaItem and before play so the media is loaded before playback
        // starts.
        player.setMediaItem(MediaItem.fromUri(Global.getProxy(adapter.context).getProxyUrl(url)));
        player.prepare();
        player.play();
    }

    /**
     * Pauses every live player but keeps it, so each player keeps its loaded media and position.
     */
    public void pauseAllPlayers() {
        for (SimpleExoPlayer player : players) {
            player.pause();
        }
    }

    /**
     * Releases every tracked player and empties the list. Later, destroyItem still finds a page's
     * player through its view and releases it again; its remove then finds nothing in the list.
     */
    public void releaseAllPlayers() {
        for (SimpleExoPlayer player : players) {
            player.release();
        }
        players.clear();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a page from
        // it.
        return list_info == null ? 0 : list_info.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so a reference
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the page is added to the container explicitly
        // further down.
        View view = LayoutInflater.from(context).inflate(R.layout.view_slider_media, container, false);
        ImageView imageView = view.findViewById(R.id.iv_slider);
        ImageView playView = view.findViewById(R.id.iv_play);
        PlayerView playerView = view.findViewById(R.id.player_view);
        Obj_Slider slider = list_info.get(position);
        // File type 1 marks a video; any other type is treated as a picture.
        boolean isVideo = slider.getFile().getType() == 1;
        // A video shows its cover path, while a picture shows its own file path. Both are relative
        // and get the stored file base URL in front. The video's own path is kept for playback.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + (isVideo ? slider.getCover() : slider.getFile().getPath()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .into(imageView);
        // The player view starts hidden on every page; only the video click path makes it visible.
        playerView.setVisibility(View.GONE);
        if (isVideo) {
            // Each video page builds its own player as soon as the page is created, before any
            // tap.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
            // Tracked so that pauseAllPlayers and releaseAllPlayers can reach this player.
            players.add(player);
            playerView.setPlayer(player);
            ((View) playView.getParent()).setVisibility(View.VISIBLE); // with its word
            // The listener is given this adapter, the page's player and the full file URL, made
            // from the stored base and the file path.
            playView.setOnClickListener(new MediaClickListener(this, player, 2,
                    sharedPreference.get_file_url() + slider.getFile().getPath()));
        } else {
            ((View) playView.getParent()).setVisibility(View.GONE);
            // Only picture pages put a click on the image; a video page's image gets no listener,
            // because its tap goes through the play button.
            imageView.setOnClickListener(new AdapterClickDispatcher(position, 18, this));
        }
        // The page must be added to the container here, because the pager only receives the
        // returned object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view that instantiateItem returned.
        View view = (View) object;
        PlayerView playerView = view.findViewById(R.id.player_view);
        // Only video pages have a player on their view; picture pages go straight to removal.
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            // After release, the player is dropped from the tracking list so releaseAllPlayers
            // does not touch it again, and the view is unbound from it.
            players.remove(playerView.getPlayer());
            playerView.setPlayer(null);
        }
        container.removeView(view);
    }
}
