/*
 * Exposes only the NoteEditText of its layout; a subclass locates it along with a linear layout
 * and a text view and passes all three, in that order, to the protected constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import locale.android.widget.NoteEditText;

public abstract class NoteBinding extends ViewDataBinding {
  @NonNull
  public final NoteEditText noteEditText;

  protected NoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, NoteEditText noteEditText, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteEditText = noteEditText;
  }
}
