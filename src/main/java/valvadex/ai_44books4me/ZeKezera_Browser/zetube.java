/*
 * Defines one screen of an App Inventor app: an image, a row of four buttons that each open
 * another screen, and a web viewer with a fixed home URL. run(CallContext) describes the screen.
 * Outside the REPL it only records what to create in four queues (events, components, global
 * variables, after-creation promises) and binds the click handlers in the form environment.
 * $define runs run(), then drains those queues in a fixed order: event delegation, global
 * variables, deferred form properties, component construction, property thunks, and finally
 * initialization. Each component is stored both in a field and in the environment. At runtime
 * dispatchEvent maps an incoming event back to the component bound under its name and the handler
 * bound under the event's full name.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the App Inventor screen, through Form, and as the Kawa module whose run method
 * builds the screen description. form$Mnenvironment maps names to components and handlers, and
 * must be created by run() before dispatchEvent or isBoundInFormEnvironment is used.
 */
public class zetube extends Form implements Runnable
{
  /**
   * These property thunks are static, so each new instance overwrites them with ModuleMethods
   * bound to its own frame. An instance's queues hold whichever thunk was current when its run()
   * executed.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod imagePropertiesThunk = null;
  static ModuleMethod imagePropertiesNonReplThunk = null;
  static ModuleMethod homeButtonPropertiesThunk = null;
  static ModuleMethod homeButtonPropertiesNonReplThunk = null;
  static ModuleMethod urlButtonPropertiesThunk = null;
  static ModuleMethod urlButtonPropertiesNonReplThunk = null;
  static ModuleMethod zeschoolButtonPropertiesThunk = null;
  static ModuleMethod zeschoolButtonPropertiesNonReplThunk = null;
  static ModuleMethod zegebeyaButtonPropertiesThunk = null;
  static ModuleMethod zegebeyaButtonPropertiesNonReplThunk = null;
  static ModuleMethod webViewerPropertiesThunk = null;
  static ModuleMethod webViewerPropertiesNonReplThunk = null;
  /**
   * The four LList queues are reset to empty in run() and filled by prepending, so they hold
   * entries newest first. $define reverses the global-variable, after-creation and component
   * queues to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public LList global$Mnvars$Mnto$Mncreate;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Cleared to null at the start of run() and set to this only in $define after run() returns, so
   * it stays null while the screen is being described.
   */
  public static zetube zetube;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  /**
   * Set to Boolean.FALSE at the start of run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each component and writes it into the field
   * whose name equals its component symbol, such as Image1 or home. Renaming a field without
   * renaming its symbol breaks that write.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Image Image1;
  public final ModuleMethod dispatchEvent;
  public Button home;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  public Button url;
  public WebViewer WebViewer1;
  public Button zegebeya;
  public Button zeschool;
  /**
   * Handles for $define and the click handlers, each routed through zetube$frame by selector
   * number.
   */
  public final ModuleMethod $define;
  public final ModuleMethod home$Click;
  public final ModuleMethod url$Click;
  public final ModuleMethod zegebeya$Click;
  public final ModuleMethod zeschool$Click;

  /**
   * Builds one zetube$frame linked back to this form and wraps each callable in a ModuleMethod
   * carrying that frame and a selector. The selector numbers must match the cases in zetube$frame.
   */
  public zetube()
  {
    ModuleInfo.register(this);
    zetube$frame frame = new zetube$frame();
    frame.form = this;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7266667763324310694.scm:542");
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    imagePropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    imagePropertiesNonReplThunk = new ModuleMethod(frame, 19, null, 0);
    homeButtonPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
    homeButtonPropertiesNonReplThunk = new ModuleMethod(frame, 21, null, 0);
    // The symbol home$Click is also the key under which run() binds this method in the form
    // environment, so lookupHandler can find it there by name.
    this.home$Click = new ModuleMethod(frame, 22, homeClickSymbol, 0);
    urlButtonPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    urlButtonPropertiesNonReplThunk = new ModuleMethod(frame, 24, null, 0);
    this.url$Click = new ModuleMethod(frame, 25, urlClickSymbol, 0);
    zeschoolButtonPropertiesThunk = new ModuleMethod(frame, 26, null, 0);
    zeschoolButtonPropertiesNonReplThunk = new ModuleMethod(frame, 27, null, 0);
    this.zeschool$Click = new ModuleMethod(frame, 28, zeschoolClickSymbol, 0);
    zegebeyaButtonPropertiesThunk = new ModuleMethod(frame, 29, null, 0);
    zegebeyaButtonPropertiesNonReplThunk = new ModuleMethod(frame, 30, null, 0);
    this.zegebeya$Click = new ModuleMethod(frame, 31, zegebeyaClickSymbol, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 32, null, 0);
    webViewerPropertiesNonReplThunk = new ModuleMethod(frame, 33, null, 0);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    // process-exception is the only name given as a plain string rather than an interned symbol.
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
  }

