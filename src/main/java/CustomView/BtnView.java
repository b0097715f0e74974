/*
 * Custom button: its constructor reads the BtnView XML attributes, inflates a horizontal or
 * vertical layout into this frame, and fills the title, optional secondary title, icon, badge,
 * gradient background and height from them. If reverse is set, it reorders the clickable row's
 * children. The public setters change the badge, title and click target after construction. The
 * login dialog is built in showdialogin and dismissed through the shared Dialog_CustomeInst field,
 * so invokeLoginClick and the cancel callback need showdialogin to have run first.
 */
package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class BtnView extends FrameLayout implements View.OnClickListener {
    /**
     * These public view references are set by _bindViews right after inflation, so they are null
     * until then.
     */
    public View vBadge;
    public ImageView ivIcon;
    public TextView tvTitle, tvEn;
    public LinearLayout llIconOnclick, llItem, llIcon, llBadge;
    public RelativeLayout rlText;
    private Context context;
    /**
     * Set by showdialogin and read by both dialog callbacks to dismiss the dialog they belong to.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BtnView);
        int layout = ta.getInt(R.styleable.BtnView_btn_view_layout, 0);
        String title = ta.getString(R.styleable.BtnView_btn_view_title);
        String titleEn = ta.getString(R.styleable.BtnView_btn_view_title_en);
        int bgColor = ta.getInt(R.styleable.BtnView_btn_view_bgcolor, Color.TRANSPARENT);
        int titleColor = ta.getInt(R.styleable.BtnView_btn_view_titleColor, Color.TRANSPARENT);
        int secoundTextColor = ta.getInt(R.styleable.BtnView_btn_view_secoundTextColor, Color.TRANSPARENT);
        float weight = ta.getFloat(R.styleable.BtnView_btn_view_weight, 2);
        Float text_size_title = ta.getDimension(R.styleable.BtnView_btn_view_titleSize, 0);
        boolean hasBadge = ta.getBoolean(R.styleable.BtnView_btn_view_hasBadge, false);
        boolean onclickReverse = ta.getBoolean(R.styleable.BtnView_btn_view_reverseLayout, false);
        Drawable icon = ta.getDrawable(R.styleable.BtnView_btn_view_icon);
        ta.recycle();


        // A btn_view_layout of 0, the default, selects the horizontal layout and any other value
        // selects the vertical one. The same value later decides the child order when reverse is
        // set.
        View view = inflate(context, layout == 0 ? R.layout.view_btn_horizental : R.layout.view_btn_vertical, this);
        _bindViews(view);
        if (title != null) {
            tvTitle.setText(title + "");
        }
        if (titleEn != null) {
            tvEn.setVisibility(VISIBLE);
            // If the text has more than one space-separated word, only the second word gets a
            // background highlight. For "Hello World", start is 6 and end is 11. A secondary color
            // of 0, which is also the unset default, falls back to yellow.
            String[] stPersian = titleEn.split(" ");
            if (stPersian.length > 1) {
                int start = titleEn.indexOf(stPersian[1]);
                int end = start + stPersian[1].length();
                SpannableString span = new SpannableString(titleEn);
                span.setSpan(new BackgroundColorSpan(secoundTextColor == 0 ? Color.YELLOW : secoundTextColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvEn.setText(span);
            } else {
                tvEn.setText(titleEn);

            }
        } else {
            tvEn.setVisibility(GONE);
        }
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        if (text_size_title != 0)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_title);
        // TRANSPARENT is the default and means "not set", so an explicit transparent color is
        // ignored as well.
        if (titleColor != Color.TRANSPARENT)
            tvTitle.setTextColor(titleColor);

        if (icon != null)
            ivIcon.setImageDrawable(icon);

        vBadge.setVisibility(hasBadge ? VISIBLE : GONE);
        if (bgColor != Color.TRANSPARENT) {
            // The alpha byte is dropped before building the start color. For bgColor 0xFF336699,
            // hexColor is "#336699" and the start color is "#bb336699": the same RGB at alpha
            // 0xbb, blending toward the opaque bgColor.
            String hexColor = String.format("#%06X", (0xFFFFFF & bgColor));
            SomeDrawable drawable = new SomeDrawable(Color.parseColor("#bb" + hexColor.replace("#", "")), bgColor, 0, 0, 0);
            llItem.setBackgroundDrawable(drawable);
        }
        if (onclickReverse) {
            // Clearing first detaches the three groups so they can be added again without a parent
            // conflict. This relies on them having no parent other than llIconOnclick.
            llIconOnclick.removeAllViews();
            llIconOnclick.addView(llBadge);
            if (layout == 0) {
                llIconOnclick.addView(llIcon);
                llIconOnclick.addView(rlText);
            } else {
                llIconOnclick.addView(rlText);
                llIconOnclick.addView(llIcon);
            }
        }
        // The height is set last, after llItem's layout params exist from inflation.
        setHeightView(weight);

    }

    private void _bindViews(View rootView) {
        vBadge = rootView.findViewById(R.id.vBadge);
        ivIcon = rootView.findViewById(R.id.ivIcon);
        ImageView ivBg = rootView.findViewById(R.id.ivBg);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvEn = rootView.findViewById(R.id.tvTitleEn);
        llItem = rootView.findViewById(R.id.llItem);
        llIconOnclick = rootView.findViewById(R.id.llOnClick);
        llIcon = rootView.findViewById(R.id.llIcon);
        llBadge = rootView.findViewById(R.id.llBadge);
        rlText = rootView.findViewById(R.id.rlText);
    }

    /**
     * Dismisses the dialog stored by showdialogin before it opens the login screen.
     */
    private void invokeLoginClick(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    /**
     * Height is derived from the full display width. With a width of 1080 px, _44mdp of 120 px and
     * the default weight of 2, the result is 960 / 2 = 480 px, plus _12mdp because the weight is
     * below 3. A weight of 0 divides to infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    private void setHeightView(float weight) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        int screenWidthdp = Resources.getSystem().getDisplayMetrics().widthPixels;
        int padding = (int) context.getResources().getDimension(R.dimen._44mdp);
        int width = screenWidthdp - padding;
        float height = width / weight;
        if (weight < 3) {
            height += context.getResources().getDimension(R.dimen._12mdp);

        }
        params.height = (int) height;
        llItem.setLayoutParams(params);
    }

    /**
     * The OK button routes to invokeLoginClick and cancel only dismisses. Both reach the dialog
     * through the field assigned here.
     */
    private void showdialogin(Context mContext) {
        Dialog_CustomeInst = new Dialog_Custom(mContext, v -> invokeLoginClick(mContext, v), new OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * The listener goes on the inner clickable row, not on this frame, so the padding around that
     * row does not respond.
     */
    public void setOnClickView(OnClickListener listener) {
        llIconOnclick.setOnClickListener(listener);
    }

    /**
     * Same toggle as the hasBadge attribute, so it can be changed at runtime.
     */
    public void setBadge(boolean check) {
        vBadge.setVisibility(check ? VISIBLE : GONE);
    }

    public void setTitle(String st) {
        tvTitle.setText(st);
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Radial gradient from startColor at the center to endColor at a 300 px radius, used as
     * llItem's background.
     */
    public class SomeDrawable extends GradientDrawable {
        public SomeDrawable(int startColor, int endColor, int strokeWidth, int strokeColor, float cornerRadius) {
            super(Orientation.BOTTOM_TOP, new int[]{startColor, endColor});
            setStroke(strokeWidth, strokeColor);
            setShape(GradientDrawable.RECTANGLE);
            setCornerRadius(0);
            setGradientRadius(300);
            setGradientType(GradientDrawable.RADIAL_GRADIENT);
        }
    }

}
