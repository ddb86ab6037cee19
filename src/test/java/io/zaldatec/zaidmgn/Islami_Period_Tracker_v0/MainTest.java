/*
 * Checks MAIN's behaviour end to end under Robolectric. Each test starts a fresh MAIN and drives
 * it the way a user or its web pages would: menu taps, strings sent through the pages' JavaScript
 * bridge, the Calculate button and the back key. It then asserts which pages show, which menu
 * option is selected, what the web viewers hold, and which toast or dialog appears. Other tests
 * call MAIN's method frame by index, and its form environment, directly.
 */
package io.zaldatec.zaidmgn.Islami_Period_Tracker_v0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.mapping.Symbol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Both end days count, so a span from day 1 to day 5 of a month is 5 days. With the default
     * cycle, the next start is 28 days after the first day.
     */
    private static final String FIRST_RESULT = "2024-01-01 to 2024-01-05: 5 days. Next period expected on 2024-01-29.";
    private MAIN main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MAIN.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Collects every visible page, 1-based, so a test also catches two pages shown at once.
     */
    private List<Integer> shownPages() {
        VerticalArrangement[] pages = {main.VA_HOME, main.VA_FORM, main.VA_RESULT, main.VA_HISTORY, main.VA_SETTING};
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            if (pages[i].getView().getVisibility() == View.VISIBLE) {
                shown.add(i + 1);
            }
        }
        return shown;
    }

    /** What the page's JavaScript does: AppInventor.setWebViewString(value). */
    private static void send(WebViewer viewer, String value) {
        // The bridge object registered as "AppInventor" is fetched from the shadow and called
        // directly; the idle afterwards runs whatever the string change posts.
        WebView webView = (WebView) viewer.getView();
        ((WebViewer.WebViewInterface) shadowOf(webView).getJavascriptInterface("AppInventor")).setWebViewString(value);
        idle();
    }

    private static String url(WebViewer viewer) {
        return shadowOf((WebView) viewer.getView()).getLastLoadedUrl();
    }

    private void tapMenu(String option) {
        tapText(main.getWindow().getDecorView(), option);
        idle();
    }

    /**
     * Searches depth first and clicks the parent of the first TextView whose text matches, which
     * is the menu slot. It returns false when no view matches.
     */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return ((View) view.getParent()).performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The form page's value is the first and last day joined by "|", sent before Calculate is
     * clicked.
     */
    private void calculate(String period) {
        send(main.WV_FORM_1, period);
        main.CV_BTN_CALCULATE.getView().performClick();
        idle();
    }

    private Object selectedOption() {
        return ReflectionHelpers.getField(main.BottomMenuZFree1, "selectedOption");
    }

    @Test
    public void frameRoutesCallsOfEachArityToTheirMembers() throws Throwable {
        // Member 22 takes no arguments and gives Home; member 33 maps the option text Form to its
        // position, 2.
        assertEquals("Home", main.methods[22].applyN(new Object[0]));
        assertEquals(2, main.methods[33].applyN(new Object[]{"Form"}));
        // Member 3 binds a name and member 4 reads it back with 0 as fallback, so 42 proves the
        // binding took.
        main.methods[3].applyN(new Object[]{Symbol.valueOf("answer"), 42});
        assertEquals(42, main.methods[4].applyN(new Object[]{Symbol.valueOf("answer"), 0}));
        // Member 46 creates a Notifier named Notifier1 in MAIN; the same object lands in the field
        // and in the environment.
        Object notifier = main.methods[46].applyN(new Object[]{Symbol.valueOf("MAIN"),
                "com.google.appinventor.components.runtime.Notifier", Symbol.valueOf("Notifier1"), Boolean.FALSE});
        assertSame(notifier, main.Notifier1);
        assertSame(notifier, main.lookupInFormEnvironment(Symbol.valueOf("Notifier1")));
    }

    @Test
    public void frameRefusesWrongArgumentsAndArities() {
        // A plain string where a Symbol is expected is refused, with a message carrying the number
        // checked here.
        Throwable wrongType = assertThrows(IllegalArgumentException.class, () -> main.methods[3].applyN(new Object[]{"answer", 42}));
        assertTrue(wrongType.getMessage().contains("-786431"));
        assertThrows(IllegalArgumentException.class, () -> main.methods[22].applyN(new Object[]{1}));
        // The refused call bound nothing.
        assertFalse(main.isBoundInFormEnvironment(Symbol.valueOf("answer")));
    }

    @Test
    public void screenHoldsItsComponentsWithTheirProperties() {
        assertEquals("Islami Period Tracker", main.getTitle().toString());
        assertEquals(List.of(1), shownPages());
        assertEquals(0xFFE0F2F1, ((ColorDrawable) main.VA_FORM.getView().getBackground()).getColor());
        assertEquals("file:///android_asset/page.html#home", url(main.WV_HOME_1));
        assertEquals("file:///android_asset/page.html#last", url(main.WV_HOME_2));
        assertEquals("file:///android_asset/page.html#form", url(main.WV_FORM_1));
        assertEquals("file:///android_asset/page.html#result", url(main.WV_RESULT));
        assertEquals("file:///android_asset/page.html#history", url(main.WV_HISTORY_1));
        assertEquals("file:///android_asset/page.html#new", url(main.WV_HISTORY_2));
        assertEquals("file:///android_asset/page.html#setting", url(main.WV_SETTING));
        assertEquals("Calculate", ((TextView) main.CV_BTN_CALCULATE.getView()).getText().toString());
        assertEquals(5, ((List<?>) ReflectionHelpers.getField(main.BottomMenuZFree1, "items")).size());
        assertTrue(main.getWindow().getDecorView().findViewById(android.R.id.content).getWidth() > 0);
    }

    @Test
    public void eventReachesItsHandlerOnlyFromTheObjectBoundUnderItsName() {
        // Naming WV_HOME_1 while coming from WV_HOME_2 is refused and changes no page; the bound
        // object's own event is handled and shows page 2.
        assertFalse(main.dispatchEvent(main.WV_HOME_2, "WV_HOME_1", "WebViewStringChange", new Object[]{"Form"}));
        assertEquals(List.of(1), shownPages());
        assertTrue(main.dispatchEvent(main.WV_HOME_1, "WV_HOME_1", "WebViewStringChange", new Object[]{"Form"}));
        assertEquals(List.of(2), shownPages());
        assertFalse(main.dispatchEvent(main.WV_HOME_1, "WV_HOME_1", "NoSuchEvent", new Object[0]));
    }

    @Test
    public void lookupGivesTheDefaultForAnUnboundName() {
        // An unbound name gives false, or the default passed in, while MAIN is bound under its own
        // name.
        assertEquals(Boolean.FALSE, main.lookupInFormEnvironment(Symbol.valueOf("nothing")));
        assertEquals("default", main.lookupInFormEnvironment(Symbol.valueOf("nothing"), "default"));
        assertSame(main, main.lookupInFormEnvironment(Symbol.valueOf("MAIN"), "default"));
    }

    @Test
    public void handlerThatThrowsShowsItsMessage() {
        // The text "first" given as the index makes the handler throw a ClassCastException.
        // dispatchEvent then returns false and shows the exception message as a toast.
        assertFalse(main.dispatchEvent(main.BottomMenuZFree1, "BottomMenuZFree1", "OnClicked", new Object[]{"Home", "first"}));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("cannot be cast"));
    }

    @Test
    public void startShowsHomeWithItsMenuAndLoadedAd() {
        assertEquals(List.of(1), shownPages());
        assertEquals("Home", selectedOption());
        // The banner is visible after start; the last test shows the failing load that hides it.
        assertEquals(View.VISIBLE, main.AdMob_Banner1.getView().getVisibility());
    }

    @Test
    public void menuTapShowsThatPageOnly() {
        tapMenu("History");
        assertEquals(List.of(4), shownPages());
        tapMenu("Setting");
        assertEquals(List.of(5), shownPages());
    }

    @Test
    public void pageLinkSelectsItsOptionAndShowsItsPage() {
        send(main.WV_HOME_1, "Form");
        assertEquals(List.of(2), shownPages());
        assertEquals("Form", selectedOption());
        // An unknown option changes neither the page nor the selection.
        send(main.WV_HISTORY_2, "Nowhere");
        assertEquals(List.of(2), shownPages());
        assertEquals("Form", selectedOption());
    }

    @Test
    public void calculateShowsResultsInResultHomeAndHistory() {
        calculate("2024-01-01|2024-01-05");
        assertEquals(FIRST_RESULT, main.WV_RESULT.WebViewString());
        // A calculation writes the result page and the home summary, then shows the result page.
        assertEquals(FIRST_RESULT, main.WV_HOME_2.WebViewString());
        assertEquals(List.of(3), shownPages());
        assertEquals("Result", selectedOption());
        calculate("2024-02-01|2024-02-03");
        assertEquals("2024-02-01 to 2024-02-03: 3 days. Next period expected on 2024-02-29.", main.WV_RESULT.WebViewString());
        // The second result replaces the first on the result page, but is appended to history
        // after a newline.
        assertEquals(FIRST_RESULT + "\n" + main.WV_RESULT.WebViewString(), main.WV_HISTORY_1.WebViewString());
    }

    @Test
    public void calculateAlertsOnAnIncompleteOrReversedPeriod() {
        calculate("");
        assertEquals("Enter the first and the last day of the period.", ShadowToast.getTextOfLatestToast());
        // A day that does not exist in its month is refused just like an empty value.
        calculate("2024-02-30|2024-03-01");
        assertEquals("Enter the first and the last day of the period.", ShadowToast.getTextOfLatestToast());
        calculate("2024-01-05|2024-01-01");
        assertEquals("The last day comes before the first day.", ShadowToast.getTextOfLatestToast());
        assertEquals("", main.WV_RESULT.WebViewString());
        assertEquals("", main.WV_HISTORY_1.WebViewString());
        // Refused input writes nothing and leaves the home page showing.
        assertEquals(List.of(1), shownPages());
    }

    @Test
    public void settingCycleLengthIsUsedByTheNextCalculation() {
        send(main.WV_SETTING, "30");
        assertEquals("Cycle length saved.", ShadowToast.getTextOfLatestToast());
        send(main.WV_SETTING, "thirty");
        assertEquals("Enter the cycle length as a whole number of days.", ShadowToast.getTextOfLatestToast());
        // Resetting first means the next assertion cannot pass on the earlier toast with the same
        // text.
        ShadowToast.reset();
        send(main.WV_SETTING, "0");
        assertEquals("Enter the cycle length as a whole number of days.", ShadowToast.getTextOfLatestToast());
        calculate("2024-01-01|2024-01-05");
        // Only "30" was saved, so the next start is expected 30 days after the first day.
        assertTrue(main.WV_RESULT.WebViewString().endsWith("expected on 2024-01-31."));
    }

    @Test
    public void historyClearEmptiesIt() {
        calculate("2024-01-01|2024-01-05");
        send(main.WV_HISTORY_1, "clear");
        assertEquals("", main.WV_HISTORY_1.WebViewString());
        assertEquals("History cleared.", ShadowToast.getTextOfLatestToast());
        calculate("2024-02-01|2024-02-03");
        // After clearing, history holds only the new result, with no leading newline.
        assertEquals(main.WV_RESULT.WebViewString(), main.WV_HISTORY_1.WebViewString());
    }

    @Test
    public void backGoesHomeThenAsksBeforeClosing() {
        tapMenu("Form");
        // Back from any other page returns home and selects Home without finishing.
        main.onBackPressed();
        idle();
        assertEquals(List.of(1), shownPages());
        assertEquals("Home", selectedOption());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        // Back on Home asks first; the negative button keeps the activity open and the positive
        // button finishes it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Close Islami Period Tracker?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adThatFailsToLoadHidesTheBanner() {
        main.AdMob_Banner1.AdUnitID("");
        // With an empty ad unit id, LoadAd fires AdFailedToLoad, and MAIN's handling of it leaves
        // the banner GONE.
        main.AdMob_Banner1.LoadAd();
        assertEquals(View.GONE, main.AdMob_Banner1.getView().getVisibility());
    }
}
