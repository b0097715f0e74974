/*
 * Connects the counseling about-screen activity to its layout using Butter Knife's Unbinder
 * contract. The constructor finds each required view by id under a root view, stores it in the
 * activity's matching field, and routes back-button clicks to the activity's Back method. unbind
 * then clears those fields and removes the click listener. It can run at most once after
 * construction, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import garvidor.companyapp.training.Component.CustomMutliTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_AboutCounseling_ViewBinding implements Unbinder {



  /**
   * The activity that receives the views. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private Act_AboutCounseling target;

  /**
   * Holds the back button only so unbind can detach its listener later. The activity has no field
   * for this view.
   */
  private View ivBackView;

  @UiThread
  public Act_AboutCounseling_ViewBinding(Act_AboutCounseling target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    // Otherwise a required lookup throws and names the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AboutCounseling_ViewBinding(final Act_AboutCounseling target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tvSkill, "field 'tvSkill'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.mtvCode = Utils.findRequiredViewAsType(source, R.id.mtvCode, "field 'mtvCode'", CustomMutliTextView.class);
    target.mtvExperience = Utils.findRequiredViewAsType(source, R.id.mtvExperience, "field 'mtvExperience'", CustomMutliTextView.class);
    target.mtvSkillConsultant = Utils.findRequiredViewAsType(source, R.id.mtvSkillConsultant, "field 'mtvSkillConsultant'", CustomMutliTextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rtAboutText = Utils.findRequiredViewAsType(source, R.id.rtAboutText, "field 'rtAboutText'", RichText.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.cv_player_top = Utils.findRequiredViewAsType(source, R.id.cv_player_top, "field 'cv_player_top'", CardView.class);
    target.player_view_top = Utils.findRequiredViewAsType(source, R.id.player_view_top, "field 'player_view_top'", PlayerView.class);
    // No type is requested here, so llAboutSection receives a plain View and needs no class check.
    target.llAboutSection = Utils.findRequiredView(source, R.id.llAboutSection, "field 'llAboutSection'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // The debouncing listener ignores further taps in the same main-loop pass. A quick double tap
    // therefore calls Back once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    }

  @Override
  @CallSuper
  public void unbind() {
    Act_AboutCounseling target = this.target;
    // Checking target first makes a second unbind fail loudly instead of nulling fields of an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that if anything below throws, a retry still reports the
    // bindings as cleared.
    this.target = null;

    target.tv_title = null;
    target.tvTitleImage = null;
    target.ivUser = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSkill = null;
    target.tvCategory = null;
    target.tvRate = null;
    target.mtvCode = null;
    target.mtvExperience = null;
    target.mtvSkillConsultant = null;
    target.rt_desc = null;
    target.rtAboutText = null;
    target.iv_banner_top = null;
    target.cv_player_top = null;
    target.player_view_top = null;
    target.llAboutSection = null;

    // The anonymous listener captures target. Removing it stops the back view from keeping the
    // activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
