/*
 * Routes calls on the ModuleMethods created by Screen1's constructor to the matching Screen1
 * methods, keyed by selector number. Two paths reach the same selectors. applyN performs the call
 * directly, while matchN only checks argument types and stores the arguments in the CallContext
 * for a later call. The methods are grouped by arity: zero-argument thunks, handlers and $define;
 * one- and two-argument environment and queue helpers; and the four-argument addToComponents and
 * dispatchEvent. Any other selector falls through to ModuleBody.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class ScreenFrame extends ModuleBody
{
    /**
     * Back-reference set by the Screen1 constructor right after this frame is made. Every
     * instance-method case calls through it, so it must be set before any ModuleMethod is applied.
     */
    Screen1 form;
    
    /**
     * Zero-argument dispatch. Selector 16 runs $define, 22, 25, 28 and 31 run the four click
     * handlers, and 15 runs returnNull. The remaining selectors call the static property setters,
     * with each Repl setter on the selector just before its queued twin; for example, 20 is
     * setUrlPropertiesRepl and 21 is setUrlProperties.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        Object result = null;
        switch (moduleMethod.selector) {
            case 16: {
                this.form.$define();
                // $define is void, so the Scheme caller receives Values.empty, Kawa's result for
                // no values.
                result = Values.empty;
                break;
            }
            case 22: {
                result = this.form.url$Click();
                break;
            }
            case 25: {
                result = this.form.zetube$Click();
                break;
            }
            case 28: {
                result = this.form.zeschool$Click();
                break;
            }
            case 31: {
                result = this.form.zegebeya$Click();
                break;
            }
            case 33: {
                // Static setters are reached through Screen1 directly and need no form reference.
                // Queued descriptors can therefore call them even before the form is published.
                result = Screen1.setStartUpProperties();
                break;
            }
            case 32: {
                result = Screen1.setStartUpPropertiesRepl();
                break;
            }
            case 15: {
                result = Screen1.returnNull();
                break;
            }
            case 30: {
                result = Screen1.setZegebeyaProperties();
                break;
            }
            case 29: {
                result = Screen1.setZegebeyaPropertiesRepl();
                break;
            }
            case 27: {
                result = Screen1.setZeschoolProperties();
                break;
            }
            case 26: {
                result = Screen1.setZeschoolPropertiesRepl();
                break;
            }
            case 24: {
                result = Screen1.setZetubeProperties();
                break;
            }
            case 23: {
                result = Screen1.setZetubePropertiesRepl();
                break;
            }
            case 21: {
                result = Screen1.setUrlProperties();
                break;
            }
            case 20: {
                result = Screen1.setUrlPropertiesRepl();
                break;
            }
            case 19: {
                result = Screen1.setImage1Properties();
                break;
            }
            case 18: {
                result = Screen1.setImage1PropertiesRepl();
                break;
            }
            case 17: {
                result = Screen1.setScreenProperties();
                break;
            }
            default: {
                result = super.apply0(moduleMethod);
                break;
            }
        }
        return result;
    }
    
    /**
     * Every zero-argument selector matches unconditionally. The matched case records the method,
     * sets pc to 0 (the argument count), and leaves the switch so result becomes 0. Unknown
     * selectors return super's code unchanged through break check.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        int result = 0;
        check: {
            switch (moduleMethod.selector) {
                case 16: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 22: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 25: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 28: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 31: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 33: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 32: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 15: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 30: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 29: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 27: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 26: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 24: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 23: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 21: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 20: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 19: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 18: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                case 17: {
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    break;
                }
                default: {
                    result = super.match0(moduleMethod, callContext);
                    break check;
                }
            }
            // Reached only by cases that leave the switch with a plain break, not those that leave
            // check, so every successful match returns 0.
            result = 0;
        }
        return result;
    }
    
    /**
     * One-argument dispatch. Selectors 12, 11, 10 and 1 call a void method and return
     * Values.empty. Selector 5 boxes the boolean as Boolean.TRUE or Boolean.FALSE. Selector 3 is
     * the one-argument lookup, which yields Boolean.FALSE for an unbound symbol.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        Object result = null;
        switch (moduleMethod.selector) {
            case 12: {
                this.form.processException(o);
                result = Values.empty;
                break;
            }
            case 11: {
                this.form.sendError(o);
                result = Values.empty;
                break;
            }
            case 10: {
                this.form.addToFormDoAfterCreation(o);
                result = Values.empty;
                break;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    // A non-Symbol raises WrongType naming the Scheme procedure and argument
                    // position 1, before the form's environment is touched.
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                result = (this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                result = this.form.lookupInFormEnvironment(symbol);
                break;
            }
            case 1: {
                this.form.androidLogForm(o);
                result = Values.empty;
                break;
            }
            default: {
                result = super.apply1(moduleMethod, o);
                break;
            }
        }
        return result;
    }
    
    /**
     * Type checks for one argument. A matched case stores the argument in value1 and sets pc to 1;
     * -786431 reports that argument 1 has the wrong type. On this path selector 12 admits only a
     * Throwable, selectors 5 and 3 only a Symbol, and selectors 11, 10 and 1 accept any value.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        int result = 0;
        check: {
            switch (moduleMethod.selector) {
                case 12: {
                    if (o instanceof Throwable) {
                        callContext.value1 = o;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                case 11: {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                case 10: {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                case 5: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                case 3: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                case 1: {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                default: {
                    result = super.match1(moduleMethod, o, callContext);
                    break check;
                }
            }
            result = 0;
        }
        return result;
    }
    
    /**
     * Two-argument dispatch. Selector 14 returns the handler found by lookupHandler. Selector 3 is
     * the lookup whose second argument is returned when the symbol is unbound. Selectors 2 and 6
     * bind into the form and global-variable environments. Selectors 7 and 9 queue an event pair
     * and a global entry. Only the selectors whose Screen1 method takes a Symbol cast the first
     * argument.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        Object result = null;
        switch (moduleMethod.selector) {
            case 14: {
                result = this.form.lookupHandler(o, o2);
                break;
            }
            case 9: {
                this.form.addToGlobalVars(o, o2);
                result = Values.empty;
                break;
            }
            case 7: {
                this.form.addToEvents(o, o2);
                result = Values.empty;
                break;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.form.addToGlobalVarEnvironment(symbol, o2);
                result = Values.empty;
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                // For example, lookup-in-form-environment called with an unbound symbol and the
                // default 0 returns 0 instead of Boolean.FALSE.
                result = this.form.lookupInFormEnvironment(symbol, o2);
                break;
            }
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.form.addToFormEnvironment(symbol, o2);
                result = Values.empty;
                break;
            }
            default: {
                result = super.apply2(moduleMethod, o, o2);
                break;
            }
        }
        return result;
    }
    
    /**
     * A match stores both arguments in value1 and value2 and sets pc to 2. For selectors 6, 3 and
     * 2, a non-Symbol first argument returns -786431 before anything is stored. Selectors 14, 9
     * and 7 accept any pair of values.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        int result = 0;
        check: {
            switch (moduleMethod.selector) {
                case 14: {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                case 9: {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                case 7: {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                case 6: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                case 3: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                case 2: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        break;
                    }
                    result = -786431;
                    break check;
                }
                default: {
                    result = super.match2(moduleMethod, o, o2, callContext);
                    break check;
                }
            }
            // As in match0 and match1, only the cases that break out of the switch reach this
            // assignment, so 0 always means a full match.
            result = 0;
        }
        return result;
    }
    
    /**
     * Four-argument dispatch. Selector 8 queues a component descriptor without any checks.
     * Selector 13 casts the component, name, event name and argument array in that order, so the
     * first bad argument raises WrongType with its position from 1 to 4.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        Object result = null;
        switch (moduleMethod.selector) {
            case 8: {
                this.form.addToComponents(o, o2, o3, o4);
                result = Values.empty;
                break;
            }
            case 13: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, o4);
                }
                // The primitive boolean from dispatchEvent is boxed, because Scheme callers
                // receive an Object.
                result = (this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            default: {
                result = super.apply4(moduleMethod, o, o2, o3, o4);
                break;
            }
        }
        return result;
    }
    
    /**
     * For selector 13 each argument is tested in turn and stored only if it passes. The failure
     * code rises by one per position, from -786431 for the component to -786428 for the argument
     * array. For example, a non-String event name returns -786429 with value1 and value2 already
     * set. Selector 8 stores all four values unchecked and sets pc to 4.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        int result = 0;
        check: {
            switch (moduleMethod.selector) {
                case 8: {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.value3 = o3;
                    callContext.value4 = o4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    break;
                }
                case 13: {
                    if (!(o instanceof Component)) {
                        result = -786431;
                        break check;
                    }
                    callContext.value1 = o;
                    if (!(o2 instanceof String)) {
                        result = -786430;
                        break check;
                    }
                    callContext.value2 = o2;
                    if (!(o3 instanceof String)) {
                        result = -786429;
                        break check;
                    }
                    callContext.value3 = o3;
                    if (!(o4 instanceof Object[])) {
                        result = -786428;
                        break check;
                    }
                    callContext.value4 = o4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    break;
                }
                default: {
                    result = super.match4(moduleMethod, o, o2, o3, o4, callContext);
                    break check;
                }
            }
            result = 0;
        }
        return result;
    }
}
