/*
 * Builds an animated bottom navigation bar on top of the activity's content frame and raises App
 * Inventor events when its slots are tapped. SetData fills the shared items list, sizes and
 * colours; FloatOption may then append one extra raised button slot; Initialize builds the bar, an
 * indicator, one slot view per item and, for the circle styles, a separate circle button in the
 * content frame. gotClicked and SelectOption both pass a new selection to selectMenuItem, which
 * recolours the option texts and slides the line, hump or circle to that slot; gotClicked also
 * raises OnClicked, SelectOption does not. Positions passed between methods are 1-based, while
 * items is indexed from 0. Refresh removes the added views and calls Initialize again with the
 * current width.
 */
package com.rentevex.BottomMenuZFree;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentevex.BottomMenuZFree.nikzutils.nikzutils;

import java.io.File;
import java.util.ArrayList;

/**
 * Non-visible component whose state is filled by SetData, FloatOption, SetOptionalData and
 * SetLineProperty, then turned into views by Initialize; calling Initialize first does nothing
 * because itemCount is still 0.
 */
@SuppressWarnings("deprecation")
public class BottomMenuZFree extends AndroidNonvisibleComponent {
    /**
     * Helper used here for dp-to-pixel conversion, the context and activity, and loading bitmaps
     * and font files.
     */
    final nikzutils utils;
    /**
     * The activity's android.R.id.content frame; menuRoot, circleButton and floatOptionView are
     * added straight to it, so the bar sits over the screen content rather than inside a layout.
     */
    private final FrameLayout decorView;
    private Typeface optionTypeface = Typeface.DEFAULT;
    final Typeface iconTypeface = Typeface.DEFAULT;
    /**
     * All three sizes are in pixels; SetData recomputes iconSize from the bar height.
     */
    private int optionTextSize = 20, iconTextSize = 20, iconSize = 20;
    /**
     * Animation length in milliseconds; Initialize drops it to 10 while the first selection is
     * shown.
     */
    int animDuration = 200;
    /**
     * Stays empty until Initialize stores the style, and SelectOption does nothing while it is
     * blank.
     */
    private String slideType = "";
    /**
     * One entry per slot in display order; the float slot, if any, holds an entry with no texts.
     */
    final ArrayList<BottomZItemzData> items = new ArrayList<>();
    /**
     * ARGB colours; SetData replaces the bar and indicator colours, SetOptionalData the two text
     * colours.
     */
    private int barColor = 0xFFFFFFFF, indicatorColor = 0xFFFF00FF, selectedColor = 0xFF000000, unselectedColor = 0xFF888888;
    /**
     * menuWidth and itemSize are pixels; itemCount mirrors items.size(); floatIndex is -1 when
     * there is no float slot.
     */
    private int menuWidth, itemCount, itemSize, floatIndex = -1;
    private FrameLayout menuRoot, indicator, circleButton, floatOptionView;
    /**
     * Sits centred in circleButton and shows the selected item's icon for the circle styles; stays
     * null for LineSlide.
     */
    FrameLayout circleContent;
    private boolean showOptionText = true;
    TextView labelView;
    /**
     * 1-based position of the current selection.
     */
    int selectedIndex = 0;
    /**
     * Compared with each item's optionText in Initialize to find the slot that starts selected.
     */
    String selectedOption;

