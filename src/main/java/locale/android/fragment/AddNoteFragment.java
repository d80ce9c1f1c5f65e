/*
 * Hosts a note editor and relays each result it reports, as a code and an object, to a single
 * ResultCallback set by the caller, while getNoteText reads the current text on demand.
 */
package locale.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.base.ResultCallback;
import locale.android.binding.NoteBinding;

public class AddNoteFragment extends BaseFragment {
    private NoteBinding binding;

    /**
     * May stay unset; notifyListener then drops results, so setListener can be called before or
     * after the view exists.
     */
    private ResultCallback listener;

    private void notifyListener(int code, Object note) {
        if (listener != null) {
            listener.onResult(code, note);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wired here, after onCreateView has created the binding, and not in the constructor.
        binding.noteEditText.setListener((code, note) -> notifyListener(code, note));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_item_note, container, false);
        }
        return binding.getRoot();
    }

    public String getNoteText() {
        // Needs onCreateView to have run first; before that, binding is null.
        return binding.noteEditText.getText();
    }

    public void setListener (ResultCallback listener) {
        this.listener = listener;
    }
}
