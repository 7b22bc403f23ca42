/*
 * Runs one fixed boolean circuit over the int words of a shared KeccakState and rewrites many of
 * its fields in place each time onResult is called. The circuit uses only &, |, ^ and ~, with no
 * shifts or arithmetic, so each of the 32 bit positions of every word is computed from the same
 * bit position of the inputs, and any change can be checked one bit lane at a time. Input fields
 * are copied into final locals before those fields are reused as scratch or output, and numbered
 * temporaries carry results forward. Each call overwrites fields that the next call reads, so
 * repeated calls continue from the previous output rather than starting over.
 */
package garteto.ads;

/**
 * Keeps nothing of its own beyond the reference it was built with, so every effect of a callback
 * lands in that KeccakState object. Two instances built over the same object therefore change the
 * same words.
 */
public final class StatePermutation implements ResultListener
{
    
    /**
     * Caller-supplied word store that onResult reads and overwrites in place; the reference is
     * fixed after construction, but its fields change on every callback.
     */
    public final KeccakState state;
    
    /**
     * Only the state reference is retained. A null state is accepted here and fails with a
     * NullPointerException at the first field access in onResult.
     */
    public StatePermutation(KeccakState state, BitsliceConfig config)
    {
        this.state = state;
    }

    // Bitsliced boolean mixing step over the shared state words; both byte arrays are ignored.
    @Override
    public final void onResult(byte[] page, byte[] sizeBytes)
    {
        // t0 = w1 ^ w2, also written back to w2. Trace one nibble: w1 = 0b1100 and w2 = 0b1010
        // give t0 = 0b0110; with w3 = 0b0011 the next step gives t1 = ~0b0110 & 0b0011 = 0b0001,
        // so a lane of t1 is set only where t0 is clear and w3 is set.
        int t0 = state.w2 = state.w1 ^ state.w2;
        // Inputs are copied into final locals like this one before the matching field is reused.
        // w3 is overwritten near the end of the method, yet every later use of w3_ still sees the
        // value present on entry.
        final int w3_ = state.w3;
        int t1 = state.w2 = ~t0 & w3_;
        final int w4_ = state.w4;
        // Java evaluates these nested assignments innermost first and reads each left operand
        // before its right one: w7 becomes w7 ^ w4, then w6 becomes new w7 ^ old w6, then w5
        // becomes new w6 ^ old w5, and that w5 XOR t1 goes into w2. Old w8 is folded in last to
        // form t3.
        int t3 = (state.w2 = t1 ^ (state.w5 = (state.w6 = (state.w7 ^= w4_) ^ state.w6) ^ state.w5)) ^ state.w8;
        // t3 is kept in w8 and is XORed into the new w8 again near the end of the method, so w8
        // ends up combining two stages.
        state.w8 = t3;
        int t4 = state.w9 ^ t3;
        state.w9 = t4;
        final int w10_ = state.w10;
        int t5 = state.w2 = w10_ | t4;
        final int w11_ = state.w11;
        int t6 = w11_ ^ t3;
        state.w5 = t6;
        // w12 ^= t6 runs first, then the result is masked with ~w10, so a lane of t7 can be set
        // only where w10 is clear.
        int t7 = state.w12 = (state.w12 ^= t6) & ~w10_;
        final int w13_ = state.w13;
        // The two inner stores to w6 are replaced by the outer store before any other read of w6.
        // (w13 | t6) ^ t6 equals w13 & ~t6: w13 = 1, t6 = 1 gives 1 ^ 1 = 0, and w13 = 1, t6 = 0
        // gives 1.
        int t8 = state.w6 = (state.w6 = (state.w6 = w13_ | t6) ^ t6) | w10_;
        int t9 = ~t3 & w11_;
        state.w7 = t9;
        // The entry value of w1 was consumed by the first statement; from here w1 only receives
        // newly computed values.
        int t10 = state.w1 = (state.w1 = (state.w1 = t9 | t3) & ~w13_) ^ t3;
        int t11 = state.w6 = t8 ^ (state.w14 ^= t9);
        // w14 received w14 ^ t9 on the statement above and is overwritten here; t12 = ((w13 | t9)
        // ^ t3) & w10, so any lane with w10 clear gives 0.
        int t12 = state.w14 = (state.w14 = (state.w14 = w13_ | t9) ^ t3) & w10_;
        int t13 = (state.w15 = t9 & ~w13_) ^ t6;
        state.w15 = t13;
        int t14 = state.w5 = w10_ | t13;
        int t15 = state.w14 = t12 ^ t13;
        int t16 = state.w12 = t13 ^ t7;
        final int w16_ = state.w16;
        // w12 is stored several times in two statements; only t17 = (~t16 & w16) ^ t11 remains,
        // and w17 then splits it into t18 (AND) and t19 (OR).
        int t17 = (state.w12 = ~t16 & w16_) ^ t11;
        state.w12 = t17;
        final int w17_ = state.w17;
        int t18 = state.w6 = w17_ & t17;
        int t19 = state.w12 = t17 | w17_;
        int t20 = w11_ | t3;
        state.w15 = t20;
        // Innermost first: w18 = w10 | t20, then t4 ^ that, then the complement masked by w16, and
        // t15 is XORed last. Only the final value, t21, stays in w18.
        int t21 = (state.w18 = ~(state.w18 = t4 ^ (state.w18 = w10_ | t20)) & w16_) ^ t15;
        state.w18 = t21;
        int t22 = state.w5 = t14 ^ (state.w14 = t20 ^ w13_);
        int t23 = state.w19 = (state.w19 = t20 ^ state.w19) & ~w10_;
        int t24 = ~w11_ & t3;
        state.w15 = t24;
        int t25 = state.w2 = (state.w2 = t5 ^ (state.w14 = t9 ^ (state.w14 = ~w13_ & t24))) & w16_;
        // The parenthesised stores run before the XOR with t22: w15 becomes (~t24 & t3) | w13, w19
        // becomes w16 & (t23 ^ w15), and t26 = t22 ^ w19.
        int t26 = t22
                ^ (state.w19 = w16_ & (state.w19 = t23 ^ (state.w15 = (state.w15 = ~t24 & t3) | w13_)));
        state.w19 = t26;
        // t27 folds in the entry w3 through the local rather than the field; it is reused much
        // later as a mask in the t205 and t329 stages.
        int t27 = state.w6 = (state.w6 = t18 ^ t26) ^ w3_;
        // w20 is updated by XOR, w20 ^= t19 ^ t26, and the same t19 ^ t26 sits in w12 until the
        // next statement overwrites it.
        state.w20 = (state.w12 = t19 ^ t26) ^ state.w20;
        int t28 = (state.w12 = t10 ^ (state.w12 = (state.w12 = (state.w12 = w13_ | t3) ^ t3) | w10_)) ^ t25;
        state.w2 = t28;
        // w21 and w22 are XOR-accumulated with (w17 & t28) ^ t21 and (w17 | t28) ^ t21
        // respectively. Their new values, t29 and t30, are key inputs to the later stages.
        int t29 = state.w21 = (state.w12 = (state.w12 = w17_ & t28) ^ t21) ^ state.w21;
        int t30 = state.w22 = (state.w2 = (state.w2 = w17_ | t28) ^ t21) ^ state.w22;
        final int w23_ = state.w23;
        // A second group starts here, reading w23 through w47 together with w4_ and w3_. w4 is
        // reused as scratch from now on, so its entry value survives only in w4_.
        int t31 = state.w4 = (state.w4 = w4_ & ~w23_) ^ state.w24;
        final int w25_ = state.w25;
        final int w26_ = state.w26;
        int t32 = w25_ & w26_;
        state.w24 = t32;
        // w28 ^= t32 happens before w27 is read, so t33 = (w28 ^ t32) ^ w27 and both fields hold
        // updated values afterwards.
        int t33 = state.w27 = (state.w28 ^= t32) ^ state.w27;
        final int w29_ = state.w29;
        int t34 = state.w27 = (state.w27 = t31 ^ (state.w27 = t33 & w29_)) & w3_;
        int t35 = state.w4 = (state.w4 = ~t32 & w23_) ^ state.w30;
        int t36 = state.w30 = w23_ & t32;
        // Innermost first: w30 = w31 ^ t36, then ~w30 & w29, then ^ t35. That result is XORed into
        // w32, and new w32 ^ old w33 becomes t37, the mask used by the next several statements.
        int t37 = (state.w32 = (state.w30 = (state.w30 = ~(state.w30 = state.w31 ^ t36) & w29_) ^ t35) ^ state.w32)
                ^ state.w33;
        state.w33 = t37;
        // This and the next few statements share one shape: a field is masked by t37, with or
        // without complement, and the result is XORed with two neighbouring fields, producing t38,
        // t40, t42 and t44.
        int t38 = state.w36 = (state.w34 = (state.w34 = ~state.w34 & t37) ^ state.w35) ^ state.w36;
        int t39 = state.w37 &= t37;
        int t40 = state.w39 = (state.w37 = state.w38 ^ t39) ^ state.w39;
        int t41 = state.w40 = ~state.w40 & t37;
        int t42 = state.w42 = (state.w40 = state.w41 ^ t41) ^ state.w42;
        int t43 = state.w43 = ~state.w43 & t37;
        int t44 = state.w43 = (state.w43 = state.w44 ^ t43) ^ w25_;
        int t45 = (state.w24 = ~(state.w24 = (state.w24 = ~t32 & w23_) ^ state.w45) & w29_) ^ state.w46;
        state.w24 = t45;
        // t46 = t34 ^ t45 ^ w47, stored in w47; together with w48 it drives the whole next block,
        // which reuses many fields between w27 and w57 as scratch.
        int t46 = (state.w27 = t34 ^ t45) ^ state.w47;
        state.w47 = t46;
        final int w48_ = state.w48;
        int t47 = w48_ ^ t46;
        state.w27 = t47;
        final int w49_ = state.w49;
        int t48 = w49_ & ~t47;
        state.w46 = t48;
        // t49 = (w49 & t47) ^ t47 simplifies to t47 & ~w49: t47 = 1, w49 = 1 gives 1 ^ 1 = 0, and
        // t47 = 1, w49 = 0 gives 1.
        int t49 = (state.w45 = w49_ & t47) ^ t47;
        state.w45 = t49;
        // t50 = (w49 & ~t47) ^ t47 equals t47 | w49: a lane with t47 = 1 yields 0 ^ 1 = 1, and
        // with t47 = 0 it yields w49.
        int t50 = (state.w44 = w49_ & ~t47) ^ t47;
        state.w44 = t50;
        final int w50_ = state.w50;
        int t51 = state.w27 = w50_ & ~t50;
        int t52 = state.w44 = t50 ^ w50_;
        int t53 = t46 & ~w48_;
        state.w40 = t53;
        int t54 = state.w51 ^ t53;
        state.w51 = t54;
        int t55 = state.w41 = w50_ & ~t54;
        int t56 = t46 & ~t53;
        state.w37 = t56;
        int t57 = state.w38 = (state.w38 = w49_ & ~t56) ^ t46;
        int t58 = state.w37 = ~t56 & w49_;
        int t59 = state.w34 = w49_ & ~t46;
        int t60 = state.w35 = (state.w35 = (state.w35 = w49_ & ~t46) ^ w48_) | w50_;
        int t61 = state.w32 = w49_ & ~t46;
        int t62 = w48_ & t46;
        state.w30 = t62;
        int t63 = state.w4 = (state.w4 = t62 & ~w50_) ^ t48;
        final int w52_ = state.w52;
        int t64 = state.w4 = t63 | w52_;
        int t65 = t59 ^ t62;
        state.w34 = t65;
        int t66 = state.w31 = (state.w31 = t54 ^ (state.w31 = t65 & ~w50_)) & ~w52_;
        int t67 = state.w34 = (state.w34 = (state.w34 = (state.w34 = t65 & w50_) ^ state.w53) & ~w52_) ^ t55;
        final int w54_ = state.w54;
        int t69 = state.w34 = t67 & w54_;
        int t70 = (state.w41 = w49_ & t62) ^ w48_;
        state.w41 = t70;
        // t71 and t72 hold the same value, t70 & w50, kept in w53 and w41. t71 feeds t81 and t72
        // feeds t84, so editing one copy does not change the other.
        int t71 = state.w53 = t70 & w50_;
        int t72 = state.w41 = t70 & w50_;
        int t73 = state.w30 = t62 & w49_;
        int t74 = w48_ & ~t46;
        state.w51 = t74;
        int t75 = state.w4 = t64 ^ (state.w28 = (state.w28 = w50_ & ~t74) ^ t49);
        // Inner stores run first: w28 = (~t74 & w49) ^ t53, w27 = w28 ^ t51, w55 ^= w27, and w34 =
        // t69 ^ new w55. t76 is new w34 ^ old w56 and is kept in w56.
        int t76 = state.w56 = (state.w34 = t69
                ^ (state.w55 = (state.w27 = (state.w28 = (state.w28 = ~t74 & w49_) ^ t53) ^ t51) ^ state.w55))
                ^ state.w56;
        int t77 = state.w51 = t74 & w49_;
        int t78 = t46 | w48_;
        state.w34 = t78;
        int t79 = t58 ^ t78;
        state.w37 = t79;
        int t80 = state.w35 = t52 ^ (state.w35 = (state.w35 = t79 ^ t60) | w52_);
        int t81 = state.w53 = t79 ^ t71;
        // t82 ends with ^ w23_, folding the entry w23 into the result stored in w31; t82 later
        // masks many of the t329-based outputs.
        int t82 = (state.w31 = (state.w31 = w54_
                & ~(state.w31 = t66 ^ (state.w37 = t77 ^ (state.w37 = (state.w37 = ~t78 & w49_) & w50_)))) ^ t75) ^ w23_;
        state.w31 = t82;
        int t83 = state.w4 = ~t44 & t82;
        int t84 = state.w41 = (state.w57 ^= t78) ^ t72;
        int t85 = state.w57 = t53 ^ (state.w57 = ~t78 & w49_);
        int t86 = state.w30 = t48 ^ (state.w30 = ~(state.w30 = t78 ^ t73) & w50_);
        int t87 = t78 ^ t61;
        state.w32 = t87;
        int t88 = state.w34 = w54_ & (state.w34 = t86 ^ (state.w34 = (state.w34 = t57 ^ (state.w34 = ~t87 & w50_)) | w52_));
        // t89 is XOR-accumulated into w58 and, on the next statement, t90 into w59; both serve as
        // masks in the t258 and t269 stages.
        int t89 = state.w58 = (state.w32 = (state.w32 = w54_
                & ~(state.w32 = t84 ^ (state.w32 = (state.w32 = t85 ^ (state.w32 = ~t87 & w50_)) & ~w52_))) ^ t80) ^ state.w58;
        int t90 = state.w59 = (state.w34 = (state.w32 = (state.w32 = (state.w32 = t49 ^ (state.w32 = w50_ & t46)) | w52_) ^ t81) ^ t88)
                ^ state.w59;
        // Third group: w60 becomes (w25 | w60) ^ w61, w62 ^= that, and t91 = new w62 ^ w63, the
        // main input of the next long block.
        int t91 = (state.w62 = (state.w60 = (state.w60 = w25_ | state.w60) ^ state.w61) ^ state.w62)
                ^ state.w63;
        state.w63 = t91;
        final int w64_ = state.w64;
        // (t91 | w64) ^ w64 equals t91 & ~w64: t91 = 1, w64 = 1 gives 1 ^ 1 = 0, and with w64 = 0
        // the result is t91.
        int t92 = state.w62 = (state.w62 = t91 | w64_) ^ w64_;
        final int w65_ = state.w65;
        int t93 = state.w62 = (state.w62 = t92 & w65_) ^ t91;
        final int w66_ = state.w66;
        int t94 = state.w60 = ~t91 & w66_;
        final int w67_ = state.w67;
        int t95 = state.w60 = t94 ^ w67_;
        int t96 = (state.w61 = w10_ & ~t91) ^ w66_;
        state.w61 = t96;
        final int w68_ = state.w68;
        int t97 = state.w34 = w68_ & t96;
        int t98 = state.w32 = w68_ & ~t96;
        int t99 = state.w53 = ~(state.w53 = (state.w53 = w66_ & ~t91) & ~w68_) & w64_;
        int t100 = state.w45 = (state.w45 = w48_ & ~t91) & ~t46;
        final int w69_ = state.w69;
        int t102 = state.w35 = t91 | w69_;
        final int w70_ = state.w70;
        int t104 = state.w35 = t102 ^ w70_;
        final int w71_ = state.w71;
        int t105 = state.w41 = w71_ & ~t91;
        final int w72_ = state.w72;
        int t107 = state.w41 = ~(state.w41 = t105 ^ w72_) & w65_;
        int t108 = state.w57 = (state.w57 = (state.w57 = ~(state.w57 = w11_ ^ (state.w57 = w67_ & ~t91)) & w68_) ^ t95)
                & w64_;
        int t109 = state.w60 = t91 | w11_;
        final int w73_ = state.w73;
        int t110 = state.w34 = t97 ^ (state.w60 = t109 ^ w73_);
        int t111 = state.w60 = ~(state.w60 = w11_ ^ (state.w60 = ~t91 & w66_)) & w68_;
        int t112 = state.w30 = (state.w30 = (state.w30 = w48_ & ~t91) ^ w71_) & w65_;
        final int w74_ = state.w74;
        int t114 = state.w30 = t112 ^ w74_;
        int t115 = (state.w71 = t91 | w70_) ^ w64_;
        state.w71 = t115;
        int t116 = state.w38 = (state.w38 = (state.w38 = w65_ | t115) ^ w74_) & ~t46;
        int t117 = state.w71 = t115 & ~w65_;
        int t118 = state.w69 = (state.w69 = t104
                ^ (state.w69 = ~(state.w69 = (state.w69 = w69_ & ~t91) ^ w48_) & w65_)) | t46;
        final int w75_ = state.w75;
        int t120 = state.w35 = (state.w35 = t91 | w75_) ^ w66_;
        int t121 = state.w46 = w11_ ^ t91;
        // w76 |= t91 runs before the XOR with w64, so t122 = (w76 | t91) ^ w64, and the field
        // keeps that value.
        int t122 = (state.w76 |= t91) ^ w64_;
        state.w76 = t122;
        int t123 = state.w32 = (state.w75 = (state.w75 = w75_ | t91) ^ w67_) ^ t98;
        int t124 = state.w75 = (state.w75 = (state.w75 = (state.w75 = w74_ & ~t91) ^ w74_) & ~w65_) | t46;
        int t125 = state.w40 = w10_ & ~t91;
        int t126 = state.w40 = ~(state.w40 = state.w77 ^ t125) & w68_;
        int t127 = w10_ ^ t91;
        state.w77 = t127;
        // w78 ^= t127 runs first; t128 combines the new w78 with t108 and replaces the masked
        // values stored in w57 earlier.
        int t128 = state.w57 = (state.w78 ^= t127) ^ t108;
        int t129 = state.w74 = (state.w74 = (state.w74 = (state.w74 = w74_ | t91) ^ state.w79) | t46) ^ t122;
        final int w80_ = state.w80;
        int t130 = state.w74 = t129 | w80_;
        // w81 &= ~t91 reads the field's current value; the chain then XORs w11, complements, masks
        // with w68 and XORs t121.
        int t131 = state.w81 = (state.w81 = ~(state.w81 = w11_ ^ (state.w81 &= ~t91)) & w68_) ^ t121;
        // Built innermost out: w72 = w72 ^ t91, w41 = w72 ^ t107, w69 = t118 ^ w41, w74 = w69 ^
        // t130. t132 is new w74 ^ old w82 and is kept in w82.
        int t132 = (state.w74 = (state.w69 = t118 ^ (state.w41 = (state.w72 = w72_ ^ t91) ^ t107)) ^ t130) ^ state.w82;
        state.w82 = t132;
        // t133, t134 and t135 all equal t132 | t30. They later feed separate XORs into w74, w69
        // and w41, so each copy can be changed on its own.
        int t133 = state.w74 = t132 | t30;
        int t134 = state.w69 = t132 | t30;
        int t135 = state.w41 = t132 | t30;
        int t136 = state.w72 = t30 & ~t132;
        int t137 = state.w83 ^ t91;
        state.w83 = t137;
        int t138 = t120 ^ (state.w46 = w68_ & t137);
        state.w46 = t138;
        int t139 = state.w35 = t138 ^ (state.w35 = ~t138 & w64_);
        final int w84_ = state.w84;
        int t140 = state.w85 = (state.w35 = (state.w35 = t139 & ~w84_)
                ^ (state.w46 = (state.w46 = (state.w46 = (state.w46 = w68_ & t137) ^ t127) & w64_) ^ t131)) ^ state.w85;
        int t141 = state.w83 = ~(state.w83 = t137 | w68_) & w64_;
        int t142 = state.w35 = (state.w35 = t93 ^ (state.w35 = (state.w35 = t91 | w70_) & ~t46)) & ~w80_;
        int t143 = w10_ ^ (state.w62 = t91 | w66_);
        state.w62 = t143;
        int t144 = state.w53 = (state.w60 = t143 ^ t111) ^ t99;
        int t145 = state.w86 = (state.w86 = ~(state.w86 ^= t143) & w64_) ^ t123;
        int t146 = state.w45 = (state.w45 = (state.w32 = (state.w32 = t91 | w70_) ^ w70_) ^ t100) | w80_;
        int t147 = (state.w32 = t128 ^ (state.w32 = (state.w32 = w11_
                ^ (state.w32 = ~(state.w32 = w67_ ^ (state.w32 = ~(state.w32 = t91 | w10_) & w68_)) & w64_)) | w84_))
                ^ state.w87;
        state.w87 = t147;
        int t148 = state.w32 = t42 & ~t147;
        state.w57 = t147 ^ t42;
        int t149 = (state.w83 = (state.w83 = (state.w83 = t141 ^ (state.w67 = t96 ^ (state.w67 = ~t91 & w68_))) | w84_)
                ^ t144) ^ state.w88;
        state.w88 = t149;
        // From here t30, t132 and t149 are combined into many small products and sums. Trace a
        // lane with t30 = 0, t132 = 0, t149 = 1: t150 = 1, t151 = 1, t154 = 1, t159 = 1, t160 = 0,
        // t161 = 0.
        int t150 = state.w83 = ~t132 & t149;
        int t151 = ~t30 & t149;
        state.w53 = t151;
        // w67, t152 and t153 all hold t151 & ~t132, since & commutes; t152 feeds the final w61 and
        // t153 the final w62.
        state.w67 = t151 & ~t132;
        int t152 = state.w61 = ~t132 & t151;
        int t153 = state.w62 = t151 & ~t132;
        // (t132 | t149) ^ t149 equals t132 & ~t149: lane t132 = 1, t149 = 0 gives 1, and lane t132
        // = 1, t149 = 1 gives 1 ^ 1 = 0.
        state.w60 = (state.w60 = t132 | t149) ^ t149;
        int t154 = t30 ^ t149;
        state.w46 = t154;
        int t155 = state.w81 = t154 & ~t132;
        state.w83 = t150 ^ t154;
        int t156 = state.w77 = ~t132 & t154;
        state.w46 = t30 ^ (state.w46 = t132 | t154);
        state.w41 = t149 ^ t135;
        state.w79 = (state.w79 = t132 | t149) ^ t151;
        state.w78 = t149 ^ t132;
        int t157 = state.w37 = ~t132 & t149;
        int t158 = state.w51 = t149 & ~t132;
        int t159 = t30 | t149;
        state.w44 = t159;
        state.w72 = t159 ^ t136;
        state.w55 = (state.w55 = t132 | t159) ^ t151;
        state.w62 = t153 ^ t159;
        state.w51 = t159 ^ t158;
        // w53 briefly holds ~t149 & t159 so that it can feed w74, then the next statement
        // overwrites it with t132 | t159.
        state.w74 = (state.w53 = ~t149 & t159) ^ t133;
        state.w53 = t132 | t159;
        state.w27 = t132 | t149;
        int t160 = t30 & ~t149;
        state.w28 = t160;
        state.w2 = t30 ^ (state.w2 = ~t132 & t160);
        state.w37 = t157 ^ t160;
        state.w18 = t159 ^ (state.w18 = ~t132 & t160);
        state.w77 = t160 ^ t156;
        int t161 = t30 & t149;
        state.w28 = t161;
        state.w81 = t155 ^ t161;
        state.w69 = t161 ^ t134;
        state.w61 = t161 ^ t152;
        state.w12 = t30 ^ (state.w12 = t132 | t161);
        // w28 is written three times in this block; this last value is what the method leaves
        // there. ~(t30 & t149) & t149 reduces to t149 & ~t30, the same value as t151.
        state.w28 = ~t161 & t149;
        // t162 = w48 ^ (~t91 & w70), using the entry copies w48_ and w70_ even though both fields
        // are overwritten later.
        int t162 = w48_ ^ (state.w1 = ~t91 & w70_);
        state.w1 = t162;
        int t163 = state.w89 = (state.w89 = t114 ^ (state.w89 = (state.w89 ^= t162) & ~t46)) | w80_;
        // Innermost first: w71 = t162 ^ t117, w38 = w71 ^ t116, w45 = w38 ^ t146, and t164 = new
        // w45 ^ old w90, stored in w90.
        int t164 = (state.w45 = (state.w38 = (state.w71 = t162 ^ t117) ^ t116) ^ t146) ^ state.w90;
        state.w90 = t164;
        int t165 = state.w45 = ~t164 & t149;
        state.w38 = t76 & ~t164;
        int t166 = state.w40 = t145 ^ (state.w40 = w84_ | (state.w40 = t110
                ^ (state.w40 = w64_ & (state.w40 = (state.w73 = w66_ ^ (state.w73 = w73_ & ~t91)) ^ t126))));
        final int w91_ = state.w91;
        int t167 = t166 ^ w91_;
        state.w40 = t167;
        int t168 = state.w86 = t44 | t167;
        int t169 = state.w34 = ~t44 & t167;
        int t170 = state.w73 = t82 | t167;
        // The new w26 is entry w26 XORed with a chain built from w70, w92 and t142; w70 is first
        // reduced to ((w70 & ~t91 & ~w65) ^ t91) | t46.
        int t171 = state.w26 = (state.w35 = (state.w70 = (state.w70 = (state.w70 = (state.w70 = (state.w70 = w70_ & ~t91)
                & ~w65_) ^ t91) | t46) ^ state.w92) ^ t142) ^ w26_;
        int t172 = (state.w89 = t163 ^ (state.w75 = (state.w35 = t122
                ^ (state.w35 = (state.w35 = w64_ ^ (state.w35 = w48_ & ~t91)) & ~w65_)) ^ t124)) ^ state.w93;
        state.w93 = t172;
        // w89 is replaced by t172 | t27 right after serving as an intermediate inside t172.
        state.w89 = t172 | t27;
        // Fourth group: w94 becomes ((w94 & ~w25) ^ w95) masked by w3_ and XORed with w96, and
        // t173 is that value XORed with w97.
        int t173 = (state.w94 = (state.w94 = w3_ & (state.w94 = (state.w94 &= ~w25_) ^ state.w95)) ^ state.w96)
                ^ state.w97;
        state.w97 = t173;
        final int w98_ = state.w98;
        int t175 = state.w94 = w98_ ^ t173;
        final int w99_ = state.w99;
        int t177 = ~w99_ & t173;
        state.w96 = t177;
        int t178 = state.w95 = w54_ & t177;
        int t179 = state.w96 = w54_ & ~t177;
        final int w100_ = state.w100;
        int t180 = state.w96 = t179 ^ w100_;
        final int w101_ = state.w101;
        int t181 = state.w96 = t180 & w101_;
        final int w102_ = state.w102;
        int t182 = state.w75 = w54_ & (state.w75 = (state.w75 = t173 & ~w102_) ^ w99_);
        int t183 = (state.w35 = t173 & ~w99_) ^ w102_;
        state.w35 = t183;
        // w76 = (w54 & t183) ^ t175 is stored before the XOR with t181, so t184 = w76 ^ t181,
        // which also goes into w96.
        int t184 = state.w96 = (state.w76 = (state.w76 = w54_ & t183) ^ t175) ^ t181;
        int t185 = state.w76 = (state.w76 = w54_ | t183) & w101_;
        int t186 = state.w94 = t173 & w99_;
        final int w103_ = state.w103;
        int t188 = t186 ^ w103_;
        state.w94 = t188;
        int t189 = state.w70 = w54_ & t188;
        int t190 = state.w94 = w54_ & t188;
        int t191 = state.w92 = w54_ & ~(state.w92 = w102_ ^ (state.w92 = t173 & w99_));
        int t192 = state.w94 = ~(state.w94 = (state.w66 = w103_ ^ (state.w66 = ~w99_ & t173)) ^ t190) & w101_;
        int t193 = state.w66 = ~(state.w66 = w54_ & (state.w66 = (state.w66 = ~w99_ & t173) ^ w100_)) & w101_;
        int t194 = w100_ ^ t173;
        state.w103 = t194;
        int t195 = state.w75 = t182 ^ t194;
        int t196 = state.w103 = t194 & ~w54_;
        int t197 = (state.w104 = ~state.w104 & t173) ^ w100_;
        state.w104 = t197;
        int t198 = state.w103 = w52_ | (state.w103 = t195 ^ (state.w103 = (state.w103 = t197 ^ t196) & w101_));
        int t199 = state.w75 = t197 ^ (state.w75 = w54_ & (state.w75 = w99_ ^ t173));
        final int w105_ = state.w105;
        int t200 = state.w94 = (state.w94 = t192 ^ (state.w95 = t178 ^ (state.w104 = ~w105_ & t173))) & w52_;
        int t201 = (state.w98 = ~w98_ & t173) ^ w105_;
        state.w98 = t201;
        // Innermost first: w106 ^= t201, complement & w101, then w52 & ~that, XOR t184; t202 is
        // that result XORed into w107. t202 later gates several t329-based outputs.
        int t202 = state.w107 = (state.w106 = t184 ^ (state.w106 = w52_ & ~(state.w106 = ~(state.w106 ^= t201) & w101_)))
                ^ state.w107;
        int t203 = state.w70 = (state.w70 = (state.w70 = (state.w70 = t189 ^ t201) & w101_) ^ t199) & w52_;
        int t204 = (state.w75 = t183 ^ (state.w75 = w54_ & ~(state.w75 = (state.w75 = t173 & w99_) ^ w99_))) ^ t193;
        state.w66 = t204;
        // t205, accumulated into w108, joins t147, t42 and t27 in the products that follow.
        int t205 = (state.w70 = t203 ^ t204) ^ state.w108;
        state.w108 = t205;
        int t206 = ~t147 & t205;
        state.w70 = t206;
        // Since t206 = ~t147 & t205, the term ~t206 & t205 reduces to t147 & t205, so w75 ends as
        // (t147 & t205) ^ t42. Lane t147 = 1, t205 = 1, t42 = 0 gives 1.
        state.w75 = (state.w75 = ~t206 & t205) ^ t42;
        state.w98 = t172 | (state.w35 = t27 | t205);
        // ~(~t27 & t205) & t205 simplifies to t27 & t205, the same value stored into w112 below;
        // for t27 = 0, t205 = 1 the inner term is 1 and the result 0.
        state.w96 = ~(state.w106 = ~t27 & t205) & t205;
        int t207 = state.w105 = t42 & ~t205;
        int t208 = t205 & t147;
        state.w95 = t208;
        // w105 first held t207 and is replaced here by t207 ^ t208, that is (t42 & ~t205) ^ (t205
        // & t147).
        state.w105 = t207 ^ t208;
        int t209 = state.w104 = t42 & t208;
        state.w100 = t27 ^ t205;
        state.w71 = (state.w71 = t42 & t205) ^ t206;
        state.w1 = t208 ^ (state.w1 = t42 & t205);
        int t210 = t147 & ~t205;
        state.w95 = t210;
        // t210 = t147 & ~t205, so t210 | t205 equals t147 | t205, and w30 ends as (t147 | t205) ^
        // t42.
        state.w30 = (state.w30 = t210 | t205) ^ t42;
        state.w104 = t209 ^ t210;
        state.w19 = (state.w19 = t42 & t205) ^ t210;
        state.w95 = (state.w95 = t42 & ~t205) ^ t206;
        int t211 = state.w5 = t42 & ~t205;
        state.w14 = (state.w15 = t27 & ~t205) | t205;
        int t212 = t147 ^ t205;
        state.w7 = t212;
        state.w9 = (state.w9 = t42 & ~t212) ^ t212;
        state.w109 = (state.w109 = t42 & t212) ^ t212;
        state.w5 = t211 ^ t212;
        state.w110 = (state.w110 = t42 & t212) ^ t205;
        state.w111 = t147 ^ (state.w111 = t42 & t205);
        state.w112 = t27 & t205;
        // t213 = t198 ^ t204 ^ w113, accumulated into w113, with the intermediate t198 ^ t204 left
        // in w103.
        int t213 = state.w113 = (state.w103 = t198 ^ t204) ^ state.w113;
        // w114 &= t173 reads the field's current value; the chain then XORs w99_, t191, t185 and
        // t200 in that order, and t214 is the result XORed with w115.
        int t214 = (state.w94 = (state.w76 = (state.w92 = (state.w114 = (state.w114 &= t173) ^ w99_) ^ t191) ^ t185) ^ t200)
                ^ state.w115;
        state.w115 = t214;
        // t165 = ~t164 & t149 was computed earlier, so t215 = ~t165 & t214 ties the t149 and t164
        // results to t214.
        int t215 = state.w45 = ~t165 & t214;
        // Fifth group: w91 = w23 | ((w91 & w25) ^ w117), then XOR w116, mask with ~w3_, XOR t45;
        // t216 is that XOR w118.
        int t216 = (state.w116 = t45 ^ (state.w116 = (state.w116 = (state.w91 = w23_
                | (state.w91 = (state.w91 = w91_ & w25_) ^ state.w117)) ^ state.w116) & ~w3_)) ^ state.w118;
        state.w118 = t216;
        final int w119_ = state.w119;
        int t217 = ~w119_ & t216;
        state.w116 = t217;
        final int w120_ = state.w120;
        int t218 = state.w24 = w120_ | t217;
        int t219 = state.w116 = t217 | w120_;
        int t220 = state.w121 = (state.w121 &= t216) ^ state.w122;
        final int w123_ = state.w123;
        int t222 = state.w121 = ~t220 & w123_;
        int t223 = state.w124 = (state.w124 = ~state.w124 & t216) ^ state.w125;
        // ((~w119 & t216) ^ w119) & w120 reduces to (t216 | w119) & w120, because (~a & b) ^ a
        // equals a | b.
        state.w125 = (state.w125 = (state.w125 = ~w119_ & t216) ^ w119_) & w120_;
        int t224 = state.w126 = ~(state.w126 = (state.w126 = ~state.w126 & t216) ^ state.w127) & w123_;
        int t225 = state.w128 &= ~t216;
        state.w127 = t216 & ~w120_;
        int t226 = state.w122 = t216 & w119_;
        final int w129_ = state.w129;
        int t228 = state.w91 = t216 & ~w129_;
        final int w130_ = state.w130;
        int t229 = state.w91 = t228 ^ w130_;
        final int w131_ = state.w131;
        int t230 = state.w23 = ~(state.w23 = (state.w23 = t216 & w131_) ^ state.w132) & w123_;
        int t231 = state.w133 = ~state.w133 & t216;
        int t232 = state.w133 = (state.w133 = ~(state.w133 = state.w134 ^ t231) & w123_) ^ t223;
        // (t216 & w119) ^ w119 equals w119 & ~t216, so t233 is w119 & ~t216 & ~w120.
        int t233 = state.w124 = (state.w124 = (state.w124 = t216 & w119_) ^ w119_) & ~w120_;
        final int w137_ = state.w137;
        int t234 = state.w23 = t230 ^ (state.w134 = (state.w134 = w137_ | t216) ^ w130_);
        int t235 = state.w134 = t216 & w130_;
        final int w140_ = state.w140;
        int t236 = state.w134 = (state.w134 = t235 ^ w140_) & w123_;
        // w136 is XOR-accumulated with (w17 & ~(w135 ^ t236)) ^ t232; w135 is read here before it
        // is overwritten a few statements later.
        state.w136 = (state.w134 = (state.w134 = w17_ & ~(state.w134 = state.w135 ^ t236)) ^ t232) ^ state.w136;
        int t237 = state.w138 = t229 ^ (state.w138 = (state.w138 = (state.w138 = ~state.w138 & t216) ^ w137_) & w123_);
        int t238 = (state.w131 = (state.w121 = (state.w139 = w140_ ^ (state.w139 = ~state.w139 & t216)) ^ t222)
                ^ (state.w131 = w17_ & ~(state.w131 = (state.w131 = t216 & w131_) ^ state.w142))) ^ state.w141;
        state.w141 = t238;
        // From t238 onward, t149, t164 and t214 gate each step; t241 = t238 ^ t149 is reused in
        // several masked forms.
        int t239 = state.w131 = t238 | t149;
        int t240 = state.w121 = ~t164 & t238;
        int t241 = t238 ^ t149;
        state.w142 = t241;
        int t242 = state.w139 = ~(state.w139 = (state.w139 = ~t164 & t241) ^ t238) & t214;
        int t243 = state.w140 = ~(state.w140 = t239 ^ (state.w140 = ~t164 & t241)) & t214;
        int t244 = state.w45 = t215 ^ (state.w131 = t149 ^ (state.w131 = ~t164 & t241));
        int t245 = state.w121 = (state.w121 = t240 ^ t241) & t214;
        int t246 = state.w140 = t243 ^ (state.w131 = (state.w131 = t164 | t241) ^ t238);
        // t164 | t241 is stored in w131 inside the expression and replaced by t247 = t241 ^ (t164
        // | t241), which equals t164 & ~t241.
        int t247 = t241 ^ (state.w131 = t164 | t241);
        state.w131 = t247;
        int t248 = state.w142 = t247 & t214;
        int t249 = state.w131 = t247 & ~t214;
        int t250 = t149 & ~t238;
        state.w91 = t250;
        int t251 = state.w137 = t164 | t250;
        int t252 = state.w134 = t214 & ~t250;
        int t253 = state.w142 = t38 | (state.w142 = t248 ^ t250);
        int t254 = state.w133 = t250 & ~t164;
        int t255 = state.w135 = t164 | t238;
        int t256 = (state.w121 = (state.w135 = (state.w132 = t149 & t238) ^ t255) ^ t245) ^ t253;
        state.w142 = t256;
        int t257 = ~t149 & t238;
        state.w121 = t257;
        // t258 is split by t90 into t259 (t90 & ~t258) and t260 (t258 & ~t90); each is XORed with
        // t264 to update w68 and w52.
        int t258 = (state.w134 = t38 | (state.w134 = (state.w135 = (state.w135 = ~t164 & t257) ^ t250) ^ t252)) ^ t246;
        state.w134 = t258;
        int t259 = state.w140 = t90 & ~t258;
        int t260 = state.w134 = t258 & ~t90;
        int t261 = state.w135 = (state.w135 = (state.w135 = t214 & ~t257) ^ t254) & ~t38;
        int t262 = (state.w139 = (state.w137 = t251 ^ t257) ^ t242) ^ t261;
        state.w135 = t262;
        state.w143 = (state.w139 = (state.w139 = t90 | t262) ^ t256) ^ state.w143;
        // t263 folds in the entry w123 through w123_ and is paired with t360 and t376 in the final
        // stage.
        int t263 = state.w135 = (state.w135 = (state.w135 = t262 & t90) ^ t256) ^ w123_;
        int t264 = (state.w131 = t38 | (state.w131 = t257 ^ t249)) ^ t244;
        state.w131 = t264;
        // New w68 = entry w68 ^ t264 ^ t260, read through the local copy w68_.
        state.w68 = (state.w134 = t264 ^ t260) ^ w68_;
        int t265 = (state.w140 = t264 ^ t259) ^ w52_;
        state.w52 = t265;
        int t266 = (state.w126 = t237
                ^ (state.w126 = w17_ & ~(state.w126 = (state.w130 = (state.w130 = t216 & ~w130_) ^ state.w144) ^ t224))) ^ state.w145;
        state.w145 = t266;
        // Each of these stores combines t266 with t164, t76 or t38; w130 and w131 are written
        // twice in a row, and only the second value remains.
        state.w126 = t266 | t148;
        state.w138 = ~t164 & t266;
        int t267 = ~t164 & t266;
        state.w130 = t267;
        state.w144 = t267 & t76;
        state.w130 = t267 & t76;
        state.w140 = (state.w140 = t76 | t266) & ~t38;
        int t268 = t164 | t266;
        state.w131 = t268;
        state.w134 = t76 & ~t268;
        state.w131 = t76 & t268;
        int t269 = (state.w129 = t234 ^ (state.w129 = w17_
                & ~(state.w129 = t225 ^ (state.w129 = ~(state.w129 = (state.w129 = t216 & w129_) ^ state.w147) & w123_)))) ^ state.w146;
        state.w146 = t269;
        // t270 = ~t140 & t269 & ~t29, kept in w129 until the final w129 = t390 ^ t270.
        int t270 = state.w129 = (state.w129 = ~t140 & t269) & ~t29;
        int t271 = t269 | t213;
        state.w23 = t271;
        // (t140 | t271) ^ t271 equals t140 & ~t271, so t272 = t30 & t140 & ~t271.
        int t272 = state.w128 = t30 & (state.w128 = (state.w128 = t140 | t271) ^ t271);
        int t273 = (state.w147 = ~t140 & t271) ^ t269;
        state.w147 = t273;
        int t274 = state.w45 = t30 & t273;
        int t275 = state.w147 = t273 & ~t30;
        int t276 = state.w121 = ~t140 & t271;
        int t277 = state.w142 = ~t140 & t271;
        int t278 = ~t213 & t271;
        state.w139 = t278;
        int t279 = (state.w137 = t140 | t278) ^ t269;
        state.w137 = t279;
        int t280 = state.w139 = (state.w139 = t140 | t278) | t30;
        int t281 = ~t213 & t269;
        state.w133 = t281;
        int t282 = state.w91 = t213 ^ (state.w91 = ~t140 & t281);
        int t283 = state.w133 = t281 & ~t140;
        state.w132 = t269 & ~t140;
        int t284 = t269 ^ t213;
        state.w117 = t284;
        int t285 = t284 & ~t140;
        state.w94 = t285;
        int t286 = state.w76 = (state.w76 = t30 | t285) ^ t279;
        int t287 = state.w94 = (state.w94 = t285 & ~t30) ^ t282;
        int t288 = state.w142 = (state.w142 = (state.w142 = (state.w142 = t277 ^ t284) & ~t30) ^ t279) | t40;
        int t289 = state.w147 = t275 ^ t284;
        int t290 = t283 ^ t284;
        state.w133 = t290;
        int t291 = state.w91 = t286 ^ (state.w91 = t40 | (state.w91 = t30 & t290));
        int t292 = state.w142 = t288 ^ (state.w133 = t279 ^ (state.w133 = t30 & ~t290));
        int t293 = (state.w133 = ~t140 & t269) ^ t269;
        state.w133 = t293;
        int t294 = state.w137 = ~t30 & t293;
        int t295 = state.w128 = t272 ^ t293;
        int t296 = state.w76 = (state.w76 = t40
                | (state.w76 = t140 ^ (state.w76 = (state.w76 = t271 ^ (state.w76 = t140 | t269)) | t30))) ^ t289;
        int t297 = t269 & t213;
        state.w147 = t297;
        int t298 = state.w23 = t140 | (state.w23 = t213 & ~t297);
        int t299 = t297 ^ t140;
        state.w92 = t299;
        int t300 = state.w45 = (state.w45 = t274 ^ t299) & ~t40;
        int t301 = state.w137 = (state.w137 = t297 ^ t294) & ~t40;
        int t302 = t213 & ~t269;
        state.w147 = t302;
        // t303 is t89 gating the complement of a chain built from t302, t30, t293, t40 and t295.
        int t303 = state.w114 = t89 & ~(state.w114 = (state.w114 = (state.w114 = (state.w114 = t302 & ~t30) ^ t293) & ~t40) ^ t295);
        // w84 is updated by XOR with a t89-gated chain; the old value comes from w84_, captured
        // before w84 was used as a mask.
        state.w84 = (state.w139 = (state.w139 = t89 & (state.w139 = (state.w128 = ~t140 & t302) ^ t280)) ^ t292)
                ^ w84_;
        // New w48 is the entry w48 (the copy taken before the t46 block) XOR t303 XOR the
        // t300-based chain.
        int t304 = (state.w114 = t303
                ^ (state.w45 = (state.w23 = t284 ^ (state.w23 = t30 & ~(state.w23 = t302 ^ t298))) ^ t300))
                ^ w48_;
        state.w48 = t304;
        state.w114 = t304 & t265;
        state.w45 = ~t265 & t304;
        // t265 ^ (t304 & ~t265) equals t304 | t265; w114 and w45 keep the AND forms of the same
        // pair.
        state.w23 = t265 ^ (state.w23 = t304 & ~t265);
        int t305 = state.w148 = (state.w137 = (state.w137 = t89
                & ~(state.w137 = (state.w121 = (state.w121 = (state.w121 = t302 ^ t276) & ~t30) ^ t299) ^ t301)) ^ t296)
                ^ state.w148;
        // w99 ends as entry w99 XOR a chain gated by t89 and t40.
        state.w99 = (state.w147 = t291 ^ (state.w147 = t89 & (state.w147 = t287
                ^ (state.w147 = (state.w147 = t140 ^ (state.w147 = t30 & ~(state.w147 = t302 ^ t140))) | t40)))) ^ w99_;
        // Sixth group: w25 = (w152 & ~w25_) ^ w151, then w3_ & ~that, XOR w150, and t306 = that ^
        // w149.
        int t306 = (state.w25 = (state.w25 = w3_ & ~(state.w25 = (state.w25 = state.w152 & ~w25_) ^ state.w151))
                ^ state.w150) ^ state.w149;
        state.w149 = t306;
        int t307 = state.w122 = (state.w122 = t306 ^ t226) | w120_;
        int t308 = state.w25 = t216 & t306;
        int t309 = w119_ & t306;
        state.w150 = t309;
        // ~(w119 & t306) & t306 reduces to t306 & ~w119; t321 below is computed directly as ~w119
        // & t306 and holds the same value.
        int t310 = ~t309 & t306;
        state.w3 = t310;
        int t311 = state.w151 = (state.w151 = t310 ^ (state.w151 = t216 & ~t310)) | w120_;
        // (t216 & ~t309) ^ t309 equals t216 | t309, since the two terms never overlap; masking
        // with ~w120 gives t312.
        int t312 = state.w3 = (state.w3 = (state.w3 = t216 & ~t309) ^ t309) & ~w120_;
        int t313 = state.w152 = w120_ & ~t309;
        int t314 = state.w147 = t216 & ~t309;
        int t315 = state.w91 = w120_ & t309;
        int t316 = state.w94 = t216 & ~t309;
        int t317 = (state.w137 = t216 & t309) ^ t306;
        state.w137 = t317;
        int t318 = state.w116 = t317 ^ t219;
        final int w153_ = state.w153;
        int t319 = state.w116 = t318 & w153_;
        int t320 = state.w3 = t312 ^ t317;
        int t321 = ~w119_ & t306;
        state.w76 = t321;
        int t322 = (state.w121 = t216 & t321) ^ t321;
        state.w121 = t322;
        state.w152 = ~(state.w152 = t313 ^ t322) & w153_;
        state.w24 = w123_ & ~(state.w24 = (state.w121 = t322 & ~w120_)
                ^ (state.w24 = ~(state.w24 = (state.w92 = w119_ ^ (state.w92 = t216 & t321)) ^ t218) & w153_));
        int t323 = state.w122 = ~(state.w122 = (state.w25 = t321 ^ t308) ^ t307) & w153_;
        int t324 = (state.w25 = t216 & t321) ^ t309;
        state.w25 = t324;
        state.w91 = (state.w91 = ~(state.w91 = t324 ^ t315) & w153_) ^ t320;
        int t325 = state.w122 = w123_ & (state.w122 = t323 ^ (state.w3 = (state.w3 = w120_ & ~t324) ^ t317));
        int t326 = state.w3 = ~w120_ & t306;
        int t327 = w119_ ^ t306;
        state.w137 = t327;
        state.w150 = t216 & ~t327;
        state.w151 = t311 ^ (state.w121 = t327 ^ t216);
        state.w121 = (state.w121 = (state.w121 = t216 & ~t327) ^ t321) ^ w120_;
        state.w116 = w123_ & ~(state.w116 = (state.w124 = (state.w147 = t327 ^ t314) ^ t233) ^ t319);
        int t328 = state.w124 = (state.w124 = t324 ^ (state.w124 = w120_ & ~t306)) & w153_;
        // t329 becomes the new w29: entry w29 XOR a chain of t306, t316, t326, t328 and t325.
        int t329 = (state.w122 = (state.w124 = (state.w3 = (state.w94 = (state.w25 = t306 | w119_) ^ t316) ^ t326) ^ t328)
                ^ t325) ^ w29_;
        state.w29 = t329;
        // From here t329 is combined with t140, t269 and t29 on one side and with t82, t167 and
        // t44 on the other.
        int t330 = state.w122 = t44 | (state.w122 = (state.w122 = ~t82 & t329) ^ t329);
        int t331 = t329 ^ t140;
        state.w124 = t331;
        int t332 = state.w3 = t140 ^ (state.w3 = t269 & t331);
        int t333 = state.w94 = t331 ^ t269;
        int t334 = state.w147 = t29 | t331;
        int t335 = state.w137 = t269 & t331;
        int t336 = state.w76 = t269 & t329;
        int t337 = state.w92 = (state.w92 = t269 & ~(state.w92 = t140 | t329)) & ~t29;
        int t338 = t329 & t140;
        state.w117 = t338;
        // (t269 & t338) ^ t338 equals t338 & ~t269: lane t338 = 1, t269 = 1 gives 0.
        int t339 = (state.w139 = t269 & t338) ^ t338;
        state.w139 = t339;
        // w147 ends as t171 | (t202 & ~(t334 ^ t339)); t171 and t202 act as outer gates for
        // several outputs in this block.
        state.w147 = t171 | (state.w147 = t202 & ~(state.w147 = t334 ^ t339));
        int t340 = state.w139 = ~t29 & t339;
        int t341 = state.w142 = t333 ^ (state.w142 = t29 | t338);
        int t342 = state.w117 = t202 & ~(state.w117 = t332 ^ (state.w117 = t338 & ~t29));
        int t343 = ~t167 & t329;
        state.w94 = t343;
        int t344 = state.w128 = (state.w128 = (state.w128 = t343 ^ t82) & ~t44)
                ^ (state.w133 = (state.w133 = t82 | t343) ^ t343);
        int t345 = state.w133 = ~t82 & t343;
        int t346 = t167 | t343;
        state.w103 = t346;
        int t347 = ~t82 & t346;
        state.w66 = t347;
        int t348 = t346 ^ t82;
        state.w154 = t348;
        int t349 = state.w155 = (state.w155 = (state.w155 = t44 | t348) ^ t347) & ~t171;
        int t350 = state.w103 = t346 & ~t82;
        int t351 = state.w156 = t329 & ~t82;
        int t352 = state.w157 = t82 | t329;
        int t353 = state.w158 = t329 & ~t82;
        int t354 = t140 & ~t329;
        state.w159 = t354;
        int t355 = state.w117 = (state.w117 = t342 ^ (state.w92 = t337 ^ t354)) & ~t171;
        int t356 = state.w92 = (state.w92 = t269 & t354) & ~t29;
        state.w160 = t29 & t354;
        int t357 = t140 & ~t354;
        state.w159 = t357;
        int t358 = state.w137 = t335 ^ t357;
        state.w161 = t29 | (state.w161 = (state.w161 = t269 & ~t357) ^ t331);
        int t359 = state.w76 = t336 ^ t357;
        // t360 folds in the entry w120 through w120_ and is kept in w117.
        int t360 = (state.w117 = t355
                ^ (state.w139 = t341 ^ (state.w139 = t202 & ~(state.w139 = t340 ^ (state.w159 = t269 & ~t329))))) ^ w120_;
        state.w117 = t360;
        // From here t360 and t263 are combined. For a lane with t360 = 1 and t263 = 0: w139 = 1,
        // w142 = 0, t361 = 0, w162 = 1.
        state.w139 = ~t263 & t360;
        state.w142 = t263 ^ (state.w142 = t360 & t263);
        int t361 = state.w159 = t360 & t263;
        state.w162 = t263 ^ (state.w162 = ~t263 & t360);
        int t362 = state.w163 = t360 & t263;
        int t363 = t329 ^ t167;
        state.w164 = t363;
        int t364 = t363 ^ t353;
        state.w158 = t364;
        int t365 = state.w165 = t171 | (state.w165 = ~t44 & t364);
        int t366 = state.w34 = (state.w164 = t363 ^ t82) ^ t169;
        int t367 = t167 & ~t329;
        state.w164 = t367;
        int t368 = (state.w166 = t82 | t367) ^ t168;
        state.w86 = t368;
        int t369 = state.w166 = t27 & ~(state.w166 = t368 ^ (state.w166 = t368 & ~t171));
        int t370 = t367 ^ t351;
        state.w156 = t370;
        // w33 is rebuilt as a chain XORed with t37; t37 already contains the entry w33, so that
        // value still contributes.
        state.w33 = (state.w166 = (state.w122 = (state.w122 = t171 | (state.w122 = t330 ^ t370)) ^ t366) ^ t369) ^ t37;
        int t371 = state.w156 = t171 | (state.w156 = t44 & ~t370);
        int t372 = state.w103 = t367 ^ t350;
        int t373 = state.w156 = t371 ^ (state.w166 = (state.w166 = t44 & ~(state.w166 = t367 ^ t82)) ^ t364);
        int t374 = state.w165 = (state.w4 = (state.w133 = t367 ^ t345) ^ t83) ^ t365;
        int t375 = t167 & ~t367;
        state.w164 = t375;
        // t376 = t373 ^ (((w73 chain ^ t347) ^ t349) & ~t27) ^ t216, stored in w118; t216 itself
        // included the entry w118.
        int t376 = (state.w155 = t373 ^ (state.w155 = (state.w155 = (state.w73 = (state.w73 = t44
                & (state.w73 = t375 ^ t170)) ^ t347) ^ t349) & ~t27)) ^ t216;
        state.w118 = t376;
        state.w159 = t361 ^ (state.w155 = t263 & ~t376);
        int t377 = t376 ^ t263;
        state.w155 = t377;
        state.w73 = (state.w73 = t360 & t377) ^ t376;
        state.w66 = t263 ^ (state.w66 = t360 & t377);
        int t378 = state.w4 = t360 & t377;
        state.w133 = t305 & ~t376;
        // For a lane with t376 = 1, t263 = 1, t360 = 0: t377 = 0, t379 = 1, t380 = 0, t382 = 1,
        // t383 = 0.
        int t379 = t376 & t263;
        state.w166 = t379;
        int t380 = state.w158 = ~t379 & t360;
        int t381 = state.w122 = ~(state.w122 = t263 & ~t379) & t360;
        state.w34 = t305 & t376;
        int t382 = t376 | t263;
        state.w86 = t382;
        state.w167 = t377 ^ (state.w167 = t360 & t382);
        state.w163 = t382 ^ t362;
        state.w168 = ~t382 & t360;
        state.w169 = t263 ^ (state.w169 = t360 & t382);
        state.w170 = t382 ^ t360;
        state.w158 = t382 ^ t380;
        state.w171 = ~(state.w171 = ~t263 & t382) & t360;
        state.w172 = (state.w172 = ~t382 & t360) ^ t376;
        int t383 = t376 & ~t263;
        state.w173 = t383;
        state.w4 = t383 ^ t378;
        state.w174 = t360 & t383;
        state.w122 = t383 ^ t381;
        state.w173 = (state.w173 = t383 & t360) ^ t382;
        int t384 = t375 ^ t352;
        state.w157 = t384;
        state.w164 = t171 | (state.w164 = (state.w164 = ~t44 & t384) ^ t372);
        // w8 = ((t27 & chain) ^ t374) ^ t3, so the value left in w8 at the start (t3) is XORed
        // into its final value.
        state.w8 = (state.w157 = (state.w157 = t27
                & (state.w157 = t344 ^ (state.w157 = t171 | (state.w157 = t82 ^ (state.w157 = t384 & ~t44))))) ^ t374) ^ t3;
        int t385 = ~t140 & t329;
        state.w157 = t385;
        // (t269 & t385) ^ t385 equals t385 & ~t269: lane t385 = 1, t269 = 0 gives 1.
        int t386 = (state.w165 = t269 & t385) ^ t385;
        state.w165 = t386;
        int t387 = state.w128 = t202 & ~t386;
        int t388 = state.w103 = t171 | (state.w103 = t386 ^ (state.w103 = t202 & (state.w103 = t359 ^ (state.w103 = t29 | t385))));
        int t389 = state.w165 = t269 & ~t385;
        int t390 = t140 | t385;
        state.w76 = t390;
        state.w92 = t202 & (state.w92 = (state.w175 = t390 ^ t269) ^ t356);
        state.w165 = t358 ^ (state.w165 = (state.w165 = t389 ^ t390) & ~t29);
        state.w129 = t390 ^ t270;
        // w65 is entry w65, via w65_, XOR the chain through w76, t387 and t388.
        state.w65 = (state.w103 = (state.w128 = (state.w76 = t331
                ^ (state.w76 = (state.w76 = t385 ^ (state.w76 = t269 & ~t385)) & t29)) ^ t387) ^ t388) ^ w65_;
        // Final store: w103 = t348 ^ (t44 | (t343 ^ (t329 & ~t82))). The method returns nothing,
        // so its only result is the set of fields left in state.
        state.w103 = t348 ^ (state.w103 = t44 | (state.w103 = t343 ^ (state.w103 = t329 & ~t82)));
    }
    
    
}
