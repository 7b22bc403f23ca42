package garteto.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared int words of the bitsliced rounds, and the rounds themselves in the order a block
 * runs through them: the first round loads the block's 256 bytes into the words.
 */
public final class KeccakState {
    public final List<ResultListener> steps = new ArrayList<>();

    public int lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11, lane12, lane13, lane14, lane15;
    public int lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31;
    public int lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47;
    public int lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63;
    public int lane64, lane65, lane66, lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79;
    public int lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95;
    public int lane96, lane97, lane98, lane99, lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110, lane111;
    public int lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127;
    public int lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143;
    public int lane144, lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153, lane154, lane155, lane156, lane157, lane158, lane159;
    public int lane160;
    public int s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16;
    public int s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32;
    public int s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48;
    public int s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64;
    public int s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80;
    public int s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96;
    public int s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112;
    public int s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127, s128;
    public int s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142, s143, s144;
    public int s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s160;
    public int s161, s162, s163, s164, s165, s166, s167, s168, s169, s170, s171;
    public int scratch0, scratch1, scratch2, scratch3, scratch4, scratch5, scratch6, scratch7, scratch8, scratch9, scratch10, scratch11, scratch12, scratch13, scratch14, scratch15;
    public int scratch16, scratch17, scratch18, scratch19, scratch20, scratch21, scratch22, scratch23, scratch24, scratch25, scratch26, scratch27, scratch28, scratch29, scratch30, scratch31;
    public int scratch32, scratch33, scratch34, scratch35, scratch36, scratch37, scratch38, scratch39, scratch40, scratch41, scratch42, scratch43, scratch44, scratch45, scratch46, scratch47;
    public int scratch48, scratch49, scratch50, scratch51, scratch52, scratch53, scratch54, scratch55, scratch56, scratch57, scratch58, scratch59, scratch60, scratch61, scratch62, scratch63;
    public int scratch64, scratch65, scratch66, scratch67, scratch68, scratch69, scratch70, scratch71, scratch72, scratch73, scratch74, scratch75, scratch76, scratch77, scratch78, scratch79;
    public int scratch80, scratch81;
    public int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11, slice12, slice13, slice14, slice15;
    public int slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31;
    public int slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47;
    public int slice48, slice49, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63;
    public int slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79;
    public int slice80, slice81, slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    public int slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice110, slice111;
    public int slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127;
    public int slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143;
    public int slice144, slice145, slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice156;
    public int w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16;
    public int w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32;
    public int w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48;
    public int w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64;
    public int w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80;
    public int w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    public int w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    public int w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128;
    public int w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    public int w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160;
    public int w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175;
    public int word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11, word12, word13, word14, word15;
    public int word16, word17, word18, word19, word20, word21, word22, word23, word24, word25, word26, word27, word28, word29, word30, word31;
    public int word32, word33, word34, word35, word36, word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47;
    public int word48, word49, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59, word60, word61, word62, word63;
    public int word64, word65, word66, word67, word68, word69, word70, word71, word72, word73, word74, word75, word76, word77, word78, word79;
    public int word80, word81, word82, word83, word84, word85, word86, word87, word88, word89, word90, word91, word92, word93, word94, word95;
    public int word96, word97, word98, word99, word100, word101, word102, word103, word104, word105, word106, word107, word108, word109, word110, word111;
    public int word112, word113, word114, word115, word116, word117, word118, word119, word120, word121, word122, word123, word124, word125, word126, word127;
    public int word128, word129, word130, word131, word132, word133, word134, word135, word136, word137, word138, word139, word140, word141, word142, word143;
    public int word144, word145, word146, word147, word148, word149, word150, word151, word152, word153, word154, word155, word156, word157, word158, word159;
    public int word160, word161, word162, word163, word164, word165, word166, word167, word168, word169, word170, word171, word172, word173, word174, word175;
    public int word176, word177, word178, word179, word180, word181, word182, word183, word184, word185, word186, word187, word200, word201, word202, word203;
    public int word204, word205, word206, word207, word208, word209, word210, word211, word212, word213, word214, word215, word216, word217, word218, word219;
    public int word220, word221, word222, word223, word224, word225, word226, word227, word228, word229, word230, word231, word232, word233, word234, word235;
    public int word236, word237, word238, word239, word240, word241, word242, word243;

    public KeccakState() {
        BitsliceConfig config = new BitsliceConfig();
        steps.add(new KeccakPermutation2(this, config));
        steps.add(new BitPermutation(this, config));
        steps.add(new BitsliceRound(this, config));
        steps.add(new BitsliceTransform(this, config));
        steps.add(new KeccakPermutation(this, config));
        steps.add(new KeccakPermutation3(this, config));
        steps.add(new KeccakPermutation4(this, config));
        steps.add(new PermutationRound(this, config));
        steps.add(new PermutationRound2(this, config));
        steps.add(new StatePermutation(this, config));
        steps.add(new StateTransform(this, config));
    }
}
