/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a logo, a three-column table with two
 * flag buttons and an image, two wide navigation buttons, and a row with an image and an exit
 * button. run records global variables, screen properties, components and event registrations;
 * when the runtime reports a REPL session it applies each one at once, otherwise it queues them in
 * the form's lists. $define then replays those lists in a fixed order: after-creation promises,
 * component construction, global variables, property thunks, then Initialize calls. The language
 * lives in the global g$sp_fl, which the procedures held in p$menu_de and p$menu_uk set to "de" or
 * "en" while relabelling the title and both navigation buttons. Screen1$Initialize picks one
 * procedure from the start value, the flag buttons switch between them, and the navigation buttons
 * hand g$sp_fl to ScanScr or FindScr.
 */
package valvadex.ai_gschmahl1005.box_aus_mulitlanguage;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Procedure;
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

public class Screen1 extends Form implements Runnable
{
  /**
   * The form instance itself, cleared at the start of run and set to this in $define once run has
   * finished, so it stays null while the queued declarations are being built.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument ModuleMethods bound to the frame by selector number; each new Screen1 replaces
   * these static fields with methods bound to its own frame, and run queues them as global-value,
   * property and component-init thunks.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod deLanguageThunk = null;
  static ModuleMethod deMenuSetupProcedure = null;
  static ModuleMethod enMenuSetupProcedure = null;
  static ModuleMethod deMenuSetupThunk = null;
  static ModuleMethod deMenuGlobalSetupThunk = null;
  static ModuleMethod enMenuSetupThunk = null;
  static ModuleMethod enMenuGlobalSetupThunk = null;
  static ModuleMethod screen1PropertiesThunk = null;
  static ModuleMethod chooseLogoInitThunk = null;
  static ModuleMethod chooseLogoComponentThunk = null;
  static ModuleMethod horizontalArrangement1InitThunk = null;
  static ModuleMethod horizontalArrangement1ComponentThunk = null;
  static ModuleMethod endeBtnInitThunk = null;
  static ModuleMethod endeBtnComponentThunk = null;
  static ModuleMethod locBtnInitThunk = null;
  static ModuleMethod locBtnComponentThunk = null;
  static ModuleMethod scanBtnInitThunk = null;
  static ModuleMethod scanBtnComponentThunk = null;
  static ModuleMethod ukBtnInitThunk = null;
  static ModuleMethod ukBtnComponentThunk = null;
  static ModuleMethod deBtnInitThunk = null;
  static ModuleMethod deBtnComponentThunk = null;
  static ModuleMethod image2InitThunk = null;
  static ModuleMethod image2ComponentThunk = null;
  static ModuleMethod tableArrangementInitThunk = null;
  static ModuleMethod tableArrangementComponentThunk = null;
  static ModuleMethod image4InitThunk = null;
  static ModuleMethod image4ComponentThunk = null;
  /**
   * Per-instance ModuleMethods for the form's own procedures and event handlers; the handler ones
   * are bound in the form environment under the same symbols that dispatchEvent later looks up.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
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
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod de_btn$Click;
  public final ModuleMethod uk_btn$Click;
  public final ModuleMethod ScanBtn$Click;
  public final ModuleMethod LocBtn$Click;
  public final ModuleMethod EndeBtn$Click;
  /**
   * Component fields filled by $define through SlotSet using the component name as the field name,
   * so each field name must match the symbol passed to addToComponents exactly.
   */
  public Image ChooseLogo;
  public Button EndeBtn;
  public HorizontalArrangement HorizontalArrangement1;
  public Image Image2;
  public Image Image4;
  public Button LocBtn;
  public Button ScanBtn;
  public TableArrangement TableArrangement1;
  public Button de_btn;
  public Button uk_btn;
  /**
   * Debug flag set to false in run; nothing else in this class reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Symbol naming this form, set to the Screen1 symbol in run.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Queues built in run, each with newest entries first because every add method conses onto the
   * front; $define reverses all but the event list before walking them.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  /**
   * Two separate environments named Screen1-global-vars and Screen1: the first holds global
   * variable values, the second holds components, handlers and the form itself.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Environment form$Mnenvironment;
  /**
   * Interned symbols, strings and numbers shared by the setup code; they are assigned in the
   * static block below in the order their uses require.
   */
  static final SimpleSymbol Lit0;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit19;
  static final PairWithPosition Lit20;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit22;
  static final FString Lit23;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit25;
  static final IntNum Lit26;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit28;
  static final SimpleSymbol Lit29;
  static final SimpleSymbol Lit30;
  static final IntNum Lit31;
  static final FString Lit32;
  static final FString Lit33;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit35;
  static final IntNum Lit36;
  static final IntNum Lit37;
  static final SimpleSymbol Lit38;
  static final IntNum Lit39;
  static final IntNum Lit40;
  static final FString Lit41;
  static final FString Lit42;
  static final SimpleSymbol Lit43;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit45;
  static final IntNum Lit46;
  static final FString Lit47;
  static final FString Lit48;
  static final SimpleSymbol Lit49;
  static final IntNum Lit50;
  static final IntNum Lit51;
  static final SimpleSymbol Lit52;
  static final IntNum Lit53;
  static final FString Lit54;
  static final SimpleSymbol Lit55;
  static final SimpleSymbol Lit56;
  static final FString Lit57;
  static final SimpleSymbol Lit58;
  static final IntNum Lit59;
  static final IntNum Lit60;
  static final FString Lit61;
  static final SimpleSymbol Lit62;
  static final FString Lit63;
  static final SimpleSymbol Lit64;
  static final SimpleSymbol Lit65;
  static final IntNum Lit66;
  static final SimpleSymbol Lit67;
  static final IntNum Lit68;
  static final FString Lit69;
  static final PairWithPosition Lit70;
  static final SimpleSymbol Lit71;
  static final FString Lit72;
  static final IntNum Lit73;
  static final FString Lit74;
  static final PairWithPosition Lit75;
  static final SimpleSymbol Lit76;
  static final FString Lit77;
  static final SimpleSymbol Lit78;
  static final IntNum Lit79;
  static final FString Lit80;
  static final FString Lit81;
  static final SimpleSymbol Lit82;
  static final IntNum Lit83;
  static final FString Lit84;
  static final FString Lit85;
  static final SimpleSymbol Lit86;
  static final IntNum Lit87;
  static final IntNum Lit88;
  static final IntNum Lit89;
  static final FString Lit90;
  static final SimpleSymbol Lit91;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit93;
  static final SimpleSymbol Lit94;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit102;
  static final SimpleSymbol Lit103;
  static final SimpleSymbol Lit104;
  static final SimpleSymbol Lit105;
  static final SimpleSymbol Lit106;
  
