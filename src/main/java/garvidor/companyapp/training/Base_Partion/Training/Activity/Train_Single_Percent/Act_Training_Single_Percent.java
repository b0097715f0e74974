/*
 * Shows one training, chosen by the product uuid in the intent, as a two-page pager that can't be
 * swiped: the user's training progress at index 0 and comments at index 1. onCreate binds the
 * views and calls clicktvAll_tryconnection, which builds the pager once a connection is available.
 * tv_train and tv_comment switch pages, move the underline views and show the add-conversation bar
 * only with comments. tv_add_conversation asks for login before opening Act_SelectType for this
 * product.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

/**
 * A training ("product_uuid") shown with the user's progress: a courses page and a comments page.
 */
public class Act_Training_Single_Percent extends AppCompatActivity {

    public CollapsingToolbarLayout toolbar_layout;
    public View view_train, view_comment;
    public TextView tv_train, tv_comment, tv_train_all;
    public RelativeLayout rlLp_slider, rl_train, rl_descreption, rlLoading, rlRetry, rl_comments, rlNoWifi,
            rl_comment_c, rl_train_all;
    public ViewPager mViewPager;
    public CircleIndicator indicator;
    public NonSwipeableViewPager pager;
    public ConstraintLayout cl_add_conversation;
    /**
     * Read once in onCreate; both fragments and the new-conversation screen get it.
     */
    private String productUuid;
    /**
     * Null until the pager is built, which is why tv_comment checks it.
     */
    private Frg_Comments commentsFragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single_percent);
        // Runs before any view field is read below.
        new Act_Training_Single_Percent_ViewBinding(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        rlLp_slider.setVisibility(View.GONE);
        clicktvAll_tryconnection();
    }

    public void clicktvAll_tryconnection() {
        // Also serves as the retry action: when offline the no-wifi panel shows, while the retry
        // and loading panels are always hidden.
        boolean online = Global.NetworkConnection();
        rlNoWifi.setVisibility(online ? View.GONE : View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        // The adapter is built only on the first online call; later calls only reset the panels,
        // so the fragments are never recreated.
        if (online && pager.getAdapter() == null) {
            Frg_Training_Percent trainFragment = new Frg_Training_Percent();
            trainFragment.set_product_uuid(productUuid);
            commentsFragment = new Frg_Comments();
            commentsFragment.set_product_uuid(productUuid);
            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
            // The order sets the page index: training at 0 and comments at 1, matching tv_train
            // and tv_comment.
            adapter.addFragments(trainFragment);
            adapter.addFragments(commentsFragment);
            pager.setAdapter(adapter);
            // Opens on the training page; the TextView is passed only to fill the View parameter.
            tv_train(tv_train);
        }
    }

    public void tv_train(View v) {
        // false switches pages without the scroll animation.
        pager.setCurrentItem(0, false);
        view_train.setVisibility(View.VISIBLE);
        view_comment.setVisibility(View.INVISIBLE);
        cl_add_conversation.setVisibility(View.GONE);
    }

    public void tv_comment(View v) {
        pager.setCurrentItem(1, false);
        view_train.setVisibility(View.INVISIBLE);
        view_comment.setVisibility(View.VISIBLE);
        cl_add_conversation.setVisibility(View.VISIBLE);
        // Each visit to the comments page calls initi_list on the fragment again.
        if (commentsFragment != null)
            commentsFragment.initi_list();
    }

    public void tv_add_conversation() {
        // A user who is not logged in gets the login dialog, and no screen is opened.
        if (!new ClsSharedPreference(this).isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        Intent intent = new Intent(this, Act_SelectType.class);
        intent.putExtra("product_uuid", productUuid);
        intent.putExtra("type_product", 1);
        startActivity(intent);
    }

    public void back() {
        finish();
    }
}
