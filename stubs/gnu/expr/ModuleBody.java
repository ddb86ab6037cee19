package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: a module's dispatcher. A subclass overrides applyN and
 * matchN for the selectors it serves; these defaults refuse every other call.
 */
public abstract class ModuleBody {
    /** What matchN returns for a selector that the module does not serve with N arguments. */
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw refused(method, 0);
    }

    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        throw refused(method, 1);
    }

    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        throw refused(method, 2);
    }

    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        throw refused(method, 4);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object value1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        return NO_MATCH;
    }

    private static IllegalArgumentException refused(ModuleMethod method, int count) {
        return new IllegalArgumentException(method + " takes no call with " + count + " arguments");
    }
}
