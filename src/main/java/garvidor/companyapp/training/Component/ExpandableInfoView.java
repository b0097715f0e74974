/*
 * A collapsible row with an icon, a title, an arrow and a rich-text description. The expanded
 * state lives in the description view, and every click path ends in toggle, which flips that state
 * and redraws the arrow to match.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import garvidor.companyapp.training.R;

public class ExpandableInfoView extends LinearLayout {
    private ImageView ivIcon;
    private ImageView ivArrow;
    private CustomTextView tvTitle;
    private RichText tvDesc;

    public ExpandableInfoView(Context context) {
        super(context);
        init(context);
    }

    public ExpandableInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this LinearLayout itself, so the findViewById calls below search
     * the inflated children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.component_expandable_info, this, true);

        ivIcon = findViewById(R.id.iv_icon);
        ivArrow = findViewById(R.id.iv_arrow);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);

        // Header and title taps toggle in either direction, unlike the description, which can only
        // expand.
        findViewById(R.id.ll_header).setOnClickListener(
                v -> handleHeaderClick(v)
        );

        findViewById(R.id.tv_title).setOnClickListener(
                v -> handleTitleClick(v)
        );

        // The description gets its own listener
        findViewById(R.id.tv_desc).setOnClickListener(
                v -> handleDescriptionClick(v)
        );

        // Set default arrow (collapsed)
        applyArrow(false);
    }

    /**
     * Static entry points that forward to the private handlers of the given view, for callers
     * outside the instance.
     */
    public static void onHeaderClicked(ExpandableInfoView target, View view) {
        target.handleHeaderClick(view);
    }

    public static void onTitleClicked(ExpandableInfoView target, View view) {
        target.handleTitleClick(view);
    }

    public static void onDescriptionClicked(ExpandableInfoView target, View view) {
        target.handleDescriptionClick(view);
    }

    private void handleHeaderClick(View v) {
        toggle();
    }

    private void handleTitleClick(View v) {
        toggle();
    }

    private void handleDescriptionClick(View v) {
        if (!tvDesc.isExpanded()) { // Only expand on click
            toggle();
        }
    }

    /**
     * A null or blank description hides the whole view and skips binding, so the icon and title
     * keep earlier values; otherwise the view is shown again and all three parts are set.
     */
    public void bind(@DrawableRes int iconRes, String title, String description) {
        if (description == null || description.trim().isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        ivIcon.setImageResource(iconRes);
        tvTitle.setText(title);
        tvDesc.setRichText(description, getContext());
    }

    /**
     * The target state is read before toggling, since tvDesc.toggle flips isExpanded; the arrow
     * changes only when that call returns true, keeping it in step with the description.
     */
    public void toggle() {
        boolean willBeExpanded = !tvDesc.isExpanded();
        boolean toggled = tvDesc.toggle();
        if (toggled) {
            applyArrow(willBeExpanded); // Update arrow to the new state
        }
    }

    /**
     * Expanded shows the up arrow, collapsed the gray down arrow; init calls this with false so a
     * new view starts with the down arrow.
     */
    private void applyArrow(boolean isExpanded) {
        int arrowRes = isExpanded
                ? R.drawable.ic_arrow_drop_up_black_24dp
                : R.drawable.ic_arrow_drop_down_gray_24dp;
        ivArrow.setImageResource(arrowRes);
    }
}
