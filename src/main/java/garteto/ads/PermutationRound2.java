/*
 * Applies one fixed, branch-free round of bitwise logic to the int fields of a shared KeccakState.
 * The onResult callback ignores its two byte arrays, copies some incoming field values into
 * locals, then runs several hundred AND, OR, XOR and NOT steps, keeping intermediates in t-locals
 * and writing many of them back into fields as it goes. Each int carries 32 bit positions that
 * never interact, so every step works on all 32 at once, with no arithmetic, carry or overflow
 * involved. Later steps reuse values stored by earlier ones, so the statement order is part of the
 * result.
 */
package garteto.ads;

/**
 * A round that rewrites the lanes of a KeccakState in place. It returns nothing, and its effect is
 * visible only through the state fields.
 */
public final class PermutationRound2 implements ResultListener {
    /**
     * Shared, mutable state with no locking here, so calls that share one KeccakState must not
     * overlap.
     */
    public final KeccakState state;

    /**
     * Stores the reference it receives, not a copy, so each later onResult call rewrites the
     * caller's own KeccakState, and anything else holding that object sees the new field values.
     */
    public PermutationRound2(KeccakState state, BitsliceConfig config) {
        // No null check is made here; a null state only surfaces as a NullPointerException at the
        // first field access inside onResult.
        this.state = state;
    }

