package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Small stand-in for androidx.databinding's TextViewBindingAdapter.
 */
public class TextViewBindingAdapter {
    /**
     * Sets the text only if it differs from what the view shows (null counts as empty).
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
