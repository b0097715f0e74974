package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garvidor.companyapp.training.R;

public class CustomRatingBar extends LinearLayout {

    private int starCount;
    private Drawable starEmptyDrawable;
    private Drawable starFilledDrawable;
    private int starSize;
    private int padding;
    private float rating;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        // A negative or zero count creates no stars, and setRating then touches none.
        starCount = ta.getInt(R.styleable.CustomRatingBar_starCount, 5);                      // تعداد ستاره ها به صورت پیش فرض 5 در نظر گرفته شده است
        starEmptyDrawable = ta.getDrawable(R.styleable.CustomRatingBar_starEmpty);
        starFilledDrawable = ta.getDrawable(R.styleable.CustomRatingBar_starFilled);
        starSize = ta.getDimensionPixelSize(R.styleable.CustomRatingBar_starSize, 50);         // سایز ستاره ها به صورت دیفالت 50 در نظر گرفته شده است
        padding = ta.getDimensionPixelSize(R.styleable.CustomRatingBar_starPadding, 5);        // فاصله ی دو طرف هر ستاره به صورت دیفالت 5 در نظر گرفته شده است
        ta.recycle();

        for (int i = 0; i < starCount; i++) {
            ImageView starImageView = new ImageView(context);
            starImageView.setImageDrawable(starEmptyDrawable);
            LayoutParams params = new LayoutParams(starSize, starSize);
            params.setMargins(padding, 0, padding, 0);
            starImageView.setLayoutParams(params);
            addView(starImageView);
        }

        setRating(0);
    }

    public float getRating() {
        return rating;
    }

    /**
     * Stars below the integer part are filled. The next star is drawn filled at an alpha equal to
     * the fraction, so 3.4 gives three full stars and a fourth at 0.4. Alpha is reset on every
     * call, so only the current partial star is faded.
     */
    public void setRating(float rating) {
        this.rating = rating;
        // Values above starCount simply fill every star. Negative values leave every star empty.
        int intPart = (int) rating;
        float frac = rating - intPart;
        for (int i = 0; i < starCount; i++) {
            ImageView starImageView = (ImageView) getChildAt(i);
            starImageView.setAlpha(1f);
            if (i < intPart) {
                starImageView.setImageDrawable(starFilledDrawable);
            } else if (i == intPart && frac > 0) {
                starImageView.setImageDrawable(starFilledDrawable);
                starImageView.setAlpha(frac);
            } else {
                starImageView.setImageDrawable(starEmptyDrawable);
            }
        }
    }

}
