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

/**
 * Exposes the account screen's views; the subclass must pass them in the constructor's order.
 */
public abstract class AccountBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button button;

  /**
   * cardView2 and cardView3 are kept, but the first card view passed in is not.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button2;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * There is no textView10 field; that constructor argument is not stored.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Button button4;

  /**
   * Twenty-eight views in fixed order. Neighbouring arguments often share a type, such as CardView
   * three times and TextView many times, so a wrong order compiles yet puts the wrong view in a
   * field. cardView and textView10 only hold a place.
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
    // The subclass decides how many observed local fields the base reserves listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.button = button;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.textView = textView;
    this.button2 = button2;
    this.view = view;
    this.textView2 = textView2;
    this.button3 = button3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.appCompatImageView = appCompatImageView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView11 = textView11;
    this.view2 = view2;
    this.textView12 = textView12;
    this.button4 = button4;
  }
}
