/*
 * Routes calls on the form's Kawa procedures to the matching zetube code, keyed on the selector
 * number each ModuleMethod received in the zetube constructor. Kawa first calls a matchN method,
 * which checks arity and argument types and stores the arguments in the CallContext. It then calls
 * an applyN method, which casts the arguments and invokes the zetube method. Zero-argument
 * selectors cover property setters, $define and the click handlers; the one-, two- and
 * four-argument selectors cover environment lookups, the creation queues, error reporting and
 * event dispatch. Selectors that reach an instance method need the form field set first, and
 * unmatched selectors fall through to ModuleBody.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class zetube$frame extends ModuleBody
{
  /**
   * Back-reference to the owning form, assigned by the zetube constructor right after it creates
   * this frame. Selectors that call instance methods, such as 16, 22 and 3, dereference it; the
   * static property setters do not.
   */
  zetube form;

  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Each selector here must equal the number passed to new ModuleMethod in the zetube
    // constructor and must also appear in match0. Otherwise a call is either rejected or
    // dispatched to the wrong body.
    if (method.selector == 15)
      return zetube.returnNull();
    if (method.selector == 16)
    {
      // $define returns void, so Values.empty is handed back as the no-value result; the other
      // void-returning selectors below do the same.
      this.form.$define();
      return Values.empty;
    }
    if (method.selector == 17)
      return zetube.setFormProperties();
    if (method.selector == 18)
      return zetube.setImageProperties();
    if (method.selector == 19)
      return zetube.setImagePropertiesNonRepl();
    if (method.selector == 20)
      return zetube.setHomeButtonProperties();
    if (method.selector == 21)
      return zetube.setHomeButtonPropertiesNonRepl();
    if (method.selector == 22)
      return this.form.home$Click();
    if (method.selector == 23)
      return zetube.setUrlButtonProperties();
    if (method.selector == 24)
      return zetube.setUrlButtonPropertiesNonRepl();
    if (method.selector == 25)
      return this.form.url$Click();
    if (method.selector == 26)
      return zetube.setZeschoolButtonProperties();
    if (method.selector == 27)
      return zetube.setZeschoolButtonPropertiesNonRepl();
    if (method.selector == 28)
      return this.form.zeschool$Click();
    if (method.selector == 29)
      return zetube.setZegebeyaButtonProperties();
    if (method.selector == 30)
      return zetube.setZegebeyaButtonPropertiesNonRepl();
    if (method.selector == 31)
      return this.form.zegebeya$Click();
    if (method.selector == 32)
      return zetube.setWebViewerProperties();
    if (method.selector == 33)
      return zetube.setWebViewerPropertiesNonRepl();
    // Selectors not listed here, such as a one-argument selector called with zero arguments, are
    // left to the ModuleBody implementation.
    return super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Selector 3 is served by both apply1 and apply2. The one-argument form here uses the zetube
    // overload that falls back to Boolean.FALSE when the symbol is unbound.
    if (method.selector == 3)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // A failed cast becomes a WrongType naming the Scheme-level procedure and argument
        // position 1, so the error shows the name callers used rather than the Java method.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.form.lookupInFormEnvironment(symbol);
    }
    if (method.selector == 5)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed into the canonical Boolean constants, matching the identity
      // checks against Boolean.FALSE used in zetube.
      return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Selectors 1, 11, 12 and 10 accept any object at this point; only match1 restricts selector
    // 12 to a Throwable.
    if (method.selector == 1)
    {
      this.form.androidLogForm(arg);
      return Values.empty;
    }
    if (method.selector == 11)
    {
      this.form.sendError(arg);
      return Values.empty;
    }
    if (method.selector == 12)
    {
      this.form.processException(arg);
      return Values.empty;
    }
    if (method.selector == 10)
    {
      this.form.addToFormDoAfterCreation(arg);
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    // Zero-argument selectors need no type checks. Each one just records the procedure, sets pc to
    // 0 (the count of stored arguments, matching the applyN that will run) and returns 0 to signal
    // a match.
    if (method.selector == 15)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 16)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 17)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 18)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 19)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 20)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 21)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 22)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 23)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 24)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 25)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 26)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 27)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 28)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 29)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 30)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 31)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 32)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    if (method.selector == 33)
    {
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }

  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Symbol-typed parameters are checked with instanceof before anything is stored. On a mismatch
    // the negative code is returned and the context is left untouched, so a non-Symbol never
    // reaches the cast in apply1 through this path.
    if (method.selector == 3)
    {
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 5)
    {
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 1)
    {
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    if (method.selector == 11)
    {
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    // processException takes an Object, but this selector is only matched for a Throwable
    // argument, so non-throwables are rejected before apply1 runs.
    if (method.selector == 12)
    {
      if (arg instanceof Throwable)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 10)
    {
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, arg, context);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    // Two-argument form of selector 3: arg2 becomes the value returned when the symbol is unbound,
    // in place of Boolean.FALSE.
    if (method.selector == 3)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.form.lookupInFormEnvironment(symbol, arg2);
    }
    if (method.selector == 2)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.form.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    // lookupHandler converts both arguments with toString itself, so no cast is needed here.
    if (method.selector == 14)
      return this.form.lookupHandler(arg1, arg2);
    if (method.selector == 6)
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.form.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selectors 7 and 9 only prepend to the form's creation queues; nothing is registered or
    // evaluated until $define walks those queues.
    if (method.selector == 7)
    {
      this.form.addToEvents(arg1, arg2);
      return Values.empty;
    }
    if (method.selector == 9)
    {
      this.form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    // For selectors 3, 2 and 6 only the first argument is type-checked. The second is stored as-is
    // because it is a value of any type.
    if (method.selector == 3)
    {
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 2)
    {
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 14)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    if (method.selector == 6)
    {
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
    if (method.selector == 7)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    if (method.selector == 9)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, arg1, arg2, context);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    // Selector 8 queues a component description without checking any of its four parts. Their
    // types only matter later, when $define reads them back.
    if (method.selector == 8)
    {
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
    // Each of the four arguments is cast in order, and the first failing cast is reported with its
    // position, 1 to 4, under the name dispatchEvent.
    if (method.selector == 13)
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return this.form.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    if (method.selector == 8)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    // The nested checks stop at the first argument that fails and return a code that differs by
    // position, from -786431 for the first to -786428 for the fourth. Earlier value fields may
    // already have been written to the context when a later check fails.
    if (method.selector == 13)
    {
      if (arg1 instanceof Component)
      {
        context.value1 = arg1;
        if (arg2 instanceof String)
        {
          context.value2 = arg2;
          if (arg3 instanceof String)
          {
            context.value3 = arg3;
            if (arg4 instanceof Object[])
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }
}
