/*
 * Holds typed references to a note card's views, which a subclass passes in positional order. The
 * constructor takes seven views and keeps five of them as public final fields that callers read
 * directly.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.widget.NoteEditText;

public abstract class NoteCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ImageView imageView;
    public final NoteEditText noteEditText;
    public final TextView secondTextView;
    public final ConstraintLayout topLayout;

    /**
     * Two same-typed pairs (two ConstraintLayouts, two TextViews) sit in this list, so a swapped
     * argument still compiles. Keep the order in step with subclasses.
     */
    protected NoteCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomLayout, ImageView imageView, LinearLayout linearLayout1, NoteEditText noteEditText,
            TextView textView1, TextView secondTextView, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.noteEditText = noteEditText;
        this.secondTextView = secondTextView;
        this.topLayout = topLayout;
    }
}