    // One bitsliced mixing step over the shared state words; the byte arrays are not read here.
    @Override
    public final void onResult(byte[] result, byte[] note) {
        // Reads the final field once into a local alias; every step below goes through it, so all
        // writes land on the one shared object.
        KeccakState state = this.state;
        // lane1 becomes lane2 ^ lane1, and t0 keeps that value; for example lane2 = 0b1100 and
        // lane1 = 0b1010 give t0 = 0b0110. Both fields are read at their values from before the
        // call.
        int t0 = state.lane1 = state.lane2 ^ state.lane1;
        int lane3 = state.lane3;
        // lane1 is immediately replaced by t0 ^ lane3, then lane4 takes that result XORed with its
        // own incoming value, kept as t1. Continuing the example with lane3 = 0b0101, lane1
        // becomes 0b0011.
        int t1 = state.lane4 = (state.lane1 = t0 ^ lane3) ^ state.lane4;
        // lane5 keeps only its incoming bits that are also set in lane3, then is XORed with lane6,
        // whose incoming value is read here before lane6 is overwritten with t3 a few lines down.
        int t2 = (state.lane5 &= lane3) ^ state.lane6;
        state.lane5 = t2;
        int lane7 = state.lane7;
        int lane8 = state.lane8;
        // t3 = lane7 ^ lane8 drives this opening group: it is stored in lane6, XORed with lane9
        // into lane1 as t4, and used as an OR operand when building lane2.
        int t3 = lane7 ^ lane8;
        state.lane6 = t3;
        int lane9 = state.lane9;
        int t4 = t3 ^ lane9;
        state.lane1 = t4;
        // The inner value lane9 | t3 XORed with t3 equals lane9 & ~t3: with lane9 = 0b0110 and t3
        // = 0b0011 the OR is 0b0111 and the XOR leaves 0b0100. That result lands in lane2, then is
        // XORed into lane10's incoming value to give t5.
        int t5 = state.lane10 = (state.lane2 = (state.lane2 = lane9 | t3) ^ t3) ^ state.lane10;
        int t6 = state.lane2 = lane9 | t3;
        int lane11 = state.lane11;
        int t7 = state.lane12 = (state.lane2 = (state.lane2 = t6 & ~lane11) ^ state.lane13) ^ state.lane12;
        int t8 = state.lane2 = (state.lane2 = (state.lane2 = (state.lane2 = ~lane9 & lane7) ^ lane8) | lane11) ^ state.lane14;
        int lane15 = state.lane15;
        int t9 = state.lane2 = t5 ^ (state.lane2 = t8 | lane15);
        int lane16 = state.lane16;
        int t10 = state.lane10 = (state.lane10 = lane7 ^ lane16) & lane3;
        // t11 is built in the order lane17 ^ t10, inverted and masked by lane11, XORed with t2,
        // then with lane18's and lane19's incoming values; lane10 and lane18 hold the partial
        // results, and lane19 takes t11 next. t11 is reused as a mask in many later groups.
        int t11 = (state.lane18 = (state.lane10 = (state.lane10 = ~(state.lane10 = state.lane17 ^ t10) & lane11) ^ t2) ^ state.lane18) ^ state.lane19;
        state.lane19 = t11;
        int lane20 = state.lane20;
        // t12 and t13 split t11 by lane20: with lane20 = 0b1100 and t11 = 0b1010, t12 = 0b0010 and
        // t13 = 0b1110.
        int t12 = state.lane18 = t11 & ~lane20;
        int t13 = state.lane10 = lane20 | t11;
        int t14 = lane8 & lane7;
        state.lane17 = t14;
        int t15 = state.lane14 = (state.lane14 = (state.lane14 = t14 & lane11) ^ state.lane21) & ~lane15;
        int t16 = state.lane22 ^= t14;
        int t17 = state.lane23 = (state.lane23 ^= t16) | lane15;
        int t18 = state.lane24 = (state.lane22 = (state.lane22 = (state.lane22 = t3 ^ (state.lane22 = ~lane9 & t14)) | lane11) ^ t4) ^ state.lane24;
        int lane25 = state.lane25;
        int t19 = state.lane24 = t18 | lane25;
        // lane27 ends as lane26 ^ t19 XORed with its own incoming value. The same finish, a fresh
        // value XORed with the field's old value, closes many fields in this round, among them
        // lane30, lane50, lane56, lane73 and lane83, so a fresh part of zero leaves such a field
        // unchanged.
        int t20 = (state.lane24 = state.lane26 ^ t19) ^ state.lane27;
        state.lane27 = t20;
        int t21 = state.lane24 = ~t20 & lane20;
        int t22 = state.lane26 = t11 & ~t20;
        int t23 = state.lane22 = lane9 | t14;
        int t24 = state.lane22 = state.lane28 ^ t23;
        // (~lane9 & t14) ^ t14 equals t14 & lane9: t14 = 0b1110 and lane9 = 0b0101 give 0b1010 ^
        // 0b1110 = 0b0100.
        int t25 = (state.lane28 = ~lane9 & t14) ^ t14;
        state.lane28 = t25;
        int t26 = state.lane6 = t25 & ~lane11;
        // t27 chains lane29's incoming value ^ t26, then ^ t15, OR lane25, ^ t9, and finally ^
        // lane30's incoming value; the next block splits every bit of t27 against lane31, lane32
        // and lane34.
        int t27 = (state.lane14 = (state.lane14 = (state.lane14 = (state.lane6 = state.lane29 ^ t26) ^ t15) | lane25) ^ t9) ^ state.lane30;
        state.lane30 = t27;
        int lane31 = state.lane31;
        int t28 = state.lane14 = lane31 & t27;
        int t29 = state.lane2 = ~t27 & lane31;
        int lane32 = state.lane32;
        int t30 = state.lane2 = (state.lane2 = t29 & lane32) ^ t27;
        int t31 = state.lane33 ^= t27;
        int lane34 = state.lane34;
        // t44, t37, t32, t54 and t40 are the bit-pair splits of lane34 and t27: both set, lane34
        // only, t27 only, exactly one, and either. lane34 = 0b1100 and t27 = 0b1010 give 0b1000,
        // 0b0100, 0b0010, 0b0110 and 0b1110; with lane31 = 0b0110, t34 then comes out as 0b1000.
        int t32 = t27 & ~lane34;
        state.lane6 = t32;
        int t33 = state.lane29 = lane31 & t32;
        int t34 = (state.lane6 = t32 & lane31) ^ t27;
        state.lane6 = t34;
        int t35 = state.lane35 ^= t34;
        int t36 = state.lane6 = (state.lane6 = t34 & ~lane32) ^ t27;
        int t37 = lane34 & ~t27;
        state.lane21 = t37;
        // (lane31 & t37) ^ t37 reduces to t37 & ~lane31, so t38 is t37 & ~lane31 & ~lane32.
        int t38 = state.lane13 = (state.lane13 = (state.lane13 = lane31 & t37) ^ t37) & ~lane32;
        int t39 = state.lane21 = (state.lane21 = ~(state.lane21 = t37 & lane31) & lane32) ^ t31;
        int t40 = lane34 | t27;
        state.lane33 = t40;
        int t41 = state.lane36 = lane31 & ~t40;
        int t42 = state.lane14 = ~(state.lane14 = t28 ^ t40) & lane32;
        int t43 = state.lane37 = (state.lane37 = ~(state.lane37 = t40 & ~t27) & lane31) ^ t40;
        int t44 = lane34 & t27;
        state.lane33 = t44;
        int t45 = state.lane38 = (state.lane38 = t44 ^ lane31) | lane32;
        // Since t44 = lane34 & t27, t46 = t27 & ~t44 equals t32, the bits of t27 outside lane34.
        int t46 = t27 & ~t44;
        state.lane39 = t46;
        int t47 = lane31 & ~t46;
        state.lane40 = t47;
        int t48 = state.lane41 = t47 & lane32;
        int t49 = state.lane40 = t47 | lane32;
        int lane42 = state.lane42;
        int t50 = state.lane40 = t49 ^ lane42;
        int t51 = (state.lane39 = ~t46 & lane31) ^ t44;
        state.lane39 = t51;
        int t52 = state.lane38 = t45 ^ t51;
        int t53 = state.lane43 = lane42 ^ (state.lane43 = lane32 & (state.lane43 ^= t44));
        int t54 = lane34 ^ t27;
        state.lane42 = t54;
        int t55 = state.lane14 = (state.lane44 = (state.lane44 = ~t54 & lane31) ^ t44) ^ t42;
        int t56 = state.lane41 = (state.lane42 = t54 ^ lane31) ^ t48;
        // t57 starts from lane46's incoming value XOR t25, ORs lane15, XORs lane47's incoming
        // value, clears bits set in lane25, XORs t7 and finally lane45's incoming value; lane46
        // holds each stage and lane45 the result.
        int t57 = state.lane45 = (state.lane46 = (state.lane46 = (state.lane46 = (state.lane46 = (state.lane46 ^= t25) | lane15)
                ^ state.lane47) & ~lane25) ^ t7) ^ state.lane45;
        int t58 = (state.lane17 = lane9 | (state.lane17 = lane8 & ~t14)) ^ state.lane48;
        state.lane17 = t58;
        int t59 = state.lane49 = (state.lane48 = t4 ^ (state.lane48 = lane11 & ~t58)) ^ state.lane49;
        // t60 joins the lane17, lane23 and lane49 threads: t24 ^ (t58 & ~lane11), then ^ t17,
        // masked by ~lane25, ^ t59, and finally lane50's incoming value.
        int t60 = (state.lane23 = (state.lane23 = (state.lane23 = (state.lane17 = t24 ^ (state.lane17 = t58 & ~lane11)) ^ t17) & ~lane25) ^ t59)
                ^ state.lane50;
        state.lane50 = t60;
        int lane51 = state.lane51;
        // This group splits t60 by lane51 and lane52 with repeats: t61 and t68 are equal, as are
        // t62, t65 and t67, and t63 and t64, so the matching fields receive the same bits.
        int t61 = state.lane23 = ~lane51 & t60;
        int t62 = t60 & lane51;
        state.lane49 = t62;
        int lane52 = state.lane52;
        int t63 = state.lane17 = t62 & ~lane52;
        int t64 = state.lane22 = t62 & ~lane52;
        int t65 = state.lane48 = t60 & lane51;
        // (t60 & ~lane51) ^ lane51 equals t60 | lane51: t60 = 0b1100 and lane51 = 0b1010 give
        // 0b0100 ^ 0b1010 = 0b1110.
        int t66 = state.lane1 = (state.lane1 = t60 & ~lane51) ^ lane51;
        int t67 = state.lane46 = t60 & lane51;
        int t68 = state.lane12 = t60 & ~lane51;
        int lane53 = state.lane53;
        int t69 = lane53 & ~lane7;
        state.lane47 = t69;
        int t70 = state.lane54 = t2 ^ (state.lane54 = (state.lane54 ^= t69) & ~lane11);
        int t71 = (state.lane55 ^= t70) ^ state.lane56;
        state.lane56 = t71;
        // t72, t73 and t74 share one shape, an earlier value XOR (t71 | another earlier value), so
        // every bit set in t71 forces the OR side to one.
        int t72 = state.lane29 = t30 ^ (state.lane29 = t71 | t33);
        int t73 = state.lane37 = t51 ^ (state.lane37 = t71 | t43);
        int t74 = state.lane13 = t52 ^ (state.lane13 = t71 | t38);
        int t75 = state.lane57 ^= t71;
        int lane58 = state.lane58;
        // t81, t85, t95, t102 and t76 split lane58 and t71 into both, lane58 only, t71 only,
        // exactly one, and either; lane58 = 0b1100 and t71 = 0b1010 give 0b1000, 0b0100, 0b0010,
        // 0b0110 and 0b1110. t77 = t76 & ~t71 then equals t85, 0b0100.
        int t76 = lane58 | t71;
        state.lane38 = t76;
        int t77 = t76 & ~t71;
        state.lane39 = t77;
        int lane59 = state.lane59;
        int t78 = state.lane2 = (state.lane2 = lane59 & ~t77) ^ lane58;
        int t79 = state.lane55 = (state.lane55 = lane59 & ~t76) ^ t76;
        int t80 = state.lane54 = lane59 & ~t76;
        int t81 = lane58 & t71;
        state.lane5 = t81;
        int t82 = state.lane28 = (state.lane28 = lane59 & t81) ^ lane58;
        int t83 = state.lane42 = lane59 & t81;
        int t84 = state.lane44 = (state.lane44 = lane59 & t81) ^ t71;
        int t85 = lane58 & ~t71;
        state.lane65 = t85;
        int t86 = state.lane54 = t80 ^ t85;
        // t87, t90 and t92 all equal lane59 & t85, so lane60, lane63 and lane65 start from
        // identical bits; lane60 and lane63 are then overwritten by t96 and t105.
        int t87 = state.lane60 = lane59 & t85;
        int t88 = state.lane61 = t85 ^ lane59;
        int t89 = state.lane62 = (state.lane62 = lane59 & t85) ^ t71;
        int t90 = state.lane63 = lane59 & t85;
        int t91 = state.lane64 = (state.lane64 = lane59 & t85) ^ t81;
        int t92 = state.lane65 = t85 & lane59;
        int t93 = state.lane33 = t41 ^ (state.lane33 = t44 & ~t71);
        int t94 = state.lane36 = (state.lane36 = lane59 & t71) ^ t81;
        int t95 = t71 & ~lane58;
        state.lane66 = t95;
        int t96 = state.lane60 = t87 ^ t95;
        int t97 = state.lane66 = t95 & lane59;
        int t98 = state.lane14 = t39 ^ (state.lane14 = t55 | t71);
        int t99 = state.lane21 = (state.lane21 = lane59 & t71) ^ lane58;
        int t100 = state.lane35 = t53 ^ (state.lane35 = t35 & ~t71);
        int t101 = state.lane40 = t56 ^ (state.lane40 = t50 & ~t71);
        int t102 = lane58 ^ t71;
        state.lane41 = t102;
        int t103 = state.lane43 = lane59 & ~t102;
        int t104 = state.lane66 = t97 ^ t102;
        int t105 = state.lane63 = t90 ^ t102;
        int t106 = state.lane41 = (state.lane41 = lane59 & ~t102) ^ lane58;
        int t107 = state.lane6 = t36 & ~t71;
        int t108 = state.lane6 = state.lane67 ^ t107;
        // The XOR chain leaves running totals: lane70 = t69 ^ lane70, lane69 = that ^ lane69,
        // lane68 = that ^ lane68 = t109. With t69 = 0b0001 and incoming lane70, lane69, lane68 =
        // 0b0010, 0b0100, 0b1000, the fields end 0b0011, 0b0111 and 0b1111.
        int t109 = state.lane68 = (state.lane69 = (state.lane70 = t69 ^ state.lane70) ^ state.lane69) ^ state.lane68;
        int lane71 = state.lane71;
        int t110 = state.lane68 = ~t109 & lane71;
        int t111 = (state.lane68 = state.lane72 ^ t110) ^ state.lane73;
        state.lane73 = t111;
        // t112 and t113 are the same value, lane52 & ~t111, and t114 and t115 are both t111 |
        // lane52.
        int t112 = state.lane68 = ~t111 & lane52;
        int t113 = state.lane72 = lane52 & ~t111;
        int t114 = state.lane69 = t111 | lane52;
        int t115 = state.lane70 = t111 | lane52;
        // lane7 ^ (lane16 | lane7) equals lane16 & ~lane7, so t116 is lane16 & ~lane7 & lane3.
        int t116 = state.lane47 = (state.lane47 = lane7 ^ (state.lane47 = lane16 | lane7)) & lane3;
        int t117 = state.lane76 = (state.lane74 = t1
                ^ (state.lane74 = ~(state.lane74 = (state.lane47 = state.lane75 ^ t116) ^ state.lane74) & lane71)) ^ state.lane76;
        int lane77 = state.lane77;
        int lane78 = state.lane78;
        int t118 = state.lane77 = lane77 & ~lane78;
        // t119 is ((lane82 ^ t118) ^ lane79) | lane80, then ^ lane81 and ^ lane83, all at their
        // incoming values; most of the next block masks other fields with t119.
        int t119 = (state.lane79 = (state.lane79 = (state.lane79 = (state.lane77 = state.lane82 ^ t118) ^ state.lane79) | state.lane80) ^ state.lane81)
                ^ state.lane83;
        state.lane83 = t119;
        int t120 = state.lane84 &= t119;
        int t121 = state.lane84 = state.lane85 ^ t120;
        int lane86 = state.lane86;
        int t122 = state.lane84 = t121 | lane86;
        int t123 = state.lane87;
        int t124 = state.lane85 = t119 & t123;
        int t125 = state.lane85 = state.lane88 ^ t124;
        // lane89's incoming value t126 serves as an OR or clearing mask in several later steps,
        // including the t316 step that reassigns lane89.
        int t126 = state.lane89;
        int t127 = state.lane85 = t125 | t126;
        int t128 = state.lane90 = (state.lane90 &= t119) ^ state.lane91;
        int t129 = state.lane92 = ~state.lane92 & t119;
        int t130 = state.lane92 = state.lane93 ^ t129;
        int t131 = state.lane94 = (state.lane94 = (state.lane94 &= t119) ^ state.lane95) | lane86;
        int lane96 = state.lane96;
        int t132 = state.lane85 = t127 ^ (state.lane95 = (state.lane95 = t119 & ~lane96) ^ state.lane97);
        int t133 = state.lane87 = (state.lane87 = (state.lane87 = t119 & t123) ^ state.lane98) | t126;
        int t134 = state.lane99 = (state.lane99 = (state.lane99 &= t119) ^ state.lane100) & ~lane86;
        int t135 = state.lane101 = ~state.lane101 & t119;
        int t136 = (state.lane84 = (state.lane101 = state.lane102 ^ t135) ^ t122) ^ state.lane103;
        state.lane103 = t136;
        // t137, t146, t153 and t160 split t136 by lane51 into both, t136 only, either, and exactly
        // one, and t155 = ~lane51 & t153 equals t146. With lane51 = 0b1100 and t136 = 0b1010 these
        // are 0b1000, 0b0010, 0b1110 and 0b0110, and t155 is 0b0010.
        int t137 = lane51 & t136;
        state.lane84 = t137;
        int t138 = state.lane46 = (state.lane46 = t137 ^ t67) | lane52;
        int t139 = state.lane101 = (state.lane101 = t60 & ~(state.lane101 = lane51 & ~t137)) ^ t137;
        int t140 = state.lane102 = t60 & t137;
        int t141 = t60 & t136;
        state.lane100 = t141;
        int t142 = state.lane98 = t66 ^ (state.lane98 = t141 & ~lane52);
        int t143 = state.lane100 = t141 | lane52;
        int t144 = (state.lane95 = lane51 & ~t136) ^ t60;
        state.lane95 = t144;
        int t145 = state.lane22 = (state.lane22 = t144 ^ t64) & ~lane58;
        int t146 = t136 & ~lane51;
        state.lane97 = t146;
        int t147 = state.lane93 = (state.lane93 = (state.lane93 = t137 ^ (state.lane93 = t60 & t146)) | lane52) ^ t139;
        int t148 = t146 ^ t65;
        state.lane48 = t148;
        // t149 and t150 both start from t61 XOR one half of t148: ~lane52 & t148 for t149, lane52
        // & ~t148 for t150. The first is then masked by ~lane58 and XORed with t142, the second
        // ORed with lane58.
        int t149 = state.lane101 = t142 ^ (state.lane101 = (state.lane101 = t61 ^ (state.lane101 = ~lane52 & t148)) & ~lane58);
        int t150 = state.lane48 = (state.lane48 = t61 ^ (state.lane48 = ~t148 & lane52)) | lane58;
        int t151 = state.lane98 = ~lane58 & t146;
        int t152 = state.lane97 = t146 | lane52;
        int t153 = t136 | lane51;
        state.lane84 = t153;
        int t154 = state.lane46 = (state.lane91 = t153 ^ t60) ^ t138;
        int t155 = ~lane51 & t153;
        state.lane91 = t155;
        int t156 = t155 ^ t68;
        state.lane12 = t156;
        int t157 = state.lane88 = (state.lane88 = t62 ^ (state.lane88 = t156 | lane52)) & ~lane58;
        int t158 = (state.lane12 = (state.lane12 = t156 | lane52) ^ t144) ^ t150;
        state.lane48 = t158;
        int t159 = state.lane98 = (state.lane12 = t66 ^ (state.lane12 = ~(state.lane12 = t153 ^ (state.lane12 = t60 & ~t153)) & lane52))
                ^ t151;
        int t160 = t136 ^ lane51;
        state.lane12 = t160;
        int t161 = state.lane97 = t147 ^ (state.lane97 = (state.lane97 = (state.lane1 = (state.lane1 = t60 & t160) ^ t155) ^ t152) & ~lane58);
        int t162 = state.lane22 = t145 ^ (state.lane100 = t160 ^ t143);
        int t163 = state.lane17 = t154 ^ (state.lane17 = (state.lane17 = t160 ^ t63) | lane58);
        int t164 = state.lane88 = (state.lane102 = t61 ^ (state.lane102 = (state.lane102 = t160 ^ t140) & lane52)) ^ t157;
        int t165 = (state.lane104 = (state.lane104 = t119 & state.lane104) ^ state.lane105) ^ t133;
        state.lane87 = t165;
        int t166 = state.lane96 = t119 & ~lane96;
        int t167 = state.lane106;
        int t168 = state.lane96 = (state.lane96 = t166 ^ t167) | t126;
        int t169 = (state.lane107 = t130 ^ (state.lane107 = (state.lane107 = (state.lane107 = t119 & ~state.lane107) ^ state.lane108) & ~lane86))
                ^ state.lane109;
        state.lane109 = t169;
        int t170 = state.lane110 = (state.lane33 = t101 ^ (state.lane33 = ~t93 & t169)) ^ state.lane110;
        int t171 = state.lane71 = (state.lane29 = t108 ^ (state.lane29 = t72 & t169)) ^ lane71;
        int t172 = state.lane37 = t98 ^ (state.lane37 = t169 & ~t73);
        int t173 = state.lane111 ^= t172;
        int t174 = (state.lane35 = t74 ^ (state.lane35 = ~t100 & t169)) ^ lane8;
        state.lane8 = t174;
        int t175 = state.lane112 = t119 & ~state.lane112;
        int t176 = (state.lane112 = state.lane113 ^ t175) ^ t168;
        state.lane96 = t176;
        int lane114 = state.lane114;
        // t177 = ((lane114 & t176) ^ t165) ^ lane115's incoming value; many following steps either
        // clear t177's bits from an operand (x & ~t177) or OR them in (t177 | x).
        int t177 = (state.lane112 = (state.lane112 = lane114 & t176) ^ t165) ^ state.lane115;
        state.lane115 = t177;
        int t178 = state.lane112 = lane34 & ~(state.lane112 = t106 ^ (state.lane112 = t91 & ~t177));
        int t179 = state.lane41 = t84 ^ (state.lane41 = t78 & ~t177);
        int t180 = state.lane38 = lane34 & ~(state.lane38 = t82 ^ (state.lane38 = t76 & ~t177));
        int t181 = state.lane62 = t78 ^ (state.lane62 = t89 & ~t177);
        int t182 = state.lane28 = t81 ^ (state.lane28 = t177 & ~t96);
        int t183 = state.lane38 = t180 ^ (state.lane55 = t71 ^ (state.lane55 = t79 & ~t177));
        int lane116 = state.lane116;
        int t184 = state.lane38 = t183 | lane116;
        int t185 = state.lane55 = lane34 & (state.lane55 = t91 ^ (state.lane55 = t78 & ~t177));
        int t186 = state.lane117 = (state.lane38 = (state.lane55 = (state.lane21 = t88 ^ (state.lane21 = t177 | t99)) ^ t185) ^ t184)
                ^ state.lane117;
        int t187 = (state.lane88 = (state.lane88 = t164 & ~t177) ^ t158) ^ lane25;
        state.lane25 = t187;
        // These lines split t187 and t174: t188 either, t190 both, t192 and t189 t187 only, t194
        // and t191 t174 only, t193 exactly one. With t187 = 0b1100 and t174 = 0b1010 they give
        // 0b1110, 0b1000, 0b0100, 0b0010 and 0b0110.
        int t188 = t187 | t174;
        state.lane88 = t188;
        int t189 = state.lane38 = ~t174 & t188;
        int t190 = t174 & t187;
        state.lane55 = t190;
        int t191 = state.lane21 = t174 & ~t190;
        int t192 = state.lane61 = t187 & ~t174;
        int t193 = state.lane44 = t187 ^ t174;
        int t194 = state.lane113 = t174 & ~t187;
        int t195 = state.lane63 = t77 ^ (state.lane63 = t105 & ~t177);
        int t196 = state.lane39 = t181 ^ (state.lane39 = lane34 & ~(state.lane39 = t86 ^ (state.lane39 = t177 | t104)));
        state.lane101 = (state.lane101 = t162 ^ (state.lane101 = t177 | t149)) ^ t126;
        state.lane53 = (state.lane22 = (state.lane22 = (state.lane22 = (state.lane22 = lane34
                & (state.lane22 = t91 ^ (state.lane22 = ~lane58 & t177))) ^ t182) | lane116) ^ t196) ^ lane53;
        int t197 = state.lane42 = (state.lane42 = lane34 & ~(state.lane42 = t92 ^ (state.lane42 = t83 & ~t177))) ^ t179;
        int t198 = state.lane112 = (state.lane36 = t96 ^ (state.lane36 = t177 | t94)) ^ t178;
        int t199 = state.lane118 = (state.lane97 = t158 ^ (state.lane97 = ~t161 & t177)) ^ state.lane118;
        int t200 = state.lane97 = lane34 & ~(state.lane97 = t75 ^ (state.lane97 = ~t177 & lane58));
        int t201 = (state.lane98 = t163 ^ (state.lane98 = t159 & ~t177)) ^ state.lane119;
        state.lane119 = t201;
        // lane98, lane17, lane48, lane60 and lane41 all receive t171 & t201, while lane57 receives
        // t171 & ~t201.
        state.lane98 = t171 & t201;
        state.lane17 = t171 & t201;
        state.lane57 = t171 & ~t201;
        state.lane48 = t171 & t201;
        // (t171 & ~t201) ^ t201 equals t171 | t201, so t202 marks every bit set in either.
        int t202 = state.lane36 = (state.lane36 = t171 & ~t201) ^ t201;
        state.lane60 = t171 & t201;
        state.lane41 = t171 & t201;
        int t203 = (state.lane97 = t197
                ^ (state.lane97 = (state.lane97 = t200 ^ (state.lane2 = t103 ^ (state.lane2 = t177 | t78))) & ~lane116)) ^ lane86;
        state.lane86 = t203;
        int t204 = state.lane97 = t203 ^ t187;
        int t205 = state.lane5 = (state.lane5 = t198 ^ (state.lane5 = (state.lane5 = (state.lane5 = lane34
                & ~(state.lane5 = t104 ^ (state.lane5 = t177 | t81))) ^ t195) | lane116)) ^ lane114;
        int t206 = (state.lane96 = t165 ^ (state.lane96 = t176 | lane114)) ^ state.lane120;
        state.lane120 = t206;
        int lane121 = state.lane121;
        // t207, t209, t226, t221 and t229 split lane121 and t206 into either, t206 only, both,
        // lane121 only, exactly one; t210 = ~t209 & t206 equals t226. With lane121 = 0b1100 and
        // t206 = 0b1010: 0b1110, 0b0010, 0b1000, 0b0100, 0b0110.
        int t207 = state.lane96 = lane121 | t206;
        int lane122 = state.lane122;
        int t208 = state.lane96 = (state.lane96 = ~t207 & lane122) ^ t206;
        int t209 = ~lane121 & t206;
        state.lane87 = t209;
        int t210 = ~t209 & t206;
        state.lane112 = t210;
        int lane123 = state.lane123;
        int t211 = state.lane63 = lane123 | t210;
        int t212 = (state.lane66 = lane122 & t209) ^ t209;
        state.lane66 = t212;
        int t213 = state.lane124 = (state.lane124 ^= t209) & ~lane123;
        int lane125 = state.lane125;
        int t214 = state.lane124 = lane31 & (state.lane124 = t213 ^ lane125);
        int t215 = state.lane42 = lane122 & t209;
        int t216 = state.lane124 = (state.lane124 = (state.lane126 ^= t209) ^ t214) & ~t27;
        int t217 = state.lane126 = ~t206 & lane122;
        int t218 = state.lane127 = t27 | (state.lane127 = (state.lane127 = lane31
                & (state.lane127 = (state.lane127 = (state.lane127 ^= t206) & ~lane123) ^ t206)) ^ t208);
        int t219 = state.lane96 = lane31 & (state.lane96 = (state.lane96 = ~lane123 & t206) ^ t212);
        int t220 = state.lane96 = t27 | (state.lane96 = state.lane128 ^ t219);
        int t221 = ~t206 & lane121;
        state.lane128 = t221;
        int t222 = state.lane2 = lane31
                & (state.lane2 = t215 ^ (state.lane2 = (state.lane2 = (state.lane2 = lane122 & ~t221) ^ t206) | lane123));
        int t223 = state.lane42 = (state.lane42 = ~t221 & lane122) & ~lane123;
        int t224 = state.lane43 = t221 & ~lane123;
        int t225 = state.lane128 = lane31 & ~(state.lane128 = (state.lane128 = (state.lane128 = t221 & lane122) ^ lane121) & lane123);
        int t226 = lane121 & t206;
        state.lane65 = t226;
        int t227 = state.lane22 = lane31
                & ~(state.lane22 = t212 ^ (state.lane22 = (state.lane22 = (state.lane22 = lane122 & t226) ^ t206) & ~lane123));
        int t228 = state.lane65 = lane31 & (state.lane65 = lane125 ^ (state.lane65 = (state.lane65 = t226 ^ lane122) & lane123));
        int t229 = lane121 ^ t206;
        state.lane125 = t229;
        int t230 = state.lane65 = t228 ^ (state.lane63 = t211 ^ (state.lane66 = (state.lane66 = ~t229 & lane122) ^ t210));
        int t231 = t229 ^ lane122;
        state.lane63 = t231;
        int t232 = (state.lane127 = t218 ^ (state.lane128 = (state.lane66 = t231 ^ lane123) ^ t225)) ^ state.lane129;
        state.lane129 = t232;
        state.lane36 = ~t232 & t202;
        state.lane127 = t232 & t171;
        int t233 = (state.lane96 = (state.lane22 = (state.lane42 = (state.lane126 = t217 ^ t229) ^ t223) ^ t227) ^ t220) ^ state.lane130;
        state.lane130 = t233;
        // t234, t235, t238, t236 and t239 split t233 and t173 into exactly one, either, both, t233
        // only, t173 only; t237 equals t236. With t233 = 0b1100 and t173 = 0b1010: 0b0110, 0b1110,
        // 0b1000, 0b0100, 0b0010.
        int t234 = state.lane96 = t233 ^ t173;
        int t235 = t233 | t173;
        state.lane22 = t235;
        int t236 = state.lane42 = ~t173 & t235;
        int t237 = state.lane126 = ~t173 & t233;
        int t238 = t173 & t233;
        state.lane128 = t238;
        int t239 = state.lane66 = t173 & ~t238;
        int t240 = (state.lane112 = t209 ^ (state.lane112 = lane122 & t229)) ^ t224;
        state.lane43 = t240;
        // t241 = lane131's incoming value ^ t230 ^ (t27 | (t240 ^ (lane31 & t240))); the innermost
        // part reduces to t240 & ~lane31.
        int t241 = (state.lane112 = t230 ^ (state.lane112 = t27 | (state.lane112 = t240 ^ (state.lane112 = lane31 & t240)))) ^ state.lane131;
        state.lane131 = t241;
        state.lane97 = t204 & ~t241;
        state.lane16 = (state.lane124 = (state.lane2 = (state.lane112 = t231
                ^ (state.lane112 = (state.lane112 = t229 ^ (state.lane112 = lane122 & ~t229)) | lane123)) ^ t222) ^ t216) ^ lane16;
        int t242 = (state.lane99 = (state.lane132 = (state.lane132 = t119 & ~state.lane132) ^ state.lane133) ^ t134) ^ state.lane134;
        state.lane134 = t242;
        int t243 = state.lane135 = t117 & ~(state.lane135 = (state.lane135 |= t242) ^ state.lane136);
        // t244 both, t245 t242 only, t261 t11 only, t266 exactly one, t281 either; t278 equals
        // t245 and t286 equals t261. With t11 = 0b1100 and t242 = 0b1010: 0b1000, 0b0010, 0b0100,
        // 0b0110, 0b1110.
        int t244 = t11 & t242;
        state.lane136 = t244;
        int t245 = ~t244 & t242;
        state.lane99 = t245;
        int t246 = (state.lane132 = lane20 | t245) ^ t244;
        state.lane132 = t246;
        int t247 = state.lane133 = t20 | t246;
        int t248 = state.lane124 = t20 | t245;
        int t249 = state.lane10 = t245 ^ t13;
        int t250 = state.lane99 = t245 ^ lane20;
        state.lane18 = (state.lane2 = (state.lane2 = lane20 | t244) ^ t242) ^ (state.lane18 = t20 | (state.lane18 = t244 ^ t12));
        int t251 = state.lane2 = t20 | (state.lane2 = (state.lane2 = lane20 | t244) ^ t244);
        int t252 = state.lane112 = lane20 | t244;
        int lane137 = state.lane137;
        int t253 = state.lane63 = lane137 & t242;
        int lane138 = state.lane138;
        int t254 = state.lane63 = t117 & ~(state.lane63 = t253 ^ lane138);
        int t255 = t242 & ~lane20;
        state.lane125 = t255;
        int t256 = state.lane65 = (state.lane65 = t20 | t255) ^ t250;
        int t257 = state.lane137 = lane137 & ~t242;
        int t258 = state.lane139;
        int t259 = t243 ^ (state.lane137 = t257 ^ t258);
        state.lane135 = t259;
        int t260 = state.lane138 = (state.lane138 = lane138 | t242) ^ state.lane140;
        int t261 = state.lane140 = t11 & ~t242;
        int t262 = state.lane141 |= t242;
        int t263 = state.lane142;
        int t264 = t254 ^ (state.lane141 = t262 ^ t263);
        state.lane63 = t264;
        int t265 = state.lane143 = (state.lane143 &= t242) ^ t258;
        int t266 = t11 ^ t242;
        state.lane139 = t266;
        int t267 = state.lane112 = (state.lane112 = t252 ^ t266) & ~t20;
        int t268 = state.lane141 = t266 & ~lane20;
        state.lane26 = (state.lane137 = t261 ^ (state.lane137 = lane20 | t266)) ^ t22;
        int t269 = state.lane137 = t11 ^ (state.lane137 = ~lane20 & t266);
        int t270 = t260 ^ (state.lane144 = t117 & (state.lane144 = t263 ^ (state.lane144 &= ~t242)));
        state.lane144 = t270;
        // lane11 ends as its incoming value XORed with (t20 & ~t270) ^ t259, kept as t271; t271
        // later masks several results in the t356 block.
        int t271 = state.lane11 = (state.lane138 = (state.lane138 = t20 & ~t270) ^ t259) ^ lane11;
        int t272 = (state.lane144 = (state.lane144 = t270 & ~t20) ^ t259) ^ state.lane145;
        state.lane145 = t272;
        // lane144 and lane135 both get t272 | t170, and t170 ^ (t272 | t170) leaves t272 & ~t170:
        // t272 = 0b1100 and t170 = 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        state.lane144 = t272 | t170;
        state.lane135 = t272 | t170;
        state.lane138 = t170 ^ (state.lane138 = t272 | t170);
        state.lane142 = t170 ^ t272;
        int t273 = (state.lane146 = t117 & (state.lane146 = (state.lane146 &= ~t242) ^ state.lane147)) ^ t265;
        state.lane146 = t273;
        int t274 = (state.lane143 = (state.lane143 = t20 | t273) ^ t264) ^ state.lane148;
        state.lane148 = t274;
        // lane143 takes ~t274 & t232, and lane147 then gets ~lane143 & t232, which equals t274 &
        // t232, the same bits lane140 receives next; t274 = 0b1100 and t232 = 0b1010 give 0b0010
        // and 0b1000.
        state.lane147 = ~(state.lane143 = ~t274 & t232) & t232;
        state.lane140 = t274 & t232;
        int t275 = ~t232 & t274;
        state.lane99 = t275;
        state.lane43 = t232 | t275;
        state.lane87 = t275 & t186;
        state.lane39 = t275 & t186;
        state.lane28 = t274 ^ t232;
        int t276 = t274 | t232;
        state.lane64 = t276;
        state.lane62 = t186 & ~t276;
        state.lane54 = t186 & ~t276;
        state.lane35 = t276 & t186;
        state.lane149 = (state.lane146 = (state.lane146 = t273 & t20) ^ t264) ^ state.lane149;
        int t277 = state.lane2 = (state.lane146 = (state.lane146 = ~lane20 & t242) ^ t266) ^ t251;
        int t278 = ~t11 & t242;
        state.lane146 = t278;
        int t279 = state.lane63 = (state.lane63 = ~lane20 & t278) ^ t244;
        state.lane112 = (state.lane13 = (state.lane13 = ~lane20 & t278) ^ t278) ^ t267;
        state.lane133 = (state.lane146 = (state.lane146 = t278 & ~lane20) ^ t266) ^ t247;
        int t280 = state.lane146 = (state.lane146 = (state.lane146 = ~lane20 & t242) ^ t244) & ~t20;
        int t281 = t242 | t11;
        state.lane136 = t281;
        state.lane146 = t280 ^ t281;
        // (~lane20 & t281) ^ t281 reduces to t281 & lane20, so t282 is (t20 & t281 & lane20) ^
        // t255.
        int t282 = state.lane139 = (state.lane139 = t20 & (state.lane139 = (state.lane139 = ~lane20 & t281) ^ t281)) ^ t255;
        int t283 = (state.lane125 = lane20 | t281) ^ t281;
        state.lane125 = t283;
        state.lane13 = t246 ^ (state.lane13 = t20 | t283);
        int t284 = state.lane124 = t283 ^ t248;
        int t285 = state.lane132 = t283 & t20;
        int t286 = ~t242 & t281;
        state.lane37 = t286;
        int t287 = state.lane24 = t286 ^ t21;
        int t288 = state.lane132 = t285 ^ t286;
        int t289 = state.lane37 = t283 ^ (state.lane37 = t20 | t286);
        int t290 = state.lane141 = t249 ^ (state.lane141 = t20 | (state.lane141 = t281 ^ t268));
        int t291 = (state.lane94 = (state.lane150 = (state.lane150 = t119 & ~state.lane150) ^ state.lane151) ^ t131) ^ lane78;
        state.lane78 = t291;
        // (t11 & ~t291) ^ t291 equals t11 | t291.
        int t292 = state.lane94 = (state.lane94 = t11 & ~t291) ^ t291;
        int t293 = state.lane150 = ~t111 & t291;
        int t294 = state.lane151 = t291 ^ t111;
        // t295 and t303 are equal, t291 & ~lane52; t300 is the both-set case, t308 lane52 only,
        // t311 either and t315 exactly one, while t293 and t314 are both ~t111 & t291.
        int t295 = t291 & ~lane52;
        state.lane10 = t295;
        int t296 = state.lane136 = t295 & ~t111;
        int t297 = state.lane69 = lane51 & ~(state.lane69 = t295 ^ t114);
        int t298 = state.lane10 = t291 & ~t57;
        int t299 = state.lane125 = t111 | t291;
        int t300 = lane52 & t291;
        state.lane14 = t300;
        int t301 = state.lane29 = t300 & ~t111;
        int t302 = state.lane136 = lane51 | (state.lane136 = t296 ^ t300);
        state.lane125 = (state.lane125 = t299 ^ t300) ^ lane51;
        int t303 = ~t300 & t291;
        state.lane6 = t303;
        int t304 = t111 | t303;
        state.lane33 = t304;
        int t305 = state.lane40 = t304 & ~lane51;
        state.lane33 = t304 | lane51;
        state.lane150 = t303 ^ t293;
        int t306 = state.lane107 = ~lane51 & t300;
        int t307 = state.lane92 = ~lane51 & t291;
        int t308 = lane52 & ~t291;
        state.lane108 = t308;
        int t309 = state.lane104 = t308 & ~t111;
        state.lane105 = t303 ^ (state.lane105 = lane51 & (state.lane105 = (state.lane105 = t308 & ~t111) ^ t291));
        int t310 = state.lane68 = (state.lane68 = t308 ^ t112) & ~lane51;
        int t311 = lane52 | t291;
        state.lane108 = t311;
        state.lane92 = (state.lane104 = t311 ^ t309) ^ t307;
        state.lane104 = (state.lane104 = (state.lane104 = t300 ^ (state.lane104 = t111 | t311)) | lane51) ^ t311;
        int t312 = t111 | t311;
        state.lane108 = t312;
        state.lane69 = t312 ^ t297;
        state.lane107 = t306 ^ t312;
        int t313 = state.lane108 = t312 | lane51;
        int t314 = ~t111 & t291;
        state.lane14 = t314;
        state.lane102 = (state.lane102 = ~lane51 & t314) ^ t294;
        int t315 = lane52 ^ t291;
        state.lane151 = t315;
        state.lane23 = (state.lane23 = (state.lane23 = t111 | t315) | lane51) ^ (state.lane12 = (state.lane12 = t111 | t315) ^ t291);
        state.lane108 = t313 ^ (state.lane72 = t315 ^ t113);
        state.lane72 = (state.lane72 = lane51 & (state.lane72 = ~t111 & t315)) ^ t314;
        state.lane68 = t310 ^ (state.lane70 = t315 ^ t115);
        state.lane136 = (state.lane29 = t315 ^ t301) ^ t302;
        state.lane40 = (state.lane151 = t315 ^ t111) ^ t305;
        int t316 = (state.lane90 = t132
                ^ (state.lane90 = lane114 & (state.lane89 = t128 ^ (state.lane89 = (state.lane157 = t167 ^ (state.lane157 &= ~t119)) & ~t126))))
                ^ state.lane152;
        state.lane152 = t316;
        int t317 = state.lane141 = (state.lane141 = t316 | t290) ^ t287;
        int t318 = state.lane37 = t288 ^ (state.lane37 = t289 & ~t316);
        int lane153 = state.lane153;
        state.lane37 = ~t318 & lane153;
        // Against t291, t316 gives the splits t327 both, t336 and t323 t316 only, t330 and t347
        // t291 only, t354 exactly one and t321 either; t324 and t325 are both t11 & ~t323.
        int t319 = t11 & t316;
        state.lane132 = t319;
        int t320 = state.lane24 = ~t57 & t319;
        int t321 = t316 | t291;
        state.lane90 = t321;
        int t322 = state.lane157 = t321 | t57;
        int t323 = ~t291 & t321;
        state.lane106 = t323;
        int t324 = state.lane151 = t11 & ~t323;
        int t325 = state.lane29 = t11 & ~t323;
        state.lane106 = (state.lane106 = (state.lane106 = t11 & ~t323) ^ t291) & ~t57;
        int t326 = state.lane70 = t57 | (state.lane70 = t11 & ~t321);
        int t327 = t291 & t316;
        state.lane14 = t327;
        int t328 = t325 ^ t327;
        state.lane29 = t328;
        int t329 = state.lane12 = ~t57 & t328;
        int t330 = state.lane46 = ~t327 & t291;
        int t331 = (state.lane100 = t11 & t327) ^ t327;
        state.lane100 = t331;
        int t332 = state.lane157 = t322 ^ t331;
        int t333 = (state.lane124 = t317 ^ (state.lane124 = ~(state.lane124 = t256 ^ (state.lane124 = t284 & ~t316)) & lane153)) ^ lane15;
        state.lane15 = t333;
        int t334 = state.lane124 = t333 & t188;
        int t335 = state.lane137 = lane153 & ~(state.lane137 = t282 ^ (state.lane137 = t269 & ~t316));
        int t336 = ~t291 & t316;
        state.lane139 = t336;
        int t337 = (state.lane141 = t11 & t336) ^ t327;
        state.lane141 = t337;
        int t338 = state.lane24 = t320 ^ t337;
        int t339 = state.lane154;
        int t340 = state.lane24 = (state.lane24 = t338 & t339) ^ t332;
        int lane155 = state.lane155;
        state.lane24 = t340 & ~lane155;
        int t341 = state.lane141 = t339 & t337;
        int t342 = state.lane157 = ~(state.lane157 = t292 ^ (state.lane157 = (state.lane157 = t321 ^ (state.lane157 = t11 & t336)) | t57)) & t339;
        int t343 = (state.lane137 = t335 ^ (state.lane63 = t277 ^ (state.lane63 = t316 | t279))) ^ state.lane156;
        state.lane156 = t343;
        int t344 = t233 ^ t343;
        state.lane137 = t344;
        state.lane63 = t170 & ~t344;
        state.lane137 = t170 & ~t344;
        // t233 ^ (t343 & ~t233) equals t233 | t343.
        state.lane2 = t233 ^ (state.lane2 = t343 & ~t233);
        int t345 = state.lane12 = ~(state.lane12 = (state.lane94 = (state.lane94 = t11 & ~t316) ^ t327) ^ t329) & t339;
        int t346 = state.lane94 = (state.lane94 = (state.lane94 = (state.lane94 = (state.lane94 = t11 & ~t316) ^ t291) & ~t57) ^ t328) & t339;
        int t347 = ~t316 & t291;
        state.lane29 = t347;
        int t348 = state.lane14 = (state.lane14 = (state.lane14 = t11 & t347) ^ t316) | t57;
        int t349 = t347 ^ t11;
        state.lane90 = t349;
        int t350 = state.lane65 = (state.lane65 = t319 ^ (state.lane65 = t57 & t349)) & t339;
        int t351 = state.lane132 = ~t57 & t349;
        int t352 = state.lane94 = (state.lane94 = t346 ^ (state.lane10 = t349 ^ t298)) & ~lane155;
        int t353 = state.lane14 = (state.lane14 = (state.lane29 = t11 & t347) ^ t348) & t339;
        int t354 = t316 ^ t291;
        state.lane29 = t354;
        state.lane10 = ~(state.lane10 = (state.lane10 = t57 & (state.lane10 = (state.lane10 = t11 & ~t354) ^ t336)) ^ t331) & t339;
        int t355 = state.lane65 = (state.lane65 = t350 ^ (state.lane132 = t354 ^ t351)) | lane155;
        // t356 replaces lane9 with its incoming value XOR t352 XOR t345 XOR (t354 ^ t57).
        int t356 = (state.lane94 = (state.lane12 = t345 ^ (state.lane132 = t354 ^ t57)) ^ t352) ^ lane9;
        state.lane9 = t356;
        // From here t356 is combined with t187, t188, t189, t190, t191, t194, t203 and t333, with
        // t271 and t241 as outer masks, to finish lane12, lane124, lane49, lane79, lane88, lane38,
        // lane139 and lane113.
        int t357 = state.lane94 = (state.lane94 = t356 | t187) & ~t333;
        int t358 = state.lane124 = t271 & ~(state.lane124 = (state.lane12 = t187 & ~t356) ^ t334);
        int t359 = t188 ^ (state.lane12 = t356 | t187);
        state.lane12 = t359;
        int t360 = state.lane132 = t359 & t333;
        int t361 = state.lane12 = t359 & t333;
        int t362 = t190 ^ (state.lane100 = t356 | t187);
        state.lane100 = t362;
        int t363 = state.lane139 = ~t362 & t333;
        int t364 = state.lane44 = t187 ^ (state.lane44 = t356 | t193);
        int t365 = t203 ^ (state.lane93 = t203 & ~t356);
        state.lane93 = t365;
        int t366 = state.lane1 = t365 & ~t187;
        state.lane91 = t365 & ~t241;
        int t367 = state.lane12 = t271 & ~(state.lane12 = (state.lane84 = t189 ^ (state.lane84 = t188 & ~t356)) ^ t361);
        int t368 = t203 ^ (state.lane84 = t356 | t203);
        state.lane84 = t368;
        // lane95 and lane84 both end as t368 & t187, where t368 = t203 ^ (t356 | t203) reduces to
        // t356 & ~t203.
        state.lane95 = t368 & t187;
        state.lane84 = t368 & t187;
        int t369 = t356 | t191;
        state.lane49 = t369;
        state.lane124 = t358 ^ (state.lane79 = (state.lane79 = t333 | t369) ^ t362);
        int t370 = state.lane132 = t271 & ~(state.lane132 = t369 ^ t360);
        int t371 = t188 ^ (state.lane21 = t356 | t191);
        state.lane21 = t371;
        int t372 = state.lane139 = t371 ^ t363;
        int t373 = state.lane49 = t271 & (state.lane49 = (state.lane49 = (state.lane49 = t194 ^ (state.lane49 = t187 & ~t356)) & ~t333) ^ t371);
        int t374 = t174 ^ (state.lane79 = t192 & ~t356);
        state.lane79 = t374;
        state.lane12 = (state.lane94 = t357 ^ t374) ^ t367;
        int t375 = state.lane94 = t192 & ~t356;
        state.lane100 = t241 | (state.lane100 = t187 & ~(state.lane100 = t356 | t203));
        state.lane49 = (state.lane80 = (state.lane81 = t356 | t188) ^ (state.lane80 = ~(state.lane80 = t190 ^ (state.lane80 = t356 | t189)) & t333))
                ^ t373;
        int t376 = state.lane88 = (state.lane88 = t188 ^ t356) & t333;
        int t377 = t189 ^ (state.lane80 = t356 | t189);
        state.lane80 = t377;
        int t378 = state.lane88 = t271 & (state.lane88 = t376 ^ t377);
        state.lane132 = t370 ^ (state.lane81 = t371 ^ (state.lane81 = ~t333 & t377));
        int t379 = t190 ^ (state.lane61 = t192 & ~t356);
        state.lane61 = t379;
        int t380 = state.lane55 = (state.lane55 = ~t379 & t333) ^ t364;
        state.lane88 = t378 ^ (state.lane44 = t374 ^ (state.lane44 = ~(state.lane44 = t356 | t174) & t333));
        // lane44's value from the previous line has already been folded into lane88; lane44 now
        // ends as t356 | t203.
        state.lane44 = t356 | t203;
        state.lane79 = (state.lane79 = t271 & ~(state.lane79 = t375 ^ (state.lane79 = ~t356 & t333))) ^ t380;
        int t381 = t203 ^ t356;
        state.lane55 = t381;
        state.lane1 = t241 | (state.lane1 = t381 ^ t366);
        state.lane38 = (state.lane38 = t271 & ~(state.lane38 = (state.lane38 = (state.lane38 = t189 ^ t356) & t333) ^ t377)) ^ t372;
        int t382 = state.lane139 = t271 & (state.lane139 = t379 ^ (state.lane139 = ~(state.lane139 = t194 ^ t356) & t333));
        state.lane139 = (state.lane113 = t333 & ~(state.lane113 = t187 ^ (state.lane113 = t194 & ~t356))) ^ t382;
        state.lane113 = t241 | (state.lane113 = (state.lane113 = t187 | (state.lane113 = t203 & ~t356)) ^ t381);
        int t383 = state.lane157 = (state.lane70 = (state.lane151 = t354 ^ t324) ^ t326) ^ t342;
        // t384 = lane158's incoming value ^ t355 ^ t353 ^ ((t57 & t354) ^ t349); the fields in
        // this block are then built from splits of t233, t173 and t384, often gated by t205 and
        // t274.
        int t384 = (state.lane65 = (state.lane14 = (state.lane70 = (state.lane70 = t57 & t354) ^ t349) ^ t353) ^ t355) ^ state.lane158;
        state.lane158 = t384;
        int t385 = state.lane65 = t235 & ~t384;
        int t386 = t236 ^ (state.lane14 = t235 & ~t384);
        state.lane14 = t386;
        int t387 = state.lane70 = t205 & t386;
        int t388 = state.lane90 = t205 & (state.lane90 = t238 & ~t384);
        int t389 = state.lane151 = t274 & ~(state.lane151 = t239 ^ (state.lane151 = t237 & ~t384));
        int t390 = state.lane61 = t205 & (state.lane61 = t173 ^ (state.lane61 = t384 | t233));
        int t391 = t173 ^ (state.lane80 = t233 & ~t384);
        state.lane80 = t391;
        int t392 = state.lane94 = t274 & ~(state.lane94 = (state.lane94 = t205 & (state.lane94 = t235 ^ (state.lane94 = t233 & ~t384)))
                ^ (state.lane81 = t236 ^ (state.lane81 = t233 & ~t384)));
        int t393 = t384 | t238;
        state.lane81 = t393;
        int t394 = state.lane21 = t205 & ~t393;
        int t395 = state.lane90 = t388 ^ (state.lane77 = t237 ^ t384);
        int t396 = state.lane77 = (state.lane77 = (state.lane77 = t233 ^ (state.lane77 = t235 & ~t384)) | t205) ^ t391;
        int t397 = state.lane82 = (state.lane82 = t274 & ~(state.lane82 = t385 ^ (state.lane82 = t205 & (state.lane82 = t234 ^ t384))))
                ^ t396;
        int t398 = state.lane151 = (state.lane77 = t386 ^ (state.lane77 = t205 & (state.lane77 = t384 | t234))) ^ t389;
        int t399 = state.lane77 = t205 & ~(state.lane77 = t234 ^ (state.lane77 = t233 & ~t384));
        int t400 = state.lane126 = t235 ^ (state.lane126 = t237 & ~t384);
        int t401 = state.lane22 = t199 & ~(state.lane22 = t395 ^ (state.lane22 = t274
                & (state.lane22 = t393 ^ (state.lane22 = (state.lane22 = t238 ^ (state.lane22 = t384 | t233)) | t205))));
        int t402 = state.lane70 = t387 ^ (state.lane42 = t238 ^ (state.lane42 = t384 | t236));
        int t403 = t239 ^ t384;
        state.lane42 = t403;
        int t404 = state.lane90 = t391 ^ (state.lane90 = t205 & t403);
        state.lane22 = (state.lane22 = t401 ^ (state.lane94 = t392 ^ (state.lane80 = t403 ^ t205))) ^ t339;
        int t405 = state.lane42 = t199
                & ~(state.lane42 = t239 ^ (state.lane42 = t274 & (state.lane42 = (state.lane42 = t205 & ~t403) ^ t400)));
        // lane116 ends as its incoming value XORed with t405 and with t402 ^ (t274 & ~(t399 ^
        // (t233 ^ (t233 & ~t384)))); the innermost t233 ^ (t233 & ~t384) reduces to t233 & t384.
        state.lane116 = (state.lane42 = (state.lane77 = t402
                ^ (state.lane77 = t274 & ~(state.lane77 = t399 ^ (state.lane66 = t233 ^ (state.lane66 = t233 & ~t384))))) ^ t405)
                ^ lane116;
        // lane31 ends as its incoming value XORed with t397 ^ (t199 & ((t274 & ~((t238 ^ (t384 |
        // t173)) ^ t390)) ^ t404)).
        state.lane31 = (state.lane61 = t397 ^ (state.lane61 = (state.lane61 = (state.lane61 = t274
                & ~(state.lane61 = (state.lane42 = t238 ^ (state.lane42 = t384 | t173)) ^ t390)) ^ t404) & t199)) ^ lane31;
        int t406 = state.lane21 = (state.lane61 = t384 | t233) ^ t394;
        state.lane159 = (state.lane96 = (state.lane96 = t199 & (state.lane96 = (state.lane96 = t274 & (state.lane96 = t234 & ~t384)) ^ t406))
                ^ t398) ^ state.lane159;
        int t407 = (state.lane141 = (state.lane141 = lane155 | (state.lane141 = (state.lane29 = t330 ^ (state.lane29 = t11 & t354)) ^ t341)) ^ t383)
                ^ state.lane160;
        state.lane160 = t407;
        // lane157 ends as t170 ^ (t272 | t407 | t170), which reduces to (t272 | t407) & ~t170:
        // t272 = 0b1100, t407 = 0b0001 and t170 = 0b1010 give 0b1111 ^ 0b1010 = 0b0101.
        state.lane157 = t170 ^ (state.lane157 = t272 | (state.lane141 = t407 | t170));
        // (t272 | t407) ^ t407 leaves t272 & ~t407; with t272 = 0b1100 and t407 = 0b0001 the OR is
        // 0b1101 and lane29 ends 0b1100.
        state.lane29 = (state.lane29 = t272 | t407) ^ t407;
        // lane46 takes the complementary split, t407 & ~t272, which is 0b0001 in the same example;
        // these three writes close the round.
        state.lane46 = t407 & ~t272;
    }
}
