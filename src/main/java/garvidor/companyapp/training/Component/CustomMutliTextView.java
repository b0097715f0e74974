/*
 * Extends CustomTextView with one method that shows a bold black label and a gray value as a
 * single styled string joined by a space.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

public class CustomMutliTextView extends CustomTextView {
    public CustomMutliTextView(Context context) {
        super(context);
    }

    public CustomMutliTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMutliTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the text as Text_Bold, a space, then Text_Normal, and places spans by character
     * offsets: for "Price" and "10" the text is "Price 10", black bold covers 0 to 5 and gray
     * covers 6 to 8, leaving the space unstyled. Text_Bold must be non-null because its length
     * sets every offset.
     */
    public void setCustomText(String Text_Bold, String Text_Normal){
        String fullText = Text_Bold+" "+Text_Normal;
        SpannableString ss = new SpannableString(fullText);

// Applying style to the first part
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Text_Bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, Text_Bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Applying different style to the remaining text
        ss.setSpan(new ForegroundColorSpan(Color.GRAY), Text_Bold.length()+1, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Set the SpannableString to the TextView
        setText(ss);
    }
}
