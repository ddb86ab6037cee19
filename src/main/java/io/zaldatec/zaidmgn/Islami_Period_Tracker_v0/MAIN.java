/*
 * Builds and runs one App Inventor screen for tracking period dates: $define records globals,
 * components, event handlers and property thunks in lists, then applies them in that order through
 * ModuleMethods. Each handler is bound in formEnvironment under COMPONENT$EVENT, and dispatchEvent
 * finds it there by name. The five pages are VerticalArrangements, and showPage keeps exactly one
 * of them visible; the bottom menu, strings sent by the WebViewers and the back key all move
 * between pages through goTo and showPage. Calculate reads the "first|last" pair stored from the
 * form page, counts the days, predicts the next start from the cycle length and appends the line
 * to a history list. Shared state lives in globalVarEnvironment, which the static global helper
 * reads through the static MAIN instance.
 */
package io.zaldatec.zaidmgn.Islami_Period_Tracker_v0;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentevex.BottomMenuZFree.BottomMenuZFree;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's only screen. Its procedures, handlers and lambdas are applied through ModuleMethods
 * whose selectors MAIN$frame routes back to the members below.
 */
public class MAIN extends Form {
    private static final String LOG_TAG = "MAIN";
    /**
     * Prefix of the built-in component class names in COMPONENTS; lambda30 loads each full name
     * with Class.forName.
     */
    private static final String RUNTIME = "com.google.appinventor.components.runtime.";

    /** Each global variable and the selector of the lambda that gives its initial value. */
    private static final Object[][] GLOBALS = {
            {"g$OPTIONS", 20}, {"g$ICONS", 21}, {"g$DEFAULT_OPTION", 22}, {"g$MENU_STYLE", 23},
            {"g$MENU_HEIGHT", 24}, {"g$MENU_COLOR", 25}, {"g$SLIDE_COLOR", 26}, {"g$PERIOD", 29},
            {"g$HISTORY", 32}, {"g$CYCLE", 35}, {"g$PAGE", 38}, {"g$MSG_FORM", 39}, {"g$MSG_ORDER", 42},
            {"g$MSG_CYCLE", 43}, {"g$MSG_SAVED", 44}, {"g$MSG_CLEARED", 45}, {"g$MSG_EXIT", 48}, {"g$YES", 50}};

    /** Each component as container, type and name, in designer order. */
    private static final String[][] COMPONENTS = {
            {"MAIN", RUNTIME + "AdMobBanner", "AdMob_Banner1"},
            {"MAIN", RUNTIME + "VerticalArrangement", "VA_HOME"},
            {"VA_HOME", RUNTIME + "WebViewer", "WV_HOME_1"},
            {"VA_HOME", RUNTIME + "WebViewer", "WV_HOME_2"},
            {"MAIN", RUNTIME + "VerticalArrangement", "VA_FORM"},
            {"VA_FORM", RUNTIME + "WebViewer", "WV_FORM_1"},
            {"VA_FORM", RUNTIME + "Button", "CV_BTN_CALCULATE"},
            {"MAIN", RUNTIME + "VerticalArrangement", "VA_RESULT"},
            {"VA_RESULT", RUNTIME + "WebViewer", "WV_RESULT"},
            {"MAIN", RUNTIME + "VerticalArrangement", "VA_HISTORY"},
            {"VA_HISTORY", RUNTIME + "WebViewer", "WV_HISTORY_1"},
            {"VA_HISTORY", RUNTIME + "WebViewer", "WV_HISTORY_2"},
            {"MAIN", RUNTIME + "VerticalArrangement", "VA_SETTING"},
            {"VA_SETTING", RUNTIME + "WebViewer", "WV_SETTING"},
            {"MAIN", "com.rentevex.BottomMenuZFree.BottomMenuZFree", "BottomMenuZFree1"},
            {"MAIN", RUNTIME + "Notifier", "Notifier1"}};

