/*
 * Binds a list of channel messages into a RecyclerView, picking one of six row layouts from each
 * message's attached file: none, picture, video, voice, PDF, or any other type, which gets the
 * date row. setData must run before the RecyclerView asks for rows, because getItemViewType,
 * getItemCount and onBindViewHolder all read the listinfo list and screenWidth it stores.
 * setListener must run before any like or dislike tap, since those taps forward the position, the
 * list and the tapped button and spinner to the onClick callback. For the five content rows a bind
 * rebuilds the tag strip, rich-text body, vote bar and comment button; video, voice and PDF rows
 * also check local storage to choose between download and play.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * View-type codes produced by getItemViewType and switched on in onCreateViewHolder. Each code
     * maps to one layout and one ViewHolder class, and onBindViewHolder dispatches on those holder
     * classes, so adding a type means touching all three methods together.
     */
    private static final int VIEW_TEXT_ITEM = 1;
    private static final int VIEW_PICTURE_ITEM = 2;
    private static final int VIEW_VIDEO_ITEM = 3;
    private static final int VIEW_VOICE_ITEM = 4;
    private static final int VIEW_DATE_ITEM = 5;
    private static final int VIEW_PDF_ITEM = 6;

    /**
     * Backing list, stored by reference in setData and never copied here. The vote listener
     * receives this same object, and clear and removeItem change it in place, so the caller and
     * the adapter always see the same contents.
     */
    private List<Obj_Message> listinfo;
    /**
     * Receives every like and dislike tap through the private vote handlers, which call it
     * directly; it stays null until setListener is called.
     */
    private onClick listener;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the dialog built by the latest dialog_stopservice call so that its own button handlers
     * can dismiss it; each call replaces it with a new dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private boolean vote_up = false;
    private boolean vote_down = false;
    private int max_upload;
    /**
     * Context used for inflating rows, starting activities and the player service, reading
     * colours, and as the Glide request owner.
     */
    private Context continst;
    private int id_post;
    private Animation pulse;
    /**
     * Built in the constructor. Supplies the file-server base URL that is put in front of picture
     * and cover paths, and stores the name and server path of a file just before a download or
     * playback screen is started.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Set by setData; voice and PDF rows size their square download button from it.
     */
    public int screenWidth;
    /**
     * Reassigned on every bind of a content row, so after a bind these two fields refer only to
     * the most recently bound row's tag adapter and list; each row's own RecyclerView keeps the
     * adapter instance it was given.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;
    /**
     * Passed to the download screen under "channel_name" by the video, voice and PDF download
     * paths.
     */
    public String channelName;
    /**
     * Set by dialog_stopservice before the dialog is shown and read by its OK handler to choose
     * what to open: "voice", "video_online" or "video". Any other value opens nothing after the
     * pause request.
     */
    public String mediaType;

    // Messages with a file are typed by the file type; those without a file path are plain text.
    @Override
    public int getItemViewType(int position) {
        // Worked cases: a path that is not null with type 1 gives VIEW_VIDEO_ITEM, type 3 gives
        // VIEW_PDF_ITEM, and a type outside 0 to 3, such as 4, falls through to VIEW_DATE_ITEM.
        // Because getPath is called on getFile() first, every message in listinfo needs a file
        // object, even a text message whose path is null.
        return listinfo.get(position).getFile().getPath() != null ?
                (listinfo.get(position).getFile() != null && listinfo.get(position).getFile().getType() == 0) ? VIEW_PICTURE_ITEM :
                        (listinfo.get(position).getFile().getType() == 1) ? VIEW_VIDEO_ITEM :
                                (listinfo.get(position).getFile().getType() == 2) ? VIEW_VOICE_ITEM :
                                        (listinfo.get(position).getFile().getType() == 3) ? VIEW_PDF_ITEM : VIEW_DATE_ITEM
                : VIEW_TEXT_ITEM;
    }

    /**
     * The int argument is the view type returned by getItemViewType, not an adapter position. Each
     * layout is inflated with attachToRoot false so that RecyclerView can attach the row itself,
     * and an unknown type falls back to the text layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

        View v;
        RecyclerView.ViewHolder holder;
        switch (position) {
            case VIEW_TEXT_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_text, viewGroup, false);
                holder = new ViewHolderText(v);

                break;
            case VIEW_PICTURE_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_img, viewGroup, false);
                holder = new ViewHolderPicture(v);

                break;
            case VIEW_VIDEO_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_video, viewGroup, false);
                holder = new ViewHolderVideo(v);

                break;
            case VIEW_VOICE_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_voice, viewGroup, false);
                holder = new ViewHolderVoice(v);

                break;
            case VIEW_DATE_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_date, viewGroup, false);
                holder = new ViewHolderDate(v);

                break;
            case VIEW_PDF_ITEM:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_pdf, viewGroup, false);
                holder = new ViewHolderPdf(v);

                break;
            default:
                v = LayoutInflater.from(continst).inflate(R.layout.item_channel_text, viewGroup, false);
                holder = new ViewHolderText(v);

                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's concrete class rather than on the view type, and anything not
     * matched by the first five checks is cast to ViewHolderDate. Every click lambda set here
     * captures this bind's position and looks up listinfo at that index when tapped, so it keeps
     * pointing at that index until the row is bound again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ViewHolderText) {

            ViewHolderText ho = (ViewHolderText) holder;
            // A new tag adapter and a new list are made on every bind, so a recycled row never
            // carries the previous message's tags into this one.
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            // The tags sit in a horizontal grid with one row, laid out by
            // Global.RtlGridLayoutManager, with nested scrolling turned on so the strip can scroll
            // inside the outer channel list.
            ho.list.setHasFixedSize(true);
            ho.list.setNestedScrollingEnabled(true);
            ho.list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));


            // Vote taps go through the private handlers below, which pass 1 for like or -1 for
            // dislike to the listener together with this row's button layout and spinner, so the
            // host can show progress on the button that was tapped.
            ho.likeLayout.setOnClickListener(v -> onTextLike(position, ho, v));
            ho.dislikeLayout.setOnClickListener(v -> onTextDislike(position, ho, v));
            // Tags are copied element by element into the new carets list, so later changes to
            // carets leave the message's own tag list unchanged.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ho.list.setAdapter(adapter_carets);
            // With no tags, both the strip and its divider are set to GONE, which removes them
            // from layout so the card shrinks instead of leaving an empty band; the else branch is
            // needed to restore them on a recycled row.
            if (carets.size() == 0) {
                ho.list.setVisibility(View.GONE);
                ho.divider.setVisibility(View.GONE);
            } else {
                ho.list.setVisibility(View.VISIBLE);
                ho.divider.setVisibility(View.VISIBLE);
            }

            // Concatenating with an empty string turns any value, including null, into a String
            // before it reaches setText.
            ho.title.setText(listinfo.get(position).getTitle() + "");
            // Link taps inside the body: a clicked URL containing the marker "ThisIsVideo" opens
            // the video player in "online" mode with the marker removed, and any other URL opens
            // the picture viewer with every URL from the body. For example, with three URLs and
            // clickIndex 1 the viewer gets img_count 3 and img_position 1.
            ho.content.setRichText(listinfo.get(position).getDescription() + "", new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickIndex) {
                    // The URLs are copied into an ArrayList because putStringArrayListExtra only
                    // accepts an ArrayList, while the callback hands over a plain List.
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        images.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", (imageUrls.get(clickIndex)).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", clickIndex);
                        intent.putStringArrayListExtra("img_url", images);
                        continst.startActivity(intent);
                    }
                }
            });
            ho.time.setText(listinfo.get(position).getTime() + "");
            ho.viewCount.setText(listinfo.get(position).getSeen_count() + "");
            // The comment button follows the post's detail setting: comment_status 1 shows it, and
            // any other value removes it with GONE.
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                ho.showCommentLayout.setVisibility(View.VISIBLE);
            } else {
                ho.showCommentLayout.setVisibility(View.GONE);
            }
            // voteLayout is made visible first on each bind because the final else below may have
            // hidden it for an earlier message shown in this recycled row.
            ho.voteLayout.setVisibility(View.VISIBLE);
            // Detail vote_status picks the mode: 2 shows both like and dislike, 1 shows like only,
            // and any other value hides the whole bar with INVISIBLE, so it still takes up its
            // space. Within a mode, the user's own vote_status picks the highlight: 1 gives the
            // green like, -1 the red dislike, and other values leave both grey.
            if (listinfo.get(position).getDetail().getVote_status() == 2) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.VISIBLE);
                ho.likeLayout.setVisibility(View.VISIBLE);

                // In the two-button mode every sub-branch sets all four icons and both text
                // colours, so no highlight from an earlier message in this recycled row can
                // remain.
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(position).getVote_status() == -1) {
                    ho.dislikeRedIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.red_961406));
                    ho.dislikeIcon.setVisibility(View.INVISIBLE);
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {

                // Like-only mode: the dislike count is still written but its button is GONE. A
                // user vote of -1 looks the same here as no vote, since only the like icon and
                // colour are changed.
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.GONE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else {
                ho.voteLayout.setVisibility(View.INVISIBLE);
            }


            // The comment flag is read again from listinfo when the button is tapped. When it is
            // 1, the comments screen opens with the message uuid under "messageTitle_uuid";
            // otherwise a short toast is shown.
            ho.showComment.setOnClickListener(v -> {
                if (listinfo.get(position).getDetail().getComment_status() == 1) {
                    Intent intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (holder instanceof ViewHolderPicture) {

            // Picture rows repeat the text row's tags, votes, body and comment button, and add the
            // image loaded from the file server together with its tap target.
            ViewHolderPicture ho = (ViewHolderPicture) holder;
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            ho.list.setHasFixedSize(true);
            ho.list.setNestedScrollingEnabled(true);
            ho.list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            // Spacing decoration for the tag strip; picture and video rows add it, while text,
            // voice and PDF rows do not.
            ho.list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));

            ho.likeLayout.setOnClickListener(v -> onPictureLike(position, ho, v));
            ho.dislikeLayout.setOnClickListener(v -> onPictureDislike(position, ho, v));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ho.list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ho.list.setVisibility(View.GONE);
                ho.divider.setVisibility(View.GONE);
            } else {
                ho.list.setVisibility(View.VISIBLE);
                ho.divider.setVisibility(View.VISIBLE);
            }

            // Visibility is reset before the vote mode is chosen, for the same recycling reason as
            // in the text row.
            ho.voteLayout.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                ho.showCommentLayout.setVisibility(View.VISIBLE);
            } else {
                ho.showCommentLayout.setVisibility(View.GONE);
            }
            // The same three vote modes as the text row: 2 shows both buttons, 1 shows like only,
            // and anything else hides the bar.
            if (listinfo.get(position).getDetail().getVote_status() == 2) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.VISIBLE);
                ho.likeLayout.setVisibility(View.VISIBLE);

                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(position).getVote_status() == -1) {
                    ho.dislikeRedIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.red_961406));
                    ho.dislikeIcon.setVisibility(View.INVISIBLE);
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {

                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.GONE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else {
                ho.voteLayout.setVisibility(View.INVISIBLE);
            }

            // Reads the comment flag at tap time, as the text row does, and either opens the
            // comments screen for this uuid or shows the toast.
            ho.showComment.setOnClickListener(v -> {
                if (listinfo.get(position).getDetail().getComment_status() == 1) {
                    Intent intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });
            // Unlike the text row, the description goes to setRichText without string
            // concatenation, so whatever getDescription returns is passed on as it is.
            ho.title.setText(listinfo.get(position).getTitle() + "");
            ho.content.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickIndex) {
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        images.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", (imageUrls.get(clickIndex)).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", clickIndex);
                        intent.putStringArrayListExtra("img_url", images);
                        continst.startActivity(intent);
                    }
                }
            });
            ho.time.setText(listinfo.get(position).getTime());
            ho.viewCount.setText(listinfo.get(position).getSeen_count() + "");
            // The image URL is the base file URL from shared preferences followed by this
            // message's file path. The placeholder shows until loading finishes, dontAnimate skips
            // Glide's fade-in, and DiskCacheStrategy.ALL keeps both the source and the resized
            // copy on disk, so scrolling back reloads from the cache.
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .into(ho.image);

            // Tapping the image opens the picture viewer with a list of one entry, this message's
            // stored file path, and img_count 1.
            ho.imageLayout.setOnClickListener(v -> {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(listinfo.get(position).getFile().getPath());
                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            intent.putExtra("img_count", 1);
                            intent.putExtra("img_position", 1);
                            intent.putStringArrayListExtra("img_url", images);
                            continst.startActivity(intent);
                        }
                    );
        } else if (holder instanceof ViewHolderVideo) {

            // Video rows add a download or play choice based on what is in local storage, plus the
            // cover image, the file size and the duration.
            ViewHolderVideo ho = (ViewHolderVideo) holder;
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            ho.list.setHasFixedSize(true);
            ho.list.setNestedScrollingEnabled(true);
            ho.list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            ho.list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));

            ho.likeLayout.setOnClickListener(v -> onVideoLike(position, ho, v));
            ho.dislikeLayout.setOnClickListener(v -> onVideoDislike(position, ho, v));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ho.list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ho.list.setVisibility(View.GONE);
                ho.divider.setVisibility(View.GONE);
            } else {
                ho.list.setVisibility(View.VISIBLE);
                ho.divider.setVisibility(View.VISIBLE);
            }

            // A local copy counts as downloaded only when its size matches the server's.
            String file_name = Global.namefileEncrtput(this.listinfo.get(position).getFile().getPath());
            // The local file is looked up by the name Global.namefileEncrtput derives from the
            // server path, through getFileByType with -1. A null result, a missing file, or a
            // length that differs from the server size all show download. For example, a server
            // size of "1048576" against a partial file of 524288 bytes shows download, not play.
            File fileVideo = Global.getProviderFindFile().getFileByType(file_name, -1);
            if (fileVideo != null) {
                // getSize is parsed with Integer.valueOf, so it must be a decimal string within
                // int range; otherwise the bind throws NumberFormatException.
                if (fileVideo.exists() && fileVideo.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                    ho.downloadLayout.setVisibility(View.GONE);
                    ho.playLayout.setVisibility(View.VISIBLE);
                } else {
                    ho.playLayout.setVisibility(View.GONE);
                    ho.downloadLayout.setVisibility(View.VISIBLE);
                }
            } else {
                ho.playLayout.setVisibility(View.GONE);
                ho.downloadLayout.setVisibility(View.VISIBLE);

            }

            // Title, body, time and view count are filled as in the other rows, with the same
            // handling of link taps in the body.
            ho.title.setText(listinfo.get(position).getTitle() + "");
            ho.content.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickIndex) {
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        images.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", (imageUrls.get(clickIndex)).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", clickIndex);
                        intent.putStringArrayListExtra("img_url", images);
                        continst.startActivity(intent);
                    }
                }
            });
            ho.time.setText(listinfo.get(position).getTime());
            ho.viewCount.setText(listinfo.get(position).getSeen_count() + "");
            // The size label is formatted by Global.humanReadableByteCount from the same parsed
            // int as the length check; the duration gets a trailing comma and space.
            ho.fileSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false));
            ho.fileTime.setText(listinfo.get(position).getFile().getTime() + " , ");
            // Video rows show the file's cover image from the server, not a frame of the video,
            // using the same cache settings as the picture row.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getCover()).placeholder(R.drawable.ic_placholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(ho.image);
            ho.voteLayout.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                ho.showCommentLayout.setVisibility(View.VISIBLE);
            } else {
                ho.showCommentLayout.setVisibility(View.GONE);
            }
            // Same vote modes as the other rows; in the two-button mode the like layout is made
            // visible before the dislike layout, which has no effect on the result.
            if (listinfo.get(position).getDetail().getVote_status() == 2) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.likeLayout.setVisibility(View.VISIBLE);
                ho.dislikeLayout.setVisibility(View.VISIBLE);

                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(position).getVote_status() == -1) {
                    ho.dislikeRedIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.red_961406));
                    ho.dislikeIcon.setVisibility(View.INVISIBLE);
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {

                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.GONE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else {
                ho.voteLayout.setVisibility(View.INVISIBLE);
            }
            // The flag is checked at tap time, as in the other rows; the anonymous class behaves
            // the same as the lambdas used elsewhere.
            ho.showComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listinfo.get(position).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    } else {
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Before the download screen opens, the local name and the server path are written to
            // shared preferences and also put into the intent, together with the title and
            // channelName. Dialog_Downloading is started as an activity, so the download runs
            // outside this adapter.
            ho.downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                    Intent a = new Intent(continst, Dialog_Downloading.class);
                    a.putExtra("link", listinfo.get(position).getFile().getPath());
                    a.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    a.putExtra("text", listinfo.get(position).getTitle());
                    a.putExtra("channel_name", channelName);
                    continst.startActivity(a);

                }
            });
            // Play stores the name and the path (under the voice-comment key). If PlayerService is
            // running and Global.isplaying is set, it asks through dialog_stopservice before
            // opening the player; otherwise it opens Act_VideoPlayer straight away in "channel"
            // mode with the local name.
            ho.playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        dialog_stopservice(position, "video", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    } else {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        intent.putExtra("type", "channel");
                        continst.startActivity(intent);
                    }
                }


            });
            // The cover tap tests the File object found at bind time again when tapped, calling
            // exists and length afresh. A download that finished after this bind is therefore
            // played, even though the row may still show the download button until it is rebound.
            ho.shadowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null file or a size mismatch leads to the same download path as the
                    // download button, including the shared-preference writes.
                    if (fileVideo != null && fileVideo.exists() && fileVideo.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                        if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                            dialog_stopservice(position, "video", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        } else {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                            intent.putExtra("type", "channel");
                            continst.startActivity(intent);
                        }
                    } else {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                        Intent a = new Intent(continst, Dialog_Downloading.class);
                        a.putExtra("link", listinfo.get(position).getFile().getPath());
                        a.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                        a.putExtra("text", listinfo.get(position).getTitle());
                        a.putExtra("channel_name", channelName);
                        continst.startActivity(a);
                    }

                }
            });


        } else if (holder instanceof ViewHolderVoice) {

            // Voice rows follow the video pattern, but download and play are two icons inside one
            // button, and a single tap area decides what to do from which icon is visible.
            ViewHolderVoice ho = (ViewHolderVoice) holder;

            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            ho.list.setHasFixedSize(true);
            ho.list.setNestedScrollingEnabled(true);
            ho.list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));

            ho.likeLayout.setOnClickListener(v -> onVoiceLike(position, ho, v));
            ho.dislikeLayout.setOnClickListener(v -> onVoiceDislike(position, ho, v));


            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ho.list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ho.list.setVisibility(View.GONE);
                ho.divider.setVisibility(View.GONE);
            } else {
                ho.list.setVisibility(View.VISIBLE);
                ho.divider.setVisibility(View.VISIBLE);
            }

            // Square download button, a ninth of the screen width.
            int w = (int) (((screenWidth / 9)));
            // With screenWidth 1080 the button is 1080 / 9 = 120 pixels on each side; integer
            // division drops the remainder, so 1000 gives 111. If setData was given 0, the button
            // has zero size.
            ViewGroup.LayoutParams layoutParams = ho.downloadLayout.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = w;
            ho.downloadLayout.setLayoutParams(layoutParams);

            String file_name = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
            // Same lookup and exact-size rule as the video row; here the result switches between
            // the download and play icons instead of between two layouts.
            File fileVoice = Global.getProviderFindFile().getFileByType(file_name, -1);
            if (fileVoice != null) {
                if (fileVoice.exists() && fileVoice.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                    ho.downloadIcon.setVisibility(View.GONE);
                    ho.playIcon.setVisibility(View.VISIBLE);
                } else {
                    ho.downloadIcon.setVisibility(View.VISIBLE);
                    ho.playIcon.setVisibility(View.GONE);
                }
            } else {
                ho.playIcon.setVisibility(View.GONE);
                ho.downloadIcon.setVisibility(View.VISIBLE);
            }

            // Title and time are passed to setText directly, and the body uses the description
            // view with the usual handling of link taps.
            ho.title.setText(listinfo.get(position).getTitle());
            ho.time.setText(listinfo.get(position).getTime());
            ho.description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickIndex) {
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        images.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", (imageUrls.get(clickIndex)).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", clickIndex);
                        intent.putStringArrayListExtra("img_url", images);
                        continst.startActivity(intent);
                    }
                }
            });
            ho.viewCount.setText(listinfo.get(position).getSeen_count() + "");
            // The size text gets a trailing slash and the duration is set separately, both parsed
            // from the message's file fields.
            ho.fileSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false) + "/");
            ho.fileTime.setText(listinfo.get(position).getFile().getTime() + "");
            ho.voteLayout.setVisibility(View.VISIBLE);

            // Comment and vote handling below match the other content rows, including the reset of
            // voteLayout and the three vote modes.
            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                ho.showCommentLayout.setVisibility(View.VISIBLE);
            } else {
                ho.showCommentLayout.setVisibility(View.GONE);
            }
            if (listinfo.get(position).getDetail().getVote_status() == 2) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.VISIBLE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(position).getVote_status() == -1) {
                    ho.dislikeRedIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.red_961406));
                    ho.dislikeIcon.setVisibility(View.INVISIBLE);
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.GONE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else {
                ho.voteLayout.setVisibility(View.INVISIBLE);
            }


            // Comment taps read the flag from listinfo at tap time, as in the other rows.
            ho.showComment.setOnClickListener(v -> {
                if (listinfo.get(position).getDetail().getComment_status() == 1) {
                    Intent intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

            // The action depends on which icon the bind made visible, not on a new file check. The
            // download icon follows the same preferences-and-intent path as video. The play icon
            // stores the path under the voice-comment key and opens the voice dialog in "chat"
            // mode, or first asks to pause a running PlayerService. If neither icon is visible,
            // the tap does nothing.
            ho.clickDownloadLayout.setOnClickListener(v -> {

                if (ho.downloadIcon.getVisibility() == View.VISIBLE) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
                    Intent a = new Intent(continst, Dialog_Downloading.class);
                    a.putExtra("link", listinfo.get(position).getFile().getPath());
                    a.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    a.putExtra("text", listinfo.get(position).getTitle());
                    a.putExtra("channel_name", channelName);
                    continst.startActivity(a);

                } else if (ho.playIcon.getVisibility() == View.VISIBLE) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile().getPath());
                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        // The voice route in dialog_stopservice opens Dialog_Play_Voice without
                        // using the name argument, so an empty string is passed here.
                        dialog_stopservice(position, "voice", "");
                    } else {
                        Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                        intent.putExtra("type_voice", "chat");
                        continst.startActivity(intent);
                    }
                }

            });

        } else if (holder instanceof ViewHolderPdf) {

            // PDF rows copy the voice row's layout logic, with the play icon opening the PDF
            // viewer instead of an audio dialog, and no duration field.
            ViewHolderPdf ho = (ViewHolderPdf) holder;

            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            ho.list.setHasFixedSize(true);
            ho.list.setNestedScrollingEnabled(true);
            ho.list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));

            ho.likeLayout.setOnClickListener(v -> onPdfLike(position, ho, v));
            ho.dislikeLayout.setOnClickListener(v -> onPdfDislike(position, ho, v));


            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            ho.list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ho.list.setVisibility(View.GONE);
                ho.divider.setVisibility(View.GONE);
            } else {
                ho.list.setVisibility(View.VISIBLE);
                ho.divider.setVisibility(View.VISIBLE);
            }

            // The square button is again a ninth of screenWidth, rounded down by integer division.
            int w = (int) (((screenWidth / 9)));
            ViewGroup.LayoutParams layoutParams = ho.downloadLayout.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = w;
            ho.downloadLayout.setLayoutParams(layoutParams);

            String file_name = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
            // Found and size-checked the same way as voice files; only an existing file whose
            // length equals the parsed server size shows the open icon.
            File filePdf = Global.getProviderFindFile().getFileByType(file_name, -1);
            if (filePdf != null) {
                if (filePdf.exists() && filePdf.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                    ho.downloadIcon.setVisibility(View.GONE);
                    ho.playIcon.setVisibility(View.VISIBLE);
                } else {
                    ho.downloadIcon.setVisibility(View.VISIBLE);
                    ho.playIcon.setVisibility(View.GONE);
                }
            } else {
                ho.playIcon.setVisibility(View.GONE);
                ho.downloadIcon.setVisibility(View.VISIBLE);
            }

            // Title, time and body are bound as in the voice row.
            ho.title.setText(listinfo.get(position).getTitle());
            ho.time.setText(listinfo.get(position).getTime());
            ho.description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int clickIndex) {
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        images.add(imageUrls.get(i));
                    }
                    if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", (imageUrls.get(clickIndex)).replace("ThisIsVideo", ""));
                        intent.putExtra("type", "online");
                        continst.startActivity(intent);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", imageUrls.size());
                        intent.putExtra("img_position", clickIndex);
                        intent.putStringArrayListExtra("img_url", images);
                        continst.startActivity(intent);
                    }
                }
            });
            ho.viewCount.setText(listinfo.get(position).getSeen_count() + "");
            // The size label gets the same trailing slash as the voice row, although PDF rows have
            // no duration field after it.
            ho.fileSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false) + "/");
            ho.voteLayout.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getDetail().getComment_status() == 1) {
                ho.showCommentLayout.setVisibility(View.VISIBLE);
            } else {
                ho.showCommentLayout.setVisibility(View.GONE);
            }
            // Same three vote modes and icon reset rules as the other content rows.
            if (listinfo.get(position).getDetail().getVote_status() == 2) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.VISIBLE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(position).getVote_status() == -1) {
                    ho.dislikeRedIcon.setVisibility(View.VISIBLE);
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.red_961406));
                    ho.dislikeIcon.setVisibility(View.INVISIBLE);
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeRedIcon.setVisibility(View.INVISIBLE);
                    ho.dislikeIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    ho.dislikeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else if (listinfo.get(position).getDetail().getVote_status() == 1) {
                ho.likeText.setText(listinfo.get(position).getLikes_count() + "");
                ho.dislikeText.setText(listinfo.get(position).getDisLikes_count() + "");
                ho.dislikeLayout.setVisibility(View.GONE);
                ho.likeLayout.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getVote_status() == 1) {
                    ho.likeIcon.setVisibility(View.INVISIBLE);
                    ho.likeGreenIcon.setVisibility(View.VISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                } else {
                    ho.likeIcon.setVisibility(View.VISIBLE);
                    ho.likeGreenIcon.setVisibility(View.INVISIBLE);
                    ho.likeText.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }
            } else {
                ho.voteLayout.setVisibility(View.INVISIBLE);
            }



            // Comment taps check the flag afresh and either open the comments screen or show the
            // toast.
            ho.showComment.setOnClickListener(v -> {
                if (listinfo.get(position).getDetail().getComment_status() == 1) {
                    Intent intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

            // The PDF download path sends the link, name, title and channel name only through the
            // intent; unlike video and voice, it writes nothing to shared preferences first. The
            // open path starts Pdfact with the local file name under "file_path_pdf".
            ho.clickDownloadLayout.setOnClickListener(v -> {

                if (ho.downloadIcon.getVisibility() == View.VISIBLE) {
                    Intent a = new Intent(continst, Dialog_Downloading.class);
                    a.putExtra("link", listinfo.get(position).getFile().getPath());
                    a.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    a.putExtra("text", listinfo.get(position).getTitle());
                    a.putExtra("channel_name", channelName);
                    continst.startActivity(a);

                } else if (ho.playIcon.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(continst, Pdfact.class);
                    intent.putExtra("file_path_pdf", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
                    continst.startActivity(intent);
                }
            });

        } else {

            // Date rows only set the title; they have no tags, votes, comments or listeners.
            ViewHolderDate ho = (ViewHolderDate) holder;
            ho.title.setText(listinfo.get(position).getTitle());

        }

    }

    /**
     * Shows a yes/no dialog. On OK it dismisses the dialog, sends the pause_channel action to
     * PlayerService if that service is still running, and then opens the screen chosen by
     * mediaType. For example, type "video" with name N opens Act_VideoPlayer with file_name N in
     * "channel" mode, while "video_online" puts the base file URL in front of N and uses "online"
     * mode. Cancel only dismisses.
     */
    private void dialog_stopservice(int position, String type, String name) {
        mediaType = type;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The service is checked again when OK is tapped because it may have stopped while
                // the dialog was open; startService with an action string is how the pause command
                // is delivered to the running service.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    continst.startService(intent);
                }
                // The handler reads the field mediaType instead of the type parameter, so the
                // route comes from the value stored by the most recent call to this method.
                if (mediaType.equals("voice")) {
                    Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    continst.startActivity(intent);
                } else if (mediaType.equals("video_online")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", sharedPreference.get_file_url() + name);
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);

                } else if (mediaType.equals("video")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", name);
                    intent.putExtra("type", "channel");
                    continst.startActivity(intent);
                } else {
                    return;
                }

            }
        }, v -> Dialog_CustomeInst.dismiss());
        // The texts are set after the dialog is constructed and before show, so they appear the
        // first time it is displayed.
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Walks the running services that ActivityManager reports, with Integer.MAX_VALUE as the limit
     * so none are cut off, and compares fully qualified class names; it returns false when nothing
     * matches. On newer Android releases getRunningServices lists only the calling app's own
     * services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static forms of the private vote handlers that take the adapter as an explicit argument and
     * forward to it. There are forms for text, picture, video and voice rows, but none for PDF.
     */
    static void onTextLike(Adapter_Single_Channel a, int position, ViewHolderText ho, View v) { a.onTextLike(position, ho, v); }
    static void onTextDislike(Adapter_Single_Channel a, int position, ViewHolderText ho, View v) { a.onTextDislike(position, ho, v); }
    static void onPictureLike(Adapter_Single_Channel a, int position, ViewHolderPicture ho, View v) { a.onPictureLike(position, ho, v); }
    static void onPictureDislike(Adapter_Single_Channel a, int position, ViewHolderPicture ho, View v) { a.onPictureDislike(position, ho, v); }
    static void onVideoLike(Adapter_Single_Channel a, int position, ViewHolderVideo ho, View v) { a.onVideoLike(position, ho, v); }
    static void onVideoDislike(Adapter_Single_Channel a, int position, ViewHolderVideo ho, View v) { a.onVideoDislike(position, ho, v); }
    static void onVoiceLike(Adapter_Single_Channel a, int position, ViewHolderVoice ho, View v) { a.onVoiceLike(position, ho, v); }
    static void onVoiceDislike(Adapter_Single_Channel a, int position, ViewHolderVoice ho, View v) { a.onVoiceDislike(position, ho, v); }

    /**
     * Each handler passes the whole list rather than one message, so the listener can update
     * listinfo at position. The status 1 or -1 matches the user vote_status values that
     * onBindViewHolder uses to pick the green or red highlight.
     */
    private void onTextLike(int position, ViewHolderText ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.likeLayout, ho.likeProgress, 1);
    }

    private void onTextDislike(int position, ViewHolderText ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.dislikeLayout, ho.dislikeProgress, -1);
    }

    private void onPictureLike(int position, ViewHolderPicture ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.likeLayout, ho.likeProgress, 1);
    }

    private void onPictureDislike(int position, ViewHolderPicture ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.dislikeLayout, ho.dislikeProgress, -1);
    }

    private void onVideoLike(int position, ViewHolderVideo ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.likeLayout, ho.likeProgress, 1);
    }

    private void onVideoDislike(int position, ViewHolderVideo ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.dislikeLayout, ho.dislikeProgress, -1);
    }

    private void onVoiceLike(int position, ViewHolderVoice ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.likeLayout, ho.likeProgress, 1);
    }

    private void onVoiceDislike(int position, ViewHolderVoice ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.dislikeLayout, ho.dislikeProgress, -1);
    }

    private void onPdfLike(int position, ViewHolderPdf ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.likeLayout, ho.likeProgress, 1);
    }

    private void onPdfDislike(int position, ViewHolderPdf ho, View v) {
        listener.OnclickLikeDislike(position, listinfo, ho.dislikeLayout, ho.dislikeProgress, -1);
    }

    /**
     * Empties the list in place, which also empties the caller's list because it is the same
     * object; no notify call is made here, so the caller has to tell the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the live list, not a copy, so changes through it affect what the adapter shows after
     * the next notify.
     */
    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Requires setData to have run first, since listinfo starts out null.
        return listinfo.size();
    }

    /**
     * Removes the entry from the list and then notifies. The full data-set change rebinds every
     * visible row, which also refreshes the positions captured by the click lambdas.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);

    }

    /**
     * Looks up every view of the text row once, when the holder is created, so binds only assign
     * values. The same view ids (tvTitle, rl_like, llvote and the others) appear across the row
     * layouts, which keeps the bind code for each type alike.
     */
    public class ViewHolderText extends RecyclerView.ViewHolder {
        public RichText content;
        public RecyclerView list;
        public CustomTextView title, showComment, time, viewCount, likeText, dislikeText;
        public ImageView likeIcon, likeGreenIcon, dislikeIcon, dislikeRedIcon;
        public RelativeLayout likeLayout, dislikeLayout;

        public AVLoadingIndicatorView likeProgress, dislikeProgress;
        public ConstraintLayout showCommentLayout, voteLayout;
        public View divider;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {

            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.tvContent);
            viewCount = itemView.findViewById(R.id.tvView);
            showComment = itemView.findViewById(R.id.rl_show_comment);
            showCommentLayout = itemView.findViewById(R.id.cl_show_comment);
            time = itemView.findViewById(R.id.tvTime);
            likeText = itemView.findViewById(R.id.tv_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeGreenIcon = itemView.findViewById(R.id.iv_like_green);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeProgress = itemView.findViewById(R.id.progress_like);
            dislikeText = itemView.findViewById(R.id.tv_dislike);
            dislikeIcon = itemView.findViewById(R.id.iv_dislike);
            dislikeRedIcon = itemView.findViewById(R.id.iv_dislike_red);
            dislikeLayout = itemView.findViewById(R.id.rl_dislike);
            dislikeProgress = itemView.findViewById(R.id.progress_dislike);
            voteLayout = itemView.findViewById(R.id.llvote);
            divider = itemView.findViewById(R.id.view);
            list = itemView.findViewById(R.id.rv_list);
            CardView cardItem = itemView.findViewById(R.id.rlItem);
        }


    }

    /**
     * Needed before any vote tap, because the private vote handlers call the listener without
     * checking it.
     */
    public void setListener(Adapter_Single_Channel.onClick listener) {
        this.listener = listener;
    }

    /**
     * Adds the image and its tap area to the same set of views the text holder has.
     */
    public class ViewHolderPicture extends RecyclerView.ViewHolder {
        public RecyclerView list;
        public RelativeLayout imageLayout;
        public RelativeLayout likeLayout, dislikeLayout;

        public AVLoadingIndicatorView likeProgress, dislikeProgress;

        public CustomTextView title, showComment, time, viewCount, likeText, dislikeText;
        public ImageView likeIcon, likeGreenIcon, dislikeIcon, dislikeRedIcon;

        public RichText content;
        public ImageView image;

        public ConstraintLayout showCommentLayout, voteLayout;
        public View divider;

        public ViewHolderPicture(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {

            image = itemView.findViewById(R.id.ivImg);
            imageLayout = itemView.findViewById(R.id.rlImg);
            content = itemView.findViewById(R.id.tvContent);
            viewCount = itemView.findViewById(R.id.tvView);
            title = itemView.findViewById(R.id.tvTitle);
            showComment = itemView.findViewById(R.id.rl_show_comment);
            showCommentLayout = itemView.findViewById(R.id.cl_show_comment);
            time = itemView.findViewById(R.id.tvTime);
            likeText = itemView.findViewById(R.id.tv_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeGreenIcon = itemView.findViewById(R.id.iv_like_green);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeProgress = itemView.findViewById(R.id.progress_like);
            dislikeText = itemView.findViewById(R.id.tv_dislike);
            dislikeIcon = itemView.findViewById(R.id.iv_dislike);
            dislikeRedIcon = itemView.findViewById(R.id.iv_dislike_red);

            dislikeLayout = itemView.findViewById(R.id.rl_dislike);
            dislikeProgress = itemView.findViewById(R.id.progress_dislike);
            voteLayout = itemView.findViewById(R.id.llvote);
            divider = itemView.findViewById(R.id.view);
            list = itemView.findViewById(R.id.rv_list);
            CardView cardItem = itemView.findViewById(R.id.rlItem);
        }


    }

    /**
     * playLayout and downloadLayout are separate views that the bind shows one at a time, and
     * shadowLayout is a third tap target whose handler decides between play and download on its
     * own.
     */
    public class ViewHolderVideo extends RecyclerView.ViewHolder {
        public RecyclerView list;
        public ImageView image;
        public RelativeLayout playLayout, downloadLayout;
        public RelativeLayout likeLayout, dislikeLayout;

        public CustomTextView time, fileTime, fileSize, viewCount, likeText, dislikeText;
        public ImageView likeIcon, likeGreenIcon, dislikeIcon, dislikeRedIcon;
        public AVLoadingIndicatorView likeProgress, dislikeProgress;

        public RichText content;
        public CustomTextView title, showComment;
        public ConstraintLayout showCommentLayout, voteLayout;
        public ConstraintLayout shadowLayout;

        public View divider;

        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            shadowLayout = itemView.findViewById(R.id.cl_shadow);
            image = itemView.findViewById(R.id.ivImg);
            RelativeLayout imageLayout = itemView.findViewById(R.id.rlImg);
            fileTime = itemView.findViewById(R.id.tvTime_File);
            fileSize = itemView.findViewById(R.id.tvSize);
            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.tvContent);
            viewCount = itemView.findViewById(R.id.tvView);
            showComment = itemView.findViewById(R.id.rl_show_comment);
            showCommentLayout = itemView.findViewById(R.id.cl_show_comment);
            time = itemView.findViewById(R.id.tvTime);
            likeText = itemView.findViewById(R.id.tv_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            playLayout = itemView.findViewById(R.id.iv_play);
            downloadLayout = itemView.findViewById(R.id.iv_download);
            likeGreenIcon = itemView.findViewById(R.id.iv_like_green);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeProgress = itemView.findViewById(R.id.progress_like);
            dislikeText = itemView.findViewById(R.id.tv_dislike);
            dislikeIcon = itemView.findViewById(R.id.iv_dislike);
            dislikeRedIcon = itemView.findViewById(R.id.iv_dislike_red);
            dislikeLayout = itemView.findViewById(R.id.rl_dislike);
            dislikeProgress = itemView.findViewById(R.id.progress_dislike);
            voteLayout = itemView.findViewById(R.id.llvote);
            divider = itemView.findViewById(R.id.view);
            list = itemView.findViewById(R.id.rv_list);
            CardView cardItem = itemView.findViewById(R.id.rlItem);
        }


    }

    /**
     * Download and play are icons inside downloadLayout, whose size the bind sets;
     * clickDownloadLayout is the single tap target, and its handler checks which icon is visible.
     */
    public class ViewHolderVoice extends RecyclerView.ViewHolder {
        public ImageView playIcon, downloadIcon, likeIcon, likeGreenIcon, dislikeIcon, dislikeRedIcon;
        public AVLoadingIndicatorView likeProgress, dislikeProgress;

        public RelativeLayout likeLayout, dislikeLayout, downloadLayout;
        public CustomTextView title, fileSize, fileTime, viewCount, showComment, time, dislikeText, likeText;
        public ConstraintLayout clickDownloadLayout, showCommentLayout, voteLayout;
        public RichText description;
        public RecyclerView list;
        public View divider;

        public ViewHolderVoice(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            title = itemView.findViewById(R.id.tvTitle);

            downloadIcon = itemView.findViewById(R.id.ivDownload);
            playIcon = itemView.findViewById(R.id.ivPlay);
            downloadLayout = itemView.findViewById(R.id.rlDl);
            fileSize = itemView.findViewById(R.id.tvSize);
            fileTime = itemView.findViewById(R.id.tvTime_File);
            clickDownloadLayout = itemView.findViewById(R.id.llClickDownload);
            viewCount = itemView.findViewById(R.id.tvView);
            showComment = itemView.findViewById(R.id.rl_show_comment);
            description = itemView.findViewById(R.id.tv_desc);
            showCommentLayout = itemView.findViewById(R.id.cl_show_comment);
            time = itemView.findViewById(R.id.tvTime);
            likeText = itemView.findViewById(R.id.tv_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeGreenIcon = itemView.findViewById(R.id.iv_like_green);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeProgress = itemView.findViewById(R.id.progress_like);
            dislikeText = itemView.findViewById(R.id.tv_dislike);
            dislikeIcon = itemView.findViewById(R.id.iv_dislike);
            dislikeRedIcon = itemView.findViewById(R.id.iv_dislike_red);
            dislikeLayout = itemView.findViewById(R.id.rl_dislike);
            dislikeProgress = itemView.findViewById(R.id.progress_dislike);
            voteLayout = itemView.findViewById(R.id.llvote);
            divider = itemView.findViewById(R.id.view);
            list = itemView.findViewById(R.id.rv_list);
            CardView cardItem = itemView.findViewById(R.id.rlItem);


        }


    }

    /**
     * Same structure as the voice holder, without the duration field.
     */
    public class ViewHolderPdf extends RecyclerView.ViewHolder {
        public ImageView playIcon, downloadIcon, likeIcon, likeGreenIcon, dislikeIcon, dislikeRedIcon;
        public AVLoadingIndicatorView likeProgress, dislikeProgress;

        public RelativeLayout likeLayout, dislikeLayout, downloadLayout;
        public CustomTextView title, fileSize, viewCount, showComment, time, dislikeText, likeText;
        public ConstraintLayout clickDownloadLayout, showCommentLayout, voteLayout;
        public RichText description;
        public RecyclerView list;
        public View divider;

        public ViewHolderPdf(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            title = itemView.findViewById(R.id.tvTitle);

            downloadIcon = itemView.findViewById(R.id.ivDownload);
            playIcon = itemView.findViewById(R.id.ivPlay);
            downloadLayout = itemView.findViewById(R.id.rlDl);
            fileSize = itemView.findViewById(R.id.tvSize);
            clickDownloadLayout = itemView.findViewById(R.id.llClickDownload);
            viewCount = itemView.findViewById(R.id.tvView);
            showComment = itemView.findViewById(R.id.rl_show_comment);
            description = itemView.findViewById(R.id.tv_desc);
            showCommentLayout = itemView.findViewById(R.id.cl_show_comment);
            time = itemView.findViewById(R.id.tvTime);
            likeText = itemView.findViewById(R.id.tv_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeGreenIcon = itemView.findViewById(R.id.iv_like_green);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeProgress = itemView.findViewById(R.id.progress_like);
            dislikeText = itemView.findViewById(R.id.tv_dislike);
            dislikeIcon = itemView.findViewById(R.id.iv_dislike);
            dislikeRedIcon = itemView.findViewById(R.id.iv_dislike_red);
            dislikeLayout = itemView.findViewById(R.id.rl_dislike);
            dislikeProgress = itemView.findViewById(R.id.progress_dislike);
            voteLayout = itemView.findViewById(R.id.llvote);
            divider = itemView.findViewById(R.id.view);
            list = itemView.findViewById(R.id.rv_list);
            CardView cardItem = itemView.findViewById(R.id.rlItem);


        }


    }

    /**
     * Holds just the title, the only view the date row binds.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder {
        public CustomTextView title;

        public ViewHolderDate(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {

            title = itemView.findViewById(R.id.tvTitle);
            RecyclerView rvList = itemView.findViewById(R.id.rv_list);
            itemView.findViewById(R.id.view);
        }


    }

    /**
     * Stores the list by reference along with the screen width and channel name. It does not
     * notify, so a call after the adapter is attached needs a notify call before the list is
     * redrawn.
     */
    public void setData(List<Obj_Message> listinfo, int screenWidth, String channelName) {
        this.listinfo = listinfo;
        this.screenWidth = screenWidth;
        this.channelName = channelName;
    }

    /**
     * Callback for vote taps: position and the list identify the message, layout and progress are
     * the tapped button and its spinner, and like_status is 1 for like or -1 for dislike.
     */
    public interface onClick {
        void OnclickLikeDislike(int position, List<Obj_Message> listinfo, RelativeLayout layout, AVLoadingIndicatorView progress, int like_status);
    }

    /**
     * Stores only the context and builds the shared-preference helper; the data, screen width,
     * channel name and listener all arrive later through setData and setListener.
     */
    public Adapter_Single_Channel(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }
}
