/*
 * Exercises the BottomMenuZFree extension inside a real MAIN activity under Robolectric with
 * native graphics. Most tests build a fresh menu with withData, which stores it in the menu field.
 * They then call Initialize with a style and let the main looper run. Next they tap slots or call
 * the menu's methods, and read its views and fields, partly through reflection. The class is also
 * an event handler: dispatchEvent records only what the current menu fires, while MAIN's handlers
 * switch the visible page that shownPage reads back.
 */
package com.rentevex.BottomMenuZFree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.mapping.Symbol;
import io.zaldatec.zaidmgn.Islami_Period_Tracker_v0.MAIN;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the extension does, run on menus that MAIN holds or that are made with MAIN as container. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomMenuZFreeTest implements HandlesEventDispatching {
    /**
     * Positions below are multiples of it: slot n starts at (n - 1) * 64, so slot 3 is at 128.
     */
    private static final int SLOT = 64; // 320 px wide, five items
    private MAIN main;
    /**
     * Each entry is the event name, followed by the first two arguments when the event has any,
     * e.g. "OnClicked Form 2".
     */
    private final List<String> events = new ArrayList<>();
    private BottomMenuZFree menu;

    @Before
    public void start() {
        // setup() takes MAIN through create, start and resume, so its layout and its own menu
        // exist before each test.
        main = Robolectric.buildActivity(MAIN.class).setup().get();
        idle();
        EventDispatcher.registerEventForDelegation(this, "menu", "OnClicked");
        EventDispatcher.registerEventForDelegation(this, "menu", "FloatOptionClicked");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Events of every other component, MAIN's own menu included, are left unrecorded and
        // reported as not handled.
        if (component != menu) {
            return false;
        }
        // Any event with arguments must carry at least two, because args[1] is read whenever args
        // is non-empty.
        events.add(eventName + (args.length > 0 ? " " + args[0] + " " + args[1] : ""));
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    }

    private static void idle() {
        // Runs the queued and delayed main-looper tasks that fall due within one second of fake
        // time, so posted layout and animation steps finish before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A menu as MAIN makes one: its container MAIN, the data of MAIN's menu. */
    private BottomMenuZFree withData(String defaultOption) {
        menu = new BottomMenuZFree(main);
        menu.SetData(60, YailList.makeList("Home", "Form", "Result", "History", "Setting"),
                YailList.makeList("home.png", "form.png", "result.png", "history.png", "setting.png"), defaultOption, 0xFFFFFFFF, 0xFF00897B);
        return menu;
    }

    private BottomMenuZFree initialized(String style) {
        withData("Home").Initialize(style, true);
        idle();
        return menu;
    }

    private static BottomZItemzData item(BottomMenuZFree menu, int position) {
        // Positions count from 1, like the menu's selectedIndex, while items is a 0-based list.
        return (BottomZItemzData) menu.items.get(position - 1);
    }

    private static View slot(BottomMenuZFree menu, int position) {
        return (View) item(menu, position).iconView.getParent();
    }

    private static View view(BottomMenuZFree menu, String field) {
        // The caller's target type fixes the cast, so a wrong field name or type fails only at run
        // time.
        return ReflectionHelpers.getField(menu, field);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private int shownPage() {
        View[] pages = {main.VA_HOME.getView(), main.VA_FORM.getView(), main.VA_RESULT.getView(), main.VA_HISTORY.getView(), main.VA_SETTING.getView()};
        for (int i = 0; i < pages.length; i++) {
            if (pages[i].getVisibility() == View.VISIBLE) {
                return i + 1;
            }
        }
        return 0;
    }

    @Test
    public void lineSlideShowsItemsAndSelectsTheDefault() {
        // A default that names no option falls back to the first one, Home at index 1.
        withData("Unknown").Initialize(BottomMenuZFree.LineSlide(), true);
        idle();
        assertEquals(5, menu.items.size());
        assertEquals("History", item(menu, 4).optTxtView.getText().toString());
        FrameLayout.LayoutParams line = (FrameLayout.LayoutParams) view(menu, "indicator").getLayoutParams();
        // The line is one slot wide and 3 px high by default, and it sits at the bottom of the
        // bar.
        assertEquals(SLOT, line.width);
        assertEquals(3, line.height);
        assertEquals(Gravity.BOTTOM, line.gravity);
        assertEquals("Home", menu.selectedOption);
        assertEquals(1, menu.selectedIndex);
        assertEquals(0xFF000000, item(menu, 1).optTxtView.getCurrentTextColor());
        assertEquals(0xFF888888, item(menu, 2).optTxtView.getCurrentTextColor());
    }

    @Test
    public void tapMovesTheLineAndReachesMainsHandler() {
        initialized(BottomMenuZFree.LineSlide());
        // Binding the menu under MAIN's menu name lets MAIN's dispatchEvent accept its events, so
        // the tap below switches MAIN's page.
        main.addToFormEnvironment(Symbol.valueOf("BottomMenuZFree1"), menu);
        tap(slot(menu, 3));
        // Slot 3 moves the line by 2 * 64 = 128.
        assertEquals(2 * SLOT, view(menu, "indicator").getTranslationX(), 0);
        assertEquals(3, menu.selectedIndex);
        assertEquals(3, shownPage());
    }

    @Test
    public void circleSlideMovesTheCircleToTheTappedSlot() {
        initialized(BottomMenuZFree.CircleSlide());
        assertNotNull(menu.circleContent.getBackground());
        tap(slot(menu, 2));
        // The circle moves to slot 2, at 64. That slot's own content fades to alpha 0 while the
        // circle shows it, and the other slots stay opaque.
        assertEquals(SLOT, view(menu, "circleButton").getTranslationX(), 0);
        assertEquals(0, slot(menu, 2).getAlpha(), 0);
        assertEquals(1, slot(menu, 1).getAlpha(), 0);
        assertEquals(1, menu.circleContent.getAlpha(), 0);
        // One tap fires OnClicked once, with the option text and its 1-based position.
        assertEquals(List.of("OnClicked Form 2"), events);
    }

    @Test
    public void curveSlideHasANotchedBarAndReportsTheCircle() {
        BottomMenuZFree curve = main.BottomMenuZFree1;
        HumpCircle hump = (HumpCircle) ((ViewGroup) view(curve, "indicator")).getChildAt(0);
        Bitmap bar = Bitmap.createBitmap(hump.getWidth(), hump.getHeight(), Bitmap.Config.ARGB_8888);
        // The hump is drawn into a bitmap so its pixels can be read. It is transparent near the
        // top in the middle, where the notch is, and it has the bar colour lower down and at the
        // top corner.
        hump.draw(new Canvas(bar));
        assertEquals(0, bar.getPixel(hump.getWidth() / 2, 5));
        assertEquals(0xFFFFFFFF, bar.getPixel(hump.getWidth() / 2, 50));
        assertEquals(0xFFFFFFFF, bar.getPixel(5, 5));
        // With slot 1 selected the hump sits at 32 - 5 * 64 * 3 / 2 = 32 - 480 = -448.
        assertEquals(32 - 5 * SLOT * 3 / 2, view(curve, "indicator").getTranslationX(), 0);
        tap(slot(curve, 4));
        assertEquals(4, shownPage());
        // Slot 4 moves the circle by 3 * 64 = 192, and the hump moves by the same amount, to -448
        // + 192 = -256.
        assertEquals(3 * SLOT, view(curve, "circleButton").getTranslationX(), 0);
        assertEquals(3 * SLOT + 32 - 5 * SLOT * 3 / 2, view(curve, "indicator").getTranslationX(), 0);
        // SelectOption fires no event, so MAIN keeps page 4 although the selection is now 2.
        curve.SelectOption(2);
        idle();
        assertEquals(4, shownPage());
        // Tapping the circle reports its selected option, 2, and MAIN shows that page.
        tap(view(curve, "circleButton"));
        assertEquals(2, shownPage());
    }

    @Test
    public void floatOptionStandsInItsSlotAndFiresItsEvent() {
        withData("Home").FloatOption("home.png", 30, 0xFFE91E63);
        menu.Initialize(BottomMenuZFree.FloatTypeFixedCircle(), false);
        idle();
        assertNotNull(item(menu, 1).optTxtView);
        View floatButton = view(menu, "floatOptionView");
        // A float option adds a sixth slot, so each slot is 320 / 6 = 53 px in integer division.
        // The float button takes the last one: 5 * 53 = 265.
        assertEquals(5 * (320 / 6), floatButton.getTranslationX(), 0);
        tap(floatButton);
        assertEquals(List.of("FloatOptionClicked"), events);
        for (String style : new String[]{BottomMenuZFree.CircleSlide(), BottomMenuZFree.CircleCurveSlide()}) {
            withData("Home").FloatOption("home.png", 30, 0xFFE91E63);
            menu.Initialize(style, true);
            idle();
            tap(slot(menu, 2));
            // In the circle styles the float option narrows the slots too, so slot 2 puts the
            // circle at 53, not 64.
            assertEquals(320 / 6, view(menu, "circleButton").getTranslationX(), 0);
        }
    }

    @Test
    public void selectOptionMovesTheSelectionWithoutAnEvent() {
        initialized(BottomMenuZFree.LineSlide());
        menu.SelectOption(3);
        idle();
        assertEquals("Result", menu.selectedOption);
        assertEquals(3, menu.selectedIndex);
        assertEquals(2 * SLOT, view(menu, "indicator").getTranslationX(), 0);
        // 0 and 6 lie outside 1..5 and are ignored, so the selection and the line stay at option
        // 3.
        menu.SelectOption(0);
        menu.SelectOption(6);
        idle();
        assertEquals(3, menu.selectedIndex);
        assertEquals(2 * SLOT, view(menu, "indicator").getTranslationX(), 0);
        assertTrue(events.isEmpty());
        BottomMenuZFree uninitialized = withData("Home");
        // Before Initialize, SelectOption leaves the selection at the default.
        uninitialized.SelectOption(2);
        assertEquals("Home", uninitialized.selectedOption);
    }

    @Test
    public void refreshRebuildsTheBarWithTheSameItemsAndSelection() {
        initialized(BottomMenuZFree.LineSlide());
        tap(slot(menu, 2));
        // The bar lives in the activity's content frame. Its child count before and after shows
        // that Refresh removes the old bar as it adds the new one.
        ViewGroup decor = main.findViewById(android.R.id.content);
        int children = decor.getChildCount();
        View oldBar = view(menu, "menuRoot");
        menu.Refresh();
        idle();
        assertEquals(5, menu.items.size());
        assertEquals(children, decor.getChildCount());
        assertNotSame(oldBar, view(menu, "menuRoot"));
        assertSame(decor, view(menu, "menuRoot").getParent());
        assertEquals(SLOT, view(menu, "indicator").getLayoutParams().width);
        // The option selected before Refresh, Form, stays selected, and the line returns to its
        // slot at 64.
        assertEquals("Form", menu.selectedOption);
        assertEquals(SLOT, view(menu, "indicator").getTranslationX(), 0);
        // New data takes effect on Refresh. With two options and the default Setting, the rebuilt
        // bar has two items and selects Setting at index 2.
        menu.SetData(60, YailList.makeList("Result", "Setting"), YailList.makeList("result.png", "setting.png"), "Setting", 0xFFFFFFFF, 0xFF00897B);
        menu.Refresh();
        idle();
        assertEquals(2, menu.items.size());
        assertEquals("Setting", item(menu, 2).optTxtView.getText().toString());
        assertEquals(2, menu.selectedIndex);
    }

    @Test
    public void setVisibilityHidesAndShowsBarCircleAndFloatButton() {
        withData("Home").FloatOption("home.png", 30, 0xFFE91E63);
        menu.Initialize(BottomMenuZFree.CircleSlide(), true);
        View[] parts = {view(menu, "menuRoot"), view(menu, "circleButton"), view(menu, "floatOptionView")};
        menu.SetVisibility(false);
        for (View part : parts) {
            assertEquals(View.GONE, part.getVisibility());
        }
        menu.SetVisibility(true);
        for (View part : parts) {
            assertEquals(View.VISIBLE, part.getVisibility());
        }
    }

    @Test
    public void settersChangeLayerLineTextAndIconSize() {
        withData("Home").SetLineProperty(6, true);
        menu.SetOptionalData(0xFF112233, 14, 30, "");
        menu.Initialize(BottomMenuZFree.LineSlide(), true);
        // Written after Initialize, the static line alignment leaves the already built line at the
        // top.
        btmStaticData.LineAlign = Gravity.BOTTOM;
        menu.SetLayerIndex(5);
        FrameLayout.LayoutParams line = (FrameLayout.LayoutParams) view(menu, "indicator").getLayoutParams();
        assertEquals(6, line.height);
        assertEquals(Gravity.TOP, line.gravity);
        assertEquals(5, view(menu, "menuRoot").getTranslationZ(), 0);
        assertEquals(2, view(menu, "indicator").getTranslationZ(), 0);
        assertEquals(0xFF112233, item(menu, 2).optTxtView.getCurrentTextColor());
        // getTextSize gives pixels; at Robolectric's default density of 1 they equal the size set.
        assertEquals(14, item(menu, 2).optTxtView.getTextSize(), 0);
        assertEquals(30, item(menu, 2).iconView.getLayoutParams().width);
    }

    @Test
    public void cornerRadiiLandOnTheirOwnCorners() {
        View view = new View(main);
        // The four radii go in GradientDrawable's corner order, and each one fills both the x and
        // the y entry of its corner.
        main.BottomMenuZFree1.SetDifferentCornerRadius(view, 1, 2, 3, 4, 0xFF00897B);
        // GradientDrawable's order: top-left, top-right, bottom-right, bottom-left
        assertArrayEquals(new float[]{1, 1, 2, 2, 3, 3, 4, 4}, ((GradientDrawable) view.getBackground()).getCornerRadii(), 0);
    }
}
