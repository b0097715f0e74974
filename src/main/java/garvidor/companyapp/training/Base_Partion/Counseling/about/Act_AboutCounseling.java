/*
 * Shows a read-only profile of a counseling consultant. onCreate wraps the context with ViewPump
 * and binds the layout's views. It then decodes the Ser_Counseling_Reserve passed as the "data"
 * intent string and hands it to Response. Response fills the text fields and rich text, adds an
 * optional video banner and loads a rounded avatar. The ProviderBannerMedia is created only inside
 * Response when a video path exists, and the pause, resume and destroy hooks forward to it only
 * then.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ui.PlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomMutliTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProviderBannerMedia;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_AboutCounseling extends AppCompatActivity {

    public TextView tv_title, tvTitleImage, tvName, tvSkill, tvCategory, tvRate;
    public ImageView ivUser, ivImage, iv_banner_top;
    public CustomMutliTextView mtvCode, mtvExperience, mtvSkillConsultant;
    public RichText rt_desc, rtAboutText;
    public CardView cv_player_top;
    public PlayerView player_view_top;
    public View llAboutSection;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Ser_Counseling_Reserve data;
    private ProviderBannerMedia provoiderBannerMedia;

    //-----------------Binding------------------
    public TextView titleText;
    public TextView titleImageText;
    public ImageView userImage;
    public ImageView image;
    public TextView name;
    public TextView skill;
    public TextView rate;
    public CustomMutliTextView code;
    public CustomMutliTextView experience;
    public CustomMutliTextView skillConsultant;
    public RichText description;
    public RichText aboutText;

    public ImageView bannerTop;
    public CardView playerCard;
    public PlayerView playerView;
    public View aboutSection;

    /**
     * Looks up the views once, right after setContentView; it must run before Response, which
     * writes into these fields.
     */
    private void _bindViews() {
        titleText = findViewById(R.id.tv_title);
        titleImageText = findViewById(R.id.tvTitleImage);
        userImage = findViewById(R.id.ivUser);
        image = findViewById(R.id.ivImage);
        name = findViewById(R.id.tvName);
        skill = findViewById(R.id.tvSkill);
        TextView category = findViewById(R.id.tvCategory);
        rate = findViewById(R.id.tvRate);
        code = findViewById(R.id.mtvCode);
        experience = findViewById(R.id.mtvExperience);
        skillConsultant = findViewById(R.id.mtvSkillConsultant);
        description = findViewById(R.id.rt_desc);
        aboutText = findViewById(R.id.rtAboutText);
        bannerTop = findViewById(R.id.iv_banner_top);
        playerCard = findViewById(R.id.cv_player_top);
        playerView = findViewById(R.id.player_view_top);
        aboutSection = findViewById(R.id.llAboutSection);
        // The back icon has no field of its own; its listener is attached here and calls Back,
        // which finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(view -> Back());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends this activity's view inflation through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_counseling);
        // The activity itself is the context handed to shared preferences, RichText, Glide and the
        // banner provider.
        continst = this;
        _bindViews();
        sharedPreference = new ClsSharedPreference(continst);

        titleText.setText("درباره مشاور");
        aboutSection.setVisibility(View.VISIBLE);

        // The "data" extra holds the reservation as a string that Global.convertStringToObj turns
        // back into a Ser_Counseling_Reserve. Response reads every value through
        // getData().getConsultant() on that object.
        data = (Ser_Counseling_Reserve) Global.convertStringToObj(getIntent().getStringExtra("data"), Ser_Counseling_Reserve.class);
        Response(data);
    }

    /**
     * Static entry point that ignores the view and calls Back on the given activity.
     */
    public static void invokeBackClick(Act_AboutCounseling activity, View view) {
        activity.Back();
    }

    public void Back() {
        finish();
    }

    public void Response(Ser_Counseling_Reserve ser_counseling_reserve) {

        name.setText(ser_counseling_reserve.getData().getConsultant().getName());
        skill.setText(ser_counseling_reserve.getData().getConsultant().getSkill());

        // Concatenating with "" turns the rate into a String before it reaches setText.
        rate.setText(ser_counseling_reserve.getData().getConsultant().getRate() + "");
        rate.setVisibility(View.VISIBLE);
        // Each CustomMutliTextView gets a fixed label and the consultant's value as two separate
        // arguments.
        code.setCustomText("شماره نظام: ", ser_counseling_reserve.getData().getConsultant().getCode());
        skillConsultant.setCustomText("حوزه های تخصصی: ", ser_counseling_reserve.getData().getConsultant().getSkillConsultant());
        experience.setCustomText("سابقه کار: ", ser_counseling_reserve.getData().getConsultant().getWork_experience());
        description.setRichText(ser_counseling_reserve.getData().getConsultant().getDescription(), continst);


        // The about block is shown only for non-null, non-empty text. Otherwise it is set to GONE,
        // so it takes no space in the layout.
        if (ser_counseling_reserve.getData().getConsultant().getAbout() != null && !ser_counseling_reserve.getData().getConsultant().getAbout().isEmpty()) {
            aboutText.setRichText(ser_counseling_reserve.getData().getConsultant().getAbout() + "", continst);
            aboutText.setVisibility(View.VISIBLE);
        } else
            aboutText.setVisibility(View.GONE);


        // A banner is built only for a non-empty video path. The path goes into an Obj_file of
        // type 1 inside a one-file Obj_Slider, and ProviderBannerMedia gets the banner image,
        // player view and card to show it in.
        if (!ser_counseling_reserve.getData().getConsultant().getVideo().isEmpty()) {
            Obj_Slider slider = new Obj_Slider();
            Obj_Slider.Obj_file obj_file = new Obj_Slider.Obj_file();
            obj_file.setPath(ser_counseling_reserve.getData().getConsultant().getVideo());
            obj_file.setType(1);
            slider.setFile(obj_file);

            provoiderBannerMedia = new ProviderBannerMedia(continst, bannerTop, playerView, playerCard, slider);
        }

        // An empty name makes subSequence(0, 1) throw, and the catch then skips the avatar request
        // as well.
        try {
            // The initial letter stays visible until the avatar has loaded
            titleImageText.setText("" + ser_counseling_reserve.getData().getConsultant().getName().toUpperCase().subSequence(0, 1));
            // The URL is the file base URL from shared preferences followed by the avatar path.
            // Disk caching is set to ALL, corners are rounded with radius 32, the fade is turned
            // off, and the result goes into userImage.
            Glide.with(continst).load(sharedPreference.get_file_url() + ser_counseling_reserve.getData().getConsultant().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide, so the placeholder image
                    // and the initial stay on screen.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The placeholder and the initial are made INVISIBLE rather than GONE, so they
                    // keep their space. Returning false still lets Glide set the drawable on
                    // userImage.
                    image.setVisibility(View.INVISIBLE);
                    titleImageText.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).apply(RequestOptions.bitmapTransform(new RoundedCorners(32))).dontAnimate().into(userImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The provider exists only when a video was present, hence the null checks in the
        // lifecycle hooks.
        if (provoiderBannerMedia != null)
            provoiderBannerMedia.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (provoiderBannerMedia != null)
            provoiderBannerMedia.onResume();

    }

    @Override
    public final void onDestroy() {
        // The banner provider is released before the superclass destroy runs.
        if (provoiderBannerMedia != null)
            provoiderBannerMedia.onDestroy();
        super.onDestroy();
    }
}
