/*
 * Compound note field: an inflated text input with a live character counter, a hard length cap and
 * no copy/paste selection menu. The text watcher rewrites the counter on each edit and notifies an
 * optional ResultCallback. setMaxLength keeps the counter text and the input filter on the same
 * limit, and initView calls it once to apply the default of 60.
 */
package locale.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import locale.android.R;
import locale.android.base.ResultCallback;

public class NoteEditText extends ConstraintLayout {
    private TextInputEditText editText;
    private TextView maxCharView;
    private int maxLength = 60;
    private ResultCallback listener;

    public NoteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.widget_note_edit_text, this);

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
                // The counter shows current length over limit, so 12 characters with the default
                // read "12/60"; the listener gets 0 and null on every change.
                maxCharView.setText(s.length() + "/" + maxLength);
                if (NoteEditText.this.listener != null)
                    NoteEditText.this.listener.onResult(0,null);
            }
        });

        // Disables the copy/paste selection menu
        editText.setLongClickable(false);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste bar appears even when text is selected.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        setMaxLength(maxLength);
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * The null checks let this run before the child views exist. The counter shows zero of the new
     * limit until the next edit updates it, and LengthFilter truncates input past the limit.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (maxCharView != null)
            maxCharView.setText("0/" + this.maxLength);
        if (editText != null)
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
    }
}
