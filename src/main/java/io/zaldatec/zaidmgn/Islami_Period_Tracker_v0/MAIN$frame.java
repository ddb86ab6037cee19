/*
 * Routes calls on Kawa ModuleMethod objects to code in a MAIN instance or to static lambda helpers
 * on MAIN, using the integer selector each method carries. For a call with N arguments, the
 * runtime first asks the matchN method of that arity to check the arguments and stage them in a
 * CallContext, then calls the applyN method of the same arity to run the target. The selectors
 * accepted by each matchN are the same ones its applyN handles. Instance targets are reached
 * through the shared $main field, while lambda targets are static and never read it.
 */
package io.zaldatec.zaidmgn.Islami_Period_Tracker_v0;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * A selector number is the only link between a ModuleMethod and its target here. Renumbering a
 * case in one applyN without also changing its matchN twin means the call is checked as one target
 * but run as another, so the two tables must be edited together.
 */
public class MAIN$frame extends ModuleBody {
    /**
     * The MAIN instance that every instance-method selector calls into. It is read on each call
     * rather than captured, so it must be set before any such selector is applied; otherwise the
     * call throws a NullPointerException. Static lambda selectors never touch it.
     */
    MAIN $main;

    /**
     * Runs the four-argument target for method.selector, using the arguments that match4 staged.
     * Targets with no result return Values.empty, so the caller always gets an Object back.
     * Selectors not listed here are left to ModuleBody.
     */
    @Override
    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (method.selector) {
            case 9:
                this.$main.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 14:
                // The primitive boolean from dispatchEvent is boxed to the shared Boolean
                // constants instead of a new Boolean, so callers see one of exactly two instances.
                return this.$main.dispatchEvent((Component)value1, (String)value2, (String)value3, (Object[])value4) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                // The third argument becomes a boolean by reference comparison, not by unboxing.
                // Only the Boolean.FALSE instance gives false; Boolean.TRUE, null, a string or any
                // other object all give true.
                this.$main.dispatchGenericEvent((Component)value1, (String)value2, (value3 != Boolean.FALSE), (Object[])value4);
                return Values.empty;
            case 46:
                // Selectors 46 and 47 call static helpers on MAIN, so they run even while $main is
                // unset.
                return MAIN.lambda30(value1, value2, value3, value4);
            case 47:
                return MAIN.lambda32(value1, value2, value3, value4);
        }
        // Any selector not listed above falls through to the base class rather than being handled
        // here.
        return super.apply4(method, value1, value2, value3, value4);
    }

    /**
     * Checks and stages four arguments for apply4. On success it copies the arguments into
     * context, stores the procedure, sets pc to 4 (the count of slots filled) and returns 0. A
     * failed type test returns a negative code at once, which stops staging at that point.
     */
    @Override
    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        switch (method.selector) {
            case 9:
                // Selector 9 accepts any four objects, so all type checking is left to
                // addToComponents.
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 14:
                // Each failed test returns its own negative code by argument position: -786431 for
                // the first argument, then -786430, -786429 and -786428 for the second to fourth.
                // The returned code therefore shows which argument was rejected.
                if (!(value1 instanceof MAIN)) {
                    return -786431;
                }
                // Each argument is stored only after its own test passes. A call rejected at the
                // third argument, for example, has filled value1 and value2 but not value3 or
                // value4.
                context.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Selector 15 tests its first three arguments exactly as selector 14 does, with the
            // same codes, but it does not test the fourth.
            case 15:
                if (!(value1 instanceof MAIN)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                // The fourth argument is stored without a type test, so any object reaches apply4
                // for this selector.
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Selectors 46 and 47 stage all four arguments untested, just as selector 9 does.
            case 46:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 47:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
        return super.match4(method, value1, value2, value3, value4, context);
    }

    /**
     * Runs the two-argument targets. The register calls return Values.empty, and the lookups and
     * the click handler return their own results. Selector 4 also appears in apply1, so the number
     * of arguments decides which lookupInFormEnvironment overload is called.
     */
    @Override
    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        switch (method.selector) {
            case 3:
                // The Symbol cast relies on match2 having tested value1 for this selector. If the
                // call skips match2, a non-Symbol here throws ClassCastException.
                this.$main.addToFormEnvironment((Symbol)value1, value2);
                return Values.empty;
            case 7:
                this.$main.addToGlobalVarEnvironment((Symbol)value1, value2);
                return Values.empty;
            case 8:
                this.$main.addToEvents(value1, value2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(value1, value2);
                return Values.empty;
            case 16:
                // The handler found is returned unchanged, unlike the register cases above, which
                // have no result to pass on.
                return this.$main.lookupHandler(value1, value2);
            case 119:
                return this.$main.BottomMenuZFree1$OnClicked(value1, value2);
            // This is the two-argument form of the lookup. apply1 handles selector 4 with one
            // argument, and the arity of the call selects between them.
            case 4:
                return this.$main.lookupInFormEnvironment((Symbol)value1, value2);
        }
        return super.apply2(method, value1, value2);
    }

    /**
     * Stages two arguments for apply2 and sets pc to 2. Only selectors 3, 7 and 4 test anything:
     * each requires value1 to be a Symbol, to match the cast in apply2, and returns -786431 if it
     * is not. Selectors 16, 10, 8 and 119 accept any two objects.
     */
    @Override
    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
        switch (method.selector) {
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            // The handler lookup takes both arguments untested, so lookupHandler must cope with
            // whatever types it receives.
            case 16:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 119:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
        return super.match2(method, value1, value2, context);
    }

    /**
     * Runs the one-argument targets. Calls with no result (androidLogForm, sendError,
     * processException and addToFormDoAfterCreation) return Values.empty. Event handlers and
     * lambdas return whatever they compute, and isBoundInFormEnvironment is boxed to a Boolean
     * constant.
     */
    @Override
    public Object apply1(ModuleMethod method, Object value) throws Throwable {
        switch (method.selector) {
            case 2:
                this.$main.androidLogForm(value);
                return Values.empty;
            case 12:
                this.$main.sendError(value);
                return Values.empty;
            case 13:
                this.$main.processException(value);
                return Values.empty;
            case 28:
                // Lambda selectors call static methods on MAIN and never read $main.
                return MAIN.lambda13(value);
            case 36:
                return MAIN.lambda20(value);
            case 37:
                return MAIN.lambda22(value);
            case 59:
                // Each component event handler here has its own selector. The single value passed
                // in goes straight to the handler, and the handler's result is returned to the
                // caller.
                return this.$main.WV_HOME_1$WebViewStringChange(value);
            case 126:
                return this.$main.AdMob_Banner1$AdFailedToLoad(value);
            case 70:
                return this.$main.WV_HOME_2$WebViewStringChange(value);
            case 1:
                return this.$main.getSimpleName(value);
            case 40:
                return MAIN.lambda24(value);
            case 31:
                return MAIN.lambda16(value);
            case 6:
                // Only Boolean.TRUE or Boolean.FALSE can come back, so callers may compare the
                // result by identity.
                return this.$main.isBoundInFormEnvironment((Symbol)value) ? Boolean.TRUE : Boolean.FALSE;
            case 27:
                return MAIN.lambda11(value);
            case 77:
                return this.$main.WV_FORM_1$WebViewStringChange(value);
            case 41:
                return MAIN.lambda26(value);
            case 122:
                return this.$main.Notifier1$AfterChoosing(value);
            case 11:
                this.$main.addToFormDoAfterCreation(value);
                return Values.empty;
            case 33:
                return MAIN.lambda17(value);
            case 30:
                return MAIN.lambda14(value);
            case 93:
                return this.$main.WV_RESULT$WebViewStringChange(value);
            case 111:
                return this.$main.WV_HISTORY_2$WebViewStringChange(value);
            case 100:
                return this.$main.WV_HISTORY_1$WebViewStringChange(value);
            case 118:
                return this.$main.WV_SETTING$WebViewStringChange(value);
            case 34:
                return MAIN.lambda19(value);
            case 4:
                // This is the one-argument form of the selector-4 lookup that apply2 also serves
                // with two arguments. The Symbol cast relies on the test in match1.
                return this.$main.lookupInFormEnvironment((Symbol)value);
        }
        return super.apply1(method, value);
    }

    /**
     * Stages one argument for apply1 and sets pc to 1. Most selectors accept any value. Selectors
     * 4 and 6 require a Symbol and selector 13 requires a MAIN; each returns -786431 on failure
     * and leaves context untouched.
     */
    @Override
    public int match1(ModuleMethod method, Object value, CallContext context) {
        switch (method.selector) {
            case 59:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 70:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 126:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 11:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 4:
                // This test guards the Symbol cast in the one-argument lookupInFormEnvironment
                // call in apply1.
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 36:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 37:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 28:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 111:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 122:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 100:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 93:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 118:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 13:
                // Selector 13 is tested against MAIN rather than Symbol, so only a MAIN value
                // reaches processException through this path.
                if (!(value instanceof MAIN)) {
                    return -786431;
                }
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 6:
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 27:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 77:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 41:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 2:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 33:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 30:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 1:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 40:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 31:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 34:
                context.value1 = value;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
        return super.match1(method, value, context);
    }

    /**
     * Runs the zero-argument targets. Most are static lambdas. Selectors 125, 88, 52, 51 and 18
     * run on $main instead, and 18 calls $define, which has no result and so returns Values.empty.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 125:
                return this.$main.AdMob_Banner1$AdLoaded();
            case 120:
                return MAIN.lambda93();
            case 74:
                return MAIN.lambda54();
            case 83:
                return MAIN.lambda62();
            case 24:
                return MAIN.lambda8();
            case 110:
                return MAIN.lambda86();
            case 87:
                return MAIN.lambda66();
            case 75:
                return MAIN.lambda55();
            case 32:
                return MAIN.lambda15();
            case 26:
                return MAIN.lambda9();
            case 23:
                return MAIN.lambda6();
            case 19:
                return MAIN.lambda3();
            case 62:
                return MAIN.lambda43();
            case 60:
                return MAIN.lambda41();
            case 55:
                return MAIN.lambda37();
            case 73:
                return MAIN.lambda53();
            case 45:
                return MAIN.lambda28();
            case 124:
                return MAIN.lambda96();
            case 56:
                return MAIN.lambda38();
            case 54:
                return MAIN.lambda36();
            case 80:
                return MAIN.lambda59();
            case 63:
                return MAIN.lambda44();
            case 66:
                return MAIN.lambda47();
            case 38:
                return MAIN.lambda21();
            case 20:
                return MAIN.lambda4();
            case 88:
                return this.$main.CV_BTN_CALCULATE$Click();
            case 107:
                return MAIN.lambda83();
            case 39:
                return MAIN.lambda23();
            case 71:
                return MAIN.lambda51();
            case 106:
                return MAIN.lambda82();
            case 76:
                return MAIN.lambda56();
            case 116:
                return MAIN.lambda91();
            case 58:
                return MAIN.lambda40();
            case 29:
                return MAIN.lambda12();
            case 127:
                return MAIN.lambda97();
            // The default label sits in the middle of the case list, but Java takes it only when
            // no case matches, so its position changes nothing. Every case, including default,
            // returns, which is why no statement follows the switch.
            default:
                return super.apply0(method);
            case 92:
                return MAIN.lambda70();
            case 99:
                return MAIN.lambda76();
            case 72:
                return MAIN.lambda52();
            case 52:
                // This is an instance handler like selector 125: it reads $main, so it fails if
                // that field is still unset.
                return this.$main.MAIN$BackPressed();
            case 103:
                return MAIN.lambda79();
            case 44:
                return MAIN.lambda29();
            case 78:
                return MAIN.lambda57();
            case 86:
                return MAIN.lambda65();
            case 18:
                // $define has no result, so Values.empty is returned in its place.
                this.$main.$define();
                return Values.empty;
            case 82:
                return MAIN.lambda61();
            case 91:
                return MAIN.lambda69();
            case 98:
                return MAIN.lambda75();
            case 109:
                return MAIN.lambda85();
            case 64:
                return MAIN.lambda45();
            case 115:
                return MAIN.lambda90();
            case 42:
                return MAIN.lambda25();
            case 113:
                return MAIN.lambda88();
            case 114:
                return MAIN.lambda89();
            case 102:
                return MAIN.lambda78();
            case 117:
                return MAIN.lambda92();
            case 17:
                return MAIN.lambda2();
            case 89:
                return MAIN.lambda67();
            case 81:
                return MAIN.lambda60();
            case 51:
                // MAIN$Initialize runs on $main and returns the handler's own result, not
                // Values.empty.
                return this.$main.MAIN$Initialize();
            case 84:
                return MAIN.lambda63();
            case 97:
                return MAIN.lambda74();
            case 108:
                return MAIN.lambda84();
            case 49:
                return MAIN.lambda33();
            case 35:
                return MAIN.lambda18();
            case 94:
                return MAIN.lambda71();
            case 95:
                return MAIN.lambda72();
            case 57:
                return MAIN.lambda39();
            case 53:
                return MAIN.lambda35();
            case 79:
                return MAIN.lambda58();
            case 21:
                return MAIN.lambda5();
            case 96:
                return MAIN.lambda73();
            case 69:
                return MAIN.lambda50();
            case 104:
                return MAIN.lambda80();
            case 22:
                return MAIN.lambda7();
            case 67:
                return MAIN.lambda48();
            case 128:
                return MAIN.lambda98();
            case 123:
                return MAIN.lambda95();
            case 105:
                return MAIN.lambda81();
            case 48:
                return MAIN.lambda31();
            case 43:
                return MAIN.lambda27();
            case 25:
                return MAIN.lambda10();
            case 121:
                return MAIN.lambda94();
            case 90:
                return MAIN.lambda68();
            case 68:
                return MAIN.lambda49();
            case 112:
                return MAIN.lambda87();
            case 65:
                return MAIN.lambda46();
            case 85:
                return MAIN.lambda64();
            case 61:
                return MAIN.lambda42();
            case 101:
                return MAIN.lambda77();
            case 50:
                return MAIN.lambda34();
        }
    }

    /**
     * Zero-argument calls have nothing to test, so every listed selector matches: it stores the
     * procedure, sets pc to 0 and returns 0. Unlisted selectors are left to super.match0.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context)
    {
        switch(method.selector) {
        // The cases are in a different order from apply0's, but the set of selectors is the same.
        // A selector added to apply0 must also be listed here, or its match is left to
        // super.match0.
        case 125:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 120:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 74:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 83:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 24:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 110:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 87:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 75:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 32:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 26:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 23:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 19:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 62:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 60:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 55:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 73:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 45:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 124:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 56:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 54:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 80:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 63:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 66:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 38:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 20:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 88:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 107:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 39:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 71:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 106:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 76:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 116:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 58:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 29:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 127:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 92:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 99:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 72:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 52:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 103:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 44:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 78:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 86:
            context.proc = method;
            context.pc = 0;
            return 0;
        // Selector 18, which is $define in apply0, is staged like any other zero-argument call.
        // Nothing in this method orders it before or after the other selectors.
        case 18:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 82:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 91:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 98:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 109:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 64:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 115:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 42:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 113:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 114:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 102:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 117:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 17:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 89:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 81:
            context.proc = method;
            context.pc = 0;
            return 0;
        // Selector 51 leads to MAIN$Initialize in apply0. Staging never reads $main, so an unset
        // $main only shows up when apply0 runs.
        case 51:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 84:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 97:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 108:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 49:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 35:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 53:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 94:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 95:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 57:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 79:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 21:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 96:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 69:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 22:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 104:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 67:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 48:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 105:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 123:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 90:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 112:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 68:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 65:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 25:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 85:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 43:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 121:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 128:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 61:
            context.proc = method;
            context.pc = 0;
            return 0;
        case 101:
            context.proc = method;
            context.pc = 0;
            return 0;
        // The last listed selector follows the same three steps as every other case in this
        // switch.
        case 50:
            context.proc = method;
            context.pc = 0;
            return 0;
        }
        // Reached only for selectors with no case above, which keeps them out of the zero-argument
        // dispatch here.
        return super.match0(method, context);
    }
}
