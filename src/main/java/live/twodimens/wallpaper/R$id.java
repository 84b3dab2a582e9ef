/*
 * Holds 118 int constants named resId with a letter suffix, in five groups: A–Z, LowerA–LowerZ,
 * A0–Z0, LowerA0–LowerZ0 and A1–N1. The class is final with a private constructor, so it serves
 * only as a holder of constants. Each field is static final and set from a literal, so its value
 * is inlined into the code that reads it, and changing a value requires recompiling those readers.
 * The R.id expressions in MainActivity and its binding resolve to the imported sdag.gsfbt.sdfg.R,
 * not to this class.
 */
package live.twodimens.wallpaper;

public final class R$id {
  /**
   * Within each name group the values rise strictly with the suffix letter. The groups occupy
   * separate ranges, ordered Lower, upper, Lower0, upper0, upper1, so all 118 values are distinct.
   */
  public static final int resIdA = 2131230974;

  public static final int resIdB = 2131230991;

  public static final int resIdC = 2131230992;

  public static final int resIdD = 2131230993;

  public static final int resIdE = 2131230994;

  public static final int resIdF = 2131230995;

  public static final int resIdG = 2131230996;

  public static final int resIdH = 2131230997;

  public static final int resIdI = 2131230998;

  public static final int resIdJ = 2131230999;

  /**
   * resIdB through resIdK are consecutive, from 2131230991 to 2131231000, but resIdL jumps to
   * 2131231002, so no value can be derived from another by a fixed offset.
   */
  public static final int resIdK = 2131231000;

  public static final int resIdL = 2131231002;

  public static final int resIdM = 2131231005;

  public static final int resIdN = 2131231007;

  public static final int resIdO = 2131231008;

  public static final int resIdP = 2131231009;

  /**
   * From resIdQ onward the gaps widen; for example, resIdV (2131231050) and resIdW (2131231138)
   * are 88 apart.
   */
  public static final int resIdQ = 2131231019;

  public static final int resIdR = 2131231020;

  public static final int resIdS = 2131231023;

  public static final int resIdT = 2131231037;

  public static final int resIdU = 2131231038;

  public static final int resIdV = 2131231050;

  public static final int resIdW = 2131231138;

  public static final int resIdX = 2131231165;

  public static final int resIdY = 2131231166;

  public static final int resIdZ = 2131231167;

  /**
   * The Lower group spans 2131230797 to 2131230948, entirely below resIdA at 2131230974.
   */
  public static final int resIdLowerA = 2131230797;

  public static final int resIdLowerB = 2131230845;

  public static final int resIdLowerC = 2131230846;

  public static final int resIdLowerD = 2131230847;

  public static final int resIdLowerE = 2131230848;

  public static final int resIdLowerF = 2131230849;

  public static final int resIdLowerG = 2131230850;

  public static final int resIdLowerH = 2131230851;

  public static final int resIdLowerI = 2131230852;

  public static final int resIdLowerJ = 2131230853;

  public static final int resIdLowerK = 2131230854;

  public static final int resIdLowerL = 2131230855;

  public static final int resIdLowerM = 2131230856;

  /**
   * resIdLowerN (2131230872) sits 16 above resIdLowerM (2131230856), ending the run that began at
   * resIdLowerB.
   */
  public static final int resIdLowerN = 2131230872;

  public static final int resIdLowerO = 2131230909;

  public static final int resIdLowerP = 2131230910;

  public static final int resIdLowerQ = 2131230927;

  public static final int resIdLowerR = 2131230928;

  public static final int resIdLowerS = 2131230929;

  public static final int resIdLowerT = 2131230930;

  public static final int resIdLowerU = 2131230931;

  public static final int resIdLowerV = 2131230932;

  public static final int resIdLowerW = 2131230933;

  public static final int resIdLowerX = 2131230934;

  public static final int resIdLowerY = 2131230946;

  public static final int resIdLowerZ = 2131230948;

