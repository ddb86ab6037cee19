package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, known to the module by its
 * selector. applyN checks the arguments through the module's matchN before applying them.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        return module.apply0(this);
    }

    public Object apply1(Object value1) throws Throwable {
        return module.apply1(this, value1);
    }

    public Object apply2(Object value1, Object value2) throws Throwable {
        return module.apply2(this, value1, value2);
    }

    public Object apply4(Object value1, Object value2, Object value3, Object value4) throws Throwable {
        return module.apply4(this, value1, value2, value3, value4);
    }

    /** Applies the arguments the checked way; a refused match throws with the module's code. */
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int code;
        switch (args.length) {
            case 0:
                code = module.match0(this, context);
                break;
            case 1:
                code = module.match1(this, args[0], context);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], context);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], context);
                break;
            default:
                code = ModuleBody.NO_MATCH;
        }
        if (code != 0) {
            throw new IllegalArgumentException(this + " refused its arguments: code " + code);
        }
        return apply(context);
    }

    /** Applies the values that a successful matchN stored in the context. */
    public Object apply(CallContext context) throws Throwable {
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
