/*
 * Holds a layout's promo code input with its add LoadingButton, the codes RecyclerView, the
 * refCodeTextView and textView21 texts, two cards, the app bar and the toolbar as public final
 * fields, assigned once by the protected constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import locale.android.widget.LoadingButton;

public abstract class PromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton addPromoCodeButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final TextInputEditText promoCodeEditText;

  @NonNull
  public final RecyclerView promoCodesRecyclerView;

  @NonNull
  public final TextView refCodeTextView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final View toolbar;

  /**
   * Fourteen views arrive by position; three CardViews, four TextViews and two plain Views share
   * types, so a misordered call compiles but stores the wrong view.
   */
  protected PromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton addPromoCodeButton, AppBarLayout appBarLayout, CardView cardView13,
      CardView cardView14, CardView cardView15, ImageView imageView15, View loadingView,
      TextInputEditText promoCodeEditText, RecyclerView promoCodesRecyclerView,
      TextView promotionsListTitle, TextView refCodeTextView, TextView textView15,
      TextView textView21, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromoCodeButton = addPromoCodeButton;
    this.appBarLayout = appBarLayout;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodesRecyclerView = promoCodesRecyclerView;
    this.refCodeTextView = refCodeTextView;
    this.textView21 = textView21;
    this.toolbar = toolbar;
  }
}
