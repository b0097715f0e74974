/*
 * Shows HTML with remotely loaded images and animates between a line-limited height and the full
 * height. While the HTML is parsed, GlideImageGetter returns an empty UrlDrawable for each image
 * and fills it when Glide delivers the picture. expand and collapse measure a start and an end
 * height, and animateHeight moves the layout height between them. The expanded and animating flags
 * make the two calls alternate and refuse a new animation while one is running.
 */
package garvidor.companyapp.training.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that shows HTML (images loaded with Glide, a tap on an image reported with all the
 * image urls of the text) and that expands from its android:maxLines to its full height and
 * collapses back, animated.
 */
public class RichText extends AppCompatTextView {
    /**
     * Line limit from the layout, read once at construction, and the state collapse returns to. A
     * value of -1 or Integer.MAX_VALUE means there is no limit, which disables both expand and
     * collapse.
     */
    private final int collapsedMaxLines;
    private long animationDuration = 300L;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    private boolean expanded = false;
    private boolean animating = false;

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int clickIndex);
    }

    public RichText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        collapsedMaxLines = getMaxLines();
    }

    public void setRichText(String html, Context context) {
        // The cast selects the listener overload, since a bare null would fit both; the images
        // then get no tap handling.
        setRichText(html, (OnRichTextImageClickListener) null);
    }

    public void setRichText(String html, @Nullable OnRichTextImageClickListener listener) {
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_COMPACT,
                new GlideImageGetter(), null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageSpan[] images = builder.getSpans(0, builder.length(), ImageSpan.class);
        List<String> imageUrls = new ArrayList<>();
        // The urls follow the order of the images array, so clickIndex i names the url at position
        // i of the list all click spans share.
        for (ImageSpan image : images) {
            imageUrls.add(image.getSource());
        }
        if (listener != null) {
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                // The span covers exactly the image's characters; LinkMovementMethod, set below,
                // delivers taps on it to onClick.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.imageClicked(imageUrls, index);
                    }
                }, builder.getSpanStart(images[i]), builder.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.expandInterpolator = interpolator;
        this.collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    /**
     * Returns false when already expanded, while animating, or when no android:maxLines was set.
     */
    public boolean expand() {
        if (expanded || animating || collapsedMaxLines < 0 || collapsedMaxLines == Integer.MAX_VALUE) {
            return false;
        }
        expanded = true;
        int startHeight = getMeasuredHeight();
        // Lifting the limit first makes measureHeight return the full text height, which is the
        // animation's target.
        setMaxLines(Integer.MAX_VALUE);
        animateHeight(startHeight, measureHeight(), expandInterpolator, false);
        return true;
    }

    public boolean collapse() {
        if (!expanded || animating || collapsedMaxLines < 0 || collapsedMaxLines == Integer.MAX_VALUE) {
            return false;
        }
        expanded = false;
        int startHeight = getMeasuredHeight();
        // The limit is applied only to measure the target height, then lifted so every line stays
        // drawn while the view shrinks; the end callback restores it.
        setMaxLines(collapsedMaxLines);
        int endHeight = measureHeight();
        setMaxLines(Integer.MAX_VALUE);
        animateHeight(startHeight, endHeight, collapseInterpolator, true);
        return true;
    }

    private int measureHeight() {
        // An exact width equal to the current one and an unbounded height give the height the text
        // needs under the present line limit. The view must have been measured before, or the
        // width is 0.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int from, int to, TimeInterpolator interpolator, boolean collapsing) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            // A fixed height each frame clips or reveals lines. The view must have layout params,
            // so it has to be attached to a parent.
            getLayoutParams().height = (int) animation.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (collapsing) {
                    setMaxLines(collapsedMaxLines);
                }
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                requestLayout();
                animating = false;
            }
        });
        animating = true;
        animator.start();
    }

    /**
     * Hands Html an empty drawable at once and draws the picture into it, scaled to the view's
     * width, when Glide has loaded it.
     */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Returned to the parser at once with empty bounds, so the image takes no space until
            // the Glide callback sizes it.
            UrlDrawable urlDrawable = new UrlDrawable();
            Glide.with(getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Fits the content width without enlarging: with 1032 px of content width, a
                    // 2000x1000 image becomes 1032x516 and a 400x300 image stays 400x300. Before
                    // layout the width is 0 or less, and the image keeps its own size; the
                    // intrinsic width is kept at least 1 so the height division never divides by
                    // zero.
                    int width = getWidth() - getPaddingLeft() - getPaddingRight();
                    int intrinsicWidth = Math.max(resource.getIntrinsicWidth(), 1);
                    if (width <= 0 || intrinsicWidth < width) {
                        width = intrinsicWidth;
                    }
                    int height = resource.getIntrinsicHeight() * width / intrinsicWidth;
                    resource.setBounds(0, 0, width, height);
                    urlDrawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = resource;
                    // Setting the same text again lays the spans out anew so the ImageSpan uses
                    // its new bounds; the click spans survive because they are part of that text.
                    setText(getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return urlDrawable;
        }
    }

    /**
     * Draws nothing until drawable is set, then draws that drawable within the bounds the callback
     * gave to both.
     */
    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        private Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            super();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
