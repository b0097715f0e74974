/*
 * Shows an HTML description either in a WebView or, if inflating the WebView layout throws, in a
 * RichText fallback, with an optional "show more" toggle. The constructor fixes the mode through
 * showRichText and wires the toggle for that mode. setContent then routes the text to
 * ProviderWebView or RichText. After the first layout or draw, each path measures the content and
 * hides the toggle when the content is short. Expanded state is kept in check for the WebView and
 * inside RichText otherwise, and lineCount is reused for either a line count or a pixel height.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class ShowHtmlView extends FrameLayout implements View.OnClickListener {
    public WebView webView;
    public TextView moreDescView;
    public View descLayout;
    public View toggleButtonLayout;
    public LinearLayout loadingLayout;
    public RichText richText;
    /**
     * showMoreView comes from the show_more attribute. showRichText becomes true only when the
     * WebView layout fails to inflate.
     */
    private boolean showMoreView = true, showRichText = false;
    private int lineCount = 0;
    private ProviderWebView.TypeUse backgroundType = ProviderWebView.TypeUse.White;
    private Context context;
    /**
     * Expanded state for WebView mode only. It starts collapsed.
     */
    private boolean check = false;

    public ShowHtmlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowHtmlView);
        View view;
        // Any exception from inflating or looking up the WebView layout switches to the RichText
        // layout. In that case webView and loadingLayout stay null and only the RichText paths may
        // run.
        try {
            view = View.inflate(context, R.layout.show_html_webview, this);
            webView = view.findViewById(R.id.webView);
            loadingLayout = view.findViewById(R.id.llLoading);
        }catch (Exception e){
            showRichText = true;
            view = View.inflate(context, R.layout.show_html_richtext, this);
            richText = view.findViewById(R.id.rt_desc);
        }
        // Both layouts must contain ll_desc, tv_more_desc and llbutton_toggle, because binding
        // runs on whichever one was inflated.
        _bindViews(view);
        showMoreView = ta.getBoolean(R.styleable.ShowHtmlView_showhtmlview_show_more, true);
        ta.recycle();


        if (!showMoreView) {
            toggleButtonLayout.setVisibility(GONE);
        }
        if (!showRichText)
            initWebView();
        else
            initRichText();
    }

    private void _bindViews(View rootView) {
        descLayout = rootView.findViewById(R.id.ll_desc);
        moreDescView = rootView.findViewById(R.id.tv_more_desc);
        toggleButtonLayout = rootView.findViewById(R.id.llbutton_toggle);
    }

    /**
     * Expanded uses WRAP_CONTENT and collapsed uses one third of Global.getSizeScreen. It is only
     * reached in WebView mode, where webView is non-null.
     */
    private void changeHeight(boolean check) {
        WebView webView = this.webView;
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = check ? LayoutParams.WRAP_CONTENT : Global.getSizeScreen(context) / 3;
        webView.setLayoutParams(layoutParams);
    }

    private void initRichText() {
        RichText richText = this.richText;
        try {
            richText.setAnimationDuration(1000L);
            richText.setInterpolator(new OvershootInterpolator());
            richText.setExpandInterpolator(new OvershootInterpolator());
            richText.setCollapseInterpolator(new OvershootInterpolator());
            toggleButtonLayout.setOnClickListener(this::handleRichTextToggle);
            toggleButtonLayout.setOnClickListener(this::handleRichTextExpand);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        toggleButtonLayout.setOnClickListener(this::handleWebToggle);
    }

    private void handleRichTextToggle(View view) {
        RichText richText = this.richText;
        richText.toggle();
        moreDescView.setText(richText.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
    }

    /**
     * Expansion state is read from RichText itself, so the label and arrow always match what is
     * shown.
     */
    private void handleRichTextExpand(View view) {
        RichText richText = this.richText;
        if (richText.isExpanded()) {
            richText.collapse();
            moreDescView.setText(R.string.loadmoretext);
            moreDescView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
        } else {
            richText.expand();
            moreDescView.setText(R.string.cloaseloadmoretext);
            moreDescView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
        }
    }

    /**
     * Flips check and updates the label and arrow. The height only changes when show-more is
     * enabled.
     */
    private void handleWebToggle(View view) {
        if (check) {
            check = false;
            moreDescView.setText(R.string.loadmoretext);
            moreDescView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
        } else {
            check = true;
            moreDescView.setText(R.string.cloaseloadmoretext);
            moreDescView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
        }
        if (showMoreView) {
            changeHeight(check);
        }
    }

    /**
     * getLayout is only available after layout, hence the post from setContentToRichText. One to
     * four lines hides the toggle, while zero or five and more shows it. For example, 3 lines
     * hides it and 7 shows it.
     */
    private void checkRichTextLines() {
        try {
            lineCount = richText.getLayout().getLineCount();
            if (lineCount < 5 && lineCount > 0) {
                toggleButtonLayout.setVisibility(GONE);
            } else {
                toggleButtonLayout.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only takes effect for content set afterwards, because it is read when setContentToWebview
     * builds the ProviderWebView.
     */
    public void setBackgroundType(ProviderWebView.TypeUse backgroundType) {
        this.backgroundType = backgroundType;
    }

    private void setContentToRichText(String description) {
        String cleanedHtml = HtmlHelper.cleanHtml(description, "");
        RichText richText = this.richText;
        richText.setRichText(cleanedHtml, context);
        if (showMoreView) {
            // Posting defers the line check until RichText has been laid out with the new text.
            richText.post(this::checkRichTextLines);
        }
    }

    private void setContentToWebview(String desc) {
        new ProviderWebView(context, backgroundType, webView, desc, loadingLayout, false);
        if (showMoreView) {
            // This waits for a measured height that is not zero. Short content is shown in full
            // with the toggle hidden, and taller content is collapsed to a third of the screen.
            // The listener removes itself after the first real measurement. Until then it returns
            // true, which lets each draw pass proceed.
            webView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Here lineCount holds the measured pixel height, not a line count. If
                            // Global.getSizeScreen returns 1920, the threshold is 640: 500 px
                            // shows in full with no toggle, and 900 px collapses to 640 with the
                            // toggle visible.
                            lineCount = webView.getMeasuredHeight();
                            if (lineCount != 0) {
                                if (lineCount < Global.getSizeScreen(context) / 3 && lineCount > 0) {
                                    changeHeight(true);
                                    toggleButtonLayout.setVisibility(GONE);
                                } else {
                                    changeHeight(false);
                                    toggleButtonLayout.setVisibility(VISIBLE);
                                }
                                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                            return lineCount == 0;
                        }
                    });
        }
    }

    /**
     * A null or empty description hides the whole description block instead of loading anything.
     */
    public void setContent(String description) {
        if (description != null && !description.equals("")) {
            if (!showRichText)
                setContentToWebview(description);
            else
                setContentToRichText(description);

        } else {
            descLayout.setVisibility(GONE);
        }
    }
}
