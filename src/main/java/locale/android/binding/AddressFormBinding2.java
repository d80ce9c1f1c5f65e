/*
 * Gives callers typed handles to the address form: a search box with its result list, and five
 * text-input pairs for name, postcode, flat number, address line and note. It also holds the app
 * bar, the toolbar and the done button. The protected constructor takes twenty-two views by
 * position and stores sixteen of them as public final fields, each set once.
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

public abstract class AddressFormBinding2 extends ViewDataBinding {

    public final TextInputEditText addressLineEditText;

    public final TextInputLayout addressLineLayout;

    public final TextInputEditText addressNameEditText;

    public final TextInputLayout addressNameLayout;

    public final AppBarLayout appBarLayout;

    public final CardView cardView2;

    public final LoadingButton doneButton;

    /**
     * Set from the constructor's editText parameter, so which view this is depends only on what
     * the subclass passes in that position.
     */
    public final EditText searchEditText;

    public final TextInputEditText flatNumberEditText;

    public final TextInputLayout flatNumberLayout;

    public final TextInputEditText noteEditText;

    public final TextInputLayout noteLayout;

    public final TextInputEditText postcodeEditText;

    public final TextInputLayout postcodeLayout;

    public final RecyclerView searchResultsRecyclerView;

    /**
     * Parameters run in order of their names, and many share a type. Swapping two
     * TextInputEditText arguments at the call site therefore still compiles but wires a field to
     * the wrong input.
     */
    protected AddressFormBinding2(Object bindingComponent, View root_, int localFieldCount
        , TextInputEditText addressLineEditText, TextInputLayout addressLineLayout
        , TextInputEditText addressNameEditText, TextInputLayout addressNameLayout
        , AppBarLayout appBarLayout, CardView cardView, CardView cardView2, CardView cardView3
        , CardView cardView4, CardView cardView5, LoadingButton doneButton, EditText editText
        , TextInputEditText flatNumberEditText, TextInputLayout flatNumberLayout, ImageView
        imageView3, TextInputEditText noteEditText, TextInputLayout noteLayout, TextInputEditText
        postcodeEditText, TextInputLayout postcodeLayout, RecyclerView searchResultsRecyclerView
        , ConstraintLayout searchViewContainer, View toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.addressLineEditText = addressLineEditText;
        this.addressLineLayout = addressLineLayout;
        this.addressNameEditText = addressNameEditText;
        this.addressNameLayout = addressNameLayout;
        this.appBarLayout = appBarLayout;
        this.cardView2 = cardView2;
        this.doneButton = doneButton;
        this.searchEditText = editText;
        this.flatNumberEditText = flatNumberEditText;
        this.flatNumberLayout = flatNumberLayout;
        this.noteEditText = noteEditText;
        this.noteLayout = noteLayout;
        this.postcodeEditText = postcodeEditText;
        this.postcodeLayout = postcodeLayout;
        this.searchResultsRecyclerView = searchResultsRecyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Declared after the constructor yet still a blank final that the constructor must assign;
     * Java checks definite assignment, not textual order.
     */
    public final View toolbar;

}
