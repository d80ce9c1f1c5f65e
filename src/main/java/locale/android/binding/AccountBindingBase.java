/*
 * Holds typed references to the views of one account-style screen as public final fields, filled
 * once by the constructor from a subclass that has already located the views. ViewDataBinding
 * receives the binding component, root and local field count first, and the remaining arguments
 * are then copied into fields by position. The field names come from the assignment lines, not
 * from the parameter names. Nothing here reads or changes a view; callers use the fields after
 * construction.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AccountBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button primaryButton;

  /**
   * The second and third card views are kept, but the first card view passed in is not.
   */
  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final TextView declinedLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView similarRestaurantsLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView suggestionsLayout;

  @NonNull
  public final Button button4;

  /**
   * Twenty-eight views in fixed order. Neighbouring arguments often share a type, such as CardView
   * three times and TextView many times, so a wrong order compiles yet puts the wrong view in a
   * field. cardView only holds a place.
   */
  protected AccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      Button button, CardView cardView, CardView cardView2, CardView cardView3,
      TextView textView, Button button2, View view, TextView textView2, Button button3,
      ImageView imageView, ImageView imageView2, TextView textView3, TextView textView4,
      TextView textView5, RecyclerView recyclerView, TextView textView6, TextView textView7,
      AppCompatImageView appCompatImageView, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, View view2, TextView textView12,
      Button button4) {
    // Java requires super to run first, so ViewDataBinding holds the component, root and field
    // count before any view field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // The first ConstraintLayout argument becomes footerLayout and the second becomes
    // contentLayout. Both have the same type, so passing them the other way round still compiles.
    this.footerLayout = constraintLayout;
    this.contentLayout = constraintLayout2;
    this.primaryButton = button;
    this.firstCardView = cardView2;
    this.secondCardView = cardView3;
    // declinedLayout takes the first TextView argument. It is typed TextView, as are
    // similarRestaurantsLayout (textView9) and suggestionsLayout (textView12).
    this.declinedLayout = textView;
    this.secondaryButton = button2;
    this.dividerView = view;
    this.subtitleTextView = textView2;
    this.cancelButton = button3;
    // Two ImageViews in a row: the first goes to avatarImageView and the second to badgeImageView.
    // The three TextViews after them go in order to name, email and phone.
    this.avatarImageView = imageView;
    this.badgeImageView = imageView2;
    this.nameTextView = textView3;
    this.emailTextView = textView4;
    this.phoneTextView = textView5;
    this.itemsRecyclerView = recyclerView;
    this.countTextView = textView6;
    this.priceTextView = textView7;
    // This is the only AppCompatImageView slot, so a caller that moves it out of place fails to
    // compile, unlike the TextView slots around it.
    this.iconImageView = appCompatImageView;
    this.statusTextView = textView8;
    this.similarRestaurantsLayout = textView9;
    this.totalTextView = textView10;
    this.titleTextView = textView11;
    // view2 is the second plain View argument; the first one, view, went to dividerView.
    this.overlayView = view2;
    this.suggestionsLayout = textView12;
    this.button4 = button4;
  }
}