  /**
   * Concatenates the names of the given symbols into one symbol; for the symbols home and Click,
   * the names "home" and "Click" are joined into homeClick. An element that is not a Symbol fails
   * the cast with ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArray)
    throws Throwable
  {
    LList symbols = LList.makeList(symbolArray, 0);
    LList symbolNames = LList.Empty;
    Object rest = symbols;
    // Names are prepended while walking, so the list is built in reverse and flipped with
    // reverseInPlace before string-append is applied to it.
    while (rest != LList.Empty)
    {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      symbolNames = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), symbolNames);
    }
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames)));
  }

  /**
   * Target of nullValueThunk; $define calls it to get the value bound to *the-null-value* in the
   * global-variable environment.
   */
  static Object returnNull()
  {
    return null;
  }

  /**
   * Throws any Throwable without wrapping: the unchecked cast to the inferred type T lets a
   * checked exception leave methods that do not declare it. It never returns, so callers write
   * throw rethrow(...) only to satisfy the compiler's flow analysis.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }

  /**
   * Reached only through formPropertiesThunk, which run() wraps in a Promise outside the REPL;
   * $define forces that promise before any component is created. The REPL branch of run() makes
   * the same four calls inline.
   */
  static Object setFormProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, aboutScreenSymbol, "Meridian Organized to be center of knowledge for Ethiopians.\nvisit: meridian.example\n2008 E.C", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "ZBrowser", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Meridian Browser - Ze Tube", textTypeSymbol);
  }

  /**
   * setImageProperties serves the REPL path and setImagePropertiesNonRepl the queued path. Both
   * set Height 30 and Width -2 before Picture, and the same pairing of identical REPL and non-REPL
   * setters holds for every component below.
   */
  static Object setImageProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, widthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "1447006143.png", textTypeSymbol);
  }

  static Object setImagePropertiesNonRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(image1Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(image1Symbol, widthSymbol, widthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "1447006143.png", textTypeSymbol);
  }

  /**
   * The Shape value here reuses alignHorizontalValue (3), while the url, zeschool and zegebeya
   * buttons get shapeValue (1).
   */
  static Object setHomeButtonProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(homeSymbol, shapeSymbol, alignHorizontalValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(homeSymbol, textPropertySymbol, "Home", textTypeSymbol);
  }

  static Object setHomeButtonPropertiesNonRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(homeSymbol, shapeSymbol, alignHorizontalValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(homeSymbol, textPropertySymbol, "Home", textTypeSymbol);
  }

  /**
   * setThisForm comes first so the runtime opens Screen1 from this form. The single argument is the
   * target screen name, checked against homeClickArgTypes.
   */
  public Object home$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), homeClickArgTypes, "open another screen");
  }

  static Object setUrlButtonProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(urlSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(urlSymbol, textPropertySymbol, "URL", textTypeSymbol);
  }

  static Object setUrlButtonPropertiesNonRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(urlSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(urlSymbol, textPropertySymbol, "URL", textTypeSymbol);
  }

  /**
   * Opens Screen2 by the same steps as home$Click; urlClickArgTypes declares the one screen-name
   * argument as text.
   */
  public Object url$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), urlClickArgTypes, "open another screen");
  }

  static Object setZeschoolButtonProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(zeschoolSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(zeschoolSymbol, textPropertySymbol, "Ze School", textTypeSymbol);
  }

  static Object setZeschoolButtonPropertiesNonRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(zeschoolSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(zeschoolSymbol, textPropertySymbol, "Ze School", textTypeSymbol);
  }

  /**
   * zeschool$Click and zegebeya$Click follow the same pattern, differing only in the target screen
   * name and their argument-type list.
   */
  public Object zeschool$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("zeschool"), zeschoolClickArgTypes, "open another screen");
  }

  static Object setZegebeyaButtonProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(zegebeyaSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(zegebeyaSymbol, textPropertySymbol, "Ze Gebeya", textTypeSymbol);
  }

  static Object setZegebeyaButtonPropertiesNonRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(zegebeyaSymbol, shapeSymbol, shapeValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(zegebeyaSymbol, textPropertySymbol, "Ze Gebeya", textTypeSymbol);
  }

  public Object zegebeya$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("zegebeya"), zegebeyaClickArgTypes, "open another screen");
  }

  /**
   * Both variants set the single property HomeUrl from a fixed address.
   */
  static Object setWebViewerProperties()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://meridian.example/ze-tube.html", textTypeSymbol);
  }

  static Object setWebViewerPropertiesNonRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://meridian.example/ze-tube.html", textTypeSymbol);
  }

  /**
   * Describes the screen in declaration order: form properties, Image1, HorizontalArrangement1,
   * the four buttons with their click handlers and events, then WebViewer1. Each step checks the
   * REPL flag. In the REPL it acts on the live form right away; otherwise it only queues work for
   * $define. Results are written to the context's consumer, which run() replaces with a
   * VoidConsumer.
   */
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer result = context.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates two environments named after the form symbol: "zetube" for components and handlers,
    // and "zetube-global-vars" for global variables.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    zetube = null;
    this.form$Mnname$Mnsymbol = formNameSymbol;
    // The queues are reset so $define only sees entries queued by this run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // In the REPL properties are set right away, otherwise after the form is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, aboutScreenSymbol, "Meridian Organized to be center of knowledge for Ethiopians.\nvisit: meridian.example\n2008 E.C", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "ZBrowser", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Meridian Browser - Ze Tube", textTypeSymbol), result);
    }
    else
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    // Each component field is reset to null. In the REPL the description goes straight to
    // addComponentWithinRepl; otherwise the field is filled in later by $define.
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, imageTypeNameRepl, image1Symbol, imagePropertiesThunk), result);
    else
      addToComponents(formNameSymbol, imageTypeName, image1Symbol, imagePropertiesNonReplThunk);
    // HorizontalArrangement1 has no property thunk, so Boolean.FALSE is queued in its place and
    // $define skips it when running thunks.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangementTypeNameRepl, horizontalArrangement1Symbol, Boolean.FALSE), result);
    else
      addToComponents(formNameSymbol, horizontalArrangementTypeName, horizontalArrangement1Symbol, Boolean.FALSE);
    // The buttons name HorizontalArrangement1 as their container, so it must be queued before
    // them: $define looks the container up by name when constructing each button.
    this.home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, homeButtonType, homeSymbol, homeButtonPropertiesThunk), result);
    else
      addToComponents(horizontalArrangement1Symbol, homeButtonTypeNonRepl, homeSymbol, homeButtonPropertiesNonReplThunk);
    // Binds the handler under home$Click, the same name used when its ModuleMethod was built,
    // which is what lookupHandler later searches for.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(homeClickSymbol, this.home$Click);
    else
      addToFormEnvironment(homeClickSymbol, this.home$Click);
    // Outside the REPL the pair (home . Click) is queued and registered for delegation by $define
    // after run() returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "home", "Click");
    else
      addToEvents(homeSymbol, clickSymbol);
    this.url = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, urlButtonType, urlSymbol, urlButtonPropertiesThunk), result);
    else
      addToComponents(horizontalArrangement1Symbol, urlButtonTypeNonRepl, urlSymbol, urlButtonPropertiesNonReplThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(urlClickSymbol, this.url$Click);
    else
      addToFormEnvironment(urlClickSymbol, this.url$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "url", "Click");
    else
      addToEvents(urlSymbol, clickSymbol);
    this.zeschool = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, zeschoolButtonType, zeschoolSymbol, zeschoolButtonPropertiesThunk), result);
    else
      addToComponents(horizontalArrangement1Symbol, zeschoolButtonTypeNonRepl, zeschoolSymbol, zeschoolButtonPropertiesNonReplThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(zeschoolClickSymbol, this.zeschool$Click);
    else
      addToFormEnvironment(zeschoolClickSymbol, this.zeschool$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "zeschool", "Click");
    else
      addToEvents(zeschoolSymbol, clickSymbol);
    this.zegebeya = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, zegebeyaButtonType, zegebeyaSymbol, zegebeyaButtonPropertiesThunk), result);
    else
      addToComponents(horizontalArrangement1Symbol, zegebeyaButtonTypeNonRepl, zegebeyaSymbol, zegebeyaButtonPropertiesNonReplThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(zegebeyaClickSymbol, this.zegebeya$Click);
    else
      addToFormEnvironment(zegebeyaClickSymbol, this.zegebeya$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "zegebeya", "Click");
    else
      addToEvents(zegebeyaSymbol, clickSymbol);
    // WebViewer1 sits directly on the form like Image1, so its container is the form symbol, which
    // $define binds to this before any component is built.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, webViewerType, webViewer1Symbol, webViewerPropertiesThunk), result);
    else
      addToComponents(formNameSymbol, webViewerTypeNonRepl, webViewer1Symbol, webViewerPropertiesNonReplThunk);
    // Called last, after every component and event has been described.
    runtime.initRuntime();
  }

  /**
   * Has an empty body, so the messages formatted by the environment methods are discarded.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * put replaces any earlier binding for the same name, so binding a component or handler twice
   * keeps the later value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment has not been created yet or the name is unbound. For
   * example, looking up home through the one-argument overload before $define binds it gives
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean isBound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return isBound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment it does not test for a null environment, so run() must have
   * created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Stores a (component . event) pair. Entries are prepended and $define does not reverse this
   * list, so events are registered in reverse declaration order: zegebeya, zeschool, url, home.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is the list (container type name thunk), which $define reads back with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (var thunk); $define calls the thunk and binds its result under var.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Holds promises to force after creation; $define reverses the list, so they are forced oldest
   * first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to text before passing it on; a null error stays null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on the object through Kawa's named-part lookup, so any
   * object with that method works. The alert title is the error type of a YailRuntimeError and
   * "Runtime Error" otherwise.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      // Anything thrown while building the alert, including by getMessage, propagates unchanged
      // through rethrow.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the named component is bound, is the very object that raised the event,
   * and its handler runs without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    // The registered name is turned into a symbol so it can be matched against the bindings
    // $define made for components, such as home.
    Symbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    // When the name is not bound at all, the else branch removes the delegation registered for
    // that component name and event.
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Compares by identity, so a different object bound under the same name is ignored and its
      // delegation is kept.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        // If no handler is bound under the full event name, lookupHandler returns Boolean.FALSE;
        // applying that fails, lands in the catch below and leaves handled false.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event arguments become a Scheme list and are spread as the handler's parameters;
          // the click handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // A failing handler is logged, printed and shown through processException, and the event
          // is reported as unhandled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return handled;
  }

  /**
   * Combines the component and event names with EventDispatcher.makeFullEventName and looks the
   * result up. Handlers here are bound under names such as home$Click, and an unbound name yields
   * Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs the module body with its output discarded. The caller's consumer is saved and
   * VoidConsumer replaces it, so the writeValues calls in run(CallContext) produce nothing. The
   * saved consumer and any failure are then passed to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * The order matters. run() must finish filling the queues, the form must be bound under its own
   * name before components look up their containers, and globals and deferred form properties come
   * before components. Every component exists before any property thunk or Initialize call touches
   * it.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run() is reported through processException, but construction continues with
        // whatever the queues hold by then.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      zetube = this;
      // Binding the form under zetube makes it the container found for Image1,
      // HorizontalArrangement1 and WebViewer1.
      addToFormEnvironment(formNameSymbol, this);
      // Registers delegation for each queued (component . event) pair with this form as the
      // receiver, converting both parts to strings.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      {
        Object eventInfo = ((Pair)rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Prepended last, so after the reversal *the-null-value* is bound after any globals queued
        // during run(); run() queues none here.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object varVal = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forcing each promise runs its thunk. Outside the REPL this applies the form properties
        // from setFormProperties before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr())
          misc.force(((Pair)rest).getCar());
        // Reversing restores declaration order, so HorizontalArrangement1 is built before the
        // buttons that name it as container. The same reversed list is walked three times.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is resolved by name; if it were not bound yet, Boolean.FALSE would be
          // passed to the constructor instead.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make constructs the class named by the type string, passing the container as
          // the constructor argument; for example, home becomes a Button built with
          // HorizontalArrangement1.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes into the field named after the component symbol, so Image1, home and the others
          // become non-null here.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no property thunk (HorizontalArrangement1); every
          // other thunk is called to set that component's properties.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, only after
          // every component's properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is handled here, by showing it; any other Throwable goes to the
        // outer catch and is rethrown unchanged.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Symbols and type-name strings used as property names, component names, class names and handler
   * keys; each is set once in the static initializer.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final FString webViewerTypeNonRepl;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerType;
  static final SimpleSymbol zegebeyaClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final PairWithPosition zegebeyaClickArgTypes;
  static final FString zegebeyaButtonTypeNonRepl;
  static final SimpleSymbol zegebeyaSymbol;
  static final FString zegebeyaButtonType;
  static final SimpleSymbol zeschoolClickSymbol;
  static final PairWithPosition zeschoolClickArgTypes;
  static final FString zeschoolButtonTypeNonRepl;
  static final SimpleSymbol zeschoolSymbol;
  static final FString zeschoolButtonType;
  static final SimpleSymbol urlClickSymbol;
  static final PairWithPosition urlClickArgTypes;
  static final FString urlButtonTypeNonRepl;
  static final IntNum shapeValue;
  static final SimpleSymbol urlSymbol;
  static final FString urlButtonType;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol homeClickSymbol;
  static final PairWithPosition homeClickArgTypes;
  static final FString homeButtonTypeNonRepl;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol shapeSymbol;
  static final SimpleSymbol homeSymbol;
  static final FString homeButtonType;
  static final FString horizontalArrangementTypeName;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementTypeNameRepl;
  static final FString imageTypeName;
  static final SimpleSymbol pictureSymbol;
  static final IntNum widthValue;
  static final SimpleSymbol widthSymbol;
  static final IntNum heightValue;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol image1Symbol;
  static final FString imageTypeNameRepl;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol aboutScreenSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formNameSymbol;

  static
  {
    try
    {
      // readResolve returns the interned instance of each symbol, so every use of a name shares
      // one symbol object.
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      webViewerTypeNonRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      zegebeyaClickSymbol = (SimpleSymbol)new SimpleSymbol("zegebeya$Click").readResolve();
      textTypeSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Each argument-type list holds the single type text, matching the one screen-name argument
      // passed to open another screen.
      zegebeyaClickArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Meridian_Browser/zetube.yail", 307279);
      zegebeyaButtonTypeNonRepl = new FString("com.google.appinventor.components.runtime.Button");
      zegebeyaSymbol = (SimpleSymbol)new SimpleSymbol("zegebeya").readResolve();
      zegebeyaButtonType = new FString("com.google.appinventor.components.runtime.Button");
      zeschoolClickSymbol = (SimpleSymbol)new SimpleSymbol("zeschool$Click").readResolve();
      zeschoolClickArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Meridian_Browser/zetube.yail", 262223);
      zeschoolButtonTypeNonRepl = new FString("com.google.appinventor.components.runtime.Button");
      zeschoolSymbol = (SimpleSymbol)new SimpleSymbol("zeschool").readResolve();
      zeschoolButtonType = new FString("com.google.appinventor.components.runtime.Button");
      urlClickSymbol = (SimpleSymbol)new SimpleSymbol("url$Click").readResolve();
      urlClickArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Meridian_Browser/zetube.yail", 217166);
      urlButtonTypeNonRepl = new FString("com.google.appinventor.components.runtime.Button");
      shapeValue = IntNum.make(1);
      urlSymbol = (SimpleSymbol)new SimpleSymbol("url").readResolve();
      urlButtonType = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      homeClickSymbol = (SimpleSymbol)new SimpleSymbol("home$Click").readResolve();
      homeClickArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Meridian_Browser/zetube.yail", 172110);
      homeButtonTypeNonRepl = new FString("com.google.appinventor.components.runtime.Button");
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      shapeSymbol = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      homeSymbol = (SimpleSymbol)new SimpleSymbol("home").readResolve();
      homeButtonType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangementTypeNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      imageTypeName = new FString("com.google.appinventor.components.runtime.Image");
      pictureSymbol = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      widthValue = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      heightValue = IntNum.make(30);
      heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      image1Symbol = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      imageTypeNameRepl = new FString("com.google.appinventor.components.runtime.Image");
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      aboutScreenSymbol = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      // Name of the form: used as the environment name, as the container of the top-level
      // components, and as the key under which $define binds this form.
      formNameSymbol = (SimpleSymbol)new SimpleSymbol("zetube").readResolve();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
}
