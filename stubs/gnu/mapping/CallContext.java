package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's gnu.mapping.CallContext: the values that a module's matchN has checked and
 * stored, the procedure they are for, and in pc how many of them there are.
 */
public class CallContext {
    public Object value1, value2, value3, value4;
    public int pc;
    public ModuleMethod proc;
}
