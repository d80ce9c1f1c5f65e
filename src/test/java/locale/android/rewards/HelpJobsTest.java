/*
 * Robolectric tests that drive the app's news, help, contact and about screens the way a user
 * would. Each test builds an activity and waits on its asynchronous loads with the polling helpers
 * shared with RewardsJobsTest. It then checks the shown texts and the intents the screen starts.
 * The news tests first store a login token, so their requests run signed in; the help, contact and
 * about tests run without one. A screen opened by a tap is checked through its started intent and,
 * where its content matters, built again from that same intent.
 */
package locale.android.rewards;

import static locale.android.rewards.RewardsJobsTest.row;
import static locale.android.rewards.RewardsJobsTest.send;
import static locale.android.rewards.RewardsJobsTest.text;
import static locale.android.rewards.RewardsJobsTest.texts;
import static locale.android.rewards.RewardsJobsTest.waitFor;
import static locale.android.rewards.RewardsJobsTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static locale.android.AppFlow.touch;
import static locale.android.AppFlow.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.MainActivity;
import locale.android.activity.NewsActivity;
import locale.android.activity.SingleNewsActivity;
import locale.android.activity.account.TermsAndConditionsActivity;
import locale.android.activity.help.AboutActivity;
import locale.android.activity.help.ContactUsActivity;
import locale.android.activity.help.FeedbackActivity;
import locale.android.activity.help.HelpActivity;
import locale.android.activity.help.HelpDetailActivity;
import locale.android.activity.help.JoinUsActivity;
import locale.android.activity.help.OurStoryActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.NewsQuery;
import locale.android.util.AppPreferences;
import locale.android.widget.ContactUsEditText;
import locale.android.widget.LoadingButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What's new, a news item, help, contact us, about. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    /**
     * Runs before every test: the Glide teardown comes first, then the shared setup that the
     * rewards tests also use.
     */
    @Before
    public void start() throws Exception {
        // Glide keeps one instance per process; each test has a new application and main looper
        com.bumptech.glide.Glide.tearDown();
        RewardsJobsTest.start();
    }

    /**
     * Sends the login mutation through the shared send helper and stores the returned token in
     * AppPreferences, where later requests in the same test read it.
     */
    private static void signIn() throws Exception {
        AppPreferences.getInstance().setToken(RewardsJobsTest.<LoginWithEmailMutation.Data>send(LoginWithEmailMutation.builder()
                .setEmail("ann@example.com").setPassword("secret1").setGoogleCaptchaToken("").build()).getLoginWithEmail().getToken());
    }

    @Test
    public void whatsNewListsTheNewsAndMarksThemRead() throws Exception {
        // Signing in comes before the activity is built, so its news query already carries the
        // token.
        signIn();
        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Polls until the adapter holds both news items; asserting at once would race the load.
        waitFor("news", () -> list.getAdapter().getItemCount() == 2);
        // The headline may sit in either row, so the texts of both rows are joined; the joined
        // text is also the failure message.
        assertTrue(texts(row(list, 0)) + texts(row(list, 1)), (texts(row(list, 0)) + texts(row(list, 1))).contains("Curry House joins Locale"));
        // Showing the list should mark the news read, so the news query is repeated (index 0,
        // limit 10) until the server reports no unread items.
        waitFor("read", () -> {
            try {
                return RewardsJobsTest.<NewsQuery.Data>send(NewsQuery.builder().setIndex(0).setLimit(10).build())
                        .getNews().getUnReadNews() == 0;
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so a failed request becomes an
                // AssertionError that ends the wait with its cause.
                throw new AssertionError(e);
            }
        });
    }

    /** At phone size: the toolbar is the top of the screen, and an item's toggle reads Show more and takes a real tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void whatsNewHasItsToolbarOnTopAndEachItemsToggleReads() throws Exception {
        signIn();
        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Also waits for laid-out children, because getChildAt(0) below needs a row on screen and
        // the item count can be reached before layout.
        waitFor("news", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals(0, AppFlow.top(news.findViewById(R.id.toolbar)));
        // An empty list means no text view on the screen was left blank.
        assertEquals(List.of(), AppFlow.emptyTexts(news.getWindow().getDecorView()));
        TextView toggle = list.getChildAt(0).findViewById(R.id.showMoreButton);
        assertEquals("Show more", toggle.getText().toString());
        // Uses touch rather than performClick, so the toggle is reached through the view's touch
        // handling.
        touch(toggle);
        assertEquals("Show less", toggle.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNewsItemShowsItsTextAndAnUnknownOneCloses() throws Exception {
        signIn();
        // Opens item 2, which has no picture.
        Activity item = Robolectric.buildActivity(SingleNewsActivity.class, news(2)).setup().get();
        waitFor("news 2", () -> text(item, R.id.titleTextView).equals("Double points weekend"));
        assertEquals("Earn twice the points this weekend.", text(item, R.id.descriptionTextView));
        // no picture: the image goes
        assertEquals(View.GONE, item.findViewById(R.id.imageView13).getVisibility());

        // a picture: its size put into the URL template, fetched from the backend stand-in
        Activity pictured = Robolectric.buildActivity(SingleNewsActivity.class, news(1)).setup().get();
        android.widget.ImageView image = pictured.findViewById(R.id.imageView13);
        // Waits for the drawable and a finished layout, so the visibility and text checks see the
        // picture in place.
        waitFor("picture", () -> image.getDrawable() != null && !image.isLayoutRequested());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(visibleTexts(image.getRootView()).containsAll(List.of("Curry House joins Locale", "Family recipes, now delivered.")));

        // An id the server does not know makes the screen finish after its lookup, hence the wait;
        // id 0, which is also getIntExtra's default, finishes at once and is checked without
        // waiting.
        Activity gone = Robolectric.buildActivity(SingleNewsActivity.class, news(999)).setup().get();
        waitFor("closed", gone::isFinishing);
        Activity none = Robolectric.buildActivity(SingleNewsActivity.class, news(0)).setup().get();
        assertTrue(none.isFinishing());
    }

    /** From a push: a news link opens its item; one whose id is no number opens none, and the main screen still opens. */
    @Test
    public void aNewsLinkOpensItsItemAndOneWithoutANumberNone() throws Exception {
        signIn();
        // Of the three links, only "news/2" carries a numeric id.
        for (String link : new String[] {"news/2", "news/latest", "profile?news#latest"}) {
            Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("deeplink", link)).setup();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Once MainActivity is set up, the stored deep link must be consumed and cleared.
            assertEquals("", AppPreferences.getInstance().getDeepLink());
            int opened = 0;
            // Drains every activity started so far; the newsId of the last SingleNewsActivity
            // wins, and 0 stays when none was started.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (next.getComponent().getClassName().equals(SingleNewsActivity.class.getName()))
                    opened = next.getIntExtra("newsId", 0);
            // Expects 2 for "news/2" and 0 for the other two links, with the link itself as the
            // failure message.
            assertEquals(link, link.equals("news/2") ? 2 : 0, opened);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void helpListsTheQuestionsAndOpensAnAnswer() throws Exception {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView groups = help.findViewById(R.id.recyclerView);
        // The adapter may still be null until the FAQ load sets it, so both are checked.
        waitFor("faq groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        assertTrue(texts(help.findViewById(R.id.footer)).contains(AppPreferences.getInstance().getContactUsEmail()));
        help.findViewById(R.id.labelTextView3).performClick();
        // The tap starts a chooser; the wrapped mail intent sits in EXTRA_INTENT, and its data's
        // scheme-specific part is the address.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppPreferences.getInstance().getContactUsEmail(), mail.getData().getSchemeSpecificPart());
        View orders = row(groups, 0);
        // Tapping the first group expands its nested list; row 1 of that list is the group's
        // second question.
        orders.performClick();
        View question = row(orders.findViewById(R.id.recyclerView), 1);
        assertEquals("Can I cancel?", visibleTexts(question).get(0));
        question.performClick();
        Intent answer = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), answer.getComponent().getClassName());

        // The detail screen is built from the very intent the tap started, so it gets the extras
        // the list sent.
        Activity detail = Robolectric.buildActivity(HelpDetailActivity.class, answer).setup().get();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Can I cancel?") && shown.contains("Call the restaurant from the order page."));

        // bound again, as on a refresh, a group keeps one divider between its questions
        groups.getAdapter().notifyDataSetChanged();
        // Rebinding must not stack a new decoration on the nested list each time, so the count
        // stays at 1.
        assertEquals(1, ((RecyclerView) row(groups, 0).findViewById(R.id.recyclerView)).getItemDecorationCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void contactUsFromFeedbackSendsTheMessage() throws Exception {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The first card opens contact us; the started intent is then used to build that screen.
        feedback.findViewById(R.id.cardView1).performClick();
        Intent next = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        fill(contact, "Where is my pizza?", "cleo@example.com");
        // A real message and a well-formed email put the button in VALID before any tap.
        assertEquals(LoadingButton.ButtonState.VALID, submit(contact).getButtonState());
        AppFlow.touch(submit(contact));
        // After the success dialog, the message field is cleared.
        waitForDialog("Message sent");
        assertEquals("", ((ContactUsEditText) contact.findViewById(R.id.contactUsEditText)).getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void contactUsRules() throws Exception {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // sentBy collects the requests sent while the runnable runs; with an empty form, tapping
        // Send sends nothing.
        assertEquals(List.of(), AppFlow.sentBy(() -> AppFlow.touch(submit(contact))));
        // A malformed email marks the button INVALID even with a message.
        fill(contact, "Hello there", "not-an-email");
        assertEquals(LoadingButton.ButtonState.INVALID, submit(contact).getButtonState());
        // A message that is only one letter padded with spaces also counts as INVALID.
        fill(contact, " a ", "cleo@example.com");
        assertEquals(LoadingButton.ButtonState.INVALID, submit(contact).getButtonState());
        // an empty message: Send takes no tap
        fill(contact, "", "cleo@example.com");
        assertEquals(List.of(), AppFlow.sentBy(() -> AppFlow.touch(submit(contact))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aboutOpensOurStoryJoinUsFeedbackAndSharesForGuests() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecyclerView rows = about.findViewById(R.id.recyclerView);
        // Expected target for each row in order; null marks the share row, which starts a chooser
        // instead.
        String[] opens = {OurStoryActivity.class.getName(), null, JoinUsActivity.class.getName(), FeedbackActivity.class.getName()};
        for (int i = 0; i < 4; i++) {
            row(rows, i).performClick();
            // Each click starts exactly one activity, and reading it here consumes it, so the next
            // row's check sees only its own intent.
            Intent next = shadowOf(about).getNextStartedActivity();
            if (opens[i] != null) {
                assertEquals(opens[i], next.getComponent().getClassName());
            } else {
                // a guest shares the share-the-love link
                assertEquals(Intent.ACTION_CHOOSER, next.getAction());
                // The shared text must end with the share-the-love URL from AppPreferences.
                assertTrue(next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                        .endsWith(AppPreferences.getInstance().getShareTheLoveUrl()));
            }
        }

        Activity story = Robolectric.buildActivity(OurStoryActivity.class).setup().get();
        // The story text is the second visible text on the screen, after the first one.
        assertTrue(visibleTexts(story.getWindow().getDecorView()).get(1).startsWith("Locale brings you food"));
        assertEquals(List.of(), AppFlow.emptyTexts(story.getWindow().getDecorView()));
        story.findViewById(R.id.privacyTextView).performClick();
        Intent privacy = shadowOf(story).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link opens the terms screen with a url extra ending in /privacy.
        assertTrue(privacy.getStringExtra("url").endsWith("/privacy"));

        Activity joinUs = Robolectric.buildActivity(JoinUsActivity.class).setup().get();
        List<String> shown = visibleTexts(joinUs.getWindow().getDecorView());
        assertEquals(List.of(), AppFlow.emptyTexts(joinUs.getWindow().getDecorView()));
        // The join-us address is the visible text right after the "Write to us at" label.
        assertEquals(AppPreferences.getInstance().getJoinUsEmail(), shown.get(shown.indexOf("Write to us at") + 1));
        touch(joinUs.findViewById(R.id.textView4));
        // As with help, the mail intent is the one wrapped in the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(joinUs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppPreferences.getInstance().getJoinUsEmail(), mail.getData().getSchemeSpecificPart());
    }

    /**
     * Builds the intent that opens one news item by its id in the "newsId" extra.
     */
    private static Intent news(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), SingleNewsActivity.class).putExtra("newsId", id);
    }

    /**
     * The message goes into the EditText inside the custom ContactUsEditText; the email field is
     * set directly.
     */
    private static void fill(Activity contact, String message, String email) {
        ((ContactUsEditText) contact.findViewById(R.id.contactUsEditText)).getEditText().setText(message);
        ((TextView) contact.findViewById(R.id.emailEditText)).setText(email);
    }

    private static LoadingButton submit(Activity contact) {
        return contact.findViewById(R.id.submitButton);
    }
}
