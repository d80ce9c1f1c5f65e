/*
 * Gives callers direct field access to a profile screen's views: the account actions list, the
 * beta tag, the edit button, and the name, email, phone, points and version texts. The protected
 * constructor receives 11 views by position and forwards the component, root and observed-field
 * count to ViewDataBinding. It keeps eight of those views; cardView, constraintLayout and
 * constraintLayout2 are not stored.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final RecyclerView accountActionsRecyclerView;

  public final TextView betaTagText;

  public final Button editProfileButton;

  public final TextView emailText;

  public final TextView localePointsText;

  public final TextView mobilePhoneText;

  public final TextView nameSurnameText;

  public final TextView versionText;

  /**
   * Arguments bind by position, so a subclass must pass the two ConstraintLayouts in the order
   * constraintLayout, then constraintLayout2.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountActionsRecyclerView, TextView betaTagText, CardView cardView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button editProfileButton,
      TextView emailText, TextView localePointsText, TextView mobilePhoneText,
      TextView nameSurnameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActionsRecyclerView = accountActionsRecyclerView;
    this.betaTagText = betaTagText;
    this.editProfileButton = editProfileButton;
    this.emailText = emailText;
    this.localePointsText = localePointsText;
    this.mobilePhoneText = mobilePhoneText;
    this.nameSurnameText = nameSurnameText;
    this.versionText = versionText;
  }
}
