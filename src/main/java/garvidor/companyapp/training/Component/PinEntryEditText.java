/*
 * An EditText that calls a listener whenever its text reaches exactly the length read from the
 * layout's android:maxLength attribute. The listener field is checked on every change, so it can
 * be set or replaced at any time after construction.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code field that reports the code once android:maxLength characters (5 when unset) are typed.
 */
public class PinEntryEditText extends AppCompatEditText {
    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    private int numChars = 5;
    private OnPinEnteredListener onPinEnteredListener;

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs must be non-null, so the view has to be inflated from a layout or given an
        // attribute set.
        numChars = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", numChars);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly numChars characters, so deleting one and
                // retyping it reports the code again; shorter or longer text is ignored.
                if (onPinEnteredListener != null && s.length() == numChars) {
                    onPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }
}
