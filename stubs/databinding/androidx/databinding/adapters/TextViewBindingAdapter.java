// Stand-in for the data binding adapters library (not served by any registry here): sets and reads
// the text of bound TextViews.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so that a two-way binding does not loop or move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Tells {@code textAttrChanged} of each change of the text; the generated code passes no other callback. */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after,
            InverseBindingListener textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