    /** Each handler as component, event and selector. */
    private static final Object[][] HANDLERS = {
            {"MAIN", "Initialize", 51}, {"MAIN", "BackPressed", 52},
            {"WV_HOME_1", "WebViewStringChange", 59}, {"WV_HOME_2", "WebViewStringChange", 70},
            {"WV_FORM_1", "WebViewStringChange", 77}, {"CV_BTN_CALCULATE", "Click", 88},
            {"WV_RESULT", "WebViewStringChange", 93}, {"WV_HISTORY_1", "WebViewStringChange", 100},
            {"WV_HISTORY_2", "WebViewStringChange", 111}, {"WV_SETTING", "WebViewStringChange", 118},
            {"BottomMenuZFree1", "OnClicked", 119}, {"Notifier1", "AfterChoosing", 122},
            {"AdMob_Banner1", "AdLoaded", 125}, {"AdMob_Banner1", "AdFailedToLoad", 126}};

    /** The property thunks' selectors: the screen's, the menu's, then each component's in designer order. */
    private static final int[] PROPERTIES = {17, 19, 49, 53, 54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68,
            69, 71, 72, 73, 74, 75, 76, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 89, 90, 91, 92, 94, 95, 96, 97, 98, 99,
            101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 112, 113, 114, 115, 116, 117, 120, 121, 123, 124, 127, 128};

    /** The running screen, which the static lambdas work on. */
    public static MAIN MAIN;

    /**
     * Declared before the initializer block below, which uses it; Java runs field initializers and
     * blocks in textual order.
     */
    final MAIN$frame frame = new MAIN$frame();
    /** The procedure of each selector that the frame serves. */
    final ModuleMethod[] methods = new ModuleMethod[129];

    {
        // Each new screen replaces the static MAIN, so the static lambdas and global always work
        // on the most recent instance.
        MAIN = this;
        frame.$main = this;
        // Fills slots 1 to 128 except 5; slots 0 and 5 stay null, and applying either would throw
        // a NullPointerException.
        for (int selector = 1; selector < methods.length; selector++) {
            if (selector != 5) {
                methods[selector] = new ModuleMethod(frame, selector, "MAIN:" + selector);
            }
        }
    }

    /**
     * These read methods after the block above has filled it; moved above the block, they would
     * all be null.
     */
    public final ModuleMethod p$showPage = methods[31], p$positionOf = methods[33], p$goTo = methods[34],
            p$toDays = methods[36], p$toDate = methods[37], p$alert = methods[40], p$addHistory = methods[41],
            p$setupMenu = methods[47];

    /**
     * Public so that lambda30 can set each one by reflection from its COMPONENTS name; each field
     * name must match that name exactly.
     */
    public AdMobBanner AdMob_Banner1;
    public VerticalArrangement VA_HOME, VA_FORM, VA_RESULT, VA_HISTORY, VA_SETTING;
    public WebViewer WV_HOME_1, WV_HOME_2, WV_FORM_1, WV_RESULT, WV_HISTORY_1, WV_HISTORY_2, WV_SETTING;
    public Button CV_BTN_CALCULATE;
    public BottomMenuZFree BottomMenuZFree1;
    public Notifier Notifier1;

