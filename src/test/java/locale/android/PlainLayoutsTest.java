/*
 * Checks that the layouts the code inflates without data binding hold every view it looks up, each
 * of a class that matches the one it casts to by simple name. Layouts in INFLATED are inflated
 * under AppTheme (two of them through their own widgets). Each listed id is then found under the
 * root, and its class or a superclass is compared. Layouts in WITH_WIDGETS_TO_COME are read as
 * compiled XML instead, mapping each element's android:id to its tag name. Both tables share one
 * format: a layout name, then space-separated "id:Class" pairs. The id helper turns an unknown
 * resource name into a named assertion failure rather than a 0 id.
 */
package locale.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import locale.android.widget.NoteEditText;
import locale.android.widget.ReviewEditText;

/** The layouts the code inflates without data binding hold each view it looks up, of the class it casts to. */
@RunWith(RobolectricTestRunner.class)
public class PlainLayoutsTest {

    // layout, then "id:Class" for each view the code finds by id
    private static final String[][] INFLATED = {
        {"activity_terms_and_conditions", "toolbar:Toolbar toolbarTitle:TextView closeButton:ImageView loadingView:ProgressBar webView:WebView"},
        {"dialog_image", "cancelButton:ImageView imageView:ImageView"},
        {"dialog_include_custom_tip", "editText:EditText"},
        {"dialog_include_description", "dialogDescriptionTextView:TextView"},
        {"dialog_instagram_image", "profilePictureImageView:ImageView restaurantNameTextView:TextView takenAtDateTextView:TextView imageView:ImageView"},
        {"dialog_location_permission", "cancelButton:ImageView titleTextView:TextView contentTextView:TextView positiveButton:TextView negativeButton:TextView"},
        {"dialog_referral_reward_description", "cancelButton:ImageView titleTextView:TextView dialogDescriptionTextView:TextView buttonContainer:ConstraintLayout referralTextView:TextView referralCodeTextView:TextView"},
        {"dialog_sort_listing", "cancelButton:ImageView sortItemsRecyclerView:RecyclerView"},
        {"edit_text_reply", "editText:TextInputEditText maxCharTextView:TextView"},
        {"fragment_card_back", "tv_cvv:TextView"},
        {"fragment_card_front", "cardTypeImageView:ImageView cardNumberTextView:TextView cardHolderNameTextView:TextView cardValidityTextView:TextView"},
        {"fragment_ccvalidity", "cardValidityTextView:TextView containerView:ConstraintLayout monthTextView:TextView yearTextView:TextView"},
        {"item_a_little_extra_for_you", "cardInnerContainer:CardView restaurantImageContainer:ConstraintLayout restaurantImageView:ImageView isNewTagTextView:TextView tagNameTextView:TextView offlineContainer:ConstraintLayout offlineTextView:TextView restaurantTitleTextView:TextView restaurantTypeTextView:TextView reviewPointTextView:TextView distanceTextView:TextView rewardTextView:TextView imageView7:ImageView deliveryByContainer:ConstraintLayout deliveryIcon:ImageView deliveryByTextView:TextView"},
        {"item_a_little_extra_for_you_container", "recyclerView:RecyclerView"},
        {"item_account_action", "aacountActionTextView:TextView badgeTextView:TextView"},
        {"item_add_address_item", "adressTextView:TextView adressCountryTextView:TextView"},
        {"item_address_icon", "iconImageView:ImageView"},
        {"item_adress_selection", "containerLayout:ConstraintLayout adressTextView:TextView adressCountryTextView:TextView checkmarkImageView:ImageView"},
        {"item_call_listing", "itemTitle:TextView bottomLine:ConstraintLayout"},
        {"item_checkout_dialog_add_new", ""},
        {"item_country_code_selection", "flagImageView:ImageView countryNameTextView:TextView countryCodeTextView:TextView"},
        {"item_credit_card", "containerLayout:ConstraintLayout cardTypeImageView:ImageView creditCardNumberTextView:TextView creditCardHolderTextView:TextView creditExpireDateTextView:TextView defaultPaymentMethodTextView:TextView"},
        {"item_current_location", "adressLineTextView:TextView checkmarkImageView:ImageView"},
        {"item_custom_list_container", "customListName:TextView recyclerView:RecyclerView"},
        {"item_favorites", "titleTextView:TextView restaurantImageView:ImageView restaurantNameTextView:TextView restaurantTypeTextView:TextView minOrderTextView:TextView distanceTextView:TextView checkmarkImageView:ImageView"},
        {"item_instagram_grid", "imageView:ImageView"},
        {"item_latest_transaction", "orderDateTextView:TextView orderIdTextView:TextView restaurantNameTextView:TextView gainedPointsTextView:TextView"},
        {"item_new_adress_selection", "containerLayout:ConstraintLayout iconImageView:ImageView adressTextView:TextView adressCountryTextView:TextView checkmarkImageView:ImageView"},
        {"item_new_current_location", "adressLineTextView:TextView checkmarkImageView:ImageView"},
        {"item_opening_hours", "openingHoursTitleTextView:TextView openingHoursTimeTextView:TextView"},
        {"item_order_detail", "itemNameAndCountTextView:TextView itemDescriptionTextView:TextView itemPriceTextView:TextView"},
        {"item_order_list_description", "headerDescriptionTextView:TextView"},
        {"item_order_list_footer_item", "allergyTextView:TextView"},
        {"item_order_list_header", "headerNameTextView:TextView"},
        {"item_order_list_item", "deleteBackground:ConstraintLayout cardView:ConstraintLayout cardInnerContainer:ConstraintLayout basketItemCount:TextView itemImageView:ImageView itemNameTextView:TextView itemDescriptionTextView:TextView itemOldPriceTextView:TextView itemPriceTextView:TextView"},
        {"item_past_order", "pastOrderHeaderView:CardView restaurantNameTextView:TextView orderIdTextView:TextView orderDateTextView:TextView totalPriceTextView:TextView gainedPointsTextView:TextView rateButton:Button reorderButton:Button"},
        {"item_points_to_expire", "pointsTextView:TextView expireDateTextView:TextView"},
        {"item_promo_code", "promoCodeTitleTextView:TextView promoCodeTextView:TextView promoCodeStatusTextView:TextView promoCodeExpireDate:TextView"},
        {"item_rate_order_dialog", "itemNameAndCountTextView:TextView itemPriceTextView:TextView"},
        {"item_recent_order", "restaurantNameTextView:TextView orderIdTextView:TextView orderStateTextView:TextView estimatedDeliveryTimeTextView:TextView deliveryByContainer:ConstraintLayout deliveryByTextView:TextView totalPriceTextView:TextView gainedPointsTextView:TextView"},
        {"item_restaurant", "cardInnerContainer:ConstraintLayout restaurantImageContainer:ConstraintLayout restaurantImageView:ImageView isNewTagTextView:TextView offlineContainer:ConstraintLayout offlineTextView:TextView restaurantTitleTextView:TextView restaurantTypeTextView:TextView reviewPointTextView:TextView distanceTextView:TextView rewardTextView:TextView imageView7:ImageView deliveryByContainer:ConstraintLayout deliveryIcon:ImageView deliveryByTextView:TextView"},
        {"item_review", "avatarTextView:TextView reviewerFullNameTextView:TextView reviewPointTextView:TextView reviewDateTextView:TextView reviewContentTextView:TextView"},
        {"item_review_replied", "avatarTextView:TextView reviewerFullNameTextView:TextView reviewPointTextView:TextView reviewDateTextView:TextView reviewContentTextView:TextView restaurantNameTextView:TextView replyDateTextView:TextView replyTextView:TextView"},
        {"item_search_category_grid", "categoryImageView:ImageView categoryNameTextView:TextView"},
        {"item_search_category_list", "categoryNameTextView:TextView"},
        {"item_sort_listing", "itemTitle:TextView"},
        {"widget_note_edit_text", "editText:TextInputEditText maxCharTextView:TextView"},
    };

