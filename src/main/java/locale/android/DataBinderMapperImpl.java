/*
 * Resolves Android data binding requests for this package's layouts. A layout id becomes a local
 * number from 1 to 93 through layoutIdMap, and the single-view getDataBinder then checks the root
 * view's tag and builds the matching binding class in one of two range helpers. getLayoutId works
 * the other way, turning a tag string back into a layout id through the lazily filled
 * LayoutTagLookup table. The two tables and the helper switches must agree entry for entry: each
 * key in layoutIdMap needs a case with the same number, and each tag accepted in a case needs an
 * entry in tagToLayoutId.
 */
package locale.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import locale.android.binding.AboutBinding;
import locale.android.binding.AboutItemBindingImpl;
import locale.android.binding.AddItemBindingImpl;
import locale.android.binding.AddItemOptionBindingImpl;
import locale.android.binding.AddPhoneBinding;
import locale.android.binding.AddressBindingImpl;
import locale.android.binding.AddressEditBindingImpl;
import locale.android.binding.AddressFormBindingImpl;
import locale.android.binding.AddressFormBindingImpl2;
import locale.android.binding.AddressSearchBindingImpl;
import locale.android.binding.ActionButtonBindingImpl;
import locale.android.binding.AnnouncementItemBinding;
import locale.android.binding.BasketBindingImpl;
import locale.android.binding.CardGridBinding2;
import locale.android.binding.ChangePasswordBindingImpl;
import locale.android.binding.CheckoutBindingImpl;
import locale.android.binding.ConfirmDialogBindingImpl;
import locale.android.binding.ContactUsFragmentBindingImpl;
import locale.android.binding.ContentRestaurantBindingImpl;
import locale.android.binding.ContinueBindingImpl;
import locale.android.binding.CountryListBindingImpl;
import locale.android.binding.CreditCardBindingImpl;
import locale.android.binding.CustomNoteListBindingImpl;
import locale.android.binding.DialogChoiceBinding;
import locale.android.binding.EmailDoneFragmentBindingImpl;
import locale.android.binding.EmailEditBindingImpl;
import locale.android.binding.FavoritesBindingImpl;
import locale.android.binding.FooterListBindingImpl;
import locale.android.binding.InfoSheetBindingImpl;
import locale.android.binding.InfoTextBindingImpl;
import locale.android.binding.ItemBindingImpl;
import locale.android.binding.ItemCardBinding2;
import locale.android.binding.ItemCheckoutEditOptionBindingImpl;
import locale.android.binding.ItemDescriptionBindingImpl;
import locale.android.binding.ItemDetailBindingImpl;
import locale.android.binding.ListDialogBindingImpl;
import locale.android.binding.LocationSelectBindingImpl;
import locale.android.binding.MainActivityBindingImpl;
import locale.android.binding.MainActivityBindingImpl2;
import locale.android.binding.MainScreenBinding;
import locale.android.binding.NoteBindingImpl;
import locale.android.binding.NoteCardBinding;
import locale.android.binding.NoteEditScreenBinding;
import locale.android.binding.NotificationItemBindingImpl;
import locale.android.binding.NotificationSettingsBindingImpl;
import locale.android.binding.OnboardingBindingImpl;
import locale.android.binding.OptionSkipBindingImpl;
import locale.android.binding.OrderDetailsFragmentBindingImpl;
import locale.android.binding.OrderResultBindingImpl;
import locale.android.binding.OrderTrackingBindingImpl;
import locale.android.binding.PaymentBindingImpl;
import locale.android.binding.PersonalInfoBindingImpl;
import locale.android.binding.PointsBindingImpl;
import locale.android.binding.PointsBindingImpl2;
import locale.android.binding.PrivacyPolicyBindingImpl;
import locale.android.binding.ProductDetailBindingImpl;
import locale.android.binding.PromoCodeBindingImpl;
import locale.android.binding.PromoCodeBindingImpl2;
import locale.android.binding.ProfileBindingImpl;
import locale.android.binding.ReferralBinding;
import locale.android.binding.ReferralBindingImpl;
import locale.android.binding.RecentOrdersBindingImpl;
import locale.android.binding.RecyclerListBinding;
import locale.android.binding.RecyclerScreenBindingImpl;
import locale.android.binding.RecyclerViewBindingImpl;
import locale.android.binding.RegisterBinding;
import locale.android.binding.RestaurantDetailBindingImpl;
import locale.android.binding.RestaurantDetailTopViewBindingImpl;
import locale.android.binding.RestaurantDetailsBinding;
import locale.android.binding.RestaurantItemBindingImpl;
import locale.android.binding.ReviewOrderBinding;
import locale.android.binding.ReviewsBindingImpl;
import locale.android.binding.RewardsBindingImpl;
import locale.android.binding.SearchBinding;
import locale.android.binding.SearchBindingImpl;
import locale.android.binding.SearchBindingImpl2;
import locale.android.binding.SelectionListBindingImpl;
import locale.android.binding.SendAgainBindingImpl;
import locale.android.binding.ShareTheLoveBindingImpl;
import locale.android.binding.ShimmerListBinding2;
import locale.android.binding.SignInFragmentBindingImpl;
import locale.android.binding.SignUpBinding;
import locale.android.binding.SignUpBinding3;
import locale.android.binding.SignUpBindingImpl;
import locale.android.binding.SimpleDialogBindingImpl;
import locale.android.binding.SmsVerificationBindingImpl;
import locale.android.binding.SummaryCardsBindingImpl;
import locale.android.binding.TextViewsBindingImpl;
import locale.android.binding.TimelineBindingImpl;
import locale.android.binding.TitledListBinding;
import locale.android.binding.ToolbarRecyclerBindingImpl;
import locale.android.binding.TwoButtonBinding;
import locale.android.binding.WebViewBinding;
import locale.android.binding.WelcomeFragmentBindingImpl;