    /**
     * Holds MAIN itself, each created component under its name, and each handler as
     * COMPONENT$EVENT.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Globals by name; lambda11 and the handlers add entries or replace them.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Work lists that $define fills in registration order and then replays in the same order.
     */
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /** Registers the screen in designer order, then builds it through the lambdas. */
    @Override
    public void $define() {
        // MAIN is bound first so that components whose container is MAIN can find it when they are
        // created.
        addToFormEnvironment(Symbol.valueOf("MAIN"), this);
        // Only the thunks are queued here; they run later in GLOBALS order, so a thunk reading a
        // global listed after it would get null.
        for (Object[] global : GLOBALS) {
            addToGlobalVars(Symbol.valueOf((String) global[0]), methods[(Integer) global[1]]);
        }
        // Every container comes before its children in COMPONENTS, so each child's container is
        // already bound when the child is created.
        for (String[] component : COMPONENTS) {
            // Boolean.FALSE stands in the init-thunk slot, meaning no init thunk.
            addToComponents(Symbol.valueOf(component[0]), component[1], Symbol.valueOf(component[2]), Boolean.FALSE);
        }
        // For example, WV_SETTING with WebViewStringChange is queued for registration and bound as
        // WV_SETTING$WebViewStringChange to methods[118].
        for (Object[] handler : HANDLERS) {
            addToEvents(handler[0], handler[1]);
            addToFormEnvironment(Symbol.valueOf(handler[0] + "$" + handler[1]), methods[(Integer) handler[2]]);
        }
        // The property thunks run last, after every component exists, so any of them can set any
        // component's properties.
        for (int selector : PROPERTIES) {
            addToFormDoAfterCreation(methods[selector]);
        }
        // A single try covers all four passes: the first error skips every later step and goes to
        // processException, leaving the screen only partly built.
        try {
            for (Object[] global : globalVars) {
                methods[27].apply1(global);
            }
            for (Object[] component : components) {
                methods[46].apply4(component[0], component[1], component[2], component[3]);
            }
            for (Object[] event : events) {
                methods[28].apply1(event);
            }
            for (Object thunk : formDoAfterCreation) {
                methods[30].apply1(thunk);
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    /**
     * An unbound name gives Boolean.FALSE, and callers test for that rather than for null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // containsKey separates a name bound to null, which returns null, from an unbound name,
        // which returns defaultValue.
        return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    /**
     * Adds a new entry or replaces an old one; the handlers use it to change globals after they
     * are created.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    /**
     * The pair is only queued here; $define applies methods[28] to each queued pair later.
     */
    public void addToEvents(Object component, Object event) {
        events.add(new Object[]{component, event});
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        components.add(new Object[]{container, type, name, initThunk});
    }

    /**
     * The thunk is not run here; $define applies methods[27] to each queued pair later.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[]{name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    /** The handler bound as COMPONENT$EVENT, or false. */
    public Object lookupHandler(Object componentName, Object eventName) {
        // For example, WV_RESULT and WebViewStringChange give the symbol
        // WV_RESULT$WebViewStringChange.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /** Applies the handler, when the component is the very one bound under componentName. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // A missing handler comes back as Boolean.FALSE and fails the instanceof test, so the
        // event is reported as unhandled.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || !(handler instanceof ModuleMethod)) {
            return false;
        }
        try {
            ((ModuleMethod) handler).applyN(args);
            // true means the event was handled; a handler that throws is reported and counts as
            // unhandled.
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    /** Applies the handler bound as any$TYPE$EVENT to the component, notAlreadyHandled and the args. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button and Click the name is any$Button$Click, built from the runtime class's
        // simple name.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler instanceof ModuleMethod) {
            // The handler gets the component and the notAlreadyHandled flag before the event's own
            // arguments, so it takes two more parameters than the event has.
            Object[] values = new Object[args.length + 2];
            values[0] = component;
            values[1] = notAlreadyHandled;
            System.arraycopy(args, 0, values, 2, args.length);
            try {
                ((ModuleMethod) handler).applyN(values);
            } catch (Throwable e) {
                processException(e);
            }
        }
    }

    /** Logs the error and shows its message. */
    public void processException(Object error) {
        // A Throwable supplies its message, and a null message appears as the text null; any other
        // value is shown as its string form.
        Object message = error instanceof Throwable ? ((Throwable) error).getMessage() : error;
        // A stack trace is logged only when the error is a Throwable.
        Log.e(LOG_TAG, String.valueOf(message), error instanceof Throwable ? (Throwable) error : null);
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    /**
     * Only logs; unlike processException, it shows nothing to the user.
     */
    public void sendError(Object error) {
        Log.e(LOG_TAG, String.valueOf(error));
    }

    /**
     * Logs at info level, unlike the two error logs above.
     */
    public void androidLogForm(Object message) {
        Log.i(LOG_TAG, String.valueOf(message));
    }

    /**
     * Gives the class name without its package; dispatchGenericEvent uses it to build
     * any$TYPE$EVENT names.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /** The value of a global variable. */
    static Object global(String name) {
        // Reads through the static MAIN, so it answers for the most recent screen; an unset name
        // gives null.
        return MAIN.globalVarEnvironment.get(Symbol.valueOf(name));
    }

    public Object MAIN$Initialize() throws Throwable {
        // The menu is built from the globals before page 1 is shown, and the ad is requested last.
        p$setupMenu.apply4(global("g$MENU_HEIGHT"), global("g$OPTIONS"), global("g$ICONS"), global("g$DEFAULT_OPTION"));
        p$showPage.apply1(1);
        AdMob_Banner1.LoadAd();
        return Values.empty;
    }

    public Object MAIN$BackPressed() throws Throwable {
        // g$PAGE holds the page showPage last showed; on any other page, Back goes Home instead of
        // offering to exit.
        if (((Number) global("g$PAGE")).intValue() != 1) {
            return p$goTo.apply1("Home");
        }
        // The user's choice arrives later in Notifier1$AfterChoosing, which compares it with
        // g$YES.
        Notifier1.ShowChooseDialog((String) global("g$MSG_EXIT"), "Exit", (String) global("g$YES"), "No", false);
        return Values.empty;
    }

    public Object BottomMenuZFree1$OnClicked(Object option, Object position) throws Throwable {
        // Menu positions map straight to pages, as in showPage: 1 Home, 2 Form, 3 Result, 4
        // History, 5 Setting.
        return p$showPage.apply1(position);
    }

    public Object WV_HOME_1$WebViewStringChange(Object value) throws Throwable {
        // The page sends an option name; goTo ignores any name that is not in g$OPTIONS.
        return p$goTo.apply1(value);
    }

    public Object WV_HOME_2$WebViewStringChange(Object value) throws Throwable {
        return p$goTo.apply1(value);
    }

    /** The form page sends "first|last". */
    public Object WV_FORM_1$WebViewStringChange(Object value) {
        // Only the raw text is stored here; it is checked when Calculate is pressed.
        addToGlobalVarEnvironment(Symbol.valueOf("g$PERIOD"), value);
        return Values.empty;
    }

    public Object CV_BTN_CALCULATE$Click() throws Throwable {
        // Input with no separator or with extra separators does not give two parts, and the form
        // message is shown; an unset g$PERIOD becomes the text null, a single part.
        String[] dates = String.valueOf(global("g$PERIOD")).split("\\|");
        // toDays returns the Boolean.FALSE instance itself for a bad date, so the identity tests
        // below catch it.
        Object first = dates.length == 2 ? p$toDays.apply1(dates[0]) : Boolean.FALSE;
        Object last = dates.length == 2 ? p$toDays.apply1(dates[1]) : Boolean.FALSE;
        if (first == Boolean.FALSE || last == Boolean.FALSE) {
            return p$alert.apply1(global("g$MSG_FORM"));
        }
        // Both ends count: if first is day 100 and last is day 104, days is 5, and the same day
        // entered twice gives 1.
        long days = (Long) last - (Long) first + 1;
        if (days < 1) {
            return p$alert.apply1(global("g$MSG_ORDER"));
        }
        // The next start counts from the first day: with first day 100 and a cycle of 28, it is
        // the date of day 128.
        Object next = p$toDate.apply1((Long) first + ((Number) global("g$CYCLE")).longValue());
        String result = dates[0] + " to " + dates[1] + ": " + days + " days. Next period expected on " + next + ".";
        // The same line goes to the result page and the home page's second view, and onto the
        // history, before the menu moves to Result.
        WV_RESULT.WebViewString(result);
        WV_HOME_2.WebViewString(result);
        p$addHistory.apply1(result);
        return p$goTo.apply1("Result");
    }

    public Object WV_RESULT$WebViewStringChange(Object value) throws Throwable {
        return p$goTo.apply1(value);
    }

    public Object WV_HISTORY_1$WebViewStringChange(Object value) throws Throwable {
        // Only the exact text clear has an effect: it empties the history list in place and blanks
        // its view; any other value is ignored.
        if ("clear".equals(value)) {
            ((YailList) global("g$HISTORY")).clear();
            WV_HISTORY_1.WebViewString("");
            p$alert.apply1(global("g$MSG_CLEARED"));
        }
        return Values.empty;
    }

    public Object WV_HISTORY_2$WebViewStringChange(Object value) throws Throwable {
        return p$goTo.apply1(value);
    }

    /** A whole number of days above 0 becomes the cycle length. */
    public Object WV_SETTING$WebViewStringChange(Object value) throws Throwable {
        try {
            // parseInt allows a sign but no spaces or decimals: 28 is saved, while 0, -3, 28.5 or
            // " 28" all end with the cycle message.
            int cycle = Integer.parseInt(String.valueOf(value));
            if (cycle > 0) {
                // Stored as an Integer; Calculate reads it through Number.longValue.
                addToGlobalVarEnvironment(Symbol.valueOf("g$CYCLE"), cycle);
                return p$alert.apply1(global("g$MSG_SAVED"));
            }
        } catch (NumberFormatException e) {
            // not a whole number: alerted below
        }
        return p$alert.apply1(global("g$MSG_CYCLE"));
    }

    public Object Notifier1$AfterChoosing(Object choice) {
        // equals is called on the g$YES value, so the choice must match its text exactly.
        if (global("g$YES").equals(choice)) {
            finish();
        }
        return Values.empty;
    }

    public Object AdMob_Banner1$AdLoaded() {
        // The banner starts hidden, shows only once an ad loads, and is hidden again if loading
        // fails.
        AdMob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object AdMob_Banner1$AdFailedToLoad(Object error) {
        AdMob_Banner1.Visible(false);
        // The failure is logged only and never shown to the user.
        androidLogForm(error);
        return Values.empty;
    }

    static Object lambda2() {
        MAIN.Title("Islami Period Tracker");
        return Values.empty;
    }

    static Object lambda3() {
        MAIN.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda4() {
        // The five options in page order, so each option's 1-based position matches its page in
        // showPage.
        return YailList.makeList("Home", "Form", "Result", "History", "Setting");
    }

    static Object lambda5() {
        // Icons pair with options by position.
        return YailList.makeList("home.png", "form.png", "result.png", "history.png", "setting.png");
    }

    static Object lambda6() {
        return BottomMenuZFree.CircleCurveSlide();
    }

    static Object lambda7() {
        return "Home";
    }

    static Object lambda8() {
        return 60;
    }

    static Object lambda9() {
        return 0xFF00897B;
    }

    static Object lambda10() {
        return 0xFFFFFFFF;
    }

    /** Creates one global variable from its (name, thunk) entry. */
    static Object lambda11(Object entry) throws Throwable {
        // entry is a (Symbol, thunk) pair from addToGlobalVars; the result of the thunk becomes
        // the global's first value.
        Object[] global = (Object[]) entry;
        MAIN.addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
        return Values.empty;
    }

    static Object lambda12() {
        return "";
    }

    /** Registers one (component, event) entry with the dispatcher. */
    static Object lambda13(Object entry) {
        Object[] event = (Object[]) entry;
        // Registers MAIN to receive this component's event, so it arrives later in dispatchEvent.
        EventDispatcher.registerEventForDelegation(MAIN, String.valueOf(event[0]), String.valueOf(event[1]));
        return Values.empty;
    }

    /** Runs one property thunk. */
    static Object lambda14(Object thunk) throws Throwable {
        // Each property thunk sets one property and returns Values.empty.
        return ((ModuleMethod) thunk).apply0();
    }

    static Object lambda15() {
        return YailList.makeList();
    }

    /** p$showPage: shows the page at that position only. */
    static Object lambda16(Object position) {
        // Any Number is accepted; intValue drops a fractional part.
        int page = ((Number) position).intValue();
        VerticalArrangement[] pages = {MAIN.VA_HOME, MAIN.VA_FORM, MAIN.VA_RESULT, MAIN.VA_HISTORY, MAIN.VA_SETTING};
        // Only the page whose 1-based index equals page stays visible: page 3 leaves only
        // VA_RESULT showing, while 0 or 6 hides all five.
        for (int i = 0; i < pages.length; i++) {
            pages[i].Visible(i + 1 == page);
        }
        // Stored even when out of range, so BackPressed then treats the screen as not on the home
        // page.
        MAIN.addToGlobalVarEnvironment(Symbol.valueOf("g$PAGE"), page);
        return Values.empty;
    }

    /** p$positionOf: the option's 1-based place in the menu, 0 when it has none. */
    static Object lambda17(Object option) {
        // indexOf gives -1 for an unknown option, so the result is 0.
        return ((YailList) global("g$OPTIONS")).indexOf(option) + 1;
    }

    static Object lambda18() {
        return 28;
    }

    /** p$goTo: selects the option in the menu and shows its page. */
    static Object lambda19(Object option) throws Throwable {
        // For Result, positionOf gives 3, so menu item 3 is selected and page 3 is shown.
        int position = ((Number) MAIN.p$positionOf.apply1(option)).intValue();
        // An unknown name gives 0 and leaves both the menu and the page as they are.
        if (position > 0) {
            MAIN.BottomMenuZFree1.SelectOption(position);
            MAIN.p$showPage.apply1(position);
        }
        return Values.empty;
    }

    /** p$toDays: the epoch day of a yyyy-mm-dd date, or false. */
    static Object lambda20(Object text) {
        try {
            // Only ISO yyyy-mm-dd text parses, and null becomes the text null, which fails; the
            // epoch day is returned as a Long, which Calculate casts.
            return LocalDate.parse(String.valueOf(text)).toEpochDay();
        } catch (DateTimeParseException e) {
            return Boolean.FALSE;
        }
    }

    static Object lambda21() {
        return 1;
    }

    /** p$toDate: the yyyy-mm-dd date of an epoch day. */
    static Object lambda22(Object days) {
        // Reverses toDays: the epoch day is turned back into ISO yyyy-mm-dd text.
        return LocalDate.ofEpochDay(((Number) days).longValue()).toString();
    }

    static Object lambda23() {
        return "Enter the first and the last day of the period.";
    }

    /** p$alert */
    static Object lambda24(Object message) {
        // Every message in the screen is shown through this one notifier.
        MAIN.Notifier1.ShowAlert(String.valueOf(message));
        return Values.empty;
    }

    static Object lambda25() {
        return "The last day comes before the first day.";
    }

    /** p$addHistory: appends the result and lists the history, one a line. */
    static Object lambda26(Object result) {
        // The global list itself is changed, so each new line stays in g$HISTORY until it is
        // cleared.
        YailList history = (YailList) global("g$HISTORY");
        history.add(result);
        // The whole history is written into the view again, each entry on its own line.
        MAIN.WV_HISTORY_1.WebViewString(TextUtils.join("\n", history));
        return Values.empty;
    }

    static Object lambda27() {
        return "Enter the cycle length as a whole number of days.";
    }

    static Object lambda28() {
        return "History cleared.";
    }

    static Object lambda29() {
        return "Cycle length saved.";
    }

    /** Creates one component in its container, sets MAIN's field and binds the name. */
    static Object lambda30(Object container, Object type, Object name, Object initThunk) throws Throwable {
        // The type needs a public constructor taking a ComponentContainer; an unbound container
        // name gives Boolean.FALSE, and creating the component then fails.
        Object component = Class.forName(String.valueOf(type)).getConstructor(ComponentContainer.class)
                .newInstance(MAIN.lookupInFormEnvironment((Symbol) container));
        // The component is stored in the MAIN field with the same name; a missing field throws and
        // stops $define's remaining passes.
        MAIN.getClass().getField(String.valueOf(name)).set(MAIN, component);
        // Binding the name lets dispatchEvent match events that come from this instance.
        MAIN.addToFormEnvironment((Symbol) name, component);
        // Entries queued by $define carry Boolean.FALSE here, so none of them runs an init thunk.
        if (initThunk instanceof ModuleMethod) {
            ((ModuleMethod) initThunk).apply0();
        }
        return component;
    }

    static Object lambda31() {
        return "Close Islami Period Tracker?";
    }

    /** p$setupMenu: the menu's data in the screen's colours, then its style. */
    static Object lambda32(Object height, Object options, Object icons, Object defaultOption) {
        // The menu and slide colours come from globals, which must already be set; the default
        // option must be a String, or the cast fails.
        MAIN.BottomMenuZFree1.SetData(((Number) height).intValue(), (YailList) options, (YailList) icons, (String) defaultOption,
                ((Number) global("g$MENU_COLOR")).intValue(), ((Number) global("g$SLIDE_COLOR")).intValue());
        // The style is read from g$MENU_STYLE and applied after the data is set.
        MAIN.BottomMenuZFree1.Initialize((String) global("g$MENU_STYLE"), true);
        return Values.empty;
    }

    static Object lambda33() {
        MAIN.BottomMenuZFree1.SetOptionalData(0, 12, 0, "");
        return Values.empty;
    }

    static Object lambda34() {
        return "Yes";
    }

    static Object lambda35() {
        MAIN.AdMob_Banner1.AdUnitID("main-banner");
        return Values.empty;
    }

    static Object lambda36() {
        MAIN.AdMob_Banner1.Width(-2);
        return Values.empty;
    }

    static Object lambda37() {
        MAIN.AdMob_Banner1.Height(50);
        return Values.empty;
    }

    static Object lambda38() {
        MAIN.AdMob_Banner1.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda39() {
        // The banner stays hidden until AdLoaded shows it.
        MAIN.AdMob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda40() {
        MAIN.VA_HOME.Width(-2);
        return Values.empty;
    }

    static Object lambda41() {
        MAIN.VA_HOME.Height(-2);
        return Values.empty;
    }

    static Object lambda42() {
        MAIN.VA_HOME.BackgroundColor(0xFFFCE4EC);
        return Values.empty;
    }

    static Object lambda43() {
        MAIN.VA_HOME.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda44() {
        // Home starts visible and the other four pages hidden, matching showPage(1) in Initialize.
        MAIN.VA_HOME.Visible(true);
        return Values.empty;
    }

    static Object lambda45() {
        // Each WebViewer loads the same page with its own fragment, and the handlers above receive
        // the WebViewString values the page sends back.
        MAIN.WV_HOME_1.HomeUrl("page.html#home");
        return Values.empty;
    }

    static Object lambda46() {
        MAIN.WV_HOME_1.Width(-2);
        return Values.empty;
    }

    static Object lambda47() {
        MAIN.WV_HOME_1.Height(200);
        return Values.empty;
    }

    static Object lambda48() {
        MAIN.WV_HOME_1.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda49() {
        MAIN.WV_HOME_2.HomeUrl("page.html#last");
        return Values.empty;
    }

    static Object lambda50() {
        MAIN.WV_HOME_2.Width(-2);
        return Values.empty;
    }

    static Object lambda51() {
        MAIN.WV_HOME_2.Height(-2);
        return Values.empty;
    }

    static Object lambda52() {
        MAIN.WV_HOME_2.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda53() {
        MAIN.VA_FORM.Width(-2);
        return Values.empty;
    }

    static Object lambda54() {
        MAIN.VA_FORM.Height(-2);
        return Values.empty;
    }

    static Object lambda55() {
        MAIN.VA_FORM.BackgroundColor(0xFFE0F2F1);
        return Values.empty;
    }

    static Object lambda56() {
        MAIN.VA_FORM.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda57() {
        MAIN.VA_FORM.Visible(false);
        return Values.empty;
    }

    static Object lambda58() {
        MAIN.WV_FORM_1.HomeUrl("page.html#form");
        return Values.empty;
    }

    static Object lambda59() {
        MAIN.WV_FORM_1.Width(-2);
        return Values.empty;
    }

    static Object lambda60() {
        MAIN.WV_FORM_1.Height(300);
        return Values.empty;
    }

    static Object lambda61() {
        MAIN.WV_FORM_1.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda62() {
        MAIN.CV_BTN_CALCULATE.Text("Calculate");
        return Values.empty;
    }

    static Object lambda63() {
        MAIN.CV_BTN_CALCULATE.Width(-2);
        return Values.empty;
    }

    static Object lambda64() {
        MAIN.CV_BTN_CALCULATE.Height(56);
        return Values.empty;
    }

    static Object lambda65() {
        MAIN.CV_BTN_CALCULATE.BackgroundColor(0xFF00897B);
        return Values.empty;
    }

    static Object lambda66() {
        MAIN.CV_BTN_CALCULATE.TextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda67() {
        MAIN.CV_BTN_CALCULATE.FontSize(16);
        return Values.empty;
    }

    static Object lambda68() {
        MAIN.VA_RESULT.Width(-2);
        return Values.empty;
    }

    static Object lambda69() {
        MAIN.VA_RESULT.Height(-2);
        return Values.empty;
    }

    static Object lambda70() {
        MAIN.VA_RESULT.BackgroundColor(0xFFFFF8E1);
        return Values.empty;
    }

    static Object lambda71() {
        MAIN.VA_RESULT.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda72() {
        MAIN.VA_RESULT.Visible(false);
        return Values.empty;
    }

    static Object lambda73() {
        MAIN.WV_RESULT.HomeUrl("page.html#result");
        return Values.empty;
    }

    static Object lambda74() {
        MAIN.WV_RESULT.Width(-2);
        return Values.empty;
    }

    static Object lambda75() {
        MAIN.WV_RESULT.Height(-2);
        return Values.empty;
    }

    static Object lambda76() {
        MAIN.WV_RESULT.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda77() {
        MAIN.VA_HISTORY.Width(-2);
        return Values.empty;
    }

    static Object lambda78() {
        MAIN.VA_HISTORY.Height(-2);
        return Values.empty;
    }

    static Object lambda79() {
        MAIN.VA_HISTORY.BackgroundColor(0xFFEDE7F6);
        return Values.empty;
    }

    static Object lambda80() {
        MAIN.VA_HISTORY.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda81() {
        MAIN.VA_HISTORY.Visible(false);
        return Values.empty;
    }

    static Object lambda82() {
        MAIN.WV_HISTORY_1.HomeUrl("page.html#history");
        return Values.empty;
    }

    static Object lambda83() {
        MAIN.WV_HISTORY_1.Width(-2);
        return Values.empty;
    }

    static Object lambda84() {
        MAIN.WV_HISTORY_1.Height(-2);
        return Values.empty;
    }

    static Object lambda85() {
        MAIN.WV_HISTORY_1.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda86() {
        MAIN.WV_HISTORY_2.HomeUrl("page.html#new");
        return Values.empty;
    }

    static Object lambda87() {
        MAIN.WV_HISTORY_2.Width(-2);
        return Values.empty;
    }

    static Object lambda88() {
        MAIN.WV_HISTORY_2.Height(80);
        return Values.empty;
    }

    static Object lambda89() {
        MAIN.WV_HISTORY_2.BackgroundColor(0);
        return Values.empty;
    }

    static Object lambda90() {
        MAIN.VA_SETTING.Width(-2);
        return Values.empty;
    }

    static Object lambda91() {
        MAIN.VA_SETTING.Height(-2);
        return Values.empty;
    }

    static Object lambda92() {
        MAIN.VA_SETTING.BackgroundColor(0xFFE3F2FD);
        return Values.empty;
    }

    static Object lambda93() {
        MAIN.VA_SETTING.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda94() {
        MAIN.VA_SETTING.Visible(false);
        return Values.empty;
    }

    static Object lambda95() {
        MAIN.WV_SETTING.HomeUrl("page.html#setting");
        return Values.empty;
    }

    static Object lambda96() {
        MAIN.WV_SETTING.Width(-2);
        return Values.empty;
    }

    static Object lambda97() {
        MAIN.WV_SETTING.Height(-2);
        return Values.empty;
    }

    static Object lambda98() {
        MAIN.WV_SETTING.BackgroundColor(0);
        return Values.empty;
    }
}
