/*
 * Applies one fixed round of bitwise logic to a shared KeccakState: onResult reads its int fields,
 * combines them only with AND, OR, XOR and NOT, and writes the results back into the same fields.
 * No operation carries between bit positions, so each of the 32 bit lanes of every field is
 * updated independently of the others. Values needed later are first held in locals, because many
 * fields serve as scratch and are overwritten several times in one call, and only each field's
 * last assignment survives the call. Statement order therefore matters: moving a read past a write
 * to the same field changes the result. Many fields end by XOR-ing a fresh term into their
 * previous value, so each call builds on the state left by the call before.
 */
package garteto.ads;

/**
 * Listener whose callback runs the round; all data that persists between calls lives in the
 * KeccakState it was built with, not in this object.
 */
public final class BitsliceTransform implements ResultListener {

    /**
     * Reference to the caller's state object, not a copy, so every holder of the same KeccakState
     * sees the fields each call rewrites.
     */
    public final KeccakState state;

    /**
     * Keeps the given state reference; the round only ever reads and writes that object's fields.
     */
    public BitsliceTransform(final KeccakState keccakState, final BitsliceConfig cfg) {
        state = keccakState;
    }

    // One bitsliced mixing round over the shared state words; the arguments are not read.
    @Override
    public final void onResult(final byte[] key, final byte[] result) {
        // Local alias of the same object, so reads and writes below still reach the shared fields.
        KeccakState state = this.state;
        int s1 = state.s1;
        // s2 is XOR-updated in place first, and t0 uses that new value. With s1=0110, s2=0101 and
        // s3=0011, s2 becomes 0011 and t0 becomes 0000, which is then stored in s3.
        int t0 = (state.s2 ^= s1) ^ state.s3;
        state.s3 = t0;
        int s4 = state.s4;
        // s2 and s5 both get t0 & s4, and s6 and s7 both get t0 & ~s4. They start this call equal
        // and are each overwritten separately later, so only each one's final assignment survives;
        // the t locals keep these masks for later terms.
        int t1 = state.s2 = t0 & s4;
        int t2 = state.s5 = t0 & s4;
        int t3 = state.s6 = ~s4 & t0;
        int t4 = state.s7 = ~s4 & t0;
        // t5 and t7 hold the entry values of s8 and s11. Both fields are overwritten later, and
        // terms such as the final XOR into s11 must still use the values from the start of the
        // call.
        int t5 = state.s8;
        int s9 = state.s9;
        int t6 = t5 & s9;
        state.s10 = t6;
        int t7 = state.s11;
        // Each nested assignment stores its partial result in s12 before the next operator
        // applies, so s12 takes four values in turn and t8 holds the last one, (((t6 & t7) ^ s13)
        // & ~s14) ^ s15. s12 is reassigned again just below, so these writes are only scratch.
        int t8 = state.s12 = (state.s12 = (state.s12 = (state.s12 = t6 & t7) ^ state.s13) & ~state.s14) ^ state.s15;
        int s16 = state.s16;
        // s1 here is the value read on entry, not the t11 stored in s1 a few lines later. The
        // result t9 is XOR-folded over the old s17 and written back, so s17 accumulates across
        // calls.
        int t9 = (state.s12 = s1 ^ (state.s12 = t8 | s16)) ^ state.s17;
        state.s17 = t9;
        int s18 = state.s18;
        // Worked bits for the masks below, with t9=1100 and s18=1010: t10=1000, t11=0110,
        // t13=1110, t14=0100, t16=0010, and t18 = s18 & ~t16 = 1000, which equals s18 & t9. Each
        // OR with s19 then sets the s19 bits on top.
        int t10 = state.s12 = t9 & s18;
        int t11 = t9 ^ s18;
        state.s1 = t11;
        int s19 = state.s19;
        int t12 = state.s15 = s19 | t11;
        int t13 = state.s13 = s18 | t9;
        int t14 = t9 & ~s18;
        state.s20 = t14;
        int t15 = state.s21 = s18 | t14;
        int t16 = s18 & ~t9;
        state.s22 = t16;
        int t17 = state.s23 = s19 | t16;
        int t18 = s18 & ~t16;
        state.s24 = t18;
        int t19 = state.s25 = s19 | t18;
        // s28 absorbs t6 first, then its new value is folded into s27 and that result into s26, so
        // one t6 term spreads through three fields; t20 is the final s26.
        int t20 = state.s26 = (state.s27 = (state.s28 ^= t6) ^ state.s27) ^ state.s26;
        int t21 = state.s29;
        // t21 holds the entry value of s29, which is replaced near the end of the round; t23 = s30
        // ^ (t6 & ~t21) is staged in s10.
        int t22 = state.s10 = t6 & ~t21;
        int t23 = state.s30 ^ t22;
        state.s10 = t23;
        // A cascade of XORs: s30 becomes (~t23 & t7) ^ s34, then s33, s32 and s31 each XOR the
        // running value into their old contents, so t24 (the new s31) is the XOR of all five
        // terms.
        int t24 = state.s31 = (state.s32 = (state.s33 = (state.s30 = (state.s30 = ~t23 & t7) ^ state.s34) ^ state.s33)
                ^ state.s32) ^ state.s31;
        // s35 is reused three times as scratch; t25 is folded into the old s36 and stored there.
        int t25 = (state.s35 = t20 ^ (state.s35 = (state.s35 = t23 ^ state.s35) | s16)) ^ state.s36;
        state.s36 = t25;
        int t26 = state.s37;
        // Four masks of s37 by t25: s35 and s26 get the same AND, s10 and s32 the same AND-NOT.
        // The locals keep these values after the fields are reused.
        int t27 = state.s35 = t26 & t25;
        int t28 = state.s26 = t26 & t25;
        int t29 = state.s10 = t26 & ~t25;
        int t30 = state.s32 = t26 & ~t25;
        int s38 = state.s38;
        // s40 is XORed with s38 in place, and that result is XOR-folded into s39; t31 is the new
        // s39.
        int t31 = state.s39 = (state.s40 ^= s38) ^ state.s39;
        int s41 = state.s41;
        int s42 = state.s42;
        // (s41 | s42) ^ s42 clears the s42 bits from s41: s41=1100 and s42=1010 give 1110 ^ 1010 =
        // 0100.
        int t32 = (state.s41 = s41 | s42) ^ s42;
        state.s41 = t32;
        int t33 = state.s43 = (state.s44 ^= t32) ^ state.s43;
        int s45 = state.s45;
        // t34 = (t31 ^ (t33 & ~s45)) ^ s46 is stored back in s46 and feeds most of the terms up to
        // the next accumulator.
        int t34 = (state.s43 = t31 ^ (state.s43 = t33 & ~s45)) ^ state.s46;
        state.s46 = t34;
        int s47 = state.s47;
        int t35 = state.s43 = t34 & s47;
        int s48 = state.s48;
        int t36 = state.s43 = t35 ^ s48;
        int s49 = state.s49;
        // (t34 & s49) ^ s49 equals s49 & ~t34: with s49=1010 and t34=1100 it is 1000 ^ 1010 =
        // 0010. The same shape recurs with s54 below.
        int t37 = state.s39 = (state.s39 = t34 & s49) ^ s49;
        int s50 = state.s50;
        int t38 = state.s39 = t37 & ~s50;
        int s51 = state.s51;
        int t39 = state.s39 = t38 ^ s51;
        int s52 = state.s52;
        int t40 = state.s39 = t39 | s52;
        int t41 = state.s44 = t34 & s51;
        int s53 = state.s53;
        int t42 = state.s44 = t41 ^ s53;
        int s54 = state.s54;
        // t43 is the XOR of s54 & ~t34, s50 and t40; s40 and s39 act only as scratch here.
        int t43 = state.s39 = (state.s40 = (state.s40 = (state.s40 = t34 & s54) ^ s54) ^ s50) ^ t40;
        int t44 = state.s40 = ~s51 & t34;
        int s55 = state.s55;
        int t45 = state.s40 = (state.s40 = t44 ^ s55) ^ s50;
        int t46 = state.s56 ^= t45;
        int t47 = state.s40 = (state.s40 = ~s48 & t34) ^ s51;
        int t48 = state.s38 = (state.s38 = ~s49 & t34) ^ s53;
        // s33 is scratch through four stages; t49 is XOR-folded into s57, which is then reused to
        // hold t49 | s59.
        int t49 = state.s57 = (state.s33 = (state.s33 = (state.s33 = (state.s33 = t34 & ~s55) ^ state.s58) & s50) ^ s47)
                ^ state.s57;
        int s59 = state.s59;
        int t50 = state.s57 = t49 | s59;
        // t51 is the accumulated value written back to s61. The masks derived from it next, with
        // t52 from s62 and with s63, s64 and s66, are saved in locals because their fields are
        // reused immediately.
        int t51 = (state.s60 = (state.s60 = (state.s60 = (state.s33 = (state.s33 = (state.s33 = (state.s33 = s49 & t34) ^ s55) & ~s50)
                ^ t42) ^ state.s60) & ~s59) ^ t46) ^ state.s61;
        state.s61 = t51;
        int t52 = state.s62;
        int t53 = state.s60 = ~t51 & t52;
        int s63 = state.s63;
        int t54 = ~t51 & s63;
        state.s56 = t54;
        int t55 = state.s33 = t52 & t54;
        int t56 = state.s44 = t52 & t54;
        int s64 = state.s64;
        int t57 = state.s55 = s64 & ~t51;
        int t58 = t51 & ~s63;
        state.s47 = t58;
        // t58 = t51 & ~s63 is also XORed into s65 in place, so s65 accumulates it across calls.
        int t59 = state.s65 ^= t58;
        int t60 = state.s47 = (state.s47 = t58 & t52) ^ s63;
        int s66 = state.s66;
        int t61 = state.s58 = t51 & s66;
        int t62 = t51 ^ s63;
        state.s30 = t62;
        int t63 = state.s34 = t62 ^ t52;
        int t64 = state.s27 = (state.s27 = t52 & t62) ^ t51;
        int t65 = state.s44 = t56 ^ t62;
        int t66 = state.s28 = (state.s28 = t52 & t62) ^ t62;
        int t67 = state.s67 = t52 & ~t62;
        int t68 = state.s68 = (state.s68 = t52 & t51) ^ t54;
        int t69 = state.s56 = (state.s56 = t52 & t51) ^ t62;
        int t70 = s63 | t51;
        state.s69 = t70;
        int t71 = state.s67 = t67 ^ t70;
        int t72 = state.s33 = t55 ^ t70;
        // The inner write leaves s70 = t70 & ~s63, which equals t51 & ~s63; its complement is
        // ANDed with t52 and XORed with t62.
        int t73 = state.s70 = (state.s70 = ~(state.s70 = t70 & ~s63) & t52) ^ t62;
        int t74 = state.s30 = t51 & s64;
        int t75 = state.s71 = t52 & t51;
        int t76 = t51 & s63;
        state.s72 = t76;
        int t77 = state.s73 = (state.s73 = t52 & ~t76) ^ t76;
        // t78 = s63 & ~t76 reduces to s63 & ~t51: with s63=1010 and t51=1100, t76=1000 and
        // t78=0010.
        int t78 = s63 & ~t76;
        state.s74 = t78;
        int t79 = state.s60 = t53 ^ t78;
        int t80 = state.s75 = t52 & t76;
        int t81 = state.s76 = (state.s76 = t52 & t76) ^ t51;
        int t82 = state.s77 = (state.s77 = t34 & ~s54) ^ s51;
        // s53 is replaced by s53 ^ t34, but the XOR reads the local s53, which holds the entry
        // value; later terms use t83 for the new one.
        int t83 = s53 ^ t34;
        state.s53 = t83;
        int t84 = state.s78 = t36 ^ (state.s78 = t83 | s50);
        int t85 = state.s43 = s52 | (state.s43 = (state.s43 = t83 | s50) ^ t82);
        int t86 = state.s53 = (state.s53 = s52 | (state.s53 = t48 ^ (state.s53 = ~s50 & t83))) ^ t84;
        // s78 and s43 serve as scratch here. t87 accumulates into s79, and t88 and t89 mix it with
        // t0 and s4 for terms used near the end.
        int t87 = (state.s43 = (state.s43 = (state.s43 = t85
                ^ (state.s78 = t47 ^ (state.s78 = (state.s78 = (state.s78 = ~s51 & t34) ^ s54) & ~s50))) & ~s59) ^ t86)
                ^ state.s79;
        state.s79 = t87;
        int t88 = state.s43 = t87 | t0;
        int t89 = state.s53 = ~s4 & t87;
        // t90 accumulates into s81 and is then combined with the t9 to t19 masks built from s18
        // and s19.
        int t90 = (state.s57 = (state.s80 = (state.s78 = t48 ^ (state.s78 = (state.s78 = ~s51 & t34) & ~s50)) ^ state.s80) ^ t50)
                ^ state.s81;
        state.s81 = t90;
        int t91 = t15 ^ (state.s57 = t90 | t9);
        state.s57 = t91;
        int t92 = state.s80 = s19 & ~t91;
        int t93 = state.s57 = t91 & ~s19;
        int t94 = state.s78 = (state.s78 = (state.s78 = t10 ^ (state.s78 = t14 & ~t90)) & ~s19) ^ t90;
        int t95 = state.s38 = s19 & (state.s38 = t18 ^ (state.s38 = t90 | t13));
        // s18 ^ (s18 & ~t90) equals s18 & t90, and t96 XORs it with t12.
        int t96 = state.s15 = (state.s40 = s18 ^ (state.s40 = s18 & ~t90)) ^ t12;
        int t97 = t11 ^ (state.s40 = s18 & ~t90);
        state.s40 = t97;
        int t98 = state.s25 = t97 ^ t19;
        int t99 = state.s38 = t95 ^ t97;
        int t100 = state.s40 = (state.s40 = t13 ^ (state.s40 = t90 | t11)) & ~s19;
        int t101 = state.s54 = t11 ^ (state.s54 = t90 | t18);
        int t102 = state.s77 = t11 ^ (state.s77 = t90 | t14);
        int t103 = state.s82 = (state.s82 = t9 ^ (state.s82 = t14 & ~t90)) & s19;
        int t104 = state.s83 = (state.s83 = t10 ^ (state.s83 = t15 & ~t90)) & ~s19;
        int t105 = t9 ^ (state.s24 = t90 | t18);
        state.s24 = t105;
        int t106 = state.s80 = t92 ^ t105;
        int t107 = state.s24 = (state.s24 = t105 & ~s19) ^ t90;
        int t108 = t9 ^ (state.s12 = t90 | t14);
        state.s12 = t108;
        int t109 = state.s84 = s19 & t108;
        int t110 = state.s12 = t101 ^ (state.s12 = s19 | t108);
        int t111 = t14 ^ (state.s13 = t90 | t13);
        state.s13 = t111;
        int t112 = state.s40 = t100 ^ t111;
        int t113 = state.s84 = t109 ^ t111;
        int t114 = t14 & ~t90;
        state.s20 = t114;
        int t115 = state.s83 = t104 ^ t114;
        int t116 = state.s23 = t114 ^ t17;
        // t117 = t16 ^ ((t15 ^ (t11 & ~t90)) & ~s19) is built in s1 as scratch; s1 gets its final
        // value only once t283 and t305 exist.
        int t117 = state.s1 = t16 ^ (state.s1 = (state.s1 = t15 ^ (state.s1 = t11 & ~t90)) & ~s19);
        int t118 = state.s57 = (state.s22 = t16 & ~t90) ^ t93;
        // t119 is the accumulated value stored in s86; the lines after it combine it with t25, t26
        // (s37), t124 (s88), s87 and s89.
        int t119 = (state.s85 = t43
                ^ (state.s85 = s59 | (state.s85 = (state.s51 = (state.s51 = s51 & t34) & ~s50) ^ state.s85)))
                ^ state.s86;
        state.s86 = t119;
        int s87 = state.s87;
        int t120 = state.s85 = s87 & t119;
        int t121 = t119 & ~t25;
        state.s39 = t121;
        int t122 = state.s51 = t26 & t121;
        // t123 = (t119 & ~t25) ^ (s37 & t25): with t119=1100, t25=1010 and s37=0110 it is 0100 ^
        // 0010 = 0110.
        int t123 = t121 ^ t27;
        state.s35 = t123;
        int t124 = state.s88;
        int t125 = state.s22 = t124 & t123;
        int t126 = state.s21 = t124 & t123;
        // (t124 & ~t123) ^ t123 equals t124 | t123, because the two operands share no bits.
        int t127 = state.s20 = (state.s20 = t124 & ~t123) ^ t123;
        int t128 = state.s39 = t26 & t121;
        int t129 = state.s13 = s87 & ~t119;
        int s89 = state.s89;
        int t130 = state.s13 = t129 & s89;
        int t131 = t119 | t25;
        state.s54 = t131;
        int t132 = t131 ^ t29;
        state.s10 = t132;
        int t133 = state.s90 = t124 & t132;
        int t134 = state.s91 = (state.s91 = t124 & ~t132) ^ t123;
        int t135 = state.s10 = t132 & ~t124;
        int t136 = state.s35 = ~t131 & t124;
        int t137 = state.s35 = (state.s92 = t26 & t131) ^ t136;
        int t138 = state.s92 = (state.s92 = t131 ^ t26) & ~t124;
        int t139 = state.s21 = t126 ^ (state.s93 = t25 ^ (state.s93 = t26 & ~t131));
        int t140 = ~t25 & t131;
        state.s93 = t140;
        int t141 = t140 ^ t26;
        state.s94 = t141;
        int t142 = state.s95 = t124 & ~t141;
        int t143 = state.s94 = t141 & t124;
        int t144 = t140 ^ t122;
        state.s51 = t144;
        int t145 = state.s10 = t135 ^ t144;
        int t146 = state.s96 ^= t144;
        int t147 = state.s93 = ~(state.s93 = (state.s93 = s87 & ~t119) ^ t119) & s89;
        int t148 = state.s97 = s87 & t119;
        int t149 = state.s98 = t26 & (state.s98 = t25 & t119);
        // t150 = t119 ^ t25 feeds several masks. Fields s26, s54 and s100 are each overwritten
        // more than once in the next lines, so only the locals carry these values forward.
        int t150 = t119 ^ t25;
        state.s99 = t150;
        int t151 = state.s100 = t26 & ~t150;
        int t152 = state.s32 = (state.s32 = t150 ^ t30) ^ t124;
        int t153 = state.s22 = (state.s26 = t150 ^ t28) ^ t125;
        int t154 = state.s26 = (state.s26 = t131 ^ (state.s26 = t26 & ~t150)) & t124;
        int t155 = state.s95 = (state.s54 = (state.s54 = t26 & ~t150) ^ t150) ^ t142;
        int t156 = t25 & ~t119;
        state.s54 = t156;
        int t157 = state.s26 = t154 ^ (state.s100 = t156 ^ t151);
        int t158 = t156 ^ t128;
        state.s39 = t158;
        int t159 = state.s92 = t158 ^ t138;
        int t160 = state.s94 = t143 ^ t158;
        int t161 = state.s90 = t133 ^ t158;
        int t162 = state.s39 = (state.s39 = t124 & ~(state.s39 = t26 & ~t119)) ^ t149;
        int t163 = state.s98 = ~t119 & s89;
        int s101 = state.s101;
        // t164 = ~(~t32 & s101) & s102; s54 is reused as scratch and reassigned many times before
        // its final value.
        int t164 = state.s54 = ~(state.s54 = ~t32 & s101) & state.s102;
        // t165 accumulates into s105 and then masks much of the state: several fields are ANDed
        // with ~t165 or ORed with t165 in place.
        int t165 = (state.s103 = (state.s54 = (state.s101 = (state.s101 = t32 & s101) ^ state.s104) ^ t164) ^ state.s103) ^ state.s105;
        state.s105 = t165;
        int t166 = state.s106 = (state.s106 &= ~t165) ^ state.s107;
        int s108 = state.s108;
        int t167 = state.s106 = ~t166 & s108;
        int t168 = state.s109;
        int t169 = state.s107 = t168 & ~t165;
        int s110 = state.s110;
        int t170 = state.s107 = (state.s107 = t169 ^ s110) & s108;
        int s111 = state.s111;
        int t171 = state.s103 = (state.s103 = s111 & t165) & ~t5;
        int t172 = t7 & t165;
        state.s54 = t172;
        int t173 = state.s101 = (state.s101 = s111 & t172) & ~t5;
        int t174 = state.s54 = t172 & s111;
        // s112 |= t165 forces on every bit set in t165 before the XOR with s113. s114 follows the
        // same pattern, while s116 is cleared on those bits instead.
        int t175 = state.s112 |= t165;
        int t176 = state.s112 = state.s113 ^ t175;
        int t177 = state.s114 |= t165;
        int t178 = state.s114 = state.s115 ^ t177;
        int t179 = state.s116 &= ~t165;
        int t180 = state.s116 = t176 ^ (state.s116 = ~(state.s116 = state.s117 ^ t179) & s108);
        int t181 = t7 & ~t165;
        state.s112 = t181;
        int t182 = state.s117 = s111 & t181;
        int t183 = state.s115 = s111 & t181;
        int t184 = state.s54 = (state.s54 = t174 ^ t181) & ~t5;
        int t185 = t181 | t165;
        state.s112 = t185;
        int t186 = state.s113 = s111 & t185;
        int t187 = state.s103 = (state.s112 = (state.s112 = t185 & s111) ^ t165) ^ t171;
        // t188 = t165 & ~t7 and t193 = t165 & ~t188 = t165 & t7: with t165=1100 and t7=1010 they
        // give t188=0100 and t193=1000.
        int t188 = ~t7 & t165;
        state.s112 = t188;
        int t189 = state.s117 = (state.s117 = t5 & (state.s117 = t182 ^ t188)) ^ t165;
        int s118 = state.s118;
        int t190 = state.s117 = t189 & s118;
        int t191 = state.s104 = s111 & ~t188;
        int t192 = state.s41 = t188 & ~t5;
        int t193 = t165 & ~t188;
        state.s102 = t193;
        int t194 = state.s100 = s111 & ~t193;
        int t195 = (state.s99 = s111 & ~t188) ^ t188;
        state.s99 = t195;
        int t196 = state.s119 = (state.s119 = (state.s119 = t5 & ~t195) ^ t195) & s118;
        int t197 = state.s120 = (state.s41 = t195 ^ t192) ^ (state.s120 = ~(state.s120 ^= t188) & s118);
        int s121 = state.s121;
        int t198 = state.s120 = ~t197 & s121;
        int t199 = t7 | t165;
        state.s41 = t199;
        int t200 = state.s112 = t199 | t5;
        int t201 = t7 ^ (state.s41 = ~t199 & s111);
        state.s41 = t201;
        int t202 = state.s99 = ~(state.s99 = t7 ^ (state.s99 = t201 & ~t5)) & s118;
        int t203 = t193 ^ (state.s122 = s111 & t165);
        state.s122 = t203;
        int t204 = state.s102 = t203 ^ t5;
        int t205 = state.s122 = t203 | t5;
        int t206 = state.s112 = ~(state.s112 = t200 ^ (state.s123 = t7 ^ (state.s123 = s111 & t165))) & s118;
        int t207 = state.s124 &= ~t165;
        int t208 = state.s124 = state.s125 ^ t207;
        // t209 = t7 ^ t165 is kept in s125 until that field is overwritten later.
        int t209 = t7 ^ t165;
        state.s125 = t209;
        int t210 = state.s123 = (state.s123 = ~(state.s123 = (state.s123 = t5 & (state.s123 = s111 & ~t209)) ^ t165) & s118)
                ^ t204;
        int t211 = state.s102 = ~(state.s102 = t173 ^ (state.s102 = (state.s102 = t201 ^ (state.s102 = ~t5 & t209)) & s118)) & s121;
        int t212 = state.s117 = t190 ^ (state.s122 = (state.s100 = t209 ^ t194) ^ t205);
        // t213 ends with an XOR of the local s45, which holds the entry value, and is stored back
        // in s45; it drives the block that combines with the t51 masks.
        int t213 = (state.s112 = (state.s112 = (state.s112 = (state.s104 = t191 ^ t209) ^ t206) & s121) ^ t210) ^ s45;
        state.s45 = t213;
        // Each of these terms ORs t213 into an earlier mask and XORs it with another, using s47,
        // s44, s69, s74 and s60 as scratch.
        int t214 = state.s47 = t59 ^ (state.s47 = t213 | t60);
        int t215 = state.s126;
        int t216 = state.s47 = t214 & t215;
        int t217 = state.s75 = t65 ^ (state.s75 = t213 | t80);
        int t218 = state.s44 = ~(state.s44 = t81 ^ (state.s44 = t213 | t63)) & t215;
        int t219 = state.s69 = (state.s74 = t79 ^ (state.s74 = t213 | t78))
                ^ (state.s69 = ~(state.s69 = t59 ^ (state.s69 = t213 | t70)) & t215);
        int t220 = state.s44 = t218 ^ (state.s74 = t73 ^ (state.s74 = t69 & ~t213));
        int t221 = state.s127 = t51 | (state.s127 = s64 ^ (state.s127 &= ~t213));
        int t222 = state.s74 = t51 & (state.s74 = s66 ^ (state.s74 = t213 | s64));
        int t223 = state.s60 = (state.s60 = t77 ^ (state.s60 = t213 | t79)) & t215;
        int s128 = state.s128;
        int t224 = state.s73 = s64 ^ (state.s73 = s128 & ~t213);
        int t225 = state.s28 = t63 ^ (state.s28 = t213 | t66);
        // s129 |= t213 first, then the XOR with s66 replaces s129 again.
        int t226 = s66 ^ (state.s129 |= t213);
        state.s129 = t226;
        int t227 = state.s30 = t24 & ~(state.s30 = t226 ^ t74);
        int t228 = state.s130;
        int t229 = (state.s34 = t213 | t228) ^ state.s131;
        state.s34 = t229;
        int t230 = state.s55 = t24 & ~(state.s55 = t229 ^ t57);
        int t231 = state.s58 = t229 ^ t61;
        int t232 = state.s34 = t72 ^ (state.s34 = ~(state.s34 = t72 ^ t213) & t215);
        int t233 = s18 ^ (state.s33 = t213 | s64);
        state.s33 = t233;
        int t234 = state.s131 = t24 & (state.s131 = s18 ^ (state.s131 = t233 & ~t51));
        int t235 = (state.s127 = t233 ^ t221) ^ t230;
        state.s55 = t235;
        int s132 = state.s132;
        int t236 = state.s127 = t235 & s132;
        int t237 = state.s55 = t235 | s132;
        int t238 = state.s71 = (state.s71 = ~(state.s71 = t75 & t213) & t215) ^ t217;
        // t239 = ((t51 | (t228 ^ (s128 & ~t213))) ^ t224) ^ t227, where t228 is the entry value of
        // s130 and s128 is the local copy.
        int t239 = (state.s128 = (state.s128 = t51 | (state.s128 = t228 ^ (state.s128 = s128 & ~t213))) ^ t224) ^ t227;
        state.s30 = t239;
        int t240 = state.s128 = s132 | t239;
        int t241 = state.s30 = t239 & s132;
        int t242 = s64 ^ (state.s73 = t213 | s64);
        state.s73 = t242;
        int t243 = t234 ^ (state.s64 = t226 ^ (state.s64 = t242 | t51));
        state.s131 = t243;
        // s133, s16 and s134 each XOR a term with their previous value; s16 uses its entry value
        // held in the local s16.
        int t244 = state.s133 = (state.s127 = t243 ^ t236) ^ state.s133;
        int t245 = state.s16 = (state.s55 = t243 ^ t237) ^ s16;
        int t246 = t231 ^ (state.s74 = t24 & ~(state.s74 = t242 ^ t222));
        state.s74 = t246;
        state.s134 = (state.s128 = t240 ^ t246) ^ state.s134;
        // t247 = t241 ^ t246 ^ s111, where s111 is the local with the entry value; the field s111
        // itself is rewritten several times later.
        int t247 = state.s30 = (state.s30 = t241 ^ t246) ^ s111;
        int t248 = state.s47 = (state.s72 = t69 ^ (state.s72 = ~t76 & t213)) ^ t216;
        int t249 = state.s68 = ~(state.s68 = t71 ^ (state.s68 = t68 & ~t213)) & t215;
        int t250 = state.s60 = (state.s56 = t52 ^ (state.s56 = t213 | t69)) ^ t223;
        int t251 = state.s27 = t225 ^ (state.s27 = ~(state.s27 = t64 & ~t213) & t215);
        // t252 accumulates into s135 and is also XORed into s136 in place; the s137, s138 and s19
        // masks built from it follow.
        int t252 = (state.s102 = (state.s99 = (state.s54 = (state.s113 = t209 ^ t186) ^ t184) ^ t202) ^ t211) ^ state.s135;
        state.s135 = t252;
        int t253 = state.s136 ^= t252;
        int s137 = state.s137;
        int t254 = state.s136 = t253 & ~s137;
        int s138 = state.s138;
        // (~t252 & s138) ^ t252 equals s138 | t252 because the operands are disjoint; ANDed with
        // t9 it gives t255.
        int t255 = state.s102 = t9 & (state.s102 = (state.s102 = ~t252 & s138) ^ t252);
        int t256 = state.s99 = s138 & ~t252;
        int t257 = s19 ^ t252;
        state.s54 = t257;
        int t258 = state.s113 = s138 & ~t257;
        int t259 = state.s28 = s138 & t252;
        int t260 = state.s56 = t9 & ~t252;
        int t261 = s19 | t252;
        state.s67 = t261;
        int t262 = state.s136 = t9 & (state.s136 = t254 ^ t261);
        int t263 = state.s72 = t261 & ~s137;
        int t264 = state.s74 = t261 ^ s138;
        int t265 = state.s128 = s138 & t261;
        int t266 = state.s113 = ~(state.s113 = t258 ^ t261) & s137;
        int t267 = state.s58 = t264
                ^ (state.s58 = (state.s58 = (state.s58 = s138 & t261) ^ t252) | s137);
        int t268 = state.s74 = (state.s74 = ~t261 & s138) & ~s137;
        int t269 = t261 & ~t252;
        state.s67 = t269;
        int t270 = t256 ^ t269;
        state.s99 = t270;
        int t271 = state.s73 = s137 | t270;
        // s139 ^= t270 makes s139 accumulate t270 before the AND with t9.
        int t272 = state.s139 = t9 & (state.s139 ^= t270);
        int t273 = t252 & s19;
        state.s99 = t273;
        int t274 = state.s140 = (state.s140 = (state.s140 ^= t273) & ~s137) ^ t269;
        int t275 = t265 ^ t273;
        state.s128 = t275;
        int t276 = state.s67 = s137 | t275;
        // s141 is XOR-updated with t273 in the same way, and t277 holds the new value.
        int t277 = state.s141 ^ t273;
        state.s141 = t277;
        int t278 = state.s55 = t277 & ~s137;
        int t279 = state.s131 = t26 & ~(state.s131 = t274 ^ (state.s131 = t9 & ~(state.s131 = s137 | t277)));
        int t280 = state.s140 = (state.s140 = ~s137 & t277) ^ t273;
        int t281 = state.s141 = t26 & ~(state.s141 = (state.s141 = t9 & (state.s141 = t275 ^ (state.s141 = t277 & ~s137))) ^ t266);
        int t282 = state.s113 = (state.s113 = s138 & t273) ^ t273;
        int t283 = (state.s141 = t281 ^ (state.s56 = (state.s73 = (state.s28 = t259 ^ t273) ^ t271) ^ t260)) ^ s59;
        state.s59 = t283;
        int t284 = t273 ^ s138;
        state.s99 = t284;
        // t285 ends with an XOR of t7, the entry value of s11, and is stored back in s11.
        int t285 = (state.s58 = (state.s55 = t267 ^ (state.s55 = t9 & ~(state.s55 = t284 ^ t278))) ^ (state.s58 = t26
                & ~(state.s58 = (state.s58 = t9 & (state.s58 = t282 ^ (state.s58 = ~s137 & t284)))
                ^ t280))) ^ t7;
        state.s11 = t285;
        state.s142 = (state.s131 = t279 ^ (state.s136 = (state.s72 = t263 ^ t284) ^ t262)) ^ state.s142;
        int t286 = t252 & ~s19;
        state.s131 = t286;
        int t287 = state.s139 = t26
                & (state.s139 = (state.s74 = (state.s136 = s19 ^ (state.s136 = s138 & t286)) ^ t268) ^ t272);
        int t288 = state.s143 = (state.s139 = (state.s102 = (state.s67 = (state.s131 = t257
                ^ (state.s131 = t286 & s138)) ^ t276) ^ t255) ^ t287) ^ state.s143;
        // t289 accumulates into s144; s111 is rebuilt here from its local entry value, t209 and
        // t5.
        int t289 = (state.s120 = (state.s119 = (state.s111 = (state.s111 = t209 ^ s111) ^ t5) ^ t196) ^ t198) ^ state.s144;
        state.s144 = t289;
        int t290 = state.s145 = t52 ^ (state.s145 &= ~t289);
        int t291 = state.s146;
        int t292 = state.s120 = t178 ^ (state.s120 = s108 & ~(state.s120 = (state.s120 = t165 | t291) ^ state.s147));
        int t293 = state.s148;
        int t294 = state.s120 = t292 & ~t293;
        int t295 = state.s146 = t165 & ~t291;
        int t296 = state.s149 = t208 ^ (state.s149 = s108 & ~(state.s149 &= ~t165));
        int s150 = state.s150;
        int t297 = state.s124 = s108 & ~(state.s124 = t168 ^ (state.s124 = t165 & ~s150));
        int t298 = state.s106 = (state.s106 = (state.s151 &= ~t165) ^ t167) | t293;
        int t299 = state.s152 = t165 | state.s152;
        int t300 = state.s153;
        int t301 = state.s152 = t299 ^ t300;
        // s154 ^= t301 accumulates in place, and t302 accumulates into s155.
        int t302 = (state.s120 = (state.s154 ^= t301) ^ t294) ^ state.s155;
        state.s155 = t302;
        int t303 = state.s25 = s132 | (state.s25 = t118 ^ (state.s25 = t98 & ~t302));
        int t304 = state.s40 = t106 ^ (state.s40 = t112 & ~t302);
        // t305 ends with an XOR of the local s50 and replaces s50.
        int t305 = (state.s25 = t303 ^ (state.s1 = t99 ^ (state.s1 = t302 | t117))) ^ s50;
        state.s50 = t305;
        // Bit masks of t305 against t283. In a lane where t305=1 and t283=0: s25=1, s1=1, s38=1,
        // s80=0, s57=0, s120=0 and s154=1. s1 and s38 both hold t305 & ~t283, and s57 and s120
        // both hold t283 & ~t305.
        state.s1 = (state.s25 = t305 | t283) & ~t283;
        state.s38 = ~t283 & t305;
        state.s57 = ~(state.s80 = t305 & t283) & t283;
        state.s120 = ~t305 & t283;
        int t306 = state.s154 = t305 ^ t283;
        int t307 = state.s156 = (state.s152 = (state.s152 = s132 | (state.s152 = t102 ^ (state.s152 = t302 | t102))) ^ t304)
                ^ state.s156;
        int t308 = state.s15 = s132 | (state.s15 = t107 ^ (state.s15 = t96 & ~t302));
        int t309 = state.s82 = t113 ^ (state.s82 = t302 | t103);
        // t310 ends with an XOR of the local s121 but is stored in s23; s121 gets a different
        // value at the end of the round.
        int t310 = (state.s23 = (state.s23 = (state.s23 = t115 ^ (state.s23 = t302 | t116)) & ~s132) ^ t309) ^ s121;
        state.s23 = t310;
        int t311 = state.s82 = t310 & t247;
        int t312 = state.s83 = ~(state.s83 = t247 ^ t310) & t285;
        int t313 = (state.s15 = (state.s78 = t110 ^ (state.s78 = t94 & ~t302)) ^ t308) ^ state.s157;
        state.s157 = t313;
        // ~t283 & t313 shares no bits with t283, so s78 equals t313 | t283, while s15 and s12
        // split t313 by t283.
        state.s15 = ~t283 & t313;
        state.s78 = (state.s78 = ~t283 & t313) ^ t283;
        state.s12 = t313 & t283;
        // s158 has t165 ORed in and is then XORed with the local s150 and with t170; t314
        // accumulates into s159.
        int t314 = (state.s106 = (state.s107 = (state.s158 = s150 ^ (state.s158 = t165 | state.s158)) ^ t170) ^ t298)
                ^ state.s159;
        state.s159 = t314;
        int t315 = state.s106 = t87 | (state.s106 = t0 & ~t314);
        int t316 = state.s107 = t0 & t314;
        int t317 = state.s7 = t87 & (state.s7 = t314 ^ t4);
        int t318 = state.s158 = (state.s158 = t314 ^ t215) ^ t289;
        int t319 = t52 ^ t314;
        state.s150 = t319;
        int t320 = state.s84 = t215 & ~t319;
        int t321 = state.s150 = t319 ^ t215;
        int t322 = state.s24 = (state.s24 = t215 & ~t314) ^ t314;
        int t323 = state.s152 = t289 & t314;
        // t324 = s4 | t314 here, and t337 = s4 ^ t314, t343 = s4 & ~t314 and t355 = ~s4 & t314
        // follow. With t0 and t87, these feed most of the later writes in this block.
        int t324 = s4 | t314;
        state.s40 = t324;
        int t325 = state.s77 = t0 & ~t324;
        int t326 = state.s151 = t0 & ~t324;
        int t327 = state.s109 = t215 & ~t314;
        int t328 = t52 & ~t314;
        state.s114 = t328;
        int t329 = state.s147 = (state.s147 = t215 & t328) | t289;
        int t330 = state.s119 = t215 & ~t328;
        int t331 = state.s111 = t0 | (state.s111 = (state.s111 = (state.s111 = t215 & t328) ^ t328) & t289);
        int t332 = t328 | t314;
        state.s114 = t332;
        int t333 = state.s125 = (state.s125 = t332 ^ t215) & t289;
        int t334 = state.s84 = t320 ^ t332;
        int t335 = state.s114 = (state.s114 = t0 & t314) ^ t324;
        int t336 = state.s139 = (state.s139 = t0 & (state.s139 = s4 & t314)) ^ t314;
        int t337 = s4 ^ t314;
        state.s102 = t337;
        int t338 = (state.s67 = t0 & t337) ^ t314;
        state.s67 = t338;
        int t339 = state.s131 = t87 & ~t338;
        int t340 = state.s67 = t87 | t338;
        int t341 = t0 & ~t337;
        state.s54 = t341;
        int t342 = state.s74 = t341 & ~t87;
        // s54 ends as (t341 & ~t87) ^ t336.
        state.s54 = (state.s54 = t341 & ~t87) ^ t336;
        int t343 = s4 & ~t314;
        state.s139 = t343;
        int t344 = t314 | t343;
        state.s136 = t344;
        int t345 = state.s72 = t0 & t344;
        int t346 = t344 ^ t3;
        state.s6 = t346;
        int t347 = state.s136 = t337 ^ (state.s136 = t0 & ~t343);
        int t348 = t343 ^ t2;
        state.s5 = t348;
        state.s102 = t347 ^ (state.s102 = t348 & ~t87);
        int t349 = state.s5 = t348 ^ t87;
        int t350 = t326 ^ t343;
        state.s151 = t350;
        int t351 = state.s136 = t335 ^ (state.s136 = ~t87 & t350);
        int t352 = state.s151 = t350 & ~t87;
        int t353 = state.s114 = t0 & ~t343;
        int t354 = state.s139 = (state.s139 = t87
                | (state.s139 = (state.s139 = t0 & ~t343) ^ t324)) ^ t346;
        int t355 = ~s4 & t314;
        state.s40 = t355;
        // ~t355 & t314 equals s4 & t314: with s4=1010 and t314=1100, t355=0100 and t356=1000.
        int t356 = ~t355 & t314;
        state.s99 = t356;
        int t357 = t356 ^ t1;
        state.s2 = t357;
        int t358 = state.s43 = t357 ^ t88;
        int t359 = state.s106 = t357 ^ t315;
        int t360 = state.s67 = t340 ^ t356;
        int t361 = t356 ^ t316;
        state.s107 = t361;
        state.s131 = t339 ^ t361;
        state.s107 = t87 | t361;
        int t362 = state.s74 = (state.s72 = t345 ^ t355) ^ t342;
        int t363 = state.s72 = t325 ^ (state.s72 = (state.s72 = t0 & t355) & ~t87);
        int t364 = t355 ^ t353;
        state.s114 = t364;
        int t365 = state.s151 = t352 ^ t364;
        state.s7 = t364 ^ t317;
        state.s114 = t346 ^ (state.s114 = t87 & ~(state.s114 = (state.s114 = t0 & ~t314) ^ t314));
        int t366 = t52 & t314;
        state.s6 = t366;
        int t367 = state.s40 = t215 & t366;
        // s160 ^= t366 accumulates in place before the masks by ~t289 and ~t0 replace it.
        int t368 = state.s160 = (state.s160 = t334 ^ (state.s160 = (state.s160 ^= t366) & ~t289)) & ~t0;
        int t369 = state.s119 = (state.s119 = t366 ^ t330) & ~t0;
        int t370 = t314 | t52;
        state.s6 = t370;
        int t371 = state.s109 = t322 ^ (state.s109 = (state.s109 = t370 ^ t327) | t289);
        int t372 = state.s84 = t367 ^ (state.s84 = t370 | t0);
        int s161 = state.s161;
        int t373 = state.s84 = t372 & ~s161;
        int t374 = ~t52 & t314;
        state.s40 = t374;
        int t375 = (state.s77 = t215 & ~t374) ^ t370;
        state.s77 = t375;
        int t376 = state.s119 = (state.s119 = t369 ^ t375) | s161;
        int t377 = state.s111 = (state.s125 = t375 ^ t333) ^ t331;
        int t378 = t215 & ~t374;
        state.s125 = t378;
        // t379 accumulates into s162. t382 follows and ends with an XOR of t5, the entry value of
        // s8.
        int t379 = (state.s84 = (state.s77 = (state.s77 = (state.s77 = t322 ^ (state.s77 = t289 & ~t378)) & ~t0)
                ^ (state.s125 = t321 ^ (state.s125 = t378 & ~t289))) ^ t373) ^ state.s162;
        state.s162 = t379;
        int t380 = state.s84 = (state.s84 = t290 ^ (state.s84 = t0 | (state.s84 = t215 & t374))) | s161;
        int t381 = t52 ^ (state.s40 = t215 & t374);
        state.s40 = t381;
        int t382 = (state.s84 = t380 ^ (state.s145 = t318 ^ (state.s145 = t0 | (state.s145 = t52 ^ (state.s145 = t289 & ~t381)))))
                ^ t5;
        state.s84 = t382;
        // s163 accumulates its term, and s152 ends as t245 | (t313 & ~s163) using that new s163.
        state.s152 = t245 | (state.s152 = t313 & ~(state.s163 = (state.s152 = t377
                ^ (state.s152 = (state.s152 = (state.s152 = (state.s152 = t381 ^ t323) & ~t0) ^ t371) | s161)) ^ state.s163));
        // t383 accumulates into s164, and t384 = t288 | t383.
        int t383 = (state.s119 = t376 ^ (state.s160 = (state.s147 = (state.s111 = t52 ^ (state.s111 = t215 & ~t314)) ^ t329) ^ t368))
                ^ state.s164;
        state.s164 = t383;
        int t384 = state.s119 = t288 | t383;
        // t385 accumulates into s165 and selects between earlier terms, as in s51 = t160 ^ (~t144
        // & t385).
        int t385 = (state.s124 = t296 ^ (state.s124 = t293 | (state.s124 = (state.s153 = t165 & ~t300) ^ t297))) ^ state.s165;
        state.s165 = t385;
        int t386 = state.s51 = t160 ^ (state.s51 = ~t144 & t385);
        // t387 ends with an XOR of t21, the entry value of s29, and is written to s29.
        int t387 = state.s29 = (state.s22 = (state.s20 = t152 ^ (state.s20 = t385 & t127))
                ^ (state.s22 = s137 | (state.s22 = t162 ^ (state.s22 = ~t153 & t385)))) ^ t21;
        int t388 = state.s96 = (state.s96 = t139 ^ (state.s96 = t385 & t146)) & ~s137;
        int t389 = state.s26 = s137 | (state.s26 = t145 ^ (state.s26 = t385 & t157));
        // t390 ends with an XOR of the local s52 and replaces s52.
        int t390 = (state.s10 = t386 ^ (state.s10 = (state.s10 = t155 ^ (state.s10 = ~t155 & t385)) & ~s137)) ^ s52;
        state.s52 = t390;
        state.s10 = ~t283 & t390;
        state.s51 = t306 ^ t390;
        int t391 = state.s93 = t385 & t147;
        // s110 XOR-accumulates a term built from s26 and s90.
        state.s110 = (state.s26 = t389 ^ (state.s90 = t134 ^ (state.s90 = ~t161 & t385))) ^ s110;
        // t392 accumulates into s166.
        int t392 = (state.s96 = t388 ^ (state.s35 = t159 ^ (state.s35 = ~t137 & t385))) ^ state.s166;
        state.s166 = t392;
        // Final masks of t379, t392, t307 and t244. s21 reduces to t379 & t392, s94 reduces to
        // t379 | t392, and s35, s91 and s20 all get t307 | t392. For t379=1 and t392=0: s96=1,
        // s26=0, s39=1, s94=1 and s21=0.
        state.s96 = t379 ^ t392;
        state.s35 = t307 | t392;
        state.s92 = ~t307 & t392;
        state.s90 = t244 & (state.s26 = t379 & t392);
        state.s91 = t307 | t392;
        state.s21 = ~(state.s95 = ~t379 & t392) & t392;
        state.s22 = t244 & t392;
        state.s20 = t307 | t392;
        state.s39 = t379 | t392;
        state.s94 = (state.s32 = t379 & ~t392) | t392;
        // t393 ends with an XOR of the local s42 and replaces s42.
        int t393 = (state.s167 = t180 ^ (state.s167 = t293 | (state.s167 = t295 ^ (state.s167 = (state.s167 = t165 & ~state.s167) & s108))))
                ^ s42;
        state.s42 = t393;
        // t394 ends with an XOR of t165 and is kept in s68.
        int t394 = (state.s68 = t238 ^ (state.s68 = ~t249 & t393)) ^ t165;
        state.s68 = t394;
        // Masks of t394, t247, t310 and t285: t395 = t394 | t247, t400 = t395 & ~t247 (which
        // equals t394 & ~t247), and t409 = t394 & t247.
        int t395 = t394 | t247;
        state.s71 = t395;
        int t396 = state.s167 = t310 & ~t395;
        int t397 = state.s116 = t395 & ~t285;
        int t398 = state.s146 = (state.s146 = t395 ^ t310) & t285;
        int t399 = state.s124 = t310 ^ (state.s124 = t285 & ~(state.s124 = t310 & t395));
        int t400 = t395 & ~t247;
        state.s149 = t400;
        int t401 = state.s153 = (state.s153 = (state.s153 = t310 & ~t400) ^ t394) & t285;
        int t402 = state.s160 = t310 & ~t400;
        int t403 = state.s167 = t285 & ~(state.s167 = t400 ^ t396);
        int t404 = state.s149 = t310 & ~t395;
        int t405 = state.s147 = (state.s147 = t310 & t394) ^ t395;
        int t406 = state.s71 = t247 & ~t394;
        int t407 = state.s111 = t285 & ~(state.s111 = t247 ^ (state.s111 = t310 & ~t394));
        int t408 = state.s109 = t394 & t285;
        int t409 = t394 & t247;
        state.s40 = t409;
        int t410 = state.s145 = t285 & ~(state.s145 = t310 & t409);
        int t411 = t247 & ~t409;
        state.s158 = t411;
        // t382 gates these terms; s77, s158, s146, s111, s83, s124, s153 and s109 get their final
        // values in this block.
        int t412 = state.s77 = ~(state.s77 = t405 ^ (state.s77 = t285 & ~t411)) & t382;
        state.s77 = (state.s149 = t310 ^ (state.s149 = t285 | (state.s149 = t411 ^ t404))) ^ t412;
        int t413 = t409 ^ t310;
        state.s149 = t413;
        int t414 = state.s158 = (state.s158 = t247 ^ (state.s158 = t413 & t285)) & t382;
        int t415 = state.s116 = t413 ^ t397;
        int t416 = state.s83 = (state.s160 = t402 ^ t409) ^ t312;
        state.s146 = t399 ^ (state.s146 = ~(state.s146 = t398 ^ (state.s160 = t310 & ~t394)) & t382);
        int t417 = (state.s124 = t310 & t394) & t285;
        state.s124 = t417;
        state.s158 = t414 ^ t417;
        int t418 = state.s124 = ~t417 & t382;
        int t419 = ~t247 & t394;
        state.s160 = t419;
        state.s111 = t416 ^ (state.s111 = (state.s111 = t419 ^ t407) & t382);
        int t420 = (state.s160 = t310 & t419) ^ t409;
        state.s160 = t420;
        state.s83 = t415 ^ (state.s83 = ~(state.s83 = t285 | t420) & t382);
        int t421 = state.s109 = ~(state.s109 = t420 ^ t408) & t382;
        int t422 = t394 ^ t247;
        state.s160 = t422;
        state.s124 = (state.s145 = t410 ^ (state.s82 = t422 ^ t311)) ^ t418;
        state.s153 = (state.s153 = (state.s145 = (state.s145 = t310 & t422) ^ t409) ^ t401) ^ t382;
        state.s109 = (state.s167 = (state.s160 = t406 ^ (state.s160 = t310 & ~t422)) ^ t403) ^ t421;
        // t423 accumulates into s168, and with t383 and t288 it yields the masks below.
        int t423 = (state.s69 = t248 ^ (state.s69 = t219 & t393)) ^ state.s168;
        state.s168 = t423;
        // With t423=1, t383=0 and t288=0: t425=1, t427=0, t428=1, t429=0, t430=0 and t431=1, so
        // s116=1, s82 ends as 1 ^ 1 = 0, and s2 ends as 1 ^ 0 = 1.
        int t424 = state.s69 = ~t288 & t423;
        state.s47 = t288 | t423;
        int t425 = t423 ^ t383;
        state.s167 = t425;
        int t426 = state.s160 = t288 | t425;
        state.s71 = (state.s71 = t288 | t425) ^ t425;
        state.s145 = t425 ^ t288;
        state.s69 = t424 ^ t425;
        int t427 = t383 & ~t423;
        state.s167 = t427;
        state.s40 = (state.s40 = ~t288 & t427) ^ t427;
        int t428 = ~t383 & t423;
        state.s82 = t428;
        state.s116 = ~t288 & t428;
        int t429 = t423 & t383;
        state.s149 = t429;
        int t430 = t383 & ~t429;
        state.s147 = t430;
        state.s125 = (state.s125 = t288 | t430) ^ t429;
        state.s150 = (state.s150 = t288 | t430) ^ t430;
        state.s24 = (state.s24 = t288 | t430) ^ t423;
        state.s6 = t429 ^ t288;
        state.s99 = ~t288 & t429;
        int t431 = t383 | t423;
        state.s2 = t431;
        state.s58 = t430 ^ (state.s58 = ~t288 & t431);
        state.s147 = (state.s147 = t288 | t431) ^ t431;
        state.s55 = t429 ^ (state.s55 = ~t288 & t431);
        state.s119 = t431 ^ t384;
        int t432 = ~t383 & t431;
        state.s140 = t432;
        state.s113 = t383 ^ (state.s113 = t288 | t432);
        state.s140 = t428 ^ (state.s140 = t288 | t432);
        state.s160 = t431 ^ t426;
        state.s82 = (state.s82 = ~t288 & t423) ^ t431;
        state.s2 = (state.s2 = t423 & ~t288) ^ t427;
        // s46 now holds the XOR of this term with t34, the value it took earlier in the same call.
        state.s46 = (state.s34 = t251 ^ (state.s34 = t393 & t232)) ^ t34;
        // t433 ends with an XOR of the local s9 and replaces s9. s44 and s34 both become t433 &
        // t285, and s167 and s141 both become t285 | t433.
        int t433 = (state.s60 = t220 ^ (state.s60 = t393 & ~t250)) ^ s9;
        state.s9 = t433;
        state.s44 = ~(state.s60 = ~t285 & t433) & t433;
        state.s34 = t433 & t285;
        state.s167 = (state.s27 = t285 & ~t433) | t433;
        state.s141 = t285 | t433;
        state.s56 = t387 & t433;
        // t434 accumulates into s169; s8 is scratch here and gets its final value, s87 & t441,
        // further down.
        int t434 = (state.s8 = t212
                ^ (state.s8 = s121 & (state.s8 = t187 ^ (state.s8 = s118 & ~(state.s8 = t183 ^ (state.s8 = t165 & ~t5))))))
                ^ state.s169;
        state.s169 = t434;
        state.s136 = t349 ^ (state.s136 = t434 | t351);
        state.s72 = t359 ^ (state.s72 = t434 | t363);
        int t435 = state.s74 = t358 ^ (state.s74 = t362 & ~t434);
        int s170 = state.s170;
        // s171 accumulates the XOR of (t435 & s170) with t365 ^ (t434 | t354).
        state.s171 = (state.s74 = (state.s74 = t435 & s170) ^ (state.s139 = t365 ^ (state.s139 = t434 | t354)))
                ^ state.s171;
        // t436 = t434 & ~t119 and t441 = t119 & ~t434 mark the lanes where exactly one of the two
        // is set, and t439 = t434 | t119. For example, t434=1100 and t119=1010 give 0100, 0010 and
        // 1110.
        int t436 = ~t119 & t434;
        state.s74 = t436;
        int t437 = (state.s139 = s87 & (state.s139 = t119 | t436)) ^ t434;
        state.s139 = t437;
        state.s13 = t385 & (state.s13 = t437 ^ t130);
        state.s151 = s87 & t436;
        int t438 = state.s43 = s89 & ~t436;
        state.s106 = t436 ^ (state.s106 = s87 & t436);
        state.s67 = ~(state.s67 = t89 ^ (state.s67 = t360 & ~t434)) & s170;
        int t439 = t434 | t119;
        state.s53 = t439;
        int t440 = s87 & ~t439;
        state.s74 = t440;
        state.s93 = s170 & ~(state.s93 = (state.s98 = t440 ^ t163) ^ t391);
        state.s85 = s89 & ~(state.s85 = t439 ^ t120);
        state.s53 = s89 & ~(state.s53 = t439 ^ s87);
        int t441 = t119 & ~t434;
        state.s98 = t441;
        state.s97 = (state.s5 = t119 & ~t441) ^ t148;
        state.s8 = s87 & t441;
        int t442 = t441 ^ s87;
        state.s98 = t442;
        state.s117 = t385 & ~(state.s117 = ~s89 & t442);
        state.s43 = t442 ^ t438;
        state.s98 = t385 & (state.s98 = (state.s98 = t442 & ~s89) ^ t440);
        state.s121 = (state.s121 = s87 & t434) ^ t434;
        // s103 here becomes t434 ^ t119, replacing its earlier values, and s115 is the round's
        // last write.
        state.s115 = (state.s115 = (state.s115 = (state.s103 = t434 ^ t119) ^ s87) & s89) ^ t437;
    }
}
