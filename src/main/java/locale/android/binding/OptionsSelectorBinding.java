/*
 * Holds typed references to a container and six option rows, each row made of a layout, a
 * selection indicator, a name TextView and a value TextView. A subclass passes the views by
 * position into the protected constructor, which hands the binding component, root and
 * observable-field count to ViewDataBinding and then stores every view. Rows are reached through
 * separate numbered fields rather than an array, so code that walks the rows must name each of the
 * six.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the six option rows of the options selector: layout, selection indicator, name and value.
 */
public abstract class OptionsSelectorBinding extends ViewDataBinding {
    /**
     * The only ConstraintLayout here, passed as the first view argument.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.LinearLayout selectedIndicator1;
    public final android.widget.LinearLayout selectedIndicator2;
    public final android.widget.LinearLayout selectedIndicator3;
    public final android.widget.LinearLayout selectedIndicator4;
    public final android.widget.LinearLayout selectedIndicator5;
    public final android.widget.LinearLayout selectedIndicator6;
    /**
     * The six row layouts share one type with the six indicators above, so the compiler cannot
     * tell them apart if constructor arguments are swapped.
     */
    public final android.widget.LinearLayout optionLayout1;
    public final android.widget.LinearLayout optionLayout2;
    public final android.widget.LinearLayout optionLayout3;
    public final android.widget.LinearLayout optionLayout4;
    public final android.widget.LinearLayout optionLayout5;
    public final android.widget.LinearLayout optionLayout6;
    /**
     * Name and value fields alternate by number here, unlike the grouped indicator and layout
     * fields, and the constructor follows the same interleaved order.
     */
    public final android.widget.TextView optionName1;
    public final android.widget.TextView optionValue1;
    public final android.widget.TextView optionName2;
    public final android.widget.TextView optionValue2;
    public final android.widget.TextView optionName3;
    public final android.widget.TextView optionValue3;
    public final android.widget.TextView optionName4;
    public final android.widget.TextView optionValue4;
    public final android.widget.TextView optionName5;
    public final android.widget.TextView optionValue5;
    public final android.widget.TextView optionName6;
    public final android.widget.TextView optionValue6;

    /**
     * The 25 views come in a fixed order: the container, then all six indicators, then all six row
     * layouts, then name and value alternating from 1 to 6. Twelve LinearLayouts and twelve
     * TextViews share types, so a misordered call still compiles and binds the wrong views without
     * any error.
     */
    protected OptionsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.LinearLayout selectedIndicator1, android.widget.LinearLayout selectedIndicator2, android.widget.LinearLayout selectedIndicator3, android.widget.LinearLayout selectedIndicator4, android.widget.LinearLayout selectedIndicator5, android.widget.LinearLayout selectedIndicator6, android.widget.LinearLayout optionLayout1, android.widget.LinearLayout optionLayout2, android.widget.LinearLayout optionLayout3, android.widget.LinearLayout optionLayout4, android.widget.LinearLayout optionLayout5, android.widget.LinearLayout optionLayout6, android.widget.TextView optionName1, android.widget.TextView optionValue1, android.widget.TextView optionName2, android.widget.TextView optionValue2, android.widget.TextView optionName3, android.widget.TextView optionValue3, android.widget.TextView optionName4, android.widget.TextView optionValue4, android.widget.TextView optionName5, android.widget.TextView optionValue5, android.widget.TextView optionName6, android.widget.TextView optionValue6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.selectedIndicator1 = selectedIndicator1;
        this.selectedIndicator2 = selectedIndicator2;
        this.selectedIndicator3 = selectedIndicator3;
        this.selectedIndicator4 = selectedIndicator4;
        this.selectedIndicator5 = selectedIndicator5;
        this.selectedIndicator6 = selectedIndicator6;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionLayout6 = optionLayout6;
        this.optionName1 = optionName1;
        this.optionValue1 = optionValue1;
        this.optionName2 = optionName2;
        this.optionValue2 = optionValue2;
        this.optionName3 = optionName3;
        this.optionValue3 = optionValue3;
        this.optionName4 = optionName4;
        this.optionValue4 = optionValue4;
        this.optionName5 = optionName5;
        this.optionValue5 = optionValue5;
        this.optionName6 = optionName6;
        this.optionValue6 = optionValue6;
    }
}
