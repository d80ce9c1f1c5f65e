/*
 * Edits an address note: prefilled from the noteText extra, capped at 140 characters, and returned
 * under the same key with RESULT_OK when the action button is pressed, while the toolbar close
 * button returns no result.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.NoteAddBinding;
import locale.android.util.TextInputHelper;

public class AddressNoteActivity extends BaseActivity
{
    private NoteAddBinding binding;


    private void onSaveClicked(View view)
    {
        // Uses the same noteText key as the incoming extra, so the caller reads the edited text
        // from the key it sent.
        setResult(RESULT_OK, new Intent().putExtra("noteText", binding.noteEditText.getText()));
        finish();
    }

    private void onCloseClicked(View view)
    {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = (NoteAddBinding) DataBindingUtil.setContentView(this, R.layout.activity_address_note);

        setupActionBarWithTitle(binding.footerView);

        binding.noteEditText.getEditText().setText(getIntent().getStringExtra("noteText"));
        binding.noteEditText.getEditText().setHint("Address notes to help driver. Eg. Flat number if in apartment block.");
        binding.noteEditText.setMaxLength(140);
        binding.actionButton.setOnClickListener(view -> {
            onSaveClicked(view);
        });

        TextInputHelper.showKeyboard(binding.noteEditText.getEditText());
    }


    /**
     * Looks up the toolbar inside the given footer view. The close icon serves as navigation, the
     * title view is blanked, and the action bar's own title is hidden.
     */
    public void setupActionBarWithTitle(View view)
    {
        setSupportActionBar((Toolbar)view.findViewById(R.id.toolbar));

        ((Toolbar)view.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_search_close);

        ((Toolbar)view.findViewById(R.id.toolbar)).setNavigationOnClickListener(view1 -> {
            onCloseClicked(view1);
        });

        ((TextView)view.findViewById(R.id.toolbarTitle)).setText("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