/**
 * Lookups that do not know a layout, tag or id answer null or 0 rather than throwing, so a caller
 * that tries several mappers, such as the one listed by collectDependencies, can move on to the
 * next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the R.layout values this mapper handles and values are dense local numbers used by
   * the switch statements below; the capacity of 93 matches the 93 puts in the static block.
   * SparseIntArray.get returns 0 for a missing key, which is why no layout may be given the local
   * number 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(93);

  static {
    // Numbers follow the alphabetical order of the layout names and must stay unique and positive,
    // and with only two blocks in getDataBinder no number may exceed 100; a number changed here
    // must change with its case label, or the layout would be built as another binding class or
    // rejected.
    layoutIdMap.put(R.layout.activity_about, 1);
    layoutIdMap.put(R.layout.activity_add_item, 2);
    // activity_add_item_with_image sorts between activity_add_item and activity_address_list
    // because the underscore comes before the letter r in character order.
    layoutIdMap.put(R.layout.activity_add_item_with_image, 3);
    layoutIdMap.put(R.layout.activity_address_list, 4);
    layoutIdMap.put(R.layout.activity_address_note, 5);
    layoutIdMap.put(R.layout.activity_checkout, 6);
    layoutIdMap.put(R.layout.activity_checkout_3d_secure, 7);
    layoutIdMap.put(R.layout.activity_checkout_complete_order, 8);
    layoutIdMap.put(R.layout.activity_checkout_edit_item, 9);
    layoutIdMap.put(R.layout.activity_checkout_notifications, 10);
    layoutIdMap.put(R.layout.activity_complete_facebook_registration, 11);
    layoutIdMap.put(R.layout.activity_contact_us, 12);
    layoutIdMap.put(R.layout.activity_create_new_adress, 13);
    layoutIdMap.put(R.layout.activity_delivery_details, 14);
    layoutIdMap.put(R.layout.activity_driver_tip, 15);
    layoutIdMap.put(R.layout.activity_edit_address, 16);
    layoutIdMap.put(R.layout.activity_edit_email, 17);
    layoutIdMap.put(R.layout.activity_edit_mobile, 18);
    layoutIdMap.put(R.layout.activity_edit_profile, 19);
    layoutIdMap.put(R.layout.activity_edit_profile_name, 20);
    layoutIdMap.put(R.layout.activity_edit_profile_password, 21);
    layoutIdMap.put(R.layout.activity_email_verification, 22);
    layoutIdMap.put(R.layout.activity_favorites, 23);
    layoutIdMap.put(R.layout.activity_feedback, 24);
    layoutIdMap.put(R.layout.activity_forgot_password, 25);
    layoutIdMap.put(R.layout.activity_help, 26);
    layoutIdMap.put(R.layout.activity_help_detail, 27);
    layoutIdMap.put(R.layout.activity_join_us, 28);
    layoutIdMap.put(R.layout.activity_locale_points, 29);
    layoutIdMap.put(R.layout.activity_location_permission, 30);
    layoutIdMap.put(R.layout.activity_main, 31);
    layoutIdMap.put(R.layout.activity_new_checkout_complete_order, 32);
    layoutIdMap.put(R.layout.activity_new_create_new_adress, 33);
    // activity_news follows activity_new_create_new_adress for the same reason: after the shared
    // prefix activity_new, the underscore sorts before the letter s.
    layoutIdMap.put(R.layout.activity_news, 34);
    layoutIdMap.put(R.layout.activity_notification_settings, 35);
    layoutIdMap.put(R.layout.activity_onboarding, 36);
    layoutIdMap.put(R.layout.activity_opening_hours, 37);
    layoutIdMap.put(R.layout.activity_order_detail, 38);
    layoutIdMap.put(R.layout.activity_order_review, 39);
    layoutIdMap.put(R.layout.activity_order_tracking, 40);
    layoutIdMap.put(R.layout.activity_our_story, 41);
    layoutIdMap.put(R.layout.activity_payment_methods, 42);
    layoutIdMap.put(R.layout.activity_promotions, 43);
    layoutIdMap.put(R.layout.activity_restaurant_details, 44);
    layoutIdMap.put(R.layout.activity_reviews, 45);
    layoutIdMap.put(R.layout.activity_search_result, 46);
    layoutIdMap.put(R.layout.activity_select_address_from_map, 47);
    layoutIdMap.put(R.layout.activity_select_country_code, 48);
    layoutIdMap.put(R.layout.activity_select_delivery_location, 49);
    layoutIdMap.put(R.layout.activity_share, 50);
    // 51 opens the second block: (51 - 1) / 50 = 1, so activity_sign_in and every layout after it
    // is built in createBindingFor51To93, while activity_share at 50 still gives 49 / 50 = 0.
    layoutIdMap.put(R.layout.activity_sign_in, 51);
    layoutIdMap.put(R.layout.activity_sign_up, 52);
    layoutIdMap.put(R.layout.activity_single_news, 53);
    layoutIdMap.put(R.layout.activity_sms_confirmation, 54);
    layoutIdMap.put(R.layout.custom_current_basket_info_view, 55);
    layoutIdMap.put(R.layout.custom_delivery_info_view, 56);
    layoutIdMap.put(R.layout.custom_item_note_view, 57);
    layoutIdMap.put(R.layout.custom_item_option_view, 58);
    layoutIdMap.put(R.layout.custom_options_selector_view, 59);
    layoutIdMap.put(R.layout.dialog_cancel_order, 60);
    layoutIdMap.put(R.layout.dialog_checkout_enter_promo_code, 61);
    layoutIdMap.put(R.layout.dialog_checkout_promo_codes, 62);
    layoutIdMap.put(R.layout.dialog_checkout_remove_item, 63);
    layoutIdMap.put(R.layout.dialog_checkout_use_points, 64);
    layoutIdMap.put(R.layout.dialog_credit_card, 65);
    layoutIdMap.put(R.layout.dialog_share_the_love, 66);
    layoutIdMap.put(R.layout.dialog_show_error, 67);
    // The fragment layouts take 68 to 79 and the item layouts 80 to 92, so all of them fall in the
    // second block.
    layoutIdMap.put(R.layout.fragment_account, 68);
    layoutIdMap.put(R.layout.fragment_add_item_note, 69);
    layoutIdMap.put(R.layout.fragment_add_item_options, 70);
    layoutIdMap.put(R.layout.fragment_logged_in_user, 71);
    layoutIdMap.put(R.layout.fragment_onboarding, 72);
    layoutIdMap.put(R.layout.fragment_orders, 73);
    layoutIdMap.put(R.layout.fragment_points, 74);
    layoutIdMap.put(R.layout.fragment_points_history, 75);
    layoutIdMap.put(R.layout.fragment_restaurants, 76);
    layoutIdMap.put(R.layout.fragment_rewards, 77);
    layoutIdMap.put(R.layout.fragment_search, 78);
    layoutIdMap.put(R.layout.fragment_tabbed_restaurants, 79);
    layoutIdMap.put(R.layout.item_about, 80);
    layoutIdMap.put(R.layout.item_add_item_option, 81);
    layoutIdMap.put(R.layout.item_add_item_option_skip, 82);
    layoutIdMap.put(R.layout.item_announcement, 83);
    layoutIdMap.put(R.layout.item_checkout_dialog_credit_card, 84);
    layoutIdMap.put(R.layout.item_checkout_dialog_promo_code, 85);
    layoutIdMap.put(R.layout.item_checkout_edit_option, 86);
    layoutIdMap.put(R.layout.item_checkout_order_item, 87);
    layoutIdMap.put(R.layout.item_checkout_people_also_added, 88);
    layoutIdMap.put(R.layout.item_help, 89);
    layoutIdMap.put(R.layout.item_help_row, 90);
    layoutIdMap.put(R.layout.item_news, 91);
    layoutIdMap.put(R.layout.item_order_suggestion_restaurant, 92);
    // 93 is the highest number; a new layout needs 94 here, case 94 in createBindingFor51To93 and
    // a tag entry in LayoutTagLookup, and the constructor capacity of 93 is then only a starting
    // size.
    layoutIdMap.put(R.layout.restaurant_detail_top_view, 93);
  }

  /**
   * Names exactly one other mapper as a dependency, the one from
   * androidx.databinding.library.baseAdapters; the list is sized 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new base-adapters mapper are made on every call; nothing is cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id is turned into a local number, the root
   * view's tag is required, and the tag then picks the binding class. A layout id missing from
   * layoutIdMap gives null, so layouts handled elsewhere pass without error. A known layout with a
   * null tag throws RuntimeException, and a known layout with a tag that no case accepts throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The table never stores 0 or negative numbers, so a positive result is the membership test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never asked for their tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any case, so this throws at
        // once instead of returning null as for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into blocks of 50, each handled by its own method
      switch((localizedLayoutId-1)/50) {
        // Worked example: local 1 gives 0 / 50 = 0 and local 50 gives 49 / 50 = 0, so numbers 1
        // through 50 land here.
        case 0: {
          return createBindingFor1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Local 51 gives 50 / 50 = 1 and local 93 gives 92 / 50 = 1, so this case covers 51
        // through 93; a number of 101 or more would give 2, match no case and fall through to
        // return null.
        case 1: {
          return createBindingFor51To93(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any local number whose block has no case.
    return null;
  }

  /**
   * Variant for an array of views. A null or empty array gives null before the table is read. For
   * a known layout it only requires that the first view has a tag and throws RuntimeException when
   * it has none. Every call that does not throw returns null, because this method builds no
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Tested first so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      // The missing tag is reported even though a tagged known layout would still get null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and tagged known layouts both end here with null.
    return null;
  }

  /**
   * Every id other than 0, negative ids included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR holds only _all (0): no layout declares a variable.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag checks in the helpers: given a root view's tag string it returns the layout
   * id that tag belongs to, or 0 when the tag is null or not in the table. Two tags lead to the
   * same id for activity_add_item and for activity_add_item_with_image, so the result alone does
   * not tell which of those tags was passed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before LayoutTagLookup is accessed, so a null lookup never triggers the
    // filling of that table.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup.tagToLayoutId runs that class's static initializer,
    // which fills all 95 entries once; later calls only read the map.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag against the exact string or strings
   * accepted for that layout and constructs the matching binding with the given component and
   * view. A tag that matches none of a case's strings throws IllegalArgumentException naming the
   * layout and the received tag, and a number outside 1 to 50 matches no case and returns null.
   * The string literal is on the left of equals, so a tag that is not a String simply fails to
   * match instead of causing a cast error.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Most cases follow this shape: one accepted tag and one binding class, otherwise an
      // exception whose message reads, for a wrong tag here, "The tag for activity_about is
      // invalid. Received: " followed by the tag's text.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        // A tag that is not a String also ends here, and its toString text is what the message
        // shows.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // One of two cases with two accepted tags: the layout-hdpi tag builds
      // ProductDetailBindingImpl and the plain layout tag builds AddItemBindingImpl, so the same
      // local number yields a different binding class depending on which of the two tags the root
      // view carries.
      case 2: {
        // The hdpi tag is tested first here while case 3 tests the plain tag first; the order does
        // not change the result, because a tag can equal at most one of the strings.
        if ("layout-hdpi/activity_add_item_0".equals(tag)) {
          return new ProductDetailBindingImpl(bindingComponent, view);
        }
        if ("layout/activity_add_item_0".equals(tag)) {
          return new AddItemBindingImpl(bindingComponent, view);
        }
        // Thrown only when the tag equals neither accepted string; the message names the layout
        // but not the strings that were expected.
        throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
      }
      // Accepts the plain tag for RestaurantDetailBindingImpl and the layout-hdpi tag for
      // ContentRestaurantBindingImpl; both tags are also in LayoutTagLookup under the same layout
      // id, so getLayoutId and this case stay in step.
      case 3: {
        if ("layout/activity_add_item_with_image_0".equals(tag)) {
          return new RestaurantDetailBindingImpl(bindingComponent, view);
        }
        if ("layout-hdpi/activity_add_item_with_image_0".equals(tag)) {
          return new ContentRestaurantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_item_with_image is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new AddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_address_note_0".equals(tag)) {
          return new NoteEditScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_note is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new BasketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_checkout_3d_secure_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_3d_secure is invalid. Received: " + tag);
      }
      // CheckoutBindingImpl is also built in case 32, so one binding class serves both
      // activity_checkout_complete_order and activity_new_checkout_complete_order, and a change to
      // that class affects both layouts.
      case 8: {
        if ("layout/activity_checkout_complete_order_0".equals(tag)) {
          return new CheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_complete_order is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_checkout_edit_item_0".equals(tag)) {
          return new CustomNoteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_edit_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_checkout_notifications_0".equals(tag)) {
          return new OrderResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_notifications is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_complete_facebook_registration_0".equals(tag)) {
          return new SignUpBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_facebook_registration is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_create_new_adress_0".equals(tag)) {
          return new AddressFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_adress is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_delivery_details_0".equals(tag)) {
          return new AddressSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_details is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_driver_tip_0".equals(tag)) {
          return new PaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_tip is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new AddressFormBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new EmailEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_mobile_0".equals(tag)) {
          return new AddPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_edit_profile_name_0".equals(tag)) {
          return new PersonalInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_name is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_edit_profile_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_password is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new SendAgainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new FavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new CardGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new EmailDoneFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_help_0".equals(tag)) {
          return new FooterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new InfoSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_join_us_0".equals(tag)) {
          return new SummaryCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_us is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_locale_points_0".equals(tag)) {
          return new PointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_locale_points is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_location_permission_0".equals(tag)) {
          return new ContinueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_permission is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Second use of CheckoutBindingImpl, shared with case 8; each layout is still checked
      // against its own tag string.
      case 32: {
        if ("layout/activity_new_checkout_complete_order_0".equals(tag)) {
          return new CheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_checkout_complete_order is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_new_create_new_adress_0".equals(tag)) {
          return new AddressEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_new_adress is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_news_0".equals(tag)) {
          return new RecyclerScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new NotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_opening_hours_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_opening_hours is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_order_review_0".equals(tag)) {
          return new ReviewOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_review is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_order_tracking_0".equals(tag)) {
          return new OrderTrackingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_our_story_0".equals(tag)) {
          return new PrivacyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_story is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ToolbarRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_promotions_0".equals(tag)) {
          return new PromoCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_restaurant_details_0".equals(tag)) {
          return new RestaurantDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_details is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_reviews_0".equals(tag)) {
          return new ReviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted for activity_search_result; a root view carrying a
      // plain layout/ tag for this layout throws here, and LayoutTagLookup likewise holds only the
      // v21 tag.
      case 46: {
        if ("layout-v21/activity_search_result_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_select_address_from_map_0".equals(tag)) {
          return new LocationSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_from_map is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_select_country_code_0".equals(tag)) {
          return new CountryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country_code is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_select_delivery_location_0".equals(tag)) {
          return new SearchBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_delivery_location is invalid. Received: " + tag);
      }
      // 50 is the last number of this block; getDataBinder routes 51 and above to
      // createBindingFor51To93, so a case above 50 added here would never be reached.
      case 50: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, which getDataBinder does not pass here given its
    // block arithmetic.
    return null;
  }

  /**
   * Same pattern as createBindingFor1To50 for local numbers 51 to 93: an exact tag match builds
   * the binding, any other tag throws IllegalArgumentException with the layout name and the
   * received tag, and a number outside the block returns null.
   */
  private final ViewDataBinding createBindingFor51To93(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First number of the second block, reached because (51 - 1) / 50 = 1 in getDataBinder.
      case 51: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new SignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_single_news_0".equals(tag)) {
          return new NotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_news is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_sms_confirmation_0".equals(tag)) {
          return new SmsVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_confirmation is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/custom_current_basket_info_view_0".equals(tag)) {
          return new TextViewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_current_basket_info_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/custom_delivery_info_view_0".equals(tag)) {
          return new InfoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_delivery_info_view is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/custom_item_note_view_0".equals(tag)) {
          return new NoteCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_note_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/custom_item_option_view_0".equals(tag)) {
          return new SelectionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_option_view is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/custom_options_selector_view_0".equals(tag)) {
          return new TimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_options_selector_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_checkout_enter_promo_code_0".equals(tag)) {
          return new ShareTheLoveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_enter_promo_code is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_checkout_promo_codes_0".equals(tag)) {
          return new ListDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_promo_codes is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_checkout_remove_item_0".equals(tag)) {
          return new TwoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_remove_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_checkout_use_points_0".equals(tag)) {
          return new WelcomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_use_points is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_credit_card_0".equals(tag)) {
          return new DialogChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credit_card is invalid. Received: " + tag);
      }
      // ReferralBindingImpl here and ReferralBinding in case 50 are distinct imported classes, so
      // a change meant for dialog_share_the_love belongs in the first and one for activity_share
      // in the second.
      case 66: {
        if ("layout/dialog_share_the_love_0".equals(tag)) {
          return new ReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_the_love is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_show_error_0".equals(tag)) {
          return new ActionButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_error is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new SignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_add_item_note_0".equals(tag)) {
          return new NoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_item_note is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_add_item_options_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_item_options is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_logged_in_user_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logged_in_user is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new RecentOrdersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new RewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      // PointsBindingImpl2 is a separate class from PointsBindingImpl built in case 29 for
      // activity_locale_points.
      case 75: {
        if ("layout/fragment_points_history_0".equals(tag)) {
          return new PointsBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_restaurants_0".equals(tag)) {
          return new ShimmerListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurants is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new MainActivityBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      // Like case 46, only the layout-v21 tag is accepted, so only a root view carrying that exact
      // tag gets a SearchBinding for fragment_search.
      case 78: {
        if ("layout-v21/fragment_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_tabbed_restaurants_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabbed_restaurants is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_about_0".equals(tag)) {
          return new AboutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_add_item_option_0".equals(tag)) {
          return new AddItemOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_item_option is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_add_item_option_skip_0".equals(tag)) {
          return new OptionSkipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_item_option_skip is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new AnnouncementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_checkout_dialog_credit_card_0".equals(tag)) {
          return new CreditCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_dialog_credit_card is invalid. Received: " + tag);
      }
      // PromoCodeBindingImpl2 is a separate class from PromoCodeBindingImpl built in case 43 for
      // activity_promotions.
      case 85: {
        if ("layout/item_checkout_dialog_promo_code_0".equals(tag)) {
          return new PromoCodeBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_dialog_promo_code is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_checkout_edit_option_0".equals(tag)) {
          return new ItemCheckoutEditOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_edit_option is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_checkout_order_item_0".equals(tag)) {
          return new ItemDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_order_item is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_checkout_people_also_added_0".equals(tag)) {
          return new ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_people_also_added is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_help_0".equals(tag)) {
          return new TitledListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_help_row_0".equals(tag)) {
          return new SimpleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_row is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_order_suggestion_restaurant_0".equals(tag)) {
          return new RestaurantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_suggestion_restaurant is invalid. Received: " + tag);
      }
      // 93 is the highest number and the last case; numbers 94 to 100 would still be routed to
      // this method, since (100 - 1) / 50 = 1, but would need their own case here.
      case 93: {
        if ("layout/restaurant_detail_top_view_0".equals(tag)) {
          return new RestaurantDetailTopViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_detail_top_view is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 93, for instance a number from 94 to 100 put into
    // layoutIdMap without a matching case.
    return null;
  }

  /**
   * Keeps the tag table in its own nested class so that it is filled on the first getLayoutId
   * lookup of a non-null tag rather than when DataBinderMapperImpl is loaded. The JVM runs the
   * static initializer once under its class initialization lock, so concurrent first calls all see
   * the completely filled map.
   */
  private static class LayoutTagLookup {
    /**
     * 95 entries: one for each of the 93 layouts plus a second tag for activity_add_item and for
     * activity_add_item_with_image; after the initializer the map is only read.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(95);
    static {
      // Each key must equal, character for character, the string the matching helper case compares
      // against, or getLayoutId and getDataBinder would disagree about that tag.
      tagToLayoutId.put("layout/activity_about_0", R.layout.activity_about);
      // The layout id is read once into a local and reused, so both the layout-hdpi and the plain
      // tag resolve to the same id, the one layoutIdMap maps to 2; createBindingFor1To50 then
      // tells the two apart by tag.
      int layoutActivityAddItemCommon = R.layout.activity_add_item;
      tagToLayoutId.put("layout-hdpi/activity_add_item_0", layoutActivityAddItemCommon);
      tagToLayoutId.put("layout/activity_add_item_0", layoutActivityAddItemCommon);
      // Same two-tag arrangement for activity_add_item_with_image, local number 3, with the plain
      // tag put first as in case 3.
      int layoutActivityAddItemWithImageCommon = R.layout.activity_add_item_with_image;
      tagToLayoutId.put("layout/activity_add_item_with_image_0", layoutActivityAddItemWithImageCommon);
      tagToLayoutId.put("layout-hdpi/activity_add_item_with_image_0", layoutActivityAddItemWithImageCommon);
      tagToLayoutId.put("layout/activity_address_list_0", R.layout.activity_address_list);
      tagToLayoutId.put("layout/activity_address_note_0", R.layout.activity_address_note);
      tagToLayoutId.put("layout/activity_checkout_0", R.layout.activity_checkout);
      tagToLayoutId.put("layout/activity_checkout_3d_secure_0", R.layout.activity_checkout_3d_secure);
      tagToLayoutId.put("layout/activity_checkout_complete_order_0", R.layout.activity_checkout_complete_order);
      tagToLayoutId.put("layout/activity_checkout_edit_item_0", R.layout.activity_checkout_edit_item);
      tagToLayoutId.put("layout/activity_checkout_notifications_0", R.layout.activity_checkout_notifications);
      tagToLayoutId.put("layout/activity_complete_facebook_registration_0", R.layout.activity_complete_facebook_registration);
      tagToLayoutId.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      tagToLayoutId.put("layout/activity_create_new_adress_0", R.layout.activity_create_new_adress);
      tagToLayoutId.put("layout/activity_delivery_details_0", R.layout.activity_delivery_details);
      tagToLayoutId.put("layout/activity_driver_tip_0", R.layout.activity_driver_tip);
      tagToLayoutId.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      tagToLayoutId.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
      tagToLayoutId.put("layout/activity_edit_mobile_0", R.layout.activity_edit_mobile);
      tagToLayoutId.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      tagToLayoutId.put("layout/activity_edit_profile_name_0", R.layout.activity_edit_profile_name);
      tagToLayoutId.put("layout/activity_edit_profile_password_0", R.layout.activity_edit_profile_password);
      tagToLayoutId.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      tagToLayoutId.put("layout/activity_favorites_0", R.layout.activity_favorites);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      tagToLayoutId.put("layout/activity_help_0", R.layout.activity_help);
      tagToLayoutId.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      tagToLayoutId.put("layout/activity_join_us_0", R.layout.activity_join_us);
      tagToLayoutId.put("layout/activity_locale_points_0", R.layout.activity_locale_points);
      tagToLayoutId.put("layout/activity_location_permission_0", R.layout.activity_location_permission);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_new_checkout_complete_order_0", R.layout.activity_new_checkout_complete_order);
      tagToLayoutId.put("layout/activity_new_create_new_adress_0", R.layout.activity_new_create_new_adress);
      tagToLayoutId.put("layout/activity_news_0", R.layout.activity_news);
      tagToLayoutId.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      tagToLayoutId.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      tagToLayoutId.put("layout/activity_opening_hours_0", R.layout.activity_opening_hours);
      tagToLayoutId.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      tagToLayoutId.put("layout/activity_order_review_0", R.layout.activity_order_review);
      tagToLayoutId.put("layout/activity_order_tracking_0", R.layout.activity_order_tracking);
      tagToLayoutId.put("layout/activity_our_story_0", R.layout.activity_our_story);
      tagToLayoutId.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      tagToLayoutId.put("layout/activity_promotions_0", R.layout.activity_promotions);
      tagToLayoutId.put("layout/activity_restaurant_details_0", R.layout.activity_restaurant_details);
      tagToLayoutId.put("layout/activity_reviews_0", R.layout.activity_reviews);
      // Only the layout-v21 tag is registered for activity_search_result, matching case 46; a
      // plain layout/ tag of this name gets 0 from getLayoutId.
      tagToLayoutId.put("layout-v21/activity_search_result_0", R.layout.activity_search_result);
      tagToLayoutId.put("layout/activity_select_address_from_map_0", R.layout.activity_select_address_from_map);
      tagToLayoutId.put("layout/activity_select_country_code_0", R.layout.activity_select_country_code);
      tagToLayoutId.put("layout/activity_select_delivery_location_0", R.layout.activity_select_delivery_location);
      tagToLayoutId.put("layout/activity_share_0", R.layout.activity_share);
      tagToLayoutId.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      tagToLayoutId.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      tagToLayoutId.put("layout/activity_single_news_0", R.layout.activity_single_news);
      tagToLayoutId.put("layout/activity_sms_confirmation_0", R.layout.activity_sms_confirmation);
      tagToLayoutId.put("layout/custom_current_basket_info_view_0", R.layout.custom_current_basket_info_view);
      tagToLayoutId.put("layout/custom_delivery_info_view_0", R.layout.custom_delivery_info_view);
      tagToLayoutId.put("layout/custom_item_note_view_0", R.layout.custom_item_note_view);
      tagToLayoutId.put("layout/custom_item_option_view_0", R.layout.custom_item_option_view);
      tagToLayoutId.put("layout/custom_options_selector_view_0", R.layout.custom_options_selector_view);
      tagToLayoutId.put("layout/dialog_cancel_order_0", R.layout.dialog_cancel_order);
      tagToLayoutId.put("layout/dialog_checkout_enter_promo_code_0", R.layout.dialog_checkout_enter_promo_code);
      tagToLayoutId.put("layout/dialog_checkout_promo_codes_0", R.layout.dialog_checkout_promo_codes);
      tagToLayoutId.put("layout/dialog_checkout_remove_item_0", R.layout.dialog_checkout_remove_item);
      tagToLayoutId.put("layout/dialog_checkout_use_points_0", R.layout.dialog_checkout_use_points);
      tagToLayoutId.put("layout/dialog_credit_card_0", R.layout.dialog_credit_card);
      tagToLayoutId.put("layout/dialog_share_the_love_0", R.layout.dialog_share_the_love);
      tagToLayoutId.put("layout/dialog_show_error_0", R.layout.dialog_show_error);
      tagToLayoutId.put("layout/fragment_account_0", R.layout.fragment_account);
      tagToLayoutId.put("layout/fragment_add_item_note_0", R.layout.fragment_add_item_note);
      tagToLayoutId.put("layout/fragment_add_item_options_0", R.layout.fragment_add_item_options);
      tagToLayoutId.put("layout/fragment_logged_in_user_0", R.layout.fragment_logged_in_user);
      tagToLayoutId.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      tagToLayoutId.put("layout/fragment_orders_0", R.layout.fragment_orders);
      tagToLayoutId.put("layout/fragment_points_0", R.layout.fragment_points);
      tagToLayoutId.put("layout/fragment_points_history_0", R.layout.fragment_points_history);
      tagToLayoutId.put("layout/fragment_restaurants_0", R.layout.fragment_restaurants);
      tagToLayoutId.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      // Likewise only the v21 tag maps to the fragment_search id, in step with case 78.
      tagToLayoutId.put("layout-v21/fragment_search_0", R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_tabbed_restaurants_0", R.layout.fragment_tabbed_restaurants);
      tagToLayoutId.put("layout/item_about_0", R.layout.item_about);
      tagToLayoutId.put("layout/item_add_item_option_0", R.layout.item_add_item_option);
      tagToLayoutId.put("layout/item_add_item_option_skip_0", R.layout.item_add_item_option_skip);
      tagToLayoutId.put("layout/item_announcement_0", R.layout.item_announcement);
      tagToLayoutId.put("layout/item_checkout_dialog_credit_card_0", R.layout.item_checkout_dialog_credit_card);
      tagToLayoutId.put("layout/item_checkout_dialog_promo_code_0", R.layout.item_checkout_dialog_promo_code);
      tagToLayoutId.put("layout/item_checkout_edit_option_0", R.layout.item_checkout_edit_option);
      tagToLayoutId.put("layout/item_checkout_order_item_0", R.layout.item_checkout_order_item);
      tagToLayoutId.put("layout/item_checkout_people_also_added_0", R.layout.item_checkout_people_also_added);
      tagToLayoutId.put("layout/item_help_0", R.layout.item_help);
      tagToLayoutId.put("layout/item_help_row_0", R.layout.item_help_row);
      tagToLayoutId.put("layout/item_news_0", R.layout.item_news);
      tagToLayoutId.put("layout/item_order_suggestion_restaurant_0", R.layout.item_order_suggestion_restaurant);
      // Last of the 95 entries; a new tag added after it needs a key in layoutIdMap and a case
      // that accepts the same string, and the HashMap capacity of 95 is only a starting size.
      tagToLayoutId.put("layout/restaurant_detail_top_view_0", R.layout.restaurant_detail_top_view);
    }
  }
}
