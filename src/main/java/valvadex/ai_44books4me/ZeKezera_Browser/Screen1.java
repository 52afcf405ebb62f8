/*
 * Builds one App Inventor screen on top of the Kawa Scheme runtime: an image, a horizontal row of
 * four buttons, and a web viewer. The constructor ties each Scheme-visible procedure to a selector
 * number that ScreenFrame dispatches on. $define calls run, which handles each declaration in one
 * of two ways: in a live REPL session it hands components, handlers and events to the runtime at
 * once; otherwise it queues them on list fields of this instance. $define then drains those queues
 * in a fixed order: register events, bind globals, force deferred screen settings, construct
 * components, apply their property thunks, then initialize them. At event time dispatchEvent maps
 * the firing component back through the form environment to its handler, and each button handler
 * opens another screen.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Android Form and as the Kawa module body, and its no-argument run executes
 * that body through a CallContext.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * run clears this to null, and $define sets it to the instance after run returns, so it is
     * null while the module body is executing.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument ModuleMethods are filled by the constructor. Through ScreenFrame.apply0 each
     * one calls returnNull or one of the static setters below. The Repl variants go to the runtime
     * in a live session; the others sit in queued descriptors.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod image1ReplThunk = null;
    static ModuleMethod image1Thunk = null;
    static ModuleMethod urlReplThunk = null;
    static ModuleMethod urlThunk = null;
    static ModuleMethod zetubeReplThunk = null;
    static ModuleMethod zetubeThunk = null;
    static ModuleMethod zeschoolReplThunk = null;
    static ModuleMethod zeschoolThunk = null;
    static ModuleMethod zegebeyaReplThunk = null;
    static ModuleMethod zegebeyaThunk = null;
    static ModuleMethod startUpReplThunk = null;
    static ModuleMethod startUpThunk = null;
    /**
     * These symbols and strings are built once in the static block and shared by every setter and
     * queue record. Fields ending in ClassName hold fully qualified component classes that $define
     * passes to Invoke.make.
     */
    static final SimpleSymbol lookupHandlerName;
    static final SimpleSymbol dispatchEventName;
    static final SimpleSymbol sendErrorName;
    static final SimpleSymbol addToFormDoAfterCreationName;
    static final SimpleSymbol addToGlobalVarsName;
    static final SimpleSymbol addToComponentsName;
    static final SimpleSymbol addToEventsName;
    static final SimpleSymbol addToGlobalVarEnvironmentName;
    static final SimpleSymbol isBoundInFormEnvironmentName;
    static final SimpleSymbol lookupInFormEnvironmentName;
    static final SimpleSymbol addToFormEnvironmentName;
    static final SimpleSymbol androidLogFormName;
    static final FString webViewerClassName;
    static final SimpleSymbol homeUrlName;
    static final SimpleSymbol startUpName;
    static final FString webViewerClassNameRepl;
    static final SimpleSymbol zegebeyaClickName;
    static final SimpleSymbol textTypeName;
    /**
     * Each of these is the one-element type list (text) that callYailPrimitive receives as the
     * declared argument types of an open-another-screen call.
     */
    static final PairWithPosition zegebeyaClickArgTypes;
    static final FString zegebeyaClassName;
    static final SimpleSymbol zegebeyaName;
    static final FString zegebeyaClassNameRepl;
    static final SimpleSymbol zeschoolClickName;
    static final PairWithPosition zeschoolClickArgTypes;
    static final FString zeschoolClassName;
    static final SimpleSymbol zeschoolName;
    static final FString zeschoolClassNameRepl;
    static final SimpleSymbol zetubeClickName;
    static final PairWithPosition zetubeClickArgTypes;
    static final FString zetubeClassName;
    static final SimpleSymbol zetubeName;
    static final FString zetubeClassNameRepl;
    static final SimpleSymbol clickName;
    static final SimpleSymbol urlClickName;
    static final PairWithPosition urlClickArgTypes;
    static final FString urlClassName;
    static final SimpleSymbol textPropertyName;
    /**
     * Numeric property values are kept as Kawa IntNum so setAndCoerceProperty$Ex receives Scheme
     * numbers. Each one is coerced with the number type.
     */
    static final IntNum shapeValue;
    static final SimpleSymbol shapeName;
    static final SimpleSymbol urlName;
    static final FString urlClassNameRepl;
    static final FString horizontalArrangementClassName;
    static final SimpleSymbol horizontalArrangement1Name;
    static final FString horizontalArrangementClassNameRepl;
    static final FString imageClassName;
    static final SimpleSymbol booleanTypeName;
    static final SimpleSymbol scalePictureToFitName;
    static final SimpleSymbol pictureName;
    static final IntNum widthValue;
    static final SimpleSymbol widthName;
    static final IntNum heightValue;
    static final SimpleSymbol heightName;
    static final SimpleSymbol image1Name;
    static final FString imageClassNameRepl;
    static final SimpleSymbol titleName;
    static final SimpleSymbol openScreenAnimationName;
    static final SimpleSymbol iconName;
    static final SimpleSymbol appNameName;
    static final SimpleSymbol numberTypeName;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalName;
    static final SimpleSymbol aboutScreenName;
    static final SimpleSymbol nullValueName;
    static final SimpleSymbol getMessageName;
    static final SimpleSymbol screen1Name;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are assigned by $define through SlotSet, which finds each
     * field by the component's symbol name. A field and its symbol must therefore keep the same
     * spelling.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public WebViewer StartUp;
    /**
     * addToComponents, addToEvents, addToFormDoAfterCreation and addToGlobalVars fill these queues
     * during run. Each add conses onto the front, so the lists hold the newest entry first until
     * $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its handler procedures. Component
     * creation and dispatchEvent both resolve names through it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables, bound by $define from the thunks queued in
     * global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button url;
    public Button zegebeya;
    public Button zeschool;
    public Button zetube;
    /**
     * Scheme-callable wrappers around this form's methods. The constructor gives each one a
     * selector that ScreenFrame switches on.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod url$Click;
    public final ModuleMethod zetube$Click;
    public final ModuleMethod zeschool$Click;
    public final ModuleMethod zegebeya$Click;

    static {
        try {
            // readResolve returns the shared interned symbol for each name. These symbols
            // therefore compare identical to symbols the runtime makes from the same text, which
            // the environment lookups rely on.
            lookupHandlerName = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventName = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorName = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationName = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsName = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsName = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsName = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormName = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlName = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
            startUpName = (SimpleSymbol)new SimpleSymbol("StartUp").readResolve();
            webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            zegebeyaClickName = (SimpleSymbol)new SimpleSymbol("zegebeya$Click").readResolve();
            textTypeName = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            // Builds the list (text) tagged with a source position. Only the (text) element serves
            // as the argument type; the path and number are the position attached to it.
            zegebeyaClickArgTypes = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Nova_Browser/Screen1.yail", 323663);
            zegebeyaClassName = new FString("com.google.appinventor.components.runtime.Button");
            zegebeyaName = (SimpleSymbol)new SimpleSymbol("zegebeya").readResolve();
            zegebeyaClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            zeschoolClickName = (SimpleSymbol)new SimpleSymbol("zeschool$Click").readResolve();
            zeschoolClickArgTypes = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Nova_Browser/Screen1.yail", 278607);
            zeschoolClassName = new FString("com.google.appinventor.components.runtime.Button");
            zeschoolName = (SimpleSymbol)new SimpleSymbol("zeschool").readResolve();
            zeschoolClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            zetubeClickName = (SimpleSymbol)new SimpleSymbol("zetube$Click").readResolve();
            zetubeClickArgTypes = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Nova_Browser/Screen1.yail", 233549);
            zetubeClassName = new FString("com.google.appinventor.components.runtime.Button");
            zetubeName = (SimpleSymbol)new SimpleSymbol("zetube").readResolve();
            zetubeClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            urlClickName = (SimpleSymbol)new SimpleSymbol("url$Click").readResolve();
            urlClickArgTypes = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1452432558840_0.18053339887281272-0/youngandroidproject/../src/valvadex/ai_sampleuser/Nova_Browser/Screen1.yail", 188494);
            urlClassName = new FString("com.google.appinventor.components.runtime.Button");
            textPropertyName = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            shapeValue = IntNum.make(1);
            shapeName = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
            urlName = (SimpleSymbol)new SimpleSymbol("url").readResolve();
            urlClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Name = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            imageClassName = new FString("com.google.appinventor.components.runtime.Image");
            booleanTypeName = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            scalePictureToFitName = (SimpleSymbol)new SimpleSymbol("ScalePictureToFit").readResolve();
            pictureName = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
            widthValue = IntNum.make(-2);
            widthName = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            heightValue = IntNum.make(30);
            heightName = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            image1Name = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
            imageClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");
            titleName = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            openScreenAnimationName = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
            iconName = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
            appNameName = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            numberTypeName = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalName = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
            aboutScreenName = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
            nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            screen1Name = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
        }
        catch (Throwable t) {
            // A failure while building any constant is rethrown unchecked, so class initialization
            // fails rather than leaving later fields unset.
            throw rethrow(t);
        }
    }

    /**
     * Joins the print names of the given symbols into one symbol. For example, symbols a and bc
     * are consed as ("bc" "a"), reversed to ("a" "bc"), appended to "abc" and turned into the
     * symbol abc. An element that is not a Symbol raises WrongType naming symbol->string. An empty
     * array gives the symbol with an empty name.
     */
    public static SimpleSymbol symbolAppend(final Object[] symbolArray) throws Throwable {
        final LList symbols = LList.makeList(symbolArray, 0);
        LList list = LList.Empty;
        Object loop = symbols;
        while (loop != LList.Empty) {
            Pair p;
            try {
                p = (Pair)loop;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, loop);
            }
            loop = p.getCdr();
            final Object scmSymbol = p.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol)scmSymbol;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, scmSymbol);
            }
            // Each name is consed onto the front, so after the loop the list holds the strings in
            // reverse order.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // reverseInPlace restores input order before string-append is applied to all the strings
        // in one call.
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence string;
        try {
            string = (CharSequence)appended;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        // string->symbol interns the joined text, so equal results from separate calls are the
        // same symbol.
        return misc.string$To$Symbol(string);
    }
    
    /**
     * Module body: loads the YAIL runtime, resets this form's environments and queues, then
     * declares each component, handler and event. The REPL branch is taken whenever
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything but Boolean.FALSE. Values are written to
     * $result only on that branch.
     */
    public final void run(final CallContext $ctx) throws Throwable {
        final Consumer $result = $ctx.consumer;
        // require.find returns the runtime module instance. Running it before the REPL flag is
        // read below ensures the runtime's globals are in place.
        final Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable run;
        try {
            // A runtime module that is not Runnable raises WrongType naming
            // java.lang.Runnable.run().
            run = (Runnable)runtimeModule;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        run.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is called Screen1 and the global one Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Name));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Name), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
        // Cleared here; $define publishes the instance only after run has returned.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Name;
        // Every queue starts empty on each run, so entries come only from the declarations that
        // follow.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        final Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable run2;
        try {
            run2 = (Runnable)runtimeModule2;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        run2.run();
        // In a live session the six screen properties are set at once. Otherwise a Promise over
        // screenPropertiesThunk is queued, and $define forces it before any component is
        // constructed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Name, aboutScreenName, "Nova Organized to be center of knowledge for Ethiopians.\nvisit: nova.example\n2008 E.C", textTypeName);
            runtime.setAndCoerceProperty$Ex(screen1Name, alignHorizontalName, alignHorizontalValue, numberTypeName);
            runtime.setAndCoerceProperty$Ex(screen1Name, appNameName, "Nova Browser", textTypeName);
            runtime.setAndCoerceProperty$Ex(screen1Name, iconName, "ZEKEZERA.png", textTypeName);
            runtime.setAndCoerceProperty$Ex(screen1Name, openScreenAnimationName, "slidehorizontal", textTypeName);
            // Only the Title setter's result is written to $result; the results of the five
            // earlier setters are dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Name, titleName, "Nova Browser", textTypeName), $result);
        }
        else {
            this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        // The order of the declarations below is the creation order in $define: Image1,
        // HorizontalArrangement1, the four buttons, then StartUp.
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // image1ReplThunk goes to the runtime so Image1's properties are set as soon as it is
            // added live. image1Thunk is stored as the fourth element of the queued descriptor
            // instead.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Name, imageClassNameRepl, image1Name, image1ReplThunk), $result);
        }
        else {
            this.addToComponents(screen1Name, imageClassName, image1Name, image1Thunk);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the thunk slot means HorizontalArrangement1 has no properties to
            // set, and $define's property pass skips such entries.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Name, horizontalArrangementClassNameRepl, horizontalArrangement1Name, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(screen1Name, horizontalArrangementClassName, horizontalArrangement1Name, Boolean.FALSE);
        }
        this.url = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The buttons name HorizontalArrangement1 as their container. It must therefore be
            // declared, and so constructed, before any of them.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, urlClassNameRepl, urlName, urlReplThunk), $result);
        }
        else {
            this.addToComponents(horizontalArrangement1Name, urlClassName, urlName, urlThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the symbol url$Click to the handler procedure. dispatchEvent later finds it by
            // the full event name built from component url and event Click.
            runtime.addToCurrentFormEnvironment(urlClickName, this.url$Click);
        }
        else {
            this.addToFormEnvironment(urlClickName, this.url$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // A live session registers the event with the runtime's current form at once.
            // Otherwise the (url . Click) pair waits in the queue for $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "url", "Click");
        }
        else {
            this.addToEvents(urlName, clickName);
        }
        // The zetube, zeschool and zegebeya blocks repeat the url pattern: declare a button inside
        // HorizontalArrangement1, bind its Click handler symbol, then register its Click event.
        this.zetube = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, zetubeClassNameRepl, zetubeName, zetubeReplThunk), $result);
        }
        else {
            this.addToComponents(horizontalArrangement1Name, zetubeClassName, zetubeName, zetubeThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(zetubeClickName, this.zetube$Click);
        }
        else {
            this.addToFormEnvironment(zetubeClickName, this.zetube$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "zetube", "Click");
        }
        else {
            this.addToEvents(zetubeName, clickName);
        }
        this.zeschool = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, zeschoolClassNameRepl, zeschoolName, zeschoolReplThunk), $result);
        }
        else {
            this.addToComponents(horizontalArrangement1Name, zeschoolClassName, zeschoolName, zeschoolThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(zeschoolClickName, this.zeschool$Click);
        }
        else {
            this.addToFormEnvironment(zeschoolClickName, this.zeschool$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "zeschool", "Click");
        }
        else {
            this.addToEvents(zeschoolName, clickName);
        }
        this.zegebeya = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, zegebeyaClassNameRepl, zegebeyaName, zegebeyaReplThunk), $result);
        }
        else {
            this.addToComponents(horizontalArrangement1Name, zegebeyaClassName, zegebeyaName, zegebeyaThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(zegebeyaClickName, this.zegebeya$Click);
        }
        else {
            this.addToFormEnvironment(zegebeyaClickName, this.zegebeya$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "zegebeya", "Click");
        }
        else {
            this.addToEvents(zegebeyaName, clickName);
        }
        // StartUp is a WebViewer placed directly on Screen1. It is declared last, so it is
        // constructed after the button row.
        this.StartUp = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Name, webViewerClassNameRepl, startUpName, startUpReplThunk), $result);
        }
        else {
            this.addToComponents(screen1Name, webViewerClassName, startUpName, startUpThunk);
        }
        // initRuntime is reached on both branches, after every declaration has been handled.
        runtime.initRuntime();
    }
    
    /**
     * One-argument form. A name that is not bound yields Boolean.FALSE rather than null, so
     * callers such as dispatchEvent and lookupHandler must compare accordingly.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }
    
    /**
     * Builds the screen: runs the module body, then drains the queues that run filled. If run
     * throws a plain Exception, it is logged and shown through processException, and construction
     * carries on with whatever was queued. A YailRuntimeError in the later passes is shown the
     * same way and skips the remaining passes. Any other Throwable escapes unchecked through
     * rethrow.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme Kawa's default language before run applies any Scheme procedure.
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // The form is published and bound under the symbol Screen1 before component creation.
            // Image1, HorizontalArrangement1 and StartUp look up Screen1 as their container, so
            // this binding must come first.
            Screen1 = this;
            this.addToFormEnvironment(screen1Name, this);
            Pair eventPair;
            // Each entry is a (component . event) pair from addToEvents. This list is not
            // reversed, so pairs are registered newest first.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair)rest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "arg0", -2, rest);
                }
                final Object eventInfo = eventPair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final String componentNameString = (componentName == null) ? null : componentName.toString();
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, ((eventName == null) ? null : eventName.toString()));
            }
            try {
                // *the-null-value* is queued last, so after the reverse below it is bound after
                // any other global. In this screen run queues no globals, so it is the only one,
                // and its thunk returns null.
                this.addToGlobalVars(nullValueName, nullThunk);
                // reverse restores declaration order. Each entry is (symbol thunk), and the thunk
                // is called here, so the environment stores its result rather than the procedure.
                final LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair pair;
                for (Object rest = varValPairs; rest != LList.Empty; rest = pair.getCdr()) {
                    try {
                        pair = (Pair)rest;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, rest);
                    }
                    final Object varVal = pair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol)var;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 0, var);
                    }
                    this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair afterCreationPair;
                // Forces each deferred Promise in declaration order. Off the REPL path this is the
                // single screen-property promise, so Screen1's title, icon and alignment are set
                // before any component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair)rest;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, rest);
                    }
                    misc.force(afterCreationPair.getCar());
                }
                // Reversed once and reused by the three passes below, so each pass runs in
                // declaration order. Each descriptor has the layout (container type name thunk).
                final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair)rest;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, rest);
                    }
                    final Object componentInfo = createPair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)containerName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, either as Screen1 or as a component
                    // from an earlier descriptor. For url, HorizontalArrangement1 was bound one
                    // entry earlier. An unbound container yields Boolean.FALSE, which is then
                    // passed to the constructor.
                    final Object container = this.lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by componentType, passing the
                    // container as its argument. SlotSet then stores the new object in the field
                    // of the same name; for example, the symbol url is stored into the field url.
                    final Object componentObject = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol)componentName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair propertiesPair;
                // Second pass, run only after every component exists: calls each init thunk and
                // skips Boolean.FALSE entries such as HorizontalArrangement1's. A property setter
                // may therefore refer to any component on the screen.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = propertiesPair.getCdr()) {
                    try {
                        propertiesPair = (Pair)rest;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, rest);
                    }
                    final Object componentInfo = propertiesPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Third pass: reads each component back from its field and hands it to
                // callInitialize, after all properties have been set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair)rest;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, rest);
                    }
                    final Object componentInfo = initializePair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                }
            }
            catch (YailRuntimeError error) {
                this.processException(error);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Binds name to object in the form environment, after first passing a formatted message to
     * androidLogForm. Requires the environment that run creates.
     */
    public void addToFormEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }
    
    public Object lookupInFormEnvironment(final Symbol symbol, Object defaultValue) {
        // The lookup only happens when the form environment exists.
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
            defaultValue = this.form$Mnenvironment.get(symbol);
        }
        return defaultValue;
    }

    /**
     * Needs the environment that run creates. dispatchEvent uses it to tell a registered component
     * name from one that is no longer bound.
     */
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }
    
    /**
     * Same pattern as addToFormEnvironment, but it writes into the global-variable environment
     * that $define fills.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }
    
    /**
     * Queues a (component . event) pair at the front. $define reads the car as the component name
     * and the cdr as the event name, turning each into a String with toString.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    /**
     * Queues the four-element descriptor (container type name thunk). $define reads it by position
     * with car, cadr, caddr and cadddr, so the argument order here must stay in step with those
     * reads.
     */
    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    /**
     * Queues a two-element (var thunk) list. $define takes the thunk with cadr and calls it with
     * no arguments.
     */
    public void addToGlobalVars(final Object var, final Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * run passes a Promise here, so the body runs only when $define forces it with misc.force.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * Forwards the error's text to RetValManager; a null error is passed on as null.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }
    
    /**
     * Shows a runtime-error dialog. The message comes from calling getMessage on ex through
     * GetNamedPart, so any object with a zero-argument getMessage is accepted. The title is the
     * YailRuntimeError's own error type, or "Runtime Error" for anything else. The dialog button
     * reads "End Application".
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
            String errorType;
            if (ex instanceof YailRuntimeError) {
                errorType = ((YailRuntimeError)ex).getErrorType();
            }
            else {
                errorType = "Runtime Error";
            }
            RuntimeErrorAlert.alert(this, ((message == null) ? null : message.toString()), errorType, "End Application");
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Entry point for every delegated event. The registered name must be bound in the form
     * environment to this very component object, compared by identity; only then is the handler
     * looked up and applied to args as a Scheme list. Returns true only when the handler
     * completes. A handler failure is logged, printed and shown, and yields false. An unbound name
     * unregisters the delegation so later events for it are no longer routed here. A name bound to
     * a different object is ignored and yields false.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
        boolean handled = false;
        final Symbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredSymbol)) {
            if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // With no handler bound, lookupHandler yields Boolean.FALSE. Applying that value
                // throws into the catch below, so the case is reported rather than passed over.
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable exception) {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                }
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }
    
    /**
     * Builds the handler symbol with EventDispatcher.makeFullEventName. For url and Click it must
     * produce the symbol url$Click that run bound the handler under. A null name is passed on as
     * null.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), ((eventName == null) ? null : eventName.toString()))));
    }
    
    /**
     * Deferred screen settings, forced from $define through screenPropertiesThunk. The REPL branch
     * in run sets the same six properties inline. Returns the result of the last setter.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.aboutScreenName, "Nova Organized to be center of knowledge for Ethiopians.\nvisit: nova.example\n2008 E.C", Screen1.textTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.alignHorizontalName, Screen1.alignHorizontalValue, Screen1.numberTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.appNameName, "Nova Browser", Screen1.textTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.iconName, "ZEKEZERA.png", Screen1.textTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.openScreenAnimationName, "slidehorizontal", Screen1.textTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.screen1Name, Screen1.titleName, "Nova Browser", Screen1.textTypeName);
    }
    
    /**
     * The REPL and queued setters for Image1 have identical bodies. Each sets Height to 30, Width
     * to widthValue, the picture asset and ScalePictureToFit, coercing every value to its declared
     * type.
     */
    static Object setImage1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.heightName, Screen1.heightValue, Screen1.numberTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.widthName, Screen1.widthValue, Screen1.numberTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.pictureName, "1447006143.png", Screen1.textTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.scalePictureToFitName, Boolean.TRUE, Screen1.booleanTypeName);
    }
    
    static Object setImage1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.heightName, Screen1.heightValue, Screen1.numberTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.widthName, Screen1.widthValue, Screen1.numberTypeName);
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.pictureName, "1447006143.png", Screen1.textTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.scalePictureToFitName, Boolean.TRUE, Screen1.booleanTypeName);
    }
    
    /**
     * Each button has a Repl setter and a queued setter that set the same two properties, Shape
     * and Text. Only the Repl one is handed to addComponentWithinRepl.
     */
    static Object setUrlPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.urlName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.urlName, Screen1.textPropertyName, "URL", Screen1.textTypeName);
    }
    
    static Object setUrlProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.urlName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.urlName, Screen1.textPropertyName, "URL", Screen1.textTypeName);
    }
    
    /**
     * Bound as url$Click. setThisForm makes this the runtime's current form. The
     * open-another-screen primitive is then called with one text argument, the screen name
     * Screen2, checked against urlClickArgTypes.
     */
    public Object url$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), urlClickArgTypes, "open another screen");
    }
    
    static Object setZetubePropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zetubeName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zetubeName, Screen1.textPropertyName, "Ze Tube", Screen1.textTypeName);
    }
    
    static Object setZetubeProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zetubeName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zetubeName, Screen1.textPropertyName, "Ze Tube", Screen1.textTypeName);
    }
    
    /**
     * Same steps as url$Click, but opens the screen named zetube and checks the name against
     * zetubeClickArgTypes.
     */
    public Object zetube$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("zetube"), zetubeClickArgTypes, "open another screen");
    }
    
    static Object setZeschoolPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zeschoolName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zeschoolName, Screen1.textPropertyName, "Ze School", Screen1.textTypeName);
    }
    
    static Object setZeschoolProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zeschoolName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zeschoolName, Screen1.textPropertyName, "Ze School", Screen1.textTypeName);
    }
    
    /**
     * Same steps as url$Click, but opens the screen named zeschool.
     */
    public Object zeschool$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("zeschool"), zeschoolClickArgTypes, "open another screen");
    }
    
    static Object setZegebeyaPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zegebeyaName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zegebeyaName, Screen1.textPropertyName, "Ze Gebeya", Screen1.textTypeName);
    }
    
    static Object setZegebeyaProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.zegebeyaName, Screen1.shapeName, Screen1.shapeValue, Screen1.numberTypeName);
        return runtime.setAndCoerceProperty$Ex(Screen1.zegebeyaName, Screen1.textPropertyName, "Ze Gebeya", Screen1.textTypeName);
    }
    
    /**
     * Same steps as url$Click, but opens the screen named zegebeya.
     */
    public Object zegebeya$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("zegebeya"), zegebeyaClickArgTypes, "open another screen");
    }
    
    /**
     * Sets the web viewer's HomeUrl. Reached through startUpReplThunk in a live session or through
     * startUpThunk from the queued descriptor.
     */
    static Object setStartUpPropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Screen1.startUpName, Screen1.homeUrlName, "https://nova.example/", Screen1.textTypeName);
    }
    
    static Object setStartUpProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Screen1.startUpName, Screen1.homeUrlName, "https://nova.example/", Screen1.textTypeName);
    }
    
    /**
     * Body of nullThunk, selector 15; $define binds its result to *the-null-value* in the global
     * environment.
     */
    static Object returnNull() {
        return null;
    }
    
    /**
     * Registers the module with Kawa, then binds every Scheme-visible procedure to one shared
     * ScreenFrame whose form field points back here. The second argument is the selector that
     * ScreenFrame switches on. The last argument packs the accepted argument count as (max << 12)
     * | min: 4097 is exactly one, 8194 exactly two, 16388 exactly four, and 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        final ScreenFrame screenFrame = new ScreenFrame();
        screenFrame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(screenFrame, 1, Screen1.androidLogFormName, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screenFrame, 2, Screen1.addToFormEnvironmentName, 8194);
        // 8193 is (2 << 12) | 1, meaning one or two arguments. This is why selector 3 appears in
        // both ScreenFrame.apply1 and ScreenFrame.apply2.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screenFrame, 3, Screen1.lookupInFormEnvironmentName, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screenFrame, 5, Screen1.isBoundInFormEnvironmentName, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screenFrame, 6, Screen1.addToGlobalVarEnvironmentName, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(screenFrame, 7, Screen1.addToEventsName, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(screenFrame, 8, Screen1.addToComponentsName, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screenFrame, 9, Screen1.addToGlobalVarsName, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screenFrame, 10, Screen1.addToFormDoAfterCreationName, 4097);
        this.send$Mnerror = new ModuleMethod(screenFrame, 11, Screen1.sendErrorName, 4097);
        this.process$Mnexception = new ModuleMethod(screenFrame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(screenFrame, 13, Screen1.dispatchEventName, 16388);
        this.lookup$Mnhandler = new ModuleMethod(screenFrame, 14, Screen1.lookupHandlerName, 8194);
        (Screen1.nullThunk = new ModuleMethod(screenFrame, 15, null, 0)).setProperty("source-location", "/tmp/runtime7266667763324310694.scm:542");
        this.$define = new ModuleMethod(screenFrame, 16, "$define", 0);
        Screen1.screenPropertiesThunk = new ModuleMethod(screenFrame, 17, null, 0);
        Screen1.image1ReplThunk = new ModuleMethod(screenFrame, 18, null, 0);
        Screen1.image1Thunk = new ModuleMethod(screenFrame, 19, null, 0);
        Screen1.urlReplThunk = new ModuleMethod(screenFrame, 20, null, 0);
        Screen1.urlThunk = new ModuleMethod(screenFrame, 21, null, 0);
        this.url$Click = new ModuleMethod(screenFrame, 22, Screen1.urlClickName, 0);
        Screen1.zetubeReplThunk = new ModuleMethod(screenFrame, 23, null, 0);
        Screen1.zetubeThunk = new ModuleMethod(screenFrame, 24, null, 0);
        this.zetube$Click = new ModuleMethod(screenFrame, 25, Screen1.zetubeClickName, 0);
        Screen1.zeschoolReplThunk = new ModuleMethod(screenFrame, 26, null, 0);
        Screen1.zeschoolThunk = new ModuleMethod(screenFrame, 27, null, 0);
        this.zeschool$Click = new ModuleMethod(screenFrame, 28, Screen1.zeschoolClickName, 0);
        Screen1.zegebeyaReplThunk = new ModuleMethod(screenFrame, 29, null, 0);
        Screen1.zegebeyaThunk = new ModuleMethod(screenFrame, 30, null, 0);
        this.zegebeya$Click = new ModuleMethod(screenFrame, 31, Screen1.zegebeyaClickName, 0);
        Screen1.startUpReplThunk = new ModuleMethod(screenFrame, 32, null, 0);
        Screen1.startUpThunk = new ModuleMethod(screenFrame, 33, null, 0);
    }

    /**
     * Runnable entry point. Swaps the context's consumer for VoidConsumer so that values written
     * by run(CallContext) are discarded. Then hands any failure, together with the saved consumer,
     * to runCleanup, which deals with the failure and puts the saved consumer back.
     */
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            this.run(instance);
            failure = null;
        }
        catch (Throwable t) {
            failure = t;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