    // these use locale.android.widget.LoadingButton / CreditCardEditText and the picker's WheelView,
    // which are still to come: checked in the compiled XML until they can be inflated too
    private static final String[][] WITH_WIDGETS_TO_COME = {
        {"activity_add_credit_card", "toolbar:Toolbar toolbarButtonBack:ImageButton toolbarTitle:TextView toolbarButtonCancel:Button fragment_container:FrameLayout viewpager:ViewPager nextButton:LoadingButton"},
        {"activity_no_connection", "retryButton:LoadingButton"},
        {"activity_service_down", "titleTextView:TextView messageTextView:TextView retryButton:LoadingButton"},
        {"dialog_away_from_address", "cancelButton:ImageView titleTextView:TextView dialogDescriptionTextView:TextView positiveButton:LoadingButton negativeButton:LoadingButton"},
        {"dialog_custom_modal", "linearLayout8:LinearLayout titleTextView:TextView cancelButton:ImageView contentContainer:FrameLayout positiveButton:LoadingButton negativeButton:LoadingButton"},
        {"dialog_email_verification", "cancelButton:ImageView dialogDescriptionTextView:TextView positiveButton:LoadingButton"},
        {"dialog_rate_last_order", "cancelButton:ImageView titleTextView:TextView restaurantNameTextView:TextView orderDateTextView:TextView recyclerView:RecyclerView positiveButton:LoadingButton"},
        {"dialog_redeem", "cancelButton:ImageView titleTextView:TextView dialogDescriptionTextView:TextView positiveButton:LoadingButton"},
        {"dialog_reward_description", "cancelButton:ImageView titleTextView:TextView dialogDescriptionTextView:TextView positiveButton:LoadingButton"},
        {"dialog_update_application_modal", "cancelButton:ImageView titleTextView:TextView dialogDescriptionTextView:TextView positiveButton:LoadingButton negativeButton:LoadingButton"},
        {"fragment_ccname", "cardHolderNameEditText:CreditCardEditText"},
        {"fragment_ccnumber", "textView22:TextView et_number:CreditCardEditText"},
        {"pickerview_options", "btnCancel:Button tvTitle:TextView btnSubmit:Button optionspicker:LinearLayout options1:WheelView options2:WheelView options3:WheelView"},
    };

