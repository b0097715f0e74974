/*
 * Shows a set of dashboard buttons from a list of Obj_Dashboard items and turns a tap on each one
 * into navigation. Each row is sized from the screen size and a divisor set by setHeightItems. A
 * row shows a title, an optional English subtitle whose second word is highlighted, a remote icon
 * and a badge. The list arrives through setData, and a click, whether from the row's listener or
 * from dispatchItemClick, goes through handleItemClick to doIntent, which maps the item's action
 * string to an activity or an external intent. ClsSharedPreference serves both paths: it supplies
 * the base URL for files and icons and the login state that gates several actions.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Academy.Act_Academy;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.landing.Act_Landing;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Holds no data until setData is called; getItemCount reports zero while the list is null, so
 * binding never runs before then.
 */
public class Adapter_Btn_Main_Daynamic extends RecyclerView.Adapter<Adapter_Btn_Main_Daynamic.ViewHolder> {
    public static final int ITEM_VIEW_TYPE_LARGE = 1;
    /**
     * Used to inflate rows, load icons through Glide and launch every activity; it is also the
     * context handed to the login prompt in doIntent.
     */
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Fixed at construction; selects the horizontal row layout instead of the default one for
     * every row.
     */
    private boolean showHorizental;
    /**
     * Divisor applied to the screen size when computing each row's height. It defaults to 3 and
     * must stay positive: a positive screen size divided by zero is infinite, and the int cast
     * then yields Integer.MAX_VALUE.
     */
    private double customHeight=3;
    /**
     * Stays null until setData. The adapter keeps the caller's list itself, so later changes to it
     * show only after the RecyclerView is notified.
     */
    private List<Obj_Dashboard> listinfo;
    /**
     * Source of the login state that gates several actions, and of the base URL prepended to icon,
     * image and video paths.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_Btn_Main_Daynamic(Context continst, boolean showHorizental) {
        this.continst = continst;
        this.showHorizental=showHorizental;
        sharedPreference = new ClsSharedPreference(continst);

    }




    /**
     * Looks up its views once per inflated row; both row layouts must define every id that
     * onBindViewHolder uses, or binding fails on a null view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, titleEnView,fakeHeightView;
        public ImageView iconView;
        public View itemLayout, clickLayout, badgeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            badgeView = itemView.findViewById(R.id.vBadge);
            iconView = itemView.findViewById(R.id.ivIcon);
            ImageView bgView = itemView.findViewById(R.id.ivBg);
            titleView = itemView.findViewById(R.id.tvTitle);
            titleEnView = itemView.findViewById(R.id.tvTitleEn);
            fakeHeightView=itemView.findViewById(R.id.tvFakeHeight);
            itemLayout = itemView.findViewById(R.id.llItem);
            clickLayout = itemView.findViewById(R.id.llOnClick);

        }
    }


    /**
     * Switches on the upper-cased action, so web_url and WEB_URL match the same case. Cases that
     * break fall through to the single startActivity at the end. Cases that launch their own
     * intent, show the login prompt or must catch a missing app return early instead. Most cases
     * pass getBtn_value as an extra, under a key that depends on the target screen.
     */
    private void doIntent(Obj_Dashboard ModelData){
        Intent intent;
        switch (ModelData.getBtn_click_action().toUpperCase()){
            case "BTN_LIST":
                // Opens a nested button list, giving it the value as btnId and the item title for
                // display.
                intent = new Intent(continst, Act_BtnList.class);
                intent.putExtra("btnId",ModelData.getBtn_value());
                intent.putExtra("title",ModelData.getBtn_title());
                break;

            case "ALL_CATEGORY":
                intent = new Intent(continst, Act_Category.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "PRODUCT_CATEGORY_SINGLE":
                intent = new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "PRODUCT_COURSE_SINGLE":
                intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "PRODUCT_TRAINING_SINGLE":
                intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "ALL_TRAINING_LIST":
                intent = new Intent(continst, Act_List_All_Train.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "FREE_FILE_LIST":
                intent = new Intent(continst, Act_FreeFileList.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                intent.putExtra("title",ModelData.getBtn_title());
                break;

            case "ARTICLE_LIST":
                // Opens the article list with no extras and returns, skipping the shared launch
                // below.
                intent = new Intent(continst, Act_List_All_blog.class);
                continst.startActivity(intent);
                return;

            case "ARTICLE_SINGLE":
                intent = new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "APP_GUIDE_LIST":
                intent = new Intent(continst, Act_Learning_App.class);
                continst.startActivity(intent);
                return;

            case "CHANNEL_LIST":
                // Reuses the category screen, but the value goes under category_uuid rather than
                // product_uuid, with isChannelCategory set to true.
                intent = new Intent(continst, Act_Category.class);
                intent.putExtra("category_uuid",ModelData.getBtn_value());
                intent.putExtra("isChannelCategory",true);
                break;

            case "FORUM_LIST":
                intent = new Intent(continst, Act_Forum.class);
                continst.startActivity(intent);
                return;

            case "FORUM_SINGLE":
                intent = new Intent(continst, Act_ForumSingle.class);
                intent.putExtra("message_uuid",ModelData.getBtn_value());
                break;

            case "ACADEMY":
                intent = new Intent(continst, Act_Academy.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "SHOP_LIST":
                intent = new Intent(continst, Act_List_All_Shop.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "SHOP_SINGLE":
                intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid",ModelData.getBtn_value());
                break;

            case "GALLERY":
                // Opens the teacher list with action set to gallery rather than a gallery screen;
                // the single-gallery case below passes its value as teacher_uuid.
                intent = new Intent(continst, Act_MoreTeacher.class);
                intent.putExtra("action","gallery");
                continst.startActivity(intent);
                return;

            case "GALLERY_SINGLE":
                intent = new Intent(continst, Act_Gallery_Category.class);
                intent.putExtra("teacher_uuid",ModelData.getBtn_value());
                break;

            case "LANDING":
                // Passes the title, and the value under the key type, then starts directly and
                // returns.
                intent = new Intent(continst, Act_Landing.class);
                intent.putExtra("title",ModelData.getBtn_title());
                intent.putExtra("type",ModelData.getBtn_value());
                continst.startActivity(intent);
                return;

            case "WEB_URL":
                String url = String.valueOf(ModelData.getBtn_value());
                if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                    url = "www." + url;
                }
                if (!url.startsWith("http://") && !url.startsWith("https://")){
                    url = "http://" + url;
                }
                // Has no target component, so the system picks whichever app handles the URL.
                intent = new Intent( Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                break;

            case "INSTAGRAM":
                // Tries the Instagram app first through its _u/ profile path, restricted to the
                // app's package. If no activity matches, the catch opens the plain profile URL,
                // without _u/, in any app that can view it.
                Uri uri = Uri.parse("http://instagram.com/_u/"+ModelData.getBtn_value());
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    continst.startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/"
                                    +ModelData.getBtn_value())));
                }
                return;

            case "TELEGRAM":
                // Same pattern as the Instagram case: the app package is tried first and, if it is
                // missing, the identical telegram.me link is opened without a package restriction.
                String telegram_id = String.valueOf(ModelData.getBtn_value());
                Intent telegram = new Intent(Intent.ACTION_VIEW);
                telegram.setData(Uri.parse("http://telegram.me/" + telegram_id));
                telegram.setPackage("org.telegram.messenger");

                try {
                    continst.startActivity(telegram);
                } catch (ActivityNotFoundException e) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://telegram.me/" + telegram_id)));
                }
                return;

            case "CHANNEL_SINGLE":
                // Login-gated. When logged out, Global.showdialogin is shown and the method
                // returns before the shared launch. When logged in, the value is passed as uuid
                // and the case breaks to the shared startActivity.
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", ModelData.getBtn_value());
                }else {
                    Global.showdialogin(continst);
                    return;
                }
                break;

            case "CONTACT_US":
                intent = new Intent(continst, Act_contact.class);
                continst.startActivity(intent);
                return;

            case "IMAGE":
                if (sharedPreference.isLoggedIn()) {
                    // Builds a one-item image list from the file base URL plus the value. Count
                    // and position are both 1, and the cast works because the list was created as
                    // an ArrayList.
                    String url_Image = sharedPreference.get_file_url() + ModelData.getBtn_value();
                    List<String> stringList = new ArrayList<>();
                    stringList.add(url_Image);
                    intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 1);
                    intent.putStringArrayListExtra("img_url", (ArrayList<String>) stringList);
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

            case "VIDEO":
                if (sharedPreference.isLoggedIn()) {
                    // The full address is the file base URL plus the value, passed as file_name
                    // with type set to online.
                    String url_video =  sharedPreference.get_file_url() + ModelData.getBtn_value();
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name",url_video);
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

            // This case and the three after it share one shape: open the screen with no extras
            // when logged in, otherwise show the login prompt, and return in both branches.
            case "USER_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_MyTrains.class);
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

            case "FAVOURITE_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_User_Favorite.class);
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

            case "PROFILE":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_Profile_with_fragment.class);
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

            case "WALLET":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_WalletCharge.class);
                    continst.startActivity(intent);
                }else {
                    Global.showdialogin(continst);
                }
                return;

                // Any unmatched action, including an empty string, does nothing.
                default:
                    return;

        }
        // Reached only by cases that broke out of the switch, and each of them has assigned
        // intent.
        continst.startActivity(intent);

    }






    /**
     * Changes the divisor used for row height; only rows bound afterwards pick it up, so set it
     * before the data is shown or notify the adapter.
     */
    public void setHeightItems(double customHeight) {
        this.customHeight = customHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored; every row uses the layout selected by showHorizental.
        return new ViewHolder(LayoutInflater.from(continst).inflate((showHorizental)?R.layout.item_btn_horizental:R.layout.item_btn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();

            // Row height is the screen size divided by customHeight, less a third of the _56mdp
            // dimension after that dimension is truncated to int. Example: a screen size of 1080
            // with the default divisor 3 gives 360.0; a dimension of 168.5 px truncates to 168,
            // and a third of that is 56, so the height becomes 304. The int division of the
            // dimension drops remainders, and the final cast truncates the double.
            layoutParams.height = (int) (Global.getSizeScreen(continst) / customHeight-(int) continst.getResources().getDimension(R.dimen._56mdp)/3);

        holder.itemLayout.setLayoutParams(layoutParams);


        holder.titleView.setText(listinfo.get(position).getBtn_title());


        int startIndex,endIndex;
        // Splits the English title on single spaces and, when there is a second token, highlights
        // the first place that token's text occurs in the full title. For Learn Java Fast,
        // items[1] is Java, startIndex is 6 and endIndex is 10, so Java gets the orange
        // background.
        String[] items = listinfo.get(position).getBtn_title_en().split(" ");
        if (items.length>1){
            startIndex = listinfo.get(position).getBtn_title_en().indexOf(items[1]);
            endIndex=startIndex+items[1].length();
            Spannable spannableTitle = new SpannableString(listinfo.get(position).getBtn_title_en());
            spannableTitle.setSpan(new BackgroundColorSpan(continst.getResources().getColor(R.color.orange_FFB70B)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleEnView.setText(spannableTitle);
        }else
            holder.titleEnView.setText(listinfo.get(position).getBtn_title_en());

        // An empty English title splits into one empty token, so it reaches the plain setText
        // above and is then hidden here, with the other view shown in its place. Each branch sets
        // both views, so recycled rows never keep stale visibility.
        if (listinfo.get(position).getBtn_title_en().isEmpty()) {
            holder.titleEnView.setVisibility(View.GONE);
            holder.fakeHeightView.setVisibility(View.VISIBLE);
        } else {
            holder.titleEnView.setVisibility(View.VISIBLE);
            holder.fakeHeightView.setVisibility(View.GONE);
        }

        // The icon URL is the file base URL plus the item's icon path. DiskCacheStrategy.ALL
        // caches both the source and the resized result, and the placeholder shows until loading
        // finishes.
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getBtn_icon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iconView);


        // The lambda captures this bind's position, and handleItemClick reads the list at click
        // time. The list must therefore not change under a bound row without a notify call.
        holder.clickLayout.setOnClickListener(view -> handleItemClick(position, view));

        // Set on every bind because views are recycled between items.
        holder.badgeView.setVisibility(listinfo.get(position).isBadge() ? View.VISIBLE : View.GONE);

    }

    /**
     * Static entry point that runs the same navigation as tapping the row at position;
     * handleItemClick receives the view argument but does not use it.
     */
    public static void dispatchItemClick(Adapter_Btn_Main_Daynamic adapter, int position, View view) {
        adapter.handleItemClick(position, view);
    }

    private void handleItemClick(int position, View view) {
        doIntent(listinfo.get(position));
    }

    private void handleLoginDialogClick(Context context, View view) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(continst, Act_Login.class));
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is called or after setData(null).
        return listinfo == null ? 0 : listinfo.size();
    }


    /**
     * Stores the list without copying it or notifying the RecyclerView; callers must call a notify
     * method afterwards.
     */
    public void setData(List<Obj_Dashboard> infoModels) {
        listinfo = infoModels;

    }

    /**
     * Returns the same list reference passed to setData, or null if none was set.
     */
    public List<Obj_Dashboard> getData() {
        return listinfo;
    }

    private void showdialogin(Context context) {
        View.OnClickListener loginDialogAction = view -> handleLoginDialogClick(context, view);
        View.OnClickListener eventCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        };
        Dialog_CustomeInst = new Dialog_Custom(continst,loginDialogAction,eventCancel);
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }
}