    public BottomMenuZFree(ComponentContainer container) {
        super(container.$form());
        utils = new nikzutils(container);
        // Sets the shared default line height to 3 dp; SetLineProperty can replace it later.
        btmStaticData.SlideLineHeightSize = (int) utils.Dp2Px(3);
        decorView = utils.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Animates the view's alpha property over duration milliseconds; the animation starts at once
     * and the method returns before it ends.
     */
    public static void AlphaFade(View v, float fromalpha, float toalpha, int duration) {
        Animator anim = ObjectAnimator.ofFloat(v, "alpha", fromalpha, toalpha);
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * The four style-name methods return the exact strings that Initialize and selectMenuItem
     * compare against slideType.
     */
    public static String CircleCurveSlide() {
        return "CircleCurveSlide";
    }

    public static String CircleSlide() {
        return "CircleSlide";
    }

    public static String FloatTypeFixedCircle() {
        return "FloatTypeFixedCircle";
    }

    public static String LineSlide() {
        return "LineSlide";
    }

    /**
     * selectedPosition is 1-based. With menuWidth 1080, 4 items and position 3, index is 2 and
     * newX is 1080/4*2 = 540; the slot width is divided as int before the multiply.
     */
    private void animateCircleSelect(int selectedPosition) {
        int index = selectedPosition - 1;
        float newX = menuWidth / itemCount * index;
        MoveX(circleButton, circleButton.getTranslationX(), newX, animDuration);
        AlphaFade(circleContent, circleContent.getAlpha(), 0, animDuration / 2);
        for (int i = 0; i < itemCount; ++i) {
            // the float slot has no icon of its own
            if (i == floatIndex) continue;
            // iconView's parent is the slot LinearLayout built in Initialize, so the fade hides
            // the icon and its option text together.
            View iconParent = (View) items.get(i).iconView.getParent();
            if (i == index) {
                // The chosen slot fades out so only the circle moving over it shows that item.
                AlphaFade(iconParent, 1, 0, animDuration / 3);
                continue;
            }
            // Slots already fully visible are skipped so their fade is not restarted.
            if (iconParent.getAlpha() == 1) continue;
            AlphaFade(iconParent, iconParent.getAlpha(), 1, animDuration / 3);
        }
        // CircleSelectRunnable is posted for when circleContent has finished fading out, half the
        // animation duration later.
        new Handler().postDelayed(new CircleSelectRunnable(this, selectedPosition), (animDuration / 2));
    }

    /**
     * Walks up from v through each ViewGroup ancestor and sets clipChildren and clipToPadding on
     * each; it stops when the next parent is member, so member itself is not changed, or when a
     * parent is not a ViewGroup.
     */
    public static void setAllParentsClip(View v, View member, boolean enabled) {
        while (v.getParent() != member && v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            v = parent;
            parent.setClipChildren(enabled);
            parent.setClipToPadding(enabled);
        }
    }

    /**
     * Must follow SetData, because SetData clears items and resets floatIndex, and must precede
     * Initialize, which places the button at slot floatIndex.
     */
    public void FloatOption(String iconPath, int iconDp, int backgroundColor) {
        // the float option takes the next slot in the row
        floatIndex = this.itemCount;
        items.add(new BottomZItemzData());
        this.itemCount = items.size();
        floatOptionView = new FrameLayout(utils.getContext());
        // The button is 80% of the bar height; with itemSize 150 that is 120 px.
        int floatIconSize = (int) (itemSize * 0.8);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(floatIconSize, floatIconSize);
        // Bottom-left gravity, so translationX moves the button along the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // The left margin centres the button in the first slot and the bottom margin lifts it 60%
        // of the bar height. With menuWidth 1080 and 5 slots: (216 - 120) / 2 = 48 px left and 90
        // px bottom; Initialize then shifts it by translationX into its own slot.
        layoutParams.setMargins((int) ((menuWidth / this.itemCount - itemSize * 0.8) / 2.0), 0, 0, (int) (itemSize * 0.6));
        floatOptionView.setLayoutParams(layoutParams);
        // A radius of itemSize is more than half the 0.8 * itemSize width, so the square is drawn
        // as a circle.
        this.SetDifferentCornerRadius(floatOptionView, itemSize, itemSize, itemSize, itemSize, backgroundColor);
        floatOptionView.setOnClickListener(new FloatOptionClickListener(this));
        FrameLayout iconLayer = new FrameLayout(utils.getContext());
        iconLayer.setLayoutParams(new FrameLayout.LayoutParams((int) utils.Dp2Px(iconDp), (int) utils.Dp2Px(iconDp), Gravity.CENTER));
        iconLayer.setBackground(new BitmapDrawable(utils.getActivity().getResources(), utils.getBitmap(iconPath)));
        floatOptionView.addView(iconLayer);
    }

    /**
     * Raises the FloatOptionClicked block with no arguments.
     */
    public void FloatOptionClicked() {
        EventDispatcher.dispatchEvent(this, "FloatOptionClicked", new Object[0]);
    }

    /**
     * Builds the views from data set earlier; with itemCount 0 it does nothing. Calling it again
     * without Refresh adds a second set of views to the content frame.
     */
    public void Initialize(String type, boolean showText) {
        if (itemCount != 0) {
            slideType = type;
            // Styles that btmStaticData marks as needing text override the caller's showText.
            if (btmStaticData.mustHaveText(type)) {
                showText = true;
            }
            showOptionText = showText;
            menuRoot = new FrameLayout(utils.getContext());
            // Full width, itemSize tall and anchored to the bottom of the content frame.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize);
            frameParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            menuRoot.setLayoutParams(frameParams);
            menuRoot.setBackgroundColor(barColor);
            decorView.addView(menuRoot);
            indicator = new FrameLayout(utils.getContext());
            // The indicator starts one slot wide; its negative Z keeps it below the row of slots
            // added later in menuRoot.
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams((int) (menuWidth / (double) itemCount), itemSize);
            indicator.setLayoutParams(indicatorParams);
            indicator.setTranslationZ(-4);
            menuRoot.addView(indicator);
            if (slideType.equals(LineSlide())) {
                SetupLineMenu();
            } else if (slideType.equals(CircleCurveSlide())) {
                FrameLayout.LayoutParams curveParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                curveParams.width = menuWidth * 3;
                indicator.setLayoutParams(curveParams);
                menuRoot.setBackgroundColor(Color.TRANSPARENT);
                HumpCircle humpCircle = new HumpCircle(utils.getContext(), (int) (itemSize * 0.45), (int) (menuWidth * 1.5), 0, barColor);
                humpCircle.setLayoutParams(new FrameLayout.LayoutParams(menuWidth * 3, itemSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
                humpCircle.setBackgroundColor(Color.TRANSPARENT);
                indicator.addView(humpCircle);
                // The curve style's circle has the same size and margins as the float button and
                // is added to the content frame rather than to menuRoot, so it can rise above the
                // bar; it is filled with barColor.
                circleButton = new FrameLayout(utils.getContext());
                FrameLayout.LayoutParams circleParams = new FrameLayout.LayoutParams((int) (itemSize * 0.8), (int) (itemSize * 0.8));
                circleParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                circleParams.setMargins((int) ((menuWidth / itemCount - itemSize * 0.8) / 2.0), 0, 0, (int) (itemSize * 0.6));
                circleButton.setLayoutParams(circleParams);
                this.SetDifferentCornerRadius(circleButton, itemSize, itemSize, itemSize, itemSize, barColor);
                circleButton.setOnClickListener(new CircleButtonClickListener(this));
                decorView.addView(circleButton);
                circleContent = new FrameLayout(utils.getContext());
                // The selected icon is drawn at iconSize inside the circle.
                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(iconSize, iconSize);
                contentParams.gravity = Gravity.CENTER;
                circleContent.setLayoutParams(contentParams);
                circleButton.addView(circleContent);
                if (iconTypeface != Typeface.DEFAULT) {
                    labelView = new TextView(utils.getContext());
                    FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    labelParams.gravity = Gravity.CENTER;
                    labelView.setLayoutParams(labelParams);
                    labelView.setMaxLines(1);
                    labelView.setGravity(Gravity.CENTER);
                    labelView.setTextColor(selectedColor);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
                    labelView.setTypeface(iconTypeface);
                    circleContent.addView(labelView);
                }
            } else if (slideType.equals(CircleSlide())) {
                // The plain circle style fills its circle with indicatorColor and also adds it to
                // the content frame.
                circleButton = new FrameLayout(utils.getContext());
                // The circle is capped at one slot width so it never overlaps a neighbouring slot,
                // and the margin centres that capped width in the slot.
                FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams((int) Math.min(itemSize * 1.2, menuWidth / itemCount), (int) Math.min(itemSize * 1.2, menuWidth / itemCount));
                buttonParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                // Example: itemSize 150 and 4 slots of 270 px give a 180 px circle, a left margin
                // of (270 - 180) / 2 = 45 and a top margin of 15.
                buttonParams.setMargins((int) ((menuWidth / itemCount - Math.min(itemSize * 1.2, menuWidth / itemCount)) / 2.0), (int) (itemSize * 0.1), 0, 0);
                circleButton.setLayoutParams(buttonParams);
                // Radii of 1.2 * itemSize are at least half the capped width, so the shape is a
                // full circle.
                this.SetDifferentCornerRadius(circleButton, (int) (itemSize * 1.2), (int) (itemSize * 1.2), (int) (itemSize * 1.2), (int) (itemSize * 1.2), indicatorColor);
                decorView.addView(circleButton);
                circleContent = new FrameLayout(utils.getContext());
                FrameLayout.LayoutParams circleContentParams = new FrameLayout.LayoutParams(iconSize, iconSize);
                circleContentParams.gravity = Gravity.CENTER;
                circleContent.setLayoutParams(circleContentParams);
                circleButton.addView(circleContent);
                if (iconTypeface != Typeface.DEFAULT) {
                    labelView = new TextView(utils.getContext());
                    FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    labelParams.gravity = Gravity.CENTER;
                    labelView.setLayoutParams(labelParams);
                    labelView.setMaxLines(1);
                    labelView.setGravity(Gravity.CENTER);
                    labelView.setTextColor(selectedColor);
                    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
                    labelView.setTypeface(iconTypeface);
                    circleContent.addView(labelView);
                }
            }
            // Horizontal row filling menuRoot; each slot added below is one child, so slot order
            // follows items.
            LinearLayout rowLayout = new LinearLayout(utils.getContext());
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rowLayout.setTranslationZ(0);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setHorizontalGravity(Gravity.NO_GRAVITY);
            rowLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
            menuRoot.addView(rowLayout);
            int i = 0;
            while (i < itemCount) {
                // pos is the 1-based position used by listeners, runnables and events.
                int pos = i + 1;
                String optionText = items.get(i).optionText;
                // The float slot's optionText is null, so it never matches selectedOption.
                boolean isSelected = selectedOption.equals(optionText);
                if (isSelected && i != floatIndex) {
                    selectedIndex = pos;
                    // For the circle styles the selected item's icon bitmap becomes
                    // circleContent's background; for LineSlide circleContent is null and nothing
                    // is set here.
                    if (iconTypeface != Typeface.DEFAULT || circleContent == null) {
                        if (labelView != null) {
                            labelView.setText(items.get(i).iconText);
                        }
                    } else {
                        circleContent.setBackground(new BitmapDrawable(utils.getActivity().getResources(), utils.getBitmap(items.get(i).iconText)));
                    }
                }
                int padding = (int) utils.Dp2Px(3);
                LinearLayout itemLayout = new LinearLayout(utils.getContext());
                // Each slot is the bar width divided by the slot count, truncated: 1080 / 7 gives
                // 154 px.
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (menuWidth / (double) itemCount), itemSize));
                itemLayout.setPadding(padding, padding, padding, padding);
                // The float slot keeps an empty, click-less layout so the other slots keep their
                // spacing while the float button sits above it.
                if (i != floatIndex) {
                    itemLayout.setTranslationZ(0);
                    itemLayout.setGravity(Gravity.CENTER);
                    itemLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    itemLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
                    itemLayout.setOrientation(btmStaticData.getOrientation(slideType));
                    // The listener receives this component, the option text and the 1-based
                    // position.
                    itemLayout.setOnClickListener(new OptionClickListener(this, optionText, pos));
                    this.setupMItemView(itemLayout, i, isSelected);
                }
                rowLayout.addView(itemLayout);
                if (isSelected && i != floatIndex) {
                    // select the initial item almost instantly, then restore the normal duration
                    int tempDuration = animDuration;
                    animDuration = 10;
                    // The runnable is handed the saved duration because animDuration holds 10
                    // until it runs 34 ms later.
                    new Handler().postDelayed(new InitialSelectRunnable(this, pos, tempDuration), 34);
                }
                i = pos;
            }
            // The float button is added after the bar so it is drawn over it. With 5 slots of 216
            // px and floatIndex 4, translationX becomes 864; with the 48 px margin the 120 px
            // button is centred at 972, the middle of the last slot.
            if (floatIndex >= 0) {
                decorView.addView(floatOptionView);
                this.MoveX(floatOptionView, menuWidth / itemCount * floatIndex, floatIndex * (menuWidth / itemCount), 10);
            }
        }
    }

    /**
     * Animates translationX with a decelerating curve; the start value is given explicitly, so
     * callers pass the current translation to continue from where the view is.
     */
    public void MoveX(View view, float fromX, float toX, int duration) {
        Animator anim = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * Raises the OnClicked block with the option text and 1-based position.
     */
    public void OnClicked(String option, int position) {
        EventDispatcher.dispatchEvent(this, "OnClicked", option, position);
    }

    /**
     * Removes every view Initialize put in the content frame, re-reads the current frame width and
     * rebuilds with the same style and text flag; nothing is rebuilt unless Initialize has run,
     * since menuRoot is null until then.
     */
    public void Refresh() {
        if (floatOptionView != null) {
            decorView.removeView(floatOptionView);
        }
        if (circleButton != null) {
            decorView.removeView(circleButton);
        }
        if (menuRoot != null) {
            decorView.removeView(menuRoot);
            menuWidth = decorView.getWidth();
            Initialize(slideType, showOptionText);
        }
    }

    /**
     * Accepts positions 1 to itemCount once a style is set, so with 4 items 0 and 5 are ignored;
     * it moves the selection without raising OnClicked.
     */
    public void SelectOption(int position) {
        if (itemCount > 0 && !slideType.trim().isEmpty() && position <= itemCount && position > 0) {
            selectedOption = items.get(position - 1).optionText;
            selectedIndex = position;
            selectMenuItem(position);
        }
    }

    /**
     * menuHeight is in dp and sets itemSize; the bar width is read from the content frame's
     * measured width at this call.
     */
    public void SetData(int menuHeight, YailList optionsList, YailList iconsList, String defaultOption, int menuColor, int slideColor) {
        itemSize = (int) utils.Dp2Px(menuHeight);
        menuWidth = decorView.getMeasuredWidth();
        // The new lists replace the old entries, and with them the float slot.
        items.clear();
        floatIndex = -1;
        // The slot count comes from iconsList; a non-empty optionsList is read at each icon index,
        // so it needs at least as many entries.
        itemCount = iconsList.size();
        for (int i = 0; i < itemCount; ++i) {
            BottomZItemzData itemData = new BottomZItemzData();
            if (optionsList.size() > 0) {
                itemData.optionText = (String) optionsList.getObject(i);
            }
            if (iconsList.size() > 0) {
                itemData.iconText = (String) iconsList.getObject(i);
                // With no option texts, the icon strings serve as option texts too, so selection
                // and events use them.
                if (optionsList.size() == 0) {
                    itemData.optionText = (String) iconsList.getObject(i);
                }
            }
            items.add(itemData);
        }
        // A default not found in the list that supplies option texts falls back to that list's
        // first entry.
        if (optionsList.size() > 0) {
            if (!optionsList.contains(defaultOption)) {
                defaultOption = (String) optionsList.getObject(0);
            }
        } else if (!iconsList.contains(defaultOption)) {
            defaultOption = (String) iconsList.getObject(0);
        }
        selectedOption = defaultOption;
        barColor = menuColor;
        indicatorColor = slideColor;
        // The icon is 75% of half the bar height, halved as int first: itemSize 150 gives 75 *
        // 0.75 = 56 px. This overwrites any size from SetOptionalData, so that call should follow
        // SetData.
        iconSize = (int) (itemSize / 2 * 0.75);
    }

    /**
     * Replaces the view's background with a rectangle of fillColor; radii are in pixels.
     */
    public void SetDifferentCornerRadius(View view, int tlRadius, int trRadius, int brRadius, int blRadius, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        // GradientDrawable reads the radii in the order top-left, top-right, bottom-right,
        // bottom-left. That means brRadius fills the third pair and blRadius the fourth.
        drawable.setCornerRadii(new float[]{
                tlRadius, tlRadius,
                trRadius, trRadius,
                brRadius, brRadius,
                blRadius, blRadius
        });
        view.setBackground(drawable);
    }

    /**
     * Sets menuRoot's Z to index and the indicator's to three less; circleButton and
     * floatOptionView in the content frame are not changed.
     */
    public void SetLayerIndex(int index) {
        if (menuRoot != null) {
            menuRoot.setTranslationZ(index);
        }
        if (indicator != null) {
            indicator.setTranslationZ(index - 3);
        }
    }

    public void SetLineProperty(int lineHeight, boolean alignTop) {
        // A height of 0 or less keeps the current line height, 3 dp by default.
        if (lineHeight > 0) {
            btmStaticData.SlideLineHeightSize = (int) utils.Dp2Px(lineHeight);
        }
        // The value is held in btmStaticData, so it applies to every instance, and it must be set
        // before Initialize to take effect.
        btmStaticData.LineAlign = alignTop ? Gravity.TOP : Gravity.BOTTOM;
    }

    /**
     * A textColor of 0 keeps the current colours, and a non-zero one sets the selected and
     * unselected colours to the same value. Sizes are converted from dp, and the values reach
     * views only when Initialize builds them.
     */
    public void SetOptionalData(int textColor, int textSize, int iconSizeDp, String fontName) {
        if (textColor != 0) {
            selectedColor = textColor;
            unselectedColor = textColor;
        }
        optionTextSize = (int) utils.Dp2Px(textSize);
        iconTextSize = (int) utils.Dp2Px(0);
        if (iconSizeDp > 0) {
            iconSize = (int) utils.Dp2Px(iconSizeDp);
        }
        // An empty font name keeps the current option typeface.
        if (!fontName.isEmpty()) {
            optionTypeface = createMyTypeface(fontName);
        }
    }

    /**
     * Switches the bar, the float button and the circle between VISIBLE and GONE; menuRoot is used
     * without a null check, so Initialize must have run. The early returns skip only the circle
     * step when there is no circle.
     */
    public void SetVisibility(boolean visible) {
        int visibility;
        if (!visible) {
            menuRoot.setVisibility(View.GONE);
            if (floatOptionView != null) {
                floatOptionView.setVisibility(View.GONE);
            }
            if (circleButton == null) return;
            visibility = View.GONE;
        } else {
            menuRoot.setVisibility(View.VISIBLE);
            if (floatOptionView != null) {
                floatOptionView.setVisibility(View.VISIBLE);
            }
            if (circleButton == null) return;
            visibility = View.VISIBLE;
        }
        circleButton.setVisibility(visibility);
    }

    /**
     * Turns the indicator into a slot-wide line SlideLineHeightSize tall at the top or bottom edge
     * given by LineAlign; selectMenuItem later slides it with translationX.
     */
    public void SetupLineMenu() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (menuWidth / (double) itemCount), btmStaticData.SlideLineHeightSize);
        layoutParams.gravity = btmStaticData.LineAlign;
        indicator.setLayoutParams(layoutParams);
        indicator.setBackgroundColor(indicatorColor);
    }

    /**
     * Blank names give the default typeface; when utils reports the companion, the font is read
     * from the file path utils resolves, otherwise from the app's assets by name.
     */
    public Typeface createMyTypeface(String fontPath) {
        if (fontPath.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        if (utils.isCompanion()) {
            return Typeface.createFromFile(new File(utils.getFilePath(fontPath)));
        }
        return Typeface.createFromAsset(utils.getContext().getAssets(), fontPath);
    }

    /**
     * Stores the tapped selection, starts the move to it, then raises OnClicked; position is
     * 1-based.
     */
    public void gotClicked(String option, int position) {
        selectedIndex = position;
        selectedOption = option;
        selectMenuItem(position);
        OnClicked(option, position);
    }

    /**
     * position is 1-based. All styles but the curve give the selected slot's texts selectedColor
     * and the rest unselectedColor; the curve style greys every slot because its selected slot is
     * faded out under the circle. Styles with no branch below, such as FloatTypeFixedCircle, only
     * get the recolouring.
     */
    public void selectMenuItem(int position) {
        int i;
        if (!slideType.equals(CircleCurveSlide())) {
            i = 0;
            while (i < itemCount) {
                if (items.get(i).iconTxtView != null) {
                    items.get(i).iconTxtView.setTextColor((position - 1 == i) ? selectedColor : unselectedColor);
                }
                if (items.get(i).optTxtView != null) {
                    items.get(i).optTxtView.setTextColor((position - 1 == i) ? selectedColor : unselectedColor);
                }
                ++i;
            }
        } else {
            i = 0;
            while (i < itemCount) {
                if (items.get(i).iconTxtView != null) {
                    items.get(i).iconTxtView.setTextColor(unselectedColor);
                }
                if (items.get(i).optTxtView != null) {
                    items.get(i).optTxtView.setTextColor(unselectedColor);
                }
                ++i;
            }
        }
        if (slideType.equals(LineSlide())) {
            // Example: position 3 with 4 slots of 270 px moves the line to translationX 540.
            MoveX(indicator, indicator.getTranslationX(), (position - 1) * (menuWidth / itemCount), animDuration);
        } else if (slideType.equals(CircleCurveSlide())) {
            // position is 0-based from here until it is incremented back for the runnable.
            // Example: menuWidth 1080, 4 items, position 2 gives btnX 270; the indicator moves to
            // 270 - (1620 - 135) = -1215, so strip point 1620 lands at 405, the centre of slot 2.
            int btnX = (--position) * (menuWidth / itemCount);
            for (int i2 = 0; i2 < itemCount; ++i2) {
                if (i2 == floatIndex) continue;
                View parentView = (View) items.get(i2).iconView.getParent();
                if (i2 == position) {
                    AlphaFade(parentView, parentView.getAlpha(), 0, animDuration / 3);
                    continue;
                }
                if (parentView.getAlpha() == 1) continue;
                AlphaFade(parentView, parentView.getAlpha(), 1, animDuration / 3);
            }
            // keep the hump of the curve centred under the selected item
            MoveX(indicator, indicator.getTranslationX(), (float) (btnX - ((menuWidth * 1.5) - menuWidth / (itemCount * 2))), animDuration);
            // circleButton's margins already centre it in the first slot, so translating it by
            // btnX centres it in the chosen one.
            MoveX(circleButton, circleButton.getTranslationX(), btnX, animDuration);
            AlphaFade(circleContent, circleContent.getAlpha(), 0, animDuration / 2);
            // ++position restores the 1-based position before the runnable is built.
            new Handler().postDelayed(new CurveSelectRunnable(this, ++position), (animDuration / 2));
        } else if (slideType.equals(CircleSlide())) {
            animateCircleSelect(position);
        }
    }

    /**
     * Builds one slot's contents: an iconSize square frame with 3 dp margins, then optionally the
     * option text. The slot's orientation set in Initialize decides whether the two sit side by
     * side or stacked.
     */
    public void setupMItemView(LinearLayout layout, int idx, boolean isSelected) {
        FrameLayout iconLayout = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
        params.gravity = Gravity.CENTER;
        params.setMargins((int) utils.Dp2Px(3), (int) utils.Dp2Px(3), (int) utils.Dp2Px(3), (int) utils.Dp2Px(3));
        iconLayout.setLayoutParams(params);
        // Stored so the circle styles can fade this slot through the icon's parent later.
        items.get(idx).iconView = iconLayout;
        layout.addView(iconLayout);
        if (iconTypeface == Typeface.DEFAULT) {
            // The bitmap is scaled to iconSize without filtering before being set as the frame's
            // background.
            Bitmap bitmap = Bitmap.createScaledBitmap(utils.getBitmap(items.get(idx).iconText), iconSize, iconSize, false);
            iconLayout.setBackground(new BitmapDrawable(utils.getActivity().getResources(), bitmap));
        } else {
            items.get(idx).iconTxtView = new TextView(utils.getContext());
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textParams.gravity = Gravity.CENTER;
            items.get(idx).iconTxtView.setLayoutParams(textParams);
            items.get(idx).iconTxtView.setMaxLines(1);
            items.get(idx).iconTxtView.setGravity(Gravity.CENTER);
            items.get(idx).iconTxtView.setTextColor(selectedColor);
            items.get(idx).iconTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
            items.get(idx).iconTxtView.setTypeface(iconTypeface);
            items.get(idx).iconTxtView.setText(items.get(idx).iconText);
            iconLayout.addView(items.get(idx).iconTxtView);
        }
        // Option text views exist only when text is shown, which is why selectMenuItem checks
        // optTxtView for null.
        if (showOptionText) {
            items.get(idx).optTxtView = new TextView(utils.getContext());
            FrameLayout.LayoutParams optTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optTextParams.gravity = Gravity.CENTER;
            items.get(idx).optTxtView.setLayoutParams(optTextParams);
            items.get(idx).optTxtView.setMaxLines(1);
            items.get(idx).optTxtView.setGravity(Gravity.CENTER);
            // The starting colour follows whether this slot is selected.
            items.get(idx).optTxtView.setTextColor(isSelected ? selectedColor : unselectedColor);
            items.get(idx).optTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
            items.get(idx).optTxtView.setTypeface(optionTypeface);
            items.get(idx).optTxtView.setText(items.get(idx).optionText);
            layout.addView(items.get(idx).optTxtView);
        }
    }
}
