package valvadex.ai_44books4me.ZeKezera_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls on Screen1's ModuleMethods by selector number. Selectors are assigned in the
 * Screen1 constructor, and a number with no case here falls through to the ModuleBody default.
 */
public class ScreenFrame extends ModuleBody
{
    /**
     * Set by the Screen1 constructor before any method is used. Every instance call goes through
     * it.
     */
    Screen1 form;
    
    /**
     * Zero-argument entries cover $define, the four click handlers, the property thunks and the
     * null thunk. Methods that return nothing yield Values.empty.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        Object add0 = null;
        switch (moduleMethod.selector) {
            case 16: {
                this.form.$define();
                add0 = Values.empty;
                break;
            }
            case 22: {
                add0 = this.form.url$Click();
                break;
            }
            case 25: {
                add0 = this.form.zetube$Click();
                break;
            }
            case 28: {
                add0 = this.form.zeschool$Click();
                break;
            }
            case 31: {
                add0 = this.form.zegebeya$Click();
                break;
            }
            case 33: {
                add0 = Screen1.setStartUpProperties();
                break;
            }
            case 32: {
                add0 = Screen1.setStartUpPropertiesRepl();
                break;
            }
            case 15: {
                add0 = Screen1.returnNull();
                break;
            }
            case 30: {
                add0 = Screen1.setZegebeyaProperties();
                break;
            }
            case 29: {
                add0 = Screen1.setZegebeyaPropertiesRepl();
                break;
            }
            case 27: {
                add0 = Screen1.setZeschoolProperties();
                break;
            }
            case 26: {
                add0 = Screen1.setZeschoolPropertiesRepl();
                break;
            }
            case 24: {
                add0 = Screen1.setZetubeProperties();
                break;
            }
            case 23: {
                add0 = Screen1.setZetubePropertiesRepl();
                break;
            }
            case 21: {
                add0 = Screen1.setUrlProperties();
                break;
            }
            case 20: {
                add0 = Screen1.setUrlPropertiesRepl();
                break;
            }
            case 19: {
                add0 = Screen1.setImage1Properties();
                break;
            }
            case 18: {
                add0 = Screen1.setImage1PropertiesRepl();
                break;
            }
            case 17: {
                add0 = Screen1.setScreenProperties();
                break;
            }
            default: {
                // Unknown selectors are left to the superclass.
                add0 = super.apply0(moduleMethod);
                break;
            }
        }
        return add0;
    }
    
    /**
     * Accepts every zero-argument selector above by recording the method and a pc equal to the
     * argument count, 0. A return of 0 means matched.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        int match0 = 0;
        Label_0294: {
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
                    match0 = super.match0(moduleMethod, callContext);
                    // The labeled break skips the reset to 0 below, so the superclass code is
                    // returned unchanged.
                    break Label_0294;
                }
            }
            match0 = 0;
        }
        return match0;
    }
    
    /**
     * One-argument entries. Selector 3 also appears in apply2, because lookup-in-form-environment
     * takes one or two arguments; with one argument the default is Boolean.FALSE.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        Object add1 = null;
        switch (moduleMethod.selector) {
            case 12: {
                this.form.processException(o);
                add1 = Values.empty;
                break;
            }
            case 11: {
                this.form.sendError(o);
                add1 = Values.empty;
                break;
            }
            case 10: {
                this.form.addToFormDoAfterCreation(o);
                add1 = Values.empty;
                break;
            }
            case 5: {
                final Screen1 form = this.form;
                Symbol symbol;
                try {
                    // The cast repeats the check in match1, so a direct call with a non-symbol
                    // still fails with WrongType naming the argument position.
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                add1 = (form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            case 3: {
                final Screen1 form2 = this.form;
                Symbol symbol2;
                try {
                    symbol2 = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                add1 = form2.lookupInFormEnvironment(symbol2);
                break;
            }
            case 1: {
                this.form.androidLogForm(o);
                add1 = Values.empty;
                break;
            }
            default: {
                add1 = super.apply1(moduleMethod, o);
                break;
            }
        }
        return add1;
    }
    
    /**
     * Type checks run here before apply1. A failure returns a negative code for the 1-based
     * argument position: -786431 is the first argument, and match2 and match4 use -786430 to
     * -786428 for arguments two to four. Success stores the argument, the method and pc 1, and
     * returns 0.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        int match1 = 0;
        Label_0379: {
            switch (moduleMethod.selector) {
                case 12: {
                    if (o instanceof Throwable) {
                        callContext.value1 = o;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        break;
                    }
                    match1 = -786431;
                    break Label_0379;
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
                    match1 = -786431;
                    break Label_0379;
                }
                case 3: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        break;
                    }
                    match1 = -786431;
                    break Label_0379;
                }
                case 1: {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                default: {
                    match1 = super.match1(moduleMethod, o, callContext);
                    break Label_0379;
                }
            }
            match1 = 0;
        }
        return match1;
    }
    
    /**
     * Two-argument entries. Selector 3 passes the caller's default through to the lookup instead
     * of Boolean.FALSE.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        Object add2 = null;
        switch (moduleMethod.selector) {
            case 14: {
                add2 = this.form.lookupHandler(o, o2);
                break;
            }
            case 9: {
                this.form.addToGlobalVars(o, o2);
                add2 = Values.empty;
                break;
            }
            case 7: {
                this.form.addToEvents(o, o2);
                add2 = Values.empty;
                break;
            }
            case 6: {
                final Screen1 form = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                form.addToGlobalVarEnvironment(symbol, o2);
                add2 = Values.empty;
                break;
            }
            case 3: {
                final Screen1 form2 = this.form;
                Symbol symbol2;
                try {
                    symbol2 = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                add2 = form2.lookupInFormEnvironment(symbol2, o2);
                break;
            }
            case 2: {
                final Screen1 form3 = this.form;
                Symbol symbol3;
                try {
                    symbol3 = (Symbol)o;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "add-to-form-environment", 1, o);
                }
                form3.addToFormEnvironment(symbol3, o2);
                add2 = Values.empty;
                break;
            }
            default: {
                add2 = super.apply2(moduleMethod, o, o2);
                break;
            }
        }
        return add2;
    }
    
    /**
     * Only selectors whose first parameter is a Symbol check it here. The others accept any
     * values.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        int match2 = 0;
        Label_0261: {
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
                    match2 = -786431;
                    break Label_0261;
                }
                case 3: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        break;
                    }
                    match2 = -786431;
                    break Label_0261;
                }
                case 2: {
                    if (o instanceof Symbol) {
                        callContext.value1 = o;
                        callContext.value2 = o2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        break;
                    }
                    match2 = -786431;
                    break Label_0261;
                }
                default: {
                    match2 = super.match2(moduleMethod, o, o2, callContext);
                    break Label_0261;
                }
            }
            match2 = 0;
        }
        return match2;
    }
    
    /**
     * Four-argument entries. add-to-components queues a descriptor. dispatchEvent receives
     * component, registered name, event name and argument array, each cast with a WrongType that
     * gives its position.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        Object add4 = null;
        switch (moduleMethod.selector) {
            case 8: {
                this.form.addToComponents(o, o2, o3, o4);
                add4 = Values.empty;
                break;
            }
            case 13: {
                final Screen1 form = this.form;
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
                // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE for the caller.
                add4 = (form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            default: {
                add4 = super.apply4(moduleMethod, o, o2, o3, o4);
                break;
            }
        }
        return add4;
    }
    
    /**
     * Selector 8 accepts any values. For selector 13 each argument is tested in turn, and the
     * first failure returns its position code before later arguments are stored.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        int match4 = 0;
        Label_0214: {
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
                        match4 = -786431;
                        break Label_0214;
                    }
                    callContext.value1 = o;
                    if (!(o2 instanceof String)) {
                        match4 = -786430;
                        break Label_0214;
                    }
                    callContext.value2 = o2;
                    if (!(o3 instanceof String)) {
                        match4 = -786429;
                        break Label_0214;
                    }
                    callContext.value3 = o3;
                    if (!(o4 instanceof Object[])) {
                        match4 = -786428;
                        break Label_0214;
                    }
                    callContext.value4 = o4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    break;
                }
                default: {
                    match4 = super.match4(moduleMethod, o, o2, o3, o4, callContext);
                    break Label_0214;
                }
            }
            match4 = 0;
        }
        return match4;
    }
}