    /**
     * Wraps the application in AppTheme, so theme attributes the layouts refer to resolve when
     * they are inflated here.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Resolves a resource by name and type, for example ("toolbar", "id") or ("dialog_image",
     * "layout"), within the app's own package.
     */
    private int id(String name, String type) {
        // getIdentifier looks the name up at run time and returns 0 when the package has no such
        // resource.
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        // A misspelt or removed name fails here with a message such as "id/toolbar missing",
        // before any lookup by 0 could give a confusing result.
        assertTrue(type + "/" + name + " missing", id != 0);
        return id;
    }

    /**
     * Returns the root view of a layout, ready for findViewById.
     */
    private View inflate(String layout) {
        // the two widgets merge their layout into themselves
        if (layout.equals("widget_note_edit_text")) return new NoteEditText(context, null);
        // Both widgets merge their layout into themselves, and LayoutInflater refuses a merge root
        // without a parent to attach to. Building the widget itself gives a view that holds
        // editText and maxCharTextView.
        if (layout.equals("edit_text_reply")) return new ReviewEditText(context, null);
        // The FrameLayout parent, with attachToRoot false, lets the root's layout attributes be
        // read without attaching it. The returned view is the layout's own root, not the
        // FrameLayout.
        return LayoutInflater.from(context).inflate(id(layout, "layout"), new FrameLayout(context), false);
    }

    /**
     * Walks from the class up through its superclasses, comparing simple names. A subclass
     * therefore counts: an AppCompatTextView passes for TextView, and a TextInputEditText for
     * EditText. Packages are ignored, so framework and androidx classes of the same simple name
     * both match. Interfaces are never compared.
     */
    private static boolean isA(Class<?> type, String simpleName) {
        for (; type != null; type = type.getSuperclass()) {
            if (type.getSimpleName().equals(simpleName)) return true;
        }
        // Reached once getSuperclass of Object returns null without a match.
        return false;
    }

    @Test
    public void inflatedLayoutsHoldTheViewsTheCodeLooksUp() {
        // A row with an empty list still proves that its layout inflates.
        for (String[] row : INFLATED) {
            View root = inflate(row[0]);
            // Splitting "" gives one empty string, which the next check skips; that is the case
            // for item_checkout_dialog_add_new.
            for (String view : row[1].split(" ")) {
                if (view.isEmpty()) continue;
                // idAndClass[0] is the id name and idAndClass[1] the expected simple class name.
                String[] idAndClass = view.split(":");
                // findViewById searches the root and all its descendants. The id is resolved by
                // name first, so a missing id resource fails inside id, not here.
                View found = root.findViewById(id(idAndClass[0], "id"));
                // Null means the id exists in the app but not in this layout.
                assertNotNull(row[0] + " lacks " + idAndClass[0], found);
                // The message names the layout, the expected pair and the actual class, for
                // example "dialog_image: imageView:ImageView is class android.widget.FrameLayout".
                assertTrue(row[0] + ": " + view + " is " + found.getClass(), isA(found.getClass(), idAndClass[1]));
            }
        }
    }

    /**
     * Reads each layout's compiled XML rather than inflating it. The tag name written for each id
     * is compared with the expected simple name.
     */
    @Test
    public void layoutsWithWidgetsToComeNameTheClassesTheCodeCastsTo() throws Exception {
        for (String[] row : WITH_WIDGETS_TO_COME) {
            // Maps an id resource value to the tag name of the element that declares it; a new map
            // is made for each layout.
            Map<Integer, String> tags = new HashMap<>();
            // getLayout gives a pull parser over the compiled layout. No view class is loaded or
            // constructed, so only the names written in the layout are compared.
            XmlResourceParser parser = context.getResources().getLayout(id(row[0], "layout"));
            // Walks every event until END_DOCUMENT; only start tags can carry an id.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    // getAttributeResourceValue returns the default 0 for an element without
                    // android:id. All such elements share key 0 and overwrite one another, which
                    // cannot hide a listed id, because id never returns 0.
                    tags.put(parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0), parser.getName());
                }
            }
            // Unlike the inflated table, these rows are never empty, so no empty-string check is
            // needed.
            for (String view : row[1].split(" ")) {
                String[] idAndClass = view.split(":");
                // Null here means no element in the layout declares that id.
                String tag = tags.get(id(idAndClass[0], "id"));
                assertNotNull(row[0] + " lacks " + idAndClass[0], tag);
                // Keeps the text after the last dot: "locale.android.widget.LoadingButton" becomes
                // "LoadingButton". A bare "TextView" stays whole, because lastIndexOf returns -1
                // and the substring starts at 0. This is an exact match, so a subclass tag would
                // fail, unlike isA.
                assertEquals(row[0] + ": " + idAndClass[0], idAndClass[1], tag.substring(tag.lastIndexOf('.') + 1));
            }
        }
    }
}