  /**
   * resIdA0 (2131231247) is one above resIdLowerZ0 (2131231246), just as resIdLowerA0 (2131231168)
   * is one above resIdZ (2131231167), so at these group boundaries there is no gap.
   */
  public static final int resIdA0 = 2131231247;

  public static final int resIdB0 = 2131231248;

  public static final int resIdC0 = 2131231249;

  public static final int resIdD0 = 2131231250;

  public static final int resIdE0 = 2131231251;

  /**
   * resIdF0 skips 2131231252, a value that no field in this class uses.
   */
  public static final int resIdF0 = 2131231253;

  public static final int resIdG0 = 2131231254;

  public static final int resIdH0 = 2131231255;

  public static final int resIdI0 = 2131231256;

  public static final int resIdJ0 = 2131231257;

  public static final int resIdK0 = 2131231258;

  public static final int resIdL0 = 2131231259;

  public static final int resIdM0 = 2131231260;

  public static final int resIdN0 = 2131231261;

  public static final int resIdO0 = 2131231266;

  public static final int resIdP0 = 2131231267;

  public static final int resIdQ0 = 2131231268;

  public static final int resIdR0 = 2131231269;

  public static final int resIdS0 = 2131231281;

  public static final int resIdT0 = 2131231282;

  public static final int resIdU0 = 2131231304;

  public static final int resIdV0 = 2131231305;

  public static final int resIdW0 = 2131231306;

  public static final int resIdX0 = 2131231307;

  public static final int resIdY0 = 2131231339;

  public static final int resIdZ0 = 2131231374;

  /**
   * The Lower0 group, 2131231168 to 2131231246, lies between the upper group and the A0 group.
   */
  public static final int resIdLowerA0 = 2131231168;

  public static final int resIdLowerB0 = 2131231171;

  public static final int resIdLowerC0 = 2131231172;

  public static final int resIdLowerD0 = 2131231173;

  public static final int resIdLowerE0 = 2131231175;

  public static final int resIdLowerF0 = 2131231176;

  public static final int resIdLowerG0 = 2131231177;

  public static final int resIdLowerH0 = 2131231178;

  public static final int resIdLowerI0 = 2131231179;

  public static final int resIdLowerJ0 = 2131231180;

  public static final int resIdLowerK0 = 2131231181;

  public static final int resIdLowerL0 = 2131231182;

  public static final int resIdLowerM0 = 2131231183;

  public static final int resIdLowerN0 = 2131231186;

  public static final int resIdLowerO0 = 2131231189;

  public static final int resIdLowerP0 = 2131231190;

  public static final int resIdLowerQ0 = 2131231191;

  public static final int resIdLowerR0 = 2131231192;

  public static final int resIdLowerS0 = 2131231193;

  public static final int resIdLowerT0 = 2131231194;

  public static final int resIdLowerU0 = 2131231227;

  public static final int resIdLowerV0 = 2131231228;

  public static final int resIdLowerW0 = 2131231235;

  public static final int resIdLowerX0 = 2131231244;

  public static final int resIdLowerY0 = 2131231245;

  public static final int resIdLowerZ0 = 2131231246;

  /**
   * The last group stops at N1, giving 14 members instead of 26, and holds the largest values,
   * 2131231394 to 2131231487.
   */
  public static final int resIdA1 = 2131231394;

  public static final int resIdB1 = 2131231433;

  public static final int resIdC1 = 2131231434;

  public static final int resIdD1 = 2131231435;

  public static final int resIdE1 = 2131231436;

  public static final int resIdF1 = 2131231441;

  public static final int resIdG1 = 2131231446;

  public static final int resIdH1 = 2131231447;

  public static final int resIdI1 = 2131231460;

  public static final int resIdJ1 = 2131231464;

  public static final int resIdK1 = 2131231465;

  public static final int resIdL1 = 2131231475;

  public static final int resIdM1 = 2131231486;

  public static final int resIdN1 = 2131231487;

  /**
   * Being private and never called inside the class, it means no code outside can create an
   * instance; the fields are read statically.
   */
  private R$id() {
  }
}
