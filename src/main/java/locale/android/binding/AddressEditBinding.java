/*
 * Holds direct references to the views of an address editing screen, so callers can reach each
 * text field, button, map container and icon picker without looking them up by ID. The abstract
 * class only stores what its constructor receives. A subclass supplies the actual view instances
 * after mapping them from an inflated layout. The binding component, root view and local field
 * count go straight to ViewDataBinding. Every field is final and marked @NonNull, so the layout
 * the subclass maps must contain each of these views.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

/**
 * Subclasses must pass views in the exact parameter order. Many arguments share a type, such as
 * the five TextInputEditText fields, so a swapped pair still compiles and binds the wrong view.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressLineEditText;

  @NonNull
  public final TextInputLayout addressLineTextInputLayout;

  @NonNull
  public final TextInputEditText addressNameEditText;

  @NonNull
  public final TextInputLayout addressNameTextInputLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView centerLocationImageView;

  /**
   * This field and the icon buttons are ConstraintLayout containers rather than Button widgets, so
   * click handling is attached to the container itself.
   */
  @NonNull
  public final ConstraintLayout currentLocationButton;

  @NonNull
  public final LoadingButton doneButton;

  @NonNull
  public final TextInputEditText flatNumberEditText;

  @NonNull
  public final TextInputLayout flatNumberTextInputLayout;

  @NonNull
  public final ConstraintLayout iconButton;

  @NonNull
  public final ConstraintLayout iconButtonOpened;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView iconOpenedImageView;

  @NonNull
  public final ConstraintLayout iconsContainerOpened;

  @NonNull
  public final RecyclerView iconsRecyclerView;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputLayout postcodeTextInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any toolbar-specific call needs a cast first.
   */
  @NonNull
  public final View toolbar;

  /**
   * Argument order here defines the contract with the subclass's casts. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the views are assigned only after the
   * superclass is initialised.
   */
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLineEditText, TextInputLayout addressLineTextInputLayout,
      TextInputEditText addressNameEditText, TextInputLayout addressNameTextInputLayout,
      AppBarLayout appBarLayout, ImageView centerLocationImageView,
      ConstraintLayout containerParentView, ConstraintLayout currentLocationButton,
      LoadingButton doneButton, TextInputEditText flatNumberEditText,
      TextInputLayout flatNumberTextInputLayout, ConstraintLayout iconButton,
      ConstraintLayout iconButtonOpened, ImageView iconImageView, ImageView iconOpenedImageView,
      ConstraintLayout iconsContainerOpened, RecyclerView iconsRecyclerView, LinearLayout mapLayout,
      TextInputEditText noteEditText, TextInputLayout noteTextInputLayout,
      TextInputEditText postcodeEditText, TextInputLayout postcodeTextInputLayout,
      NestedScrollView scrollView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLineEditText = addressLineEditText;
    this.addressLineTextInputLayout = addressLineTextInputLayout;
    this.addressNameEditText = addressNameEditText;
    this.addressNameTextInputLayout = addressNameTextInputLayout;
    this.appBarLayout = appBarLayout;
    this.centerLocationImageView = centerLocationImageView;
    this.currentLocationButton = currentLocationButton;
    this.doneButton = doneButton;
    this.flatNumberEditText = flatNumberEditText;
    this.flatNumberTextInputLayout = flatNumberTextInputLayout;
    this.iconButton = iconButton;
    this.iconButtonOpened = iconButtonOpened;
    this.iconImageView = iconImageView;
    this.iconOpenedImageView = iconOpenedImageView;
    this.iconsContainerOpened = iconsContainerOpened;
    this.iconsRecyclerView = iconsRecyclerView;
    this.mapLayout = mapLayout;
    this.noteEditText = noteEditText;
    this.noteTextInputLayout = noteTextInputLayout;
    this.postcodeEditText = postcodeEditText;
    this.postcodeTextInputLayout = postcodeTextInputLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }
}
