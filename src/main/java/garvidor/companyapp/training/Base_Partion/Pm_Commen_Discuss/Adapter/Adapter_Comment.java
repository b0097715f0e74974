/*
 * Binds a list of comment objects to RecyclerView cards, each showing the author, text, like
 * state, an optional attached file row and, when the comment has answers, a second card for its
 * first answer. onBindViewHolder fills the comment part and hands the same holder to
 * onBindViewHolderAdmin for that answer card. Taps on the file row open a video player, an image
 * viewer or the voice player screen. If PlayerService is already running, a voice tap instead asks
 * first to stop it. Like taps go to the registered listener only for logged-in users, otherwise a
 * login prompt appears. The Type chosen at construction fixes card width and text line limits for
 * every item.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {

    //region Vals
    private Context contInst;
    /**
     * Holds the dialog most recently built by either showdialog overload; cancelDialog,
     * dismissDialog, openLoginFromDialog and stopPlayerAndPlayVoice all dismiss whatever is stored
     * here, so they rely on a showdialog call having assigned it first.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Starts unset and is only assigned by setData, which keeps the caller's list reference; the
     * same reference is handed to the like listener, so changes made there show up on the next
     * bind.
     */
    private List<Obj_Message> list_info;
    /**
     * Given to each ItemViewHolder as it is created and called directly by likeComment, so it must
     * be set through setListener before a logged-in user taps a like.
     */
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    /**
     * Read on every bind, so a change only affects items bound after it, for example after the
     * owner calls notifyDataSetChanged.
     */
    private boolean isHideLike = false;
    /**
     * Fixed at construction; every bind branches on it for card width, min and max text lines and
     * how the empty file row is hidden.
     */
    private Adapter_Comment.Type type;

    /**
     * train gives fixed-width cards with clamped text; list keeps the inflated width and lets text
     * grow to any number of lines.
     */
    public enum Type {
        train , list
    }

    //endregion

    //region Constructors
    public Adapter_Comment(Context contInst , Type type) {
        this.contInst = contInst;
        // Supplies both the file URL prefix put before every avatar, voice and video path and the
        // login state checked in likeComment.
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.type = type;
    }
    //endregion

    //region Listener
    public interface OnclickListener {
        /**
         * Receives the whole list plus the tapped item's like text and loading indicator, so the
         * implementer can update the item's count and show progress on that row itself.
         */
        void OnclickLike(int position, List<Obj_Message> obj_item, TextView ivStarV, AVLoadingIndicatorView likeloading);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
    //endregion

    //region Get Data  && SetData
    public void clear() {
        // Empties the list in place, which also empties the caller's list since setData stores the
        // same reference; nothing is notified here.
        list_info.clear();
    }


    /**
     * Stores the reference without copying it and without notifying, so the caller has to trigger
     * a refresh after calling this.
     */
    public void setData(List<Obj_Message> list_info) {
        this.list_info = list_info;
    }

    public List<Obj_Message> getData() {
        return list_info;
    }

    public void setHideLike(boolean status) {
        isHideLike = status;
    }
    //endregion

    //region Default Method
    @Override
    public int getItemCount() {
        // Requires setData to have been called before the adapter is attached, because list_info
        // has no value until then.
        return list_info.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's params are resolved.
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_comment_train2, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v, listener);
        return vh;
    }



    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // Both branches set the visibility because holders are recycled and may carry the previous
        // item's state.
        if (isHideLike) {
            holder.likeLayout.setVisibility(View.GONE);
        } else {
            holder.likeLayout.setVisibility(View.VISIBLE);
        }

        // Width is the screen size divided by 1.5 and truncated; if Global.getSizeScreen returns
        // 1000, the card becomes 666 wide.
        if(type == Type.train){
            ViewGroup.LayoutParams params = holder.cardItem.getLayoutParams();
            int width = (int) (Global.getSizeScreen(contInst) / 1.5);
            params.width = width;
            holder.cardItem.setLayoutParams(params);
        }else{
            // For list, both texts are unclamped here and the block below then sets their minimum
            // to one line.
            holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
            holder.containerText.setMaxLines(Integer.MAX_VALUE);
        }


        // For train, the container is fixed at three lines, and the description gets five lines
        // when the file type is 0, otherwise three. Type 0 covers both image files and comments
        // with no file path.
        if(type == Type.list){
            holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
            holder.containerText.setMinLines(1);
            holder.descriptionText.setMinLines(1);
        }else{
            holder.containerText.setMinLines(3);
            holder.descriptionText.setMinLines(3);
            holder.containerText.setMaxLines(3);
            if(list_info.get(position).getFile().getType() == 0){
                holder.descriptionText.setMaxLines(5);
            }else {
                holder.descriptionText.setMaxLines(3);
            }

        }


        // Only a vote status of exactly 1 shows the filled red heart in the primary color; any
        // other value shows the grey outline heart.
        if(list_info.get(position).getVote_status()==1){
            holder.likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp,0,0,0);
            holder.likeText.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
        }else{
            holder.likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp,0,0,0);
            holder.likeText.setTextColor(contInst.getResources().getColor(R.color.gray_afafaf));
        }
        // Appending "" turns the count into text so setText(CharSequence) is used; setText(int)
        // would treat the number as a resource id.
        holder.likeText.setText(list_info.get(position).getLikes_count()+"");

        // Resets to the placeholder state (thumbnail plus initial letter, real avatar hidden) on
        // every bind; only a successful Glide load flips this, so a failed load leaves the
        // placeholder showing.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.titleImageText.setVisibility(View.VISIBLE);
        holder.userImage.setVisibility(View.GONE);

        // The initial is the first character of the upper-cased name; an empty name makes
        // subSequence throw, which is caught below and also skips the avatar load that follows in
        // the same block.
        try {
            holder.titleImageText.setText(list_info.get(position)
                    .getUser().getName()
                    .toUpperCase().subSequence(0, 1) + "");

            // The avatar URL is the stored file URL prefix plus the user's avatar path. The ALL
            // cache strategy keeps both the source and the circle-cropped result on disk, and
            // dontAnimate shows it without a transition.
            Glide.with(contInst).load(sharedPreference.get_file_url()
                    + list_info.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false keeps Glide's default failure handling; visibility
                            // is left as set before the load, so the placeholder stays.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The placeholder is hidden only once a drawable exists; returning
                            // false still lets Glide put the drawable into userImage.
                            holder.userImage.setVisibility(View.VISIBLE);
                            holder.thumbnail.setVisibility(View.INVISIBLE);
                            holder.titleImageText.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.userImage);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The same description goes into both text views, which differ only in the line limits set
        // above.
        holder.descriptionText.setText(list_info.get(position).getDescription());
        holder.containerText.setText(list_info.get(position).getDescription());
        holder.nameText.setText(list_info.get(position).getUser().getName()
                + " " + list_info.get(position).getUser().getFamily());
        holder.timeText.setText(list_info.get(position).getCreated_at());

        // The handler is replaced on each bind and captures the position as it was at bind time.
        holder.likeText.setOnClickListener(view -> likeComment(position , holder , view));

        // File type codes used here: 2 is voice, 1 is video, and 0 is an image but only when its
        // path is non-empty; anything else falls to the final branch that hides the row.
        if (list_info.get(position).getFile().getType() == 2){//صوتی

            holder.bottomView.setVisibility(View.VISIBLE);
            // The icon and labels are filled only for a non-empty path, but the play handler below
            // is attached either way.
            if(!list_info.get(position).getFile().getPath().equals("")){
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.fileIcon.setImageResource(R.drawable.ic_voice_file);
                holder.fileTypeText.setText("فایل صوتی");
                // Shows the duration label followed by the file's time value as returned by
                // getTime.
                holder.fileTimeText.setText("مدت: "+list_info.get(position).getFile().getTime());
            }

            holder.playText.setOnClickListener(view -> playVoiceComment(position , view));

        }else if (list_info.get(position).getFile().getType() == 1){//ویدئو

            holder.bottomView.setVisibility(View.VISIBLE);
            if(!list_info.get(position).getFile().getPath().equals("")){
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.fileIcon.setImageResource(R.drawable.ic_cinema);
                holder.fileTypeText.setText("فایل ویدئویی");
                holder.fileTimeText.setText("مدت: "+list_info.get(position).getFile().getTime());
            }

            holder.playText.setOnClickListener(view -> playVideoComment(position , view));

        }else if (list_info.get(position).getFile().getType() == 0
                && list_info.get(position).getFile().getPath() != null
                && list_info.get(position).getFile().getPath().length() > 0) {//عکس

            // The outer condition already requires a non-empty path, so the inner check always
            // holds in this branch.
            holder.bottomView.setVisibility(View.VISIBLE);
            if(!list_info.get(position).getFile().getPath().equals("")){
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.fileIcon.setImageResource(R.drawable.ic_photo);
                holder.fileTypeText.setText("فایل تصویری");
                holder.playText.setText("نمایش فایل");
            }

            holder.playText.setOnClickListener(view -> showImageComment(position , view));
        } else {
            // GONE collapses the row for list items; INVISIBLE keeps its space in train cards.
            if(this.type == Type.list){
                holder.bottomView.setVisibility(View.GONE);
            }else {
                holder.bottomView.setVisibility(View.INVISIBLE);
            }
        }



        // Only the first answer is ever shown; the admin card is hidden when the answer list is
        // empty, so onBindViewHolderAdmin never sees an empty list from here.
        if (list_info.get(position).getAnswer().size() > 0) {
            holder.adminCard.setVisibility(View.VISIBLE);
            onBindViewHolderAdmin(holder, position);
        } else {
            holder.adminCard.setVisibility(View.GONE);
        }

    }


    /**
     * Looks up every child view once at creation so binds can reuse the references across
     * recycling.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public CardView cardItem;
        public ImageView userImage;
        public TextView nameText;
        public TextView descriptionText;
        public TextView fileTypeText;
        public TextView fileTimeText;
        public ImageView fileIcon;
        public TextView playText;
        public TextView timeText;
        public TextView likeText;
        public ImageView thumbnail;
        public TextView titleImageText;
        public AVLoadingIndicatorView likeLoading;
        public ConstraintLayout bottomView;
        public TextView containerText;

        public View adminCard;
        public ImageView adminUserImage;
        public TextView adminNameText;
        public TextView adminDescriptionText;
        public TextView adminFileTypeText;
        public TextView adminFileTimeText;
        public ImageView adminFileIcon;
        public TextView adminPlayText;
        public TextView adminTimeText;
        public TextView adminLikeText;
        public ImageView adminThumbnail;
        public TextView adminTitleImageText;
        public ConstraintLayout adminBottomView;
        public TextView adminContainerText;
        public ConstraintLayout adminLikeLayout;

        public ConstraintLayout likeLayout;


        public final Adapter_Comment.OnclickListener clickListener;

        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            _bindViews(itemView);
            this.clickListener = listener;
        }

        /**
         * The answer card's views live in the same item layout, so both sets are looked up from
         * the one item view.
         */
        private void _bindViews(View view) {
            cardItem = view.findViewById(R.id.cvItem);
            userImage = view.findViewById(R.id.ivUser);
            nameText = view.findViewById(R.id.tvName);
            descriptionText = view.findViewById(R.id.tvText);
            fileTypeText = view.findViewById(R.id.tvTypeFile);
            fileTimeText = view.findViewById(R.id.tvTimeFile);
            fileIcon = view.findViewById(R.id.ivIcon);
            playText = view.findViewById(R.id.tvPlay);
            timeText = view.findViewById(R.id.tvTime);
            likeText = view.findViewById(R.id.tvFav);
            thumbnail = view.findViewById(R.id.ivImage);
            titleImageText = view.findViewById(R.id.tvTitleImage);
            likeLoading = view.findViewById(R.id.AVLLoading);
            bottomView = view.findViewById(R.id.clBottomView);
            containerText = view.findViewById(R.id.tvContainer);

            likeLayout = view.findViewById(R.id.rllike);

            adminCard = view.findViewById(R.id.cvItemAdmin);
            adminUserImage = view.findViewById(R.id.ivAdmin);
            adminNameText = view.findViewById(R.id.tvNameAdmin);
            adminDescriptionText = view.findViewById(R.id.tvTextAdmin);
            adminFileTypeText = view.findViewById(R.id.tvTypeFileAdmin);
            adminFileTimeText = view.findViewById(R.id.tvTimeFileAdmin);
            adminFileIcon = view.findViewById(R.id.ivIconAdmin);
            adminPlayText = view.findViewById(R.id.tvPlayAdmin);
            adminTimeText = view.findViewById(R.id.tvTimeAdmin);
            adminLikeText = view.findViewById(R.id.tvFavAdmin);
            adminThumbnail = view.findViewById(R.id.ivImageAdmin);
            adminTitleImageText = view.findViewById(R.id.tvTitleImageAdmin);
            AVLoadingIndicatorView adminLikeLoading = view.findViewById(R.id.AVLLoadingAdmin);
            adminBottomView = view.findViewById(R.id.clBottomViewAdmin);
            adminContainerText = view.findViewById(R.id.tvContainerAdmin);
            adminLikeLayout = view.findViewById(R.id.rllikeAdmin);
        }
    }
    //endregion

    //region Other Method
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager)contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logged-in users trigger the listener with the full list and this row's like text and loader;
     * others get the login prompt instead.
     */
    private void likeComment(int position , ItemViewHolder holder , View view){
        if(sharedPreference.isLoggedIn()){
            listener.OnclickLike(position , list_info , holder.likeText ,holder.likeLoading );
        }else{
            showdialog();
        }
    }

    /**
     * The full voice URL (prefix plus path) is written to preferences before the player screen
     * starts, as no extras are put on the intent. When PlayerService is running, the raw path goes
     * to the confirmation dialog and the prefix is added later in stopPlayerAndPlayVoice.
     */
    public void playVoiceComment(int position , View view){
        if(!isMyServiceRunning(PlayerService.class)){
            Intent i = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+list_info.get(position).getFile().getPath());
            contInst.startActivity(i);
        }else{
            showdialog(list_info.get(position).getFile().getPath());
        }
    }

    /**
     * Passes the prefixed video URL as "file_name" together with type "online" to the video player
     * screen.
     */
    private void playVideoComment(int position , View view){
        Intent i = new Intent(contInst, Act_VideoPlayer.class);
        i.putExtra("file_name", sharedPreference.get_file_url()+list_info.get(position).getFile().getPath());
        i.putExtra("type", "online");
        contInst.startActivity(i);
    }

    /**
     * Opens the image viewer with a one-item list holding the file path as stored, with no URL
     * prefix added, plus count 1 and position 1.
     */
    private void showImageComment(int position , View view){
        ArrayList<String> img_url = new ArrayList<>();
        img_url.add(list_info.get(position).getFile().getPath());
        Intent i = new Intent(contInst, Act_ShowPic_adpter.class);
        i.putExtra("img_count", 1);
        i.putExtra("img_position", 1);
        i.putStringArrayListExtra("img_url", img_url);
        contInst.startActivity(i);
    }

    /**
     * Same flow as playVoiceComment but for the first answer's file.
     */
    private void playAdminVoice(int position , View view){
        if(!isMyServiceRunning(PlayerService.class)){
            Intent i = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+list_info.get(position).getAnswer().get(0).getFile().getPath());
            contInst.startActivity(i);
        }else{
            showdialog(list_info.get(position).getAnswer().get(0).getFile().getPath());
        }
    }

    /**
     * Same as playVideoComment, using the first answer's file path.
     */
    private void playAdminVideo(int position , View view){
        Intent i = new Intent(contInst, Act_VideoPlayer.class);
        i.putExtra("file_name", sharedPreference.get_file_url()+list_info.get(position).getAnswer().get(0).getFile().getPath());
        i.putExtra("type", "online");
        contInst.startActivity(i);
    }

    /**
     * Same as showImageComment, using the first answer's file path.
     */
    private void showAdminImage(int position , View view){
        ArrayList<String> img_url = new ArrayList<>();
        img_url.add(list_info.get(position).getAnswer().get(0).getFile().getPath());
        Intent i = new Intent(contInst, Act_ShowPic_adpter.class);
        i.putExtra("img_count", 1);
        i.putExtra("img_position", 1);
        i.putStringArrayListExtra("img_url", img_url);
        contInst.startActivity(i);
    }

    /**
     * Cancel action of the stop-player dialog; only dismisses it.
     */
    private void cancelDialog(View view){
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Dismisses the prompt, then re-checks the service. If it is still running, a stop action is
     * sent to PlayerService first and the voice screen opens with the prefixed URL. If it stopped
     * in the meantime, nothing is started.
     */
    private void stopPlayerAndPlayVoice(String path , View view){
        Dialog_CustomeInst.dismiss();

        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.stopservicep");
            contInst.startService(i);

            Intent i2 = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+path);
            contInst.startActivity(i2);
        }
    }

    /**
     * Cancel action of the login prompt; only dismisses it.
     */
    private void dismissDialog(View view){
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Confirm action of the login prompt: closes it and opens the login screen.
     */
    private void openLoginFromDialog(View view){
        Dialog_CustomeInst.dismiss();
        Intent i = new Intent(contInst, Act_Login.class);
        contInst.startActivity(i);
    }

    /**
     * Builds a new login prompt and stores it in Dialog_CustomeInst, replacing any earlier dialog
     * reference.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> openLoginFromDialog(view), view -> dismissDialog(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The path is captured by the confirm lambda, so the voice chosen at tap time is the one
     * played after the player is stopped.
     */
    private void showdialog(final String path) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> stopPlayerAndPlayVoice(path , view), view -> cancelDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }
    //endregion

    //region OnBindHolder Admin
    public void onBindViewHolderAdmin(@NonNull final ItemViewHolder holder, final int position) {
        holder.adminLikeLayout.setVisibility(View.GONE);

        // Same width rule as the comment card, for example 1000 divided by 1.5 truncates to 666.
        if(type == Type.train){
            ViewGroup.LayoutParams params = holder.adminCard.getLayoutParams();
            int width = (int) (Global.getSizeScreen(contInst) / 1.5);
            params.width = width;
            holder.adminCard.setLayoutParams(params);
        }else{
            holder.adminDescriptionText.setMaxLines(Integer.MAX_VALUE);
            holder.adminContainerText.setMaxLines(Integer.MAX_VALUE);
        }

        // Same line rules as the comment card, with the five-line case chosen by the answer's own
        // file type.
        if(type == Type.list){
            holder.adminDescriptionText.setMaxLines(Integer.MAX_VALUE);
            holder.adminContainerText.setMinLines(1);
            holder.adminDescriptionText.setMinLines(1);
        }else{
            holder.adminContainerText.setMinLines(3);
            holder.adminDescriptionText.setMinLines(3);
            holder.adminContainerText.setMaxLines(3);
            if(list_info.get(position).getAnswer().get(0).getFile().getType() == 0){
                holder.adminDescriptionText.setMaxLines(5);
            }else {
                holder.adminDescriptionText.setMaxLines(3);
            }

        }

        if(list_info.get(position).getAnswer().get(0).getVote_status()==1){
            holder.adminLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_like_red_18dp,0,0,0);
            holder.adminLikeText.setTextColor(contInst.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.adminLikeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_dislike_outline_18dp,0,0,0);
            holder.adminLikeText.setTextColor(contInst.getResources().getColor(R.color.gray_afafaf));
        }
        holder.adminLikeText.setText(list_info.get(position).getAnswer().get(0).getLikes_count()+"");

        // Unlike the comment bind, the placeholder visibility reset sits inside the try after the
        // initial is computed, so an empty full name skips both the reset and the avatar load.
        try {
            holder.adminTitleImageText.setText(list_info.get(position).getAnswer().get(0)
                    .getFull_name().toUpperCase().subSequence(0, 1) + "");
            holder.adminUserImage.setVisibility(View.GONE);
            holder.adminThumbnail.setVisibility(View.VISIBLE);
            holder.adminTitleImageText.setVisibility(View.VISIBLE);
            Glide.with(contInst).load(sharedPreference.get_file_url()
                    + list_info.get(position).getAnswer().get(0).getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.adminThumbnail.setVisibility(View.INVISIBLE);
                            holder.adminTitleImageText.setVisibility(View.INVISIBLE);
                            holder.adminUserImage.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).circleCrop().dontAnimate().into(holder.adminUserImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.adminDescriptionText.setText(list_info.get(position).getAnswer().get(0).getDescription());
        holder.adminContainerText.setText(list_info.get(position).getAnswer().get(0).getDescription());
        // The answer carries a single full name and a date, used directly without the first-name
        // and family join done for comments.
        holder.adminNameText.setText(list_info.get(position).getAnswer().get(0).getFull_name());
        holder.adminTimeText.setText(list_info.get(position).getAnswer().get(0).getDate());

        // Same type codes as the comment file row: 2 voice, 1 video, 0 image with a non-empty
        // path.
        if (list_info.get(position).getAnswer().get(0).getFile().getType() == 2){//صوتی

            holder.adminBottomView.setVisibility(View.VISIBLE);
            if(!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")){
                holder.adminFileIcon.setVisibility(View.VISIBLE);
                holder.adminFileIcon.setImageResource(R.drawable.ic_voice_file);
                holder.adminFileTypeText.setText("فایل صوتی");
                holder.adminFileTimeText.setText("مدت: "+list_info.get(position).getAnswer().get(0).getFile().getTime());
            }

            holder.adminPlayText.setOnClickListener(view -> playAdminVoice(position , view));

        }else if (list_info.get(position).getAnswer().get(0).getFile().getType() == 1){//ویدئو

            holder.adminBottomView.setVisibility(View.VISIBLE);
            if(!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")){
                holder.adminFileIcon.setVisibility(View.VISIBLE);
                holder.adminFileIcon.setImageResource(R.drawable.ic_cinema);
                holder.adminFileTypeText.setText("فایل ویدئویی");
                holder.adminFileTimeText.setText("مدت: "+list_info.get(position).getAnswer().get(0).getFile().getTime());
            }

            holder.adminPlayText.setOnClickListener(view -> playAdminVideo(position , view));

        }else if (list_info.get(position).getAnswer().get(0).getFile().getType() == 0
                && list_info.get(position).getAnswer().get(0).getFile().getPath() != null
                && list_info.get(position).getAnswer().get(0).getFile().getPath().length() > 0) {//عکس

            holder.adminBottomView.setVisibility(View.VISIBLE);
            if(!list_info.get(position).getAnswer().get(0).getFile().getPath().equals("")){
                holder.adminFileIcon.setVisibility(View.VISIBLE);
                holder.adminFileIcon.setImageResource(R.drawable.ic_photo);
                holder.adminFileTypeText.setText("فایل تصویری");
                holder.adminPlayText.setText("نمایش فایل");
            }

            holder.adminPlayText.setOnClickListener(view -> showAdminImage(position , view));
        } else {
            // As for comments, list items collapse the empty row while train cards keep its space.
            if(this.type == Type.list){
                holder.adminBottomView.setVisibility(View.GONE);
            }else {
                holder.adminBottomView.setVisibility(View.INVISIBLE);
            }
        }

    }
    //endregion
}