  static
  {
    try
    {
      // readResolve swaps each new SimpleSymbol for the interned symbol of the same name, so
      // identity comparisons against symbols built by the runtime hold.
      Lit106 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit105 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit104 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit103 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit102 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit101 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit94 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit93 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit92 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("EndeBtn$Click").readResolve();
      Lit90 = new FString("com.google.appinventor.components.runtime.Button");
      Lit89 = IntNum.make(-1030);
      // colour as an unsigned 32-bit ARGB value
      Lit88 = IntNum.make(new int[] { -1, 0 });
      Lit87 = IntNum.make(-1015);
      Lit86 = (SimpleSymbol) new SimpleSymbol("EndeBtn").readResolve();
      Lit85 = new FString("com.google.appinventor.components.runtime.Button");
      Lit84 = new FString("com.google.appinventor.components.runtime.Image");
      Lit83 = IntNum.make(-1035);
      Lit82 = (SimpleSymbol) new SimpleSymbol("Image4").readResolve();
      Lit81 = new FString("com.google.appinventor.components.runtime.Image");
      Lit80 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit79 = IntNum.make(-1018);
      Lit78 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit77 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit76 = (SimpleSymbol) new SimpleSymbol("LocBtn$Click").readResolve();
      // Lit6 is assigned here, before Lit75 and Lit70 are built from it, because static finals are
      // read in assignment order and would still be null otherwise; Lit106 is already set earlier
      // in the block.
      Lit6 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument type list (text any) with a source position, passed to callYailPrimitive for the
      // LocBtn open-screen call so the runtime can coerce and report against it.
      Lit75 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit106, LList.Empty,
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          557175),
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          557169);
      Lit74 = new FString("com.google.appinventor.components.runtime.Button");
      Lit73 = IntNum.make(new int[] { -256, 0 });
      Lit72 = new FString("com.google.appinventor.components.runtime.Button");
      Lit71 = (SimpleSymbol) new SimpleSymbol("ScanBtn$Click").readResolve();
      // Same (text any) type list for the ScanBtn open-screen call, differing only in its recorded
      // position.
      Lit70 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit106, LList.Empty,
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          471159),
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          471153);
      Lit69 = new FString("com.google.appinventor.components.runtime.Button");
      Lit68 = IntNum.make(new int[] { -256, 0 });
      Lit67 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit66 = IntNum.make(20);
      Lit65 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit64 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit63 = new FString("com.google.appinventor.components.runtime.Button");
      Lit62 = (SimpleSymbol) new SimpleSymbol("uk_btn$Click").readResolve();
      Lit61 = new FString("com.google.appinventor.components.runtime.Button");
      Lit60 = IntNum.make(-1045);
      Lit59 = IntNum.make(-1015);
      Lit58 = (SimpleSymbol) new SimpleSymbol("uk_btn").readResolve();
      Lit57 = new FString("com.google.appinventor.components.runtime.Button");
      Lit56 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit55 = (SimpleSymbol) new SimpleSymbol("de_btn$Click").readResolve();
      Lit54 = new FString("com.google.appinventor.components.runtime.Button");
      Lit53 = IntNum.make(-1045);
      Lit52 = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      Lit51 = IntNum.make(-1015);
      Lit50 = IntNum.make(2);
      Lit49 = (SimpleSymbol) new SimpleSymbol("de_btn").readResolve();
      Lit48 = new FString("com.google.appinventor.components.runtime.Button");
      Lit47 = new FString("com.google.appinventor.components.runtime.Image");
      Lit46 = IntNum.make(0);
      Lit45 = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      Lit43 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
      Lit42 = new FString("com.google.appinventor.components.runtime.Image");
      Lit41 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit40 = IntNum.make(-2);
      Lit39 = IntNum.make(1);
      Lit38 = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      Lit37 = IntNum.make(-1018);
      Lit36 = IntNum.make(3);
      Lit35 = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      Lit33 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      Lit32 = new FString("com.google.appinventor.components.runtime.Image");
      Lit31 = IntNum.make(-1100);
      Lit30 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit27 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit26 = IntNum.make(60);
      Lit25 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("ChooseLogo").readResolve();
      Lit23 = new FString("com.google.appinventor.components.runtime.Image");
      Lit22 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      // Type list (text text) for the string comparison in Screen1$Initialize; both the start
      // value and "de" are coerced to text before being compared.
      Lit20 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          102554),
          "/tmp/1611823491911_0.641859801643368-0/youngandroidproject/../src/valvadex/ai_sampleuser/box_aus_mulitlanguage/Screen1.yail",
          102548);
      Lit19 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("p$menu_uk").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("LocBtn").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("ScanBtn").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("p$menu_de").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$sp_fl").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable undeclared$)
    {
      // Any failure while building the literals leaves the class unusable, so it is rethrown
      // unchecked through rethrow$ rather than swallowed.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Registers the module and creates one ModuleMethod per callable, each bound to a fresh frame
   * whose $main points back at this form.
   */
  public Screen1()
  {
    // Registers this instance with Kawa's module table before any of its methods are built.
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The last argument packs the accepted argument count as Kawa ModuleMethod expects, minimum in
    // the low 12 bits and maximum above: 4097 takes exactly one argument, 8193 one or two, 8194
    // exactly two, 16388 exactly four, and 0 none.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit92, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit93, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit94, 8194);
    // Arity 8193 (one or two arguments) matches the two lookupInFormEnvironment overloads, where
    // the one-argument form supplies Boolean.FALSE as the default.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit95, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit96, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit97, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit98, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit99, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit100, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit101, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, Lit102, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, Lit103, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit104, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit105, 8194);
    // The null-value thunk carries a source-location property for runtime error messages; the
    // selector numbers skip 6.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5250367547790135304.scm:622");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    // Thunks with null names are anonymous; they are reached only through the static fields that
    // run passes to the runtime or to the queue methods.
    deLanguageThunk = new ModuleMethod(frame, 20, null, 0);
    deMenuSetupThunk = new ModuleMethod(frame, 21, null, 0);
    deMenuSetupProcedure = new ModuleMethod(frame, 22, null, 0);
    deMenuGlobalSetupThunk = new ModuleMethod(frame, 23, null, 0);
    enMenuSetupThunk = new ModuleMethod(frame, 24, null, 0);
    enMenuSetupProcedure = new ModuleMethod(frame, 25, null, 0);
    enMenuGlobalSetupThunk = new ModuleMethod(frame, 26, null, 0);
    screen1PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 28, Lit21, 0);
    chooseLogoInitThunk = new ModuleMethod(frame, 29, null, 0);
    chooseLogoComponentThunk = new ModuleMethod(frame, 30, null, 0);
    tableArrangementInitThunk = new ModuleMethod(frame, 31, null, 0);
    tableArrangementComponentThunk = new ModuleMethod(frame, 32, null, 0);
    image2InitThunk = new ModuleMethod(frame, 33, null, 0);
    image2ComponentThunk = new ModuleMethod(frame, 34, null, 0);
    deBtnInitThunk = new ModuleMethod(frame, 35, null, 0);
    deBtnComponentThunk = new ModuleMethod(frame, 36, null, 0);
    this.de_btn$Click = new ModuleMethod(frame, 37, Lit55, 0);
    ukBtnInitThunk = new ModuleMethod(frame, 38, null, 0);
    ukBtnComponentThunk = new ModuleMethod(frame, 39, null, 0);
    this.uk_btn$Click = new ModuleMethod(frame, 40, Lit62, 0);
    scanBtnInitThunk = new ModuleMethod(frame, 41, null, 0);
    scanBtnComponentThunk = new ModuleMethod(frame, 42, null, 0);
    this.ScanBtn$Click = new ModuleMethod(frame, 43, Lit71, 0);
    locBtnInitThunk = new ModuleMethod(frame, 44, null, 0);
    locBtnComponentThunk = new ModuleMethod(frame, 45, null, 0);
    this.LocBtn$Click = new ModuleMethod(frame, 46, Lit76, 0);
    horizontalArrangement1InitThunk = new ModuleMethod(frame, 47, null, 0);
    horizontalArrangement1ComponentThunk = new ModuleMethod(frame, 48, null, 0);
    image4InitThunk = new ModuleMethod(frame, 49, null, 0);
    image4ComponentThunk = new ModuleMethod(frame, 50, null, 0);
    endeBtnInitThunk = new ModuleMethod(frame, 51, null, 0);
    endeBtnComponentThunk = new ModuleMethod(frame, 52, null, 0);
    this.EndeBtn$Click = new ModuleMethod(frame, 53, Lit91, 0);
  }
  
  /**
   * Executes the module body once: resets the form's state, then for each declaration either
   * applies it live in a REPL session or queues it for $define, and finally initializes the
   * runtime.
   */
  public final void run(CallContext ctx) throws Throwable
  {
    Consumer result = ctx.consumer;
    // The runtime module must have run before any runtime.* field or call below is used; a module
    // that is not a Runnable is reported as a WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    // Runs the runtime module so its globals, including the REPL flag tested below, are set before
    // the state fields are reset.
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, giving "Screen1", and the global one
    // appends a suffix, giving "Screen1-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so nothing sees a half-built form; $define sets it back to this after run returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // All four queues start empty, so a second run does not keep entries from an earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Runs the runtime module again before the declarations begin, as the first call did before
    // the state reset.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // In a REPL session g$sp_fl gets "de" immediately; otherwise a thunk is queued and its result
    // becomes the value when $define walks the global list.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "de"), result);
    } else {
      addToGlobalVars(Lit3, deLanguageThunk);
    }
    // In a REPL session p$menu_de is bound directly to a procedure; otherwise a thunk whose result
    // becomes the value is queued, so in both cases the variable ends up holding something
    // Screen1$Initialize and de_btn$Click can apply.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, deMenuSetupThunk), result);
    } else {
      addToGlobalVars(Lit4, deMenuGlobalSetupThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit10, enMenuSetupThunk), result);
    } else {
      addToGlobalVars(Lit10, enMenuGlobalSetupThunk);
    }
    // Screen properties: text values are coerced as text and Scrollable and ShowListsAsJson as
    // booleans; the Title set here is replaced whenever one of the menu procedures runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Acme App zum scanne und einelsen des Acme Qr codes", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "AcmeScanBox", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "fade", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "qr_code_verteiler_logo_suchen.jpg", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "portrait", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.TRUE, Lit17);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Boolean.FALSE, Lit17);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "Fixed", Lit6);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App for boxes", Lit6), result);
    } else {
      // Wrapping the thunk in a Promise makes it run at most once, when $define forces the
      // after-creation list before any component is built.
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }
    // Binds the Initialize handler under the symbol Screen1$Initialize, which is the name
    // dispatchEvent's handler lookup must produce for this event.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit21, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit21, this.Screen1$Initialize);
    }
    // Outside a REPL session the registration is only queued as a (component . event) pair and
    // performed in $define after run returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(Lit0, Lit22);
    }
    // Each component field is cleared before its declaration so a reused instance never exposes a
    // stale component before $define assigns a new one.
    this.ChooseLogo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A REPL session creates the component at once inside its container; otherwise a descriptor
      // of container, class name, component name and init thunk is queued, and $define constructs
      // it later.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit23, Lit24, chooseLogoInitThunk), result);
    } else {
      addToComponents(Lit0, Lit32, Lit24, chooseLogoComponentThunk);
    }
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit33, Lit34, tableArrangementInitThunk), result);
    } else {
      addToComponents(Lit0, Lit41, Lit34, tableArrangementComponentThunk);
    }
    this.Image2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image2, de_btn and uk_btn name TableArrangement1 as their container, so TableArrangement1
      // must be queued before them; $define restores that order by reversing the list.
      Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit42, Lit43, image2InitThunk), result);
    } else {
      addToComponents(Lit34, Lit47, Lit43, image2ComponentThunk);
    }
    this.de_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit48, Lit49, deBtnInitThunk), result);
    } else {
      addToComponents(Lit34, Lit54, Lit49, deBtnComponentThunk);
    }
    // Each button's Click handler is bound and its event registered right after the button's
    // declaration, following the same REPL-or-queue choice as everything else.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit55, this.de_btn$Click);
    } else {
      addToFormEnvironment(Lit55, this.de_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "de_btn", "Click");
    } else {
      addToEvents(Lit49, Lit56);
    }
    this.uk_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit34, Lit57, Lit58, ukBtnInitThunk), result);
    } else {
      addToComponents(Lit34, Lit61, Lit58, ukBtnComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit62, this.uk_btn$Click);
    } else {
      addToFormEnvironment(Lit62, this.uk_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "uk_btn", "Click");
    } else {
      addToEvents(Lit58, Lit56);
    }
    this.ScanBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ScanBtn, LocBtn and HorizontalArrangement1 sit directly on the screen, so their container
      // symbol is Screen1, which $define binds to the form before building components.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit63, Lit7, scanBtnInitThunk), result);
    } else {
      addToComponents(Lit0, Lit69, Lit7, scanBtnComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit71, this.ScanBtn$Click);
    } else {
      addToFormEnvironment(Lit71, this.ScanBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ScanBtn", "Click");
    } else {
      addToEvents(Lit7, Lit56);
    }
    this.LocBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit72, Lit9, locBtnInitThunk), result);
    } else {
      addToComponents(Lit0, Lit74, Lit9, locBtnComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit76, this.LocBtn$Click);
    } else {
      addToFormEnvironment(Lit76, this.LocBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LocBtn", "Click");
    } else {
      addToEvents(Lit9, Lit56);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit77, Lit78, horizontalArrangement1InitThunk), result);
    } else {
      addToComponents(Lit0, Lit80, Lit78, horizontalArrangement1ComponentThunk);
    }
    this.Image4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image4 and EndeBtn go inside HorizontalArrangement1, queued after it for the same ordering
      // reason as the table's children.
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit81, Lit82, image4InitThunk), result);
    } else {
      addToComponents(Lit78, Lit84, Lit82, image4ComponentThunk);
    }
    this.EndeBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit85, Lit86, endeBtnInitThunk), result);
    } else {
      addToComponents(Lit78, Lit90, Lit86, endeBtnComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit91, this.EndeBtn$Click);
    } else {
      addToFormEnvironment(Lit91, this.EndeBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EndeBtn", "Click");
    } else {
      addToEvents(Lit86, Lit56);
    }
    // Called last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }
  
  /**
   * Returns the initial value of g$sp_fl, so the app starts in German until a menu procedure or a
   * flag button changes it.
   */
  static String deLanguage()
  {
    return "de";
  }
  
  /**
   * Relabels the screen title and the ScanBtn and LocBtn texts in German, then stores "de" in
   * g$sp_fl so the navigation buttons pass the chosen language on; the returned value is whatever
   * the global store returns.
   */
  static Object deMenuSetup() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App für Gehäuse", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Gehäuse Scan -> Daten speichern", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Daten einlesen -> Gehäuse lokalisieren", Lit6);
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "de");
  }
  
  /**
   * Returns the German menu procedure itself rather than calling it, so a global thunk that calls
   * this method yields a procedure as the variable's value.
   */
  static Procedure deMenuGlobalSetup()
  {
    return deMenuSetupProcedure;
  }
  
  /**
   * Same three relabels and the same g$sp_fl update as deMenuSetup, giving identical results for
   * either entry point.
   */
  static Object applyDeMenu() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App für Gehäuse", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Gehäuse Scan -> Daten speichern", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Daten einlesen -> Gehäuse lokalisieren", Lit6);
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "de");
  }
  
  /**
   * English counterpart of deMenuSetup: sets the title and the two navigation button texts in
   * English and stores "en" in g$sp_fl.
   */
  static Object enMenuSetup() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App for enclosures", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Enclosure Scan -> Save data", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Read data -> Locate enclosure", Lit6);
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "en");
  }
  
  /**
   * Returns the English menu procedure unapplied, mirroring deMenuGlobalSetup for p$menu_uk.
   */
  static Procedure enMenuGlobalSetup()
  {
    return enMenuSetupProcedure;
  }
  
  /**
   * Same relabels and "en" assignment as enMenuSetup.
   */
  static Object applyEnMenu() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App for enclosures", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Enclosure Scan -> Save data", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Read data -> Locate enclosure", Lit6);
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "en");
  }
  
  /**
   * Applies the screen's design properties in a fixed order and returns the result of setting
   * Title; run queues it as a forced promise when not in a REPL session.
   */
  static Object screen1PropertiesSetup() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Acme App zum scanne und einelsen des Acme Qr codes", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "AcmeScanBox", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "fade", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "qr_code_verteiler_logo_suchen.jpg", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "portrait", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Boolean.FALSE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit19, "Fixed", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Acme Scan App for boxes", Lit6);
  }
  
  /**
   * Initialize handler: chooses the menu language from the start value the screen was opened with.
   */
  public Object Screen1$Initialize() throws Throwable
  {
    // Makes this form the runtime's current form so the global lookups and property setters below
    // act on Screen1.
    runtime.setThisForm();
    // A start value equal to "de" applies the procedure in p$menu_de; any other value, such as
    // "en" or "fr", applies p$menu_uk. For "de" the title and both navigation buttons get German
    // text and g$sp_fl becomes "de"; for "fr" they get English text and g$sp_fl becomes "en". An
    // unbound variable yields the runtime's null value, which is then applied.
    return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "de"), Lit20, "text=") != Boolean.FALSE ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)) : Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit10, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Sets the logo's Height to 60, its picture, ScalePictureToFit on, and Width to Lit31; numbers
   * are passed with the number type so the runtime coerces them.
   */
  static Object chooseLogoInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit24, Lit25, Lit26, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit24, Lit28, "Logo_Quint_Ex_passend.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit24, Lit29, Boolean.TRUE, Lit17);
    return runtime.setAndCoerceProperty$Ex(Lit24, Lit30, Lit31, Lit27);
  }
  
  /**
   * Sets the same logo properties, in the same order, as chooseLogoInit.
   */
  static Object chooseLogoComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit24, Lit25, Lit26, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit24, Lit28, "Logo_Quint_Ex_passend.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit24, Lit29, Boolean.TRUE, Lit17);
    return runtime.setAndCoerceProperty$Ex(Lit24, Lit30, Lit31, Lit27);
  }
  
  /**
   * Gives TableArrangement1 three columns and one row, so its children may use column indices 0 to
   * 2 and row 0 only.
   */
  static Object tableArrangementInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Lit36, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit25, Lit37, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit38, Lit39, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit30, Lit40, Lit27);
  }
  
  /**
   * Applies the same table layout as tableArrangementInit.
   */
  static Object tableArrangementComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Lit36, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit25, Lit37, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit38, Lit39, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit34, Lit30, Lit40, Lit27);
  }
  
  /**
   * Puts Image2 in column 1, row 0, the middle cell between uk_btn in column 0 and de_btn in
   * column 2.
   */
  static Object image2Init() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit43, Lit44, Lit39, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit45, Lit46, Lit27);
  }
  
  /**
   * Places Image2 in the same middle cell as image2Init.
   */
  static Object image2ComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit43, Lit44, Lit39, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit45, Lit46, Lit27);
  }
  
  /**
   * Puts de_btn in column 2, row 0, the right-hand cell, with its German flag image; Column and
   * Row must fall within the table's 3 by 1 grid.
   */
  static Object deBtnInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit44, Lit50, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit25, Lit51, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit52, "button-de.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit45, Lit46, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit30, Lit53, Lit27);
  }
  
  /**
   * Same cell, size and image for de_btn as deBtnInit.
   */
  static Object deBtnComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit44, Lit50, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit25, Lit51, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit52, "button-de.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit45, Lit46, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit30, Lit53, Lit27);
  }
  
  /**
   * Switches the menu to German by applying whatever procedure p$menu_de holds, the same procedure
   * Screen1$Initialize uses for a "de" start value.
   */
  public Object de_btn$Click() throws Throwable
  {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Puts uk_btn in column 0, row 0, the left-hand cell, with the English flag image.
   */
  static Object ukBtnInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit44, Lit46, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit25, Lit59, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit52, "button-uk-us.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit45, Lit46, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit30, Lit60, Lit27);
  }
  
  /**
   * Same cell, size and image for uk_btn as ukBtnInit.
   */
  static Object ukBtnComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit44, Lit46, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit25, Lit59, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit52, "button-uk-us.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit58, Lit45, Lit46, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit30, Lit60, Lit27);
  }
  
  /**
   * Switches the menu to English by applying the procedure in p$menu_uk.
   */
  public Object uk_btn$Click() throws Throwable
  {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit10, runtime.$Stthe$Mnnull$Mnvalue$St));
  }
  
  /**
   * Styles ScanBtn bold at font size 20 with an image and TextColor Lit68; the English text set
   * here is replaced whenever a menu procedure runs after it.
   */
  static Object scanBtnInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit7, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit65, Lit66, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit25, Lit40, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit52, "button-laengs.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Scan box --> Save data", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit67, Lit68, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit7, Lit30, Lit40, Lit27);
  }
  
  /**
   * Same ScanBtn styling and starting text as scanBtnInit.
   */
  static Object scanBtnComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit7, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit65, Lit66, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit25, Lit40, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit52, "button-laengs.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit8, "Scan box --> Save data", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit7, Lit67, Lit68, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit7, Lit30, Lit40, Lit27);
  }
  
  /**
   * Opens the screen named ScanScr and passes the current g$sp_fl as its start value; after uk_btn
   * is clicked that value is "en", so ScanScr receives "en".
   */
  public Object ScanBtn$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScanScr", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit70, "open another screen with start value");
  }
  
  /**
   * Styles LocBtn like ScanBtn but with its own text and TextColor Lit73; its text is also
   * replaced by the menu procedures.
   */
  static Object locBtnInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit9, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit65, Lit66, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit25, Lit40, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit52, "button-laengs.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Read data --> Locate box", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit67, Lit73, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit30, Lit40, Lit27);
  }
  
  /**
   * Same LocBtn styling and starting text as locBtnInit.
   */
  static Object locBtnComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit9, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit65, Lit66, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit25, Lit40, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit52, "button-laengs.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit8, "Read data --> Locate box", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit67, Lit73, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit30, Lit40, Lit27);
  }
  
  /**
   * Opens FindScr with g$sp_fl as its start value, so the language chosen here is carried to that
   * screen the same way as for ScanScr.
   */
  public Object LocBtn$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("FindScr", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit75, "open another screen with start value");
  }
  
  /**
   * Sets the bottom row's Height to Lit79 and Width to Lit40.
   */
  static Object horizontalArrangement1Init() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit78, Lit25, Lit79, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit30, Lit40, Lit27);
  }
  
  /**
   * Same row size as horizontalArrangement1Init.
   */
  static Object horizontalArrangement1ComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit78, Lit25, Lit79, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit30, Lit40, Lit27);
  }
  
  /**
   * Only Image4's Width is set; its other properties keep their component defaults.
   */
  static Object image4Init() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit82, Lit30, Lit83, Lit27);
  }
  
  static Object image4ComponentInit() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit82, Lit30, Lit83, Lit27);
  }
  
  /**
   * Styles the exit button bold with its image, the ARGB TextColor in Lit88, and its own height
   * and width.
   */
  static Object endeBtnInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit86, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit25, Lit87, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit52, "button-red-aus.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit67, Lit88, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit86, Lit30, Lit89, Lit27);
  }
  
  static Object endeBtnComponentInit() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit86, Lit64, Boolean.TRUE, Lit17);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit25, Lit87, Lit27);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit52, "button-red-aus.png", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit86, Lit67, Lit88, Lit27);
    return runtime.setAndCoerceProperty$Ex(Lit86, Lit30, Lit89, Lit27);
  }
  
  /**
   * Ends the whole application through the runtime's close-application primitive rather than just
   * closing this screen.
   */
  public Object EndeBtn$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  
  /**
   * Returns the runtime class's short name, for example "Button" for a Button component; a null
   * argument throws NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Turns classic mode on before super.onCreate so it already applies while the form's own
   * creation runs.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  /**
   * Discards its message, so every log call in this class yields no output, though the formatted
   * strings passed to it are still built.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Logs the binding, then puts it into the form environment, replacing any earlier value bound to
   * the same symbol.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the bound value or the given default, without throwing when the name is unknown.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    Environment environment = this.form$Mnenvironment;
    // only a bound name in an existing environment yields its value
    boolean bound = environment != null && environment.isBound(name);
    return bound ? environment.get(name) : defaultValue;
  }
  
  /**
   * Unlike lookupInFormEnvironment this does not check for a missing environment, so run must have
   * created it first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Logs, then binds a global variable value, replacing any earlier value bound to that name.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Queues a (component . event) pair; $define walks this list newest first and registers each
   * pair for delegation.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Queues a four-element descriptor (container type name init-thunk) whose positions $define
   * reads with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Queues a (variable thunk) pair; the thunk is called in $define and its result becomes the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Queues a promise or thunk that $define forces before any component is constructed.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Forwards the error's string form to the return-value manager, or null when the error itself is
   * null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error dialog for the exception and rethrows, unchecked, anything that goes
   * wrong while building it.
   */
  public void processException(Object ex)
  {
    try
    {
      // Fetches the getMessage member of the exception and calls it, so any object with such a
      // method can supply the message.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      // The dialog title is the YailRuntimeError's error type when it is one and "Runtime Error"
      // otherwise, and the button label is "End Application"; a null message is passed through as
      // null.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Routes a component event to its handler and returns true only when the handler ran without
   * throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // Starts true; every failure path below sets it false.
    boolean handled = true;
    // Registered names arrive as strings, but the form environment is keyed by symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // A name no longer bound in the form environment is unregistered from delegation, so later
    // events for it stop arriving here.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Only the object currently bound under that name gets the handler; an event from another
      // instance registered under the same name returns false without running anything.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // The handlers were bound under symbols such as de_btn$Click, so the full event name built
        // from component and event must take that form for the lookup to find one.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event arguments are turned into a Scheme list starting at index 0 and spread as
          // the handler's parameters; the click handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          boolean isForm = this == componentObject;
          // A component's failure always raises PermissionDenied. The form's does too, unless the
          // event is PermissionNeeded, whose failure is reported as an error instead of raising
          // PermissionDenied again.
          if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          // A permission failure is reported but still counts as not handled.
          handled = false;
        }
        catch (Throwable exception)
        {
          // Any other failure is logged, printed and shown in the error dialog, and the event
          // counts as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Runs the catch-all handler for a component type and event, if one is bound; unlike
   * dispatchEvent it reports nothing back.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Builds the handler name from the component's class: a Button's Click gives the symbol
    // any$Button$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns Boolean.FALSE for an unbound name, so with no generic
    // handler bound nothing runs.
    if (handler != Boolean.FALSE) {
      try
      {
        // The handler receives the component, then true or false for notAlreadyHandled, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean isForm = this == componentObject;
        // Same permission rule as in dispatchEvent: PermissionDenied unless the form itself failed
        // on PermissionNeeded.
        if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  /**
   * Builds the full event name with EventDispatcher from the string forms of both names, passing
   * null for a null name, and looks it up, returning Boolean.FALSE when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  /**
   * Creates the whole screen: runs the module body, then builds everything run queued, in an order
   * where each step can rely on the ones before it.
   */
  @Override
  public void $define()
  {
    try
    {
      // Sets Scheme as the default language before run so the module body is evaluated under it.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Exceptions from run are logged and shown, and creation still continues with whatever was
        // queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is published only after run, which cleared the field at its start.
      Screen1 = this;
      // Binding the form under Screen1 lets the component loop find it as the container for
      // top-level components and lets dispatchEvent's identity check match events from the form
      // itself.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Registers each queued (component . event) pair for delegation, newest first, since this
      // list is not reversed; a list cell that is not a Pair raises WrongType.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) events;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversing restores the order in which run queued the components, so each container is
        // created before its children; this one reversed list is reused by the three component
        // loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Consed onto the front, *the-null-value* comes last once reversed: the globals are
        // created as g$sp_fl, p$menu_de, p$menu_uk, then *the-null-value*.
        addToGlobalVars(Lit2, nullValueThunk);
        Pair thunkPair;
        // These promises run before any component exists, so they may only touch the form itself.
        // screen1PropertiesThunk sets Screen1 properties here.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) thunks;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forcing a Promise evaluates its thunk the first time and caches the result, so the
          // screen properties are applied once here.
          misc.force(thunkPair.getCar());
        }
        // create every component inside its container and bind it to its field
        Pair creationPair;
        // Construction uses the reversed list, so the order is ChooseLogo, TableArrangement1,
        // Image2, de_btn, uk_btn, ScanBtn, LocBtn, HorizontalArrangement1, Image4, EndeBtn.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = creationPair.getCdr())
        {
          try
          {
            creationPair = (Pair) descriptors;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = creationPair.getCar();
          // The descriptor holds (container type name thunk); name and type are read before the
          // container only to unpack it.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, which holds because Screen1 is bound above and
          // each arrangement precedes its children in the list.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string with the container as its
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the public field whose name matches the component symbol,
          // e.g. de_btn into the de_btn field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component under its own name lets later descriptors use it as a container
          // and lets dispatchEvent match its events.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        // Global variables are evaluated only after every component exists, in the order run
        // declared them.
        for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) varValPairs;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk's result, not the thunk itself, is stored, so p$menu_de and p$menu_uk end up
          // holding whatever procedures their thunks return.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        // Runs each component's property thunk in creation order; a descriptor whose thunk slot is
        // Boolean.FALSE is skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) descriptors;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Last pass: each component, fetched from its field by name, gets its Initialize call,
        // after all of their properties have been set.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) descriptors;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the handler below when every pass completed.
        return;
      }
      catch (YailRuntimeError exception)
      {
        // A YailRuntimeError in any pass is shown in the error dialog and stops the remaining
        // passes; other throwables are rethrown unchecked below.
        processException(exception);
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Joins the names of the given symbols into one symbol, e.g. Screen1, $ and Initialize give
   * Screen1$Initialize; a non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are collected newest first, then reversed in place below to restore argument order
      // before joining.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // string-append is applied to the whole list of names at once; a result that is not a
    // CharSequence raises WrongType.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Thunk body for the *the-null-value* global, which therefore holds Java null.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * One-argument form used by the dispatchers, the handler lookup and $define; Boolean.FALSE
   * stands for "not bound", so a value bound as false cannot be told apart from a missing one.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Runnable entry point that executes the module body with its results discarded.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // Results that run writes in a REPL session go to the void consumer; the saved consumer is
    // handed back below.
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(callContext);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // Cleanup receives the saved consumer and any failure from the body, whether it finished or
    // threw.
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  /**
   * Throws any Throwable without declaring it, because the cast to T is erased at runtime; the
   * RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees the
   * branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
