/*
 * Declares the typed view references for the address form layout, each a final field assigned once
 * from constructor arguments. A subclass such as AddressFormBindingImpl casts these arguments out
 * of its mapped bindings array. The protected constructor hands component, root and
 * localFieldCount to ViewDataBinding before storing anything.
 */
package locale.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Each text input comes as an edit text plus its TextInputLayout wrapper: five pairs, for
     * address line, address name, flat number, note and postcode.
     */
    public final TextInputEditText addressLineEditText;
    public final TextInputLayout addressLineTextInputLayout;
    public final TextInputEditText addressNameEditText;
    public final TextInputLayout addressNameTextInputLayout;
    public final AppBarLayout appBar;
    public final CardView cardView;
    public final CardView cardView2;
    public final ConstraintLayout containerParentView;
    public final LoadingButton doneButton;
    /**
     * A plain EditText, unlike the other inputs, which are TextInputEditText paired with a
     * TextInputLayout.
     */
    public final EditText editText;
    public final TextInputEditText flatNumberEditText;
    public final TextInputLayout flatNumberTextInputLayout;
    public final TextInputEditText noteEditText;
    public final TextInputLayout noteTextInputLayout;
    public final TextInputEditText postcodeEditText;
    public final TextInputLayout postcodeTextInputLayout;
    public final RecyclerView searchResultsRecyclerView;
    /**
     * Typed as plain View, so callers that need toolbar methods must cast it.
     */
    public final View toolbar;
    
    /**
     * Takes 23 views but stores only 18. cardView3, cardView4, cardView5, imageView3 and
     * searchViewContainer only fill their positions. Many parameters share a type, so swapping two
     * TextInputEditText arguments would still compile.
     */
    protected AddressFormBinding(final Object component, final View root, final int localFieldCount, final TextInputEditText addressLineEditText, final TextInputLayout addressLineTextInputLayout, final TextInputEditText addressNameEditText, final TextInputLayout addressNameTextInputLayout, final AppBarLayout appBar, final CardView cardView, final CardView cardView2, final CardView cardView3, final CardView cardView4, final CardView cardView5, final ConstraintLayout containerParentView, final LoadingButton doneButton, final EditText editText, final TextInputEditText flatNumberEditText, final TextInputLayout flatNumberTextInputLayout, final ImageView imageView3, final TextInputEditText noteEditText, final TextInputLayout noteTextInputLayout, final TextInputEditText postcodeEditText, final TextInputLayout postcodeTextInputLayout, final RecyclerView searchResultsRecyclerView, final ConstraintLayout searchViewContainer, final View toolbar) {
        // ViewDataBinding receives the component, the root view and the count of observed local
        // fields; AddressFormBindingImpl passes 0 for that count.
        super(component, root, localFieldCount);
        this.addressLineEditText = addressLineEditText;
        this.addressLineTextInputLayout = addressLineTextInputLayout;
        this.addressNameEditText = addressNameEditText;
        this.addressNameTextInputLayout = addressNameTextInputLayout;
        this.appBar = appBar;
        // Of the five card views passed in, cardView and cardView2 are kept.
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.containerParentView = containerParentView;
        this.doneButton = doneButton;
        this.editText = editText;
        this.flatNumberEditText = flatNumberEditText;
        this.flatNumberTextInputLayout = flatNumberTextInputLayout;
        this.noteEditText = noteEditText;
        this.noteTextInputLayout = noteTextInputLayout;
        this.postcodeEditText = postcodeEditText;
        this.postcodeTextInputLayout = postcodeTextInputLayout;
        this.searchResultsRecyclerView = searchResultsRecyclerView;
        this.toolbar = toolbar;
    }
}
