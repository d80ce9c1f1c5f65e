/*
 * Review input field with a live character counter: it inflates the edit_text_reply layout into
 * itself, and a text watcher rewrites the counter as length over maxLength after every edit.
 * maxLength defaults to 140 and has package access, so classes in the same package can change it.
 */
package locale.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import locale.android.R;

public class ReviewEditText extends RelativeLayout {
    private TextInputEditText editText;
    private TextView maxCharView;
    int maxLength = 140;

    public ReviewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.edit_text_reply, this);

        editText = findViewById(R.id.editText);
        maxCharView = findViewById(R.id.maxCharTextView);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 25 characters show "25/140"; the counter text is first written only
                // after the first edit.
                maxCharView.setText(s.length() + "/" + maxLength);
            }
        });
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

}
