/*
 * Applies a fixed, branch-free network of AND, OR, XOR and NOT operations to the int fields of a
 * KeccakState, overwriting them in place each time onResult runs. There are no shifts or
 * arithmetic, so bit k of every value written depends only on bit k of the values read, and each
 * int carries 32 independent copies of the same computation. The constructor only stores the state
 * reference; the config and both byte arrays are ignored. The object is mutated in place, so each
 * call starts from the fields the previous call left behind.
 */
package garteto.ads;

/**
 * The only thing held is the KeccakState reference, so several instances built over one
 * KeccakState all update the same fields, and a later onResult works on an earlier one's output.
 */
public final class PermutationRound implements ResultListener {

    /**
     * final fixes only the reference. The fields behind it are rewritten by onResult, and any
     * other code holding the same KeccakState sees those writes.
     */
    public final KeccakState state;

    /**
     * config is neither read nor kept. state is stored without a null check, so a null reference
     * fails only later, with a NullPointerException on the first field read in onResult.
     */
    public PermutationRound(KeccakState state, final BitsliceConfig config) {
        this.state = state;
    }

    // Updates the state words in place with a fixed boolean circuit; the arguments are not read.
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // The local alias is the same object, so every write below lands in this.state. Nothing is
        // copied or returned.
        KeccakState state = this.state;
        // slice0 and slice1 are never assigned in this method, so these locals keep their entry
        // values. Both are combined again with t116 much further down.
        int slice0 = state.slice0;
        int slice1 = state.slice1;
        // Worked example in binary, low four bits: slice0 = 1100 and slice1 = 1010 give t0 = 1000,
        // t1 = 0010 and t3 = 1110. These stay in locals because slice2 to slice5 are overwritten
        // later, while t0 to t3 are still needed beside t116 and t233.
        int t0 = state.slice2 = slice0 & slice1;
        int t1 = ~slice0 & slice1;
        state.slice3 = t1;
        // ~t1 & slice1 reduces to slice0 & slice1, so slice4 gets the same value as slice2. With
        // the example above, both are 1000.
        int t2 = state.slice4 = ~t1 & slice1;
        int t3 = state.slice5 = slice0 | slice1;
        // slice6 and slice7 are captured before slice6 is replaced by t4. The local slice7 is
        // reused at the very end of the network, where the field receives t284 XORed with this
        // entry value.
        int slice6 = state.slice6;
        int slice7 = state.slice7;
        int t4 = slice6 ^ slice7;
        state.slice6 = t4;
        // The left operand is evaluated first: slice8 is XORed with t4 and stored, then slice9 is
        // read, so t5 = (slice8 ^ t4) ^ slice9. The next statement writes slice9 twice more, and
        // only the last write stays in the field.
        int t5 = state.slice9 = (state.slice8 ^= t4) ^ state.slice9;
        int slice10 = state.slice10;
        // Inside out: slice9 = t5 & ~slice10, then slice9 ^= slice12. That value XOR the old
        // slice11 becomes both t6 and the new slice11. t6 is later paired with t57 and t312.
        int t6 = state.slice11 = (state.slice9 = (state.slice9 = t5 & ~slice10) ^ state.slice12) ^ state.slice11;
        // The XORs fold downward. slice15 becomes t4 ^ slice15, slice14 absorbs the new slice15,
        // slice13 absorbs the new slice14, and t7 is that XOR slice16. So t7 is the XOR of the
        // entry slice6, slice7, slice13, slice14, slice15 and slice16. For example, bits
        // 1,0,0,0,1,1 give t4 = 1 and t7 = 1 ^ 0 ^ 0 ^ 1 ^ 1 = 1.
        int t7 = (state.slice13 = (state.slice14 = (state.slice15 = t4 ^ state.slice15) ^ state.slice14) ^ state.slice13)
                ^ state.slice16;
        state.slice16 = t7;
        int slice17 = state.slice17;
        // t8 is kept in a local because slice13 is later replaced by t292 ^ t8, which needs this
        // value.
        int t8 = state.slice13 = ~slice17 & t7;
        int slice18 = state.slice18;
        // This starts a shape that repeats below: complement a field, AND it with the entry
        // slice18, then XOR the next field in. The old slice19 is read before the write, so the
        // result depends on what the previous call left.
        int t9 = state.slice19 = ~state.slice19 & slice18;
        int t10 = state.slice19 = state.slice20 ^ t9;
        // t11 keeps slice21's entry value. It is used again with slice18 and t25 when slice21 is
        // rebuilt into t153.
        int t11 = state.slice21;
        int t12 = state.slice20 = t11 & ~slice18;
        int t13 = state.slice22;
        // slice20 is written three times in a row and is replaced again by t24 soon after. The
        // intermediate values matter only through the locals t12, t14 and t15.
        int t14 = state.slice20 = t12 ^ t13;
        int slice23 = state.slice23;
        int t15 = state.slice20 = t14 & slice23;
        // The same complement-AND-XOR shape as for slice19: t17 = slice25 ^ (~slice24 & slice18),
        // with both fields read as they stood on entry.
        int t16 = state.slice24 = ~state.slice24 & slice18;
        int t17 = state.slice24 = state.slice25 ^ t16;
        // Inside out: slice22 = t13 & slice18, then XOR slice26, then AND slice23, giving t18. t13
        // is the entry slice22, not the value just stored.
        int t18 = state.slice22 = (state.slice22 = (state.slice22 = t13 & slice18) ^ state.slice26) & slice23;
        // The compound AND reads slice27 before writing, so t19 = old slice27 & slice18. The next
        // line XORs in slice28 and t18 to form t20. t20 feeds t21 (OR with slice29) and t22 (AND
        // with slice29).
        int t19 = state.slice27 &= slice18;
        int t20 = (state.slice27 = state.slice28 ^ t19) ^ t18;
        state.slice22 = t20;
        int slice29 = state.slice29;
        int t21 = state.slice27 = slice29 | t20;
        int t22 = state.slice22 = t20 & slice29;
        int t23 = state.slice30 = ~state.slice30 & slice18;
        int t24 = (state.slice30 = state.slice31 ^ t23) ^ t15;
        state.slice20 = t24;
        // t25 keeps slice32's entry value. It is needed both here and when slice21 is rebuilt into
        // t153.
        int t25 = state.slice32;
        int t26 = state.slice30 = ~t25 & slice18;
        // Inside out: slice30 = ~t25 & slice18, then slice33 ^ that, then ~that & slice23, and t27
        // = t10 ^ that. t27 is later combined with slice29 twice: as ~slice29 & t27 here, and as
        // slice29 & ~t27 when t72 is formed.
        int t27 = t10 ^ (state.slice30 = ~(state.slice30 = state.slice33 ^ t26) & slice23);
        state.slice30 = t27;
        // t28 = ((~slice29 & t27) ^ t24) ^ slice34, and it replaces slice34. The next block builds
        // mostly on t28 with the locals slice10, slice36, slice37, slice38 and slice39, so their
        // entry values are used.
        int t28 = (state.slice19 = (state.slice19 = ~slice29 & t27) ^ t24) ^ state.slice34;
        state.slice34 = t28;
        int t29 = state.slice19 = t28 ^ slice10;
        // slice35 accumulates: its old value XOR t29, where t29 = t28 ^ slice10. t30 is held until
        // t71 is formed.
        int t30 = state.slice35 ^= t29;
        // With t28 = 1100 and slice10 = 1010 (low bits), t29 = 0110, t31 = 1110, t36 = slice10 &
        // ~t28 = 0010, t44 = 1000 and t51 = t28 & ~slice10 = 0100.
        int t31 = t28 | slice10;
        state.slice19 = t31;
        int slice36 = state.slice36;
        int t32 = state.slice33 = slice36 & ~t31;
        int slice37 = state.slice37;
        int t33 = state.slice33 = ~t32 & slice37;
        int slice38 = state.slice38;
        int t34 = state.slice33 = t33 ^ slice38;
        int t35 = t28 ^ slice36;
        state.slice31 = t35;
        int t36 = slice10 & ~t28;
        state.slice28 = t36;
        int t37 = state.slice26 = t36 & ~slice37;
        int slice39 = state.slice39;
        int t38 = state.slice26 = t37 & slice39;
        // The compound XOR makes slice40 its old value XOR t36. t39 keeps the result for t55.
        int t39 = state.slice40 ^= t36;
        // t40, here, and t42 and t43 below all equal slice36 & t36. They go to slice25, slice33
        // and slice28, and each of those fields is reassigned again later.
        int t40 = state.slice25 = slice36 & t36;
        // Inside out: slice14 = slice36 & ~t36, slice41 absorbs it by XOR, the result is
        // complemented and ANDed with slice39, and t41 = t34 ^ that is stored in slice41.
        int t41 = state.slice41 = t34
                ^ (state.slice41 = ~(state.slice41 = (state.slice14 = slice36 & ~t36) ^ state.slice41) & slice39);
        int t42 = state.slice33 = slice36 & t36;
        int t43 = state.slice28 = slice36 & t36;
        int t44 = t28 & slice10;
        state.slice14 = t44;
        int t45 = state.slice33 = (state.slice33 = t42 ^ t44) & ~slice37;
        // Inside out: slice15 = slice36 & t44, XOR t31, OR slice37, then t46 = slice38 ^ that.
        // slice38 is the local copy, which keeps the entry value after the field is rewritten to
        // t50 and t53 below.
        int t46 = state.slice15 = slice38
                ^ (state.slice15 = (state.slice15 = (state.slice15 = slice36 & t44) ^ t31) | slice37);
        int t47 = state.slice14 = ~(state.slice14 = (state.slice14 = (state.slice14 = (state.slice14 = slice36 & t44) ^ t28)
                | slice37) ^ state.slice42) & slice39;
        // t28 is XOR-accumulated into slice43. t48 is then reused for t49, for t50, and in the
        // slice28 expression that feeds t67.
        int t48 = state.slice43 ^ t28;
        state.slice43 = t48;
        int t49 = state.slice42 = (state.slice42 = ~slice37 & t48) & slice39;
        int t50 = state.slice38 = t48 & ~slice37;
        int t51 = t28 & ~slice10;
        state.slice19 = t51;
        int t52 = slice10 | t51;
        state.slice6 = t52;
        // Inside out: slice25 = t40 ^ t52, XOR t50, AND slice39, then t53 = t46 ^ that. slice38,
        // first set to t50 above, ends here holding t53.
        int t53 = state.slice38 = t46 ^ (state.slice38 = (state.slice38 = (state.slice25 = t40 ^ t52) ^ t50) & slice39);
        int t54 = state.slice14 = t47 ^ (state.slice15 = (state.slice15 = ~slice37 & t52) ^ t35);
        int t55 = state.slice44 = t39 ^ (state.slice44 = ~(state.slice44 ^= t52) & slice39);
        // slice45 is cached here. Far below, slice45 receives t248, which XORs in this same entry
        // value. Here t56 = ~t55 & slice45 feeds t71.
        int slice45 = state.slice45;
        int t56 = state.slice44 = ~t55 & slice45;
        // Inside out: slice6 = t52 & slice36, AND slice37, XOR into t35, XOR t38, AND slice45, XOR
        // t41, and finally XOR the old slice46. The result t57 replaces slice46 and, with t6 and
        // t7, drives the next dozen statements.
        int t57 = (state.slice26 = (state.slice26 = (state.slice26 = (state.slice6 = t35
                ^ (state.slice6 = (state.slice6 = t52 & slice36) & slice37)) ^ t38) & slice45) ^ t41) ^ state.slice46;
        state.slice46 = t57;
        // These are the products of t6 and t57: t58 = t6 & ~t57, t59 = t6 | t57, t61 = t6 ^ t57,
        // t62 = t6 & t57 and t63 = t57 & ~t6. t60 = ~t57 & t59 works out to the same bits as t58:
        // for t6 = 1100 and t57 = 1010, both are 0100.
        int t58 = state.slice26 = t6 & ~t57;
        int t59 = t57 | t6;
        state.slice41 = t59;
        int t60 = state.slice6 = ~t57 & t59;
        int t61 = state.slice31 = t6 ^ t57;
        int t62 = t6 & t57;
        state.slice40 = t62;
        int t63 = t57 & ~t62;
        state.slice15 = t63;
        // t64 and the value stored in slice12 are both t7 & ~t57, and t65 = t57 | t7. slice9 takes
        // t65 here and later t187 ^ t65.
        int t64 = state.slice25 = t7 & ~t57;
        int t65 = state.slice9 = t57 | t7;
        state.slice12 = t7 & ~t57;
        // Inside out: slice8 = ~t51 & slice36, slice33 = that ^ t45, XOR the old slice47,
        // complement and AND with slice45, XOR t54, and XOR the old slice48. The result t66
        // replaces slice48. Each old field value is read just before that field is written.
        int t66 = state.slice48 = (state.slice47 = (state.slice47 = ~(state.slice47 = (state.slice33 = (state.slice8 = ~t51 & slice36) ^ t45)
                ^ state.slice47) & slice45) ^ t54) ^ state.slice48;
        // The same shape for t67: slice28 is built from t51, t43, slice37 and t48, then XOR t49,
        // masked by slice45, XOR t53, and XOR the old slice49, which then receives t67.
        int t67 = (state.slice42 = t53 ^ (state.slice42 = ~(state.slice42 = (state.slice28 = t48
                ^ (state.slice28 = (state.slice28 = t51 ^ t43) & slice37)) ^ t49) & slice45)) ^ state.slice49;
        state.slice49 = t67;
        int slice50 = state.slice50;
        // slice50 is never assigned in this method. t68 and t69 are the same value, t67 without
        // the slice50 bits, and t70 is the overlap. With t67 = 1100 and slice50 = 1010 they are
        // 0100, 0100 and 1000.
        int t68 = state.slice42 = ~slice50 & t67;
        int t69 = state.slice38 = t67 & ~slice50;
        int t70 = state.slice28 = t67 & slice50;
        // Inside out: slice43 = slice36 & t51, XOR t51, AND slice37, complement and AND with
        // slice39, XOR t30, then XOR t56 into slice44. t71 is that XOR the old slice51, and it
        // later gates many t145 and t203 products.
        int t71 = state.slice51 = (state.slice44 = t56 ^ (state.slice43 = t30
                ^ (state.slice43 = ~(state.slice43 = (state.slice43 = (state.slice43 = slice36 & t51) ^ t51) & slice37) & slice39)))
                ^ state.slice51;
        // t72 = (t24 ^ (slice29 & ~t27)) ^ old slice52, and it replaces slice52. Up to the slice85
        // update, the work is mostly t72 combined with the locals slice53, slice54, slice55 and
        // slice61.
        int t72 = (state.slice30 = t24 ^ (state.slice30 = slice29 & ~t27)) ^ state.slice52;
        state.slice52 = t72;
        int slice53 = state.slice53;
        int t73 = state.slice30 = slice53 & t72;
        int slice54 = state.slice54;
        // t74 = slice54 & ~t72. Below, t107 = (t72 | slice54) & ~t72 equals t74 bit for bit, and
        // t111 = ~slice54 & t72. For slice54 = 1100 and t72 = 1010, t74 and t107 are 0100 and t111
        // is 0010.
        int t74 = slice54 & ~t72;
        state.slice20 = t74;
        int t75 = state.slice44 = slice53 & t74;
        int slice55 = state.slice55;
        int t76 = state.slice44 = t75 & ~slice55;
        // The compound AND clears the t72 bits from slice56 in place. t78 keeps slice57's entry
        // value before slice57 is replaced by t81.
        int t77 = state.slice56 &= ~t72;
        int t78 = state.slice57;
        int t79 = state.slice56 = t77 ^ t78;
        // Left to right: t78 is read, then slice58 is ANDed with t72 in place, and their XOR
        // becomes both t80 and slice58.
        int t80 = state.slice58 = t78 ^ (state.slice58 &= t72);
        int t81 = slice54 ^ t72;
        state.slice57 = t81;
        int t82 = state.slice59 ^ t81;
        state.slice59 = t82;
        int t83 = state.slice43 = slice55 & ~t82;
        int t84 = state.slice35 = slice53 & t81;
        int t85 = state.slice19 = slice53 & t81;
        // Inside out: slice47 = slice53 & t81, XOR t74, AND slice55, XOR the old slice60, giving
        // t86. t84 and t85 above hold the same slice53 & t81 product. t87 = ~t86 & slice61 is used
        // when t144 is built.
        int t86 = state.slice47 = (state.slice47 = (state.slice47 = (state.slice47 = slice53 & t81) ^ t74) & slice55) ^ state.slice60;
        int slice61 = state.slice61;
        int t87 = state.slice47 = ~t86 & slice61;
        int t88 = (state.slice57 = ~t81 & slice53) ^ slice54;
        state.slice57 = t88;
        int t89 = state.slice43 = t83 ^ t88;
        // (slice53 & ~t72) ^ t72 equals slice53 | t72: for slice53 = 1100 and t72 = 1010, it is
        // 0100 ^ 1010 = 1110.
        int t90 = state.slice60 = (state.slice60 = slice53 & ~t72) ^ t72;
        // slice62 and slice64 repeat the complement-AND-XOR shape with t72 as the mask. t94 holds
        // slice65's entry value before slice65 is replaced by t99.
        int t91 = state.slice62 = ~state.slice62 & t72;
        int t92 = state.slice62 = state.slice63 ^ t91;
        int t93 = state.slice64 = ~state.slice64 & t72;
        int t94 = state.slice65;
        // Inside out: slice64 = (t93 ^ t94) & slice61, XOR t80, then XOR the old slice66 to give
        // t95. t95 replaces slice66 and later gates the t383 expressions.
        int t95 = state.slice66 = (state.slice64 = t80 ^ (state.slice64 = (state.slice64 = t93 ^ t94) & slice61)) ^ state.slice66;
        // Inside out: slice67 is ANDed with ~t72, XORed into t94, masked by slice61, XORed with
        // t79, and XORed with the old slice68. t96 replaces slice68 and is used heavily with t233
        // and t312.
        int t96 = (state.slice67 = (state.slice67 = (state.slice67 = t94 ^ (state.slice67 &= ~t72)) & slice61) ^ t79) ^ state.slice68;
        state.slice68 = t96;
        int t97 = state.slice67 = t96 | t63;
        int t98 = state.slice56 = t96 | slice50;
        int t99 = t72 | slice54;
        state.slice65 = t99;
        int t100 = state.slice69 ^ t99;
        state.slice69 = t100;
        // The compound XOR makes slice70 its old value XOR t100. t101 keeps the result for t141.
        int t101 = state.slice70 ^= t100;
        int t102 = state.slice44 = (state.slice44 = t100 ^ t76) & slice61;
        int t103 = (state.slice69 = slice53 & t99) ^ t74;
        state.slice69 = t103;
        int t104 = state.slice64 = t103 & slice55;
        // Inside out: slice35 = t84 ^ t99, complement and AND with slice55, XOR t88, complement
        // and AND with slice61, XOR t89, giving t105. t106 masks it with the local slice71,
        // slice71's entry value.
        int t105 = state.slice35 = t89
                ^ (state.slice35 = ~(state.slice35 = (state.slice35 = ~(state.slice35 = t84 ^ t99) & slice55) ^ t88) & slice61);
        int slice71 = state.slice71;
        int t106 = state.slice35 = t105 & ~slice71;
        int t107 = t99 & ~t72;
        state.slice43 = t107;
        int t108 = state.slice58 = ~(state.slice58 = slice53 & ~t107) & slice55;
        int t109 = state.slice63 = ~(state.slice63 = (state.slice63 = (state.slice63 = (state.slice63 = slice53 & ~t107) ^ t74)
                & ~slice55) ^ t103) & slice61;
        int t110 = state.slice72 = t82 ^ (state.slice72 = (state.slice72 ^= t107) | slice55);
        int t111 = ~slice54 & t72;
        state.slice59 = t111;
        int t112 = state.slice69 = slice53 & t111;
        // Inside out: slice59 is built from t111 & slice53, XOR t107, complement and AND with
        // slice55, XOR t88, AND slice61, XOR t110. slice35 becomes that XOR t106, and t113 is that
        // XOR the entry slice29, stored in slice29. t113 is later ORed into t331 and used as a
        // mask for slice70, slice77 and slice57.
        int t113 = state.slice29 = (state.slice35 = (state.slice59 = t110 ^ (state.slice59 = (state.slice59 = (state.slice59 = ~(state.slice59 = t107
                ^ (state.slice59 = t111 & slice53)) & slice55) ^ t88) & slice61)) ^ t106) ^ slice29;
        // The final slice73 is not kept in a local, and nothing later in the method reads it. The
        // trailing XOR uses the local slice18, slice18's entry value.
        state.slice73 = (state.slice73 = t92
                ^ (state.slice73 = ~(state.slice73 = (state.slice73 = ~state.slice73 & t72) ^ state.slice74) & slice61))
                ^ slice18;
        // slice76 is read here, inside t114, before the next statement replaces it with t115.
        // Moving that statement up would change t114.
        int t114 = state.slice75 = ~(state.slice75 = (state.slice75 &= t72) ^ state.slice76) & slice61;
        int t115 = state.slice76 = slice53 & t72;
        // t116 = t114 ^ ((~slice77 & t72) ^ slice78) ^ old slice79, stored in slice79.
        int t116 = (state.slice75 = t114 ^ (state.slice77 = (state.slice77 = ~state.slice77 & t72) ^ state.slice78)) ^ state.slice79;
        state.slice79 = t116;
        // t117 and t120 are read from slice80 and slice81 before this block replaces those fields
        // with t133 and t134.
        int t117 = state.slice80;
        // Each statement from here combines t116 with slice0, slice1, t0 to t3, t117 or t120. For
        // example, t125 = slice0 ^ (t116 | slice0) reduces to t116 & ~slice0, and t135 = slice0 &
        // ~t116. With slice0 = 1100 and t116 = 1010 these are 0010 and 0100.
        int t118 = state.slice75 = slice0 ^ (state.slice75 = t116 | t117);
        int t119 = state.slice5 = t116 | t3;
        int t120 = state.slice81;
        int t121 = state.slice5 = t119 ^ t120;
        int t122 = state.slice77 = t0 ^ (state.slice77 = slice1 & ~t116);
        int t123 = state.slice78 = (state.slice78 = t116 | t1) ^ t120;
        int t124 = state.slice62 = t2 ^ (state.slice62 = t120 & ~t116);
        int t125 = state.slice4 = slice0 ^ (state.slice4 = t116 | slice0);
        int t126 = state.slice74 = t117 & ~t116;
        int t127 = state.slice35 = t120 ^ t116;
        int t128 = state.slice59 = t0 ^ (state.slice59 = slice0 & ~t116);
        int t129 = state.slice2 = t1 & ~t116;
        int t130 = state.slice72 = slice1 & ~t116;
        int t131 = state.slice57 = t116 | t120;
        int t132 = state.slice43 = slice0 ^ (state.slice43 = slice0 & ~t116);
        int t133 = state.slice80 = (state.slice80 = t117 & ~t116) ^ t120;
        int t134 = state.slice81 = slice0 ^ (state.slice81 = slice1 & ~t116);
        int t135 = state.slice20 = slice0 & ~t116;
        int t136 = state.slice14 = t116 | slice1;
        // t138 = t72 & ~(slice54 & t72) equals t111. t137 and t138 feed t139 to t147.
        int t137 = slice54 & t72;
        state.slice33 = t137;
        int t138 = t72 & ~t137;
        state.slice8 = t138;
        // Inside out: slice82 ^= t138, complement and AND with slice55, XOR t73, AND slice61,
        // giving t139. The compound XOR reads the old slice82 before any later write to it.
        int t139 = state.slice82 = (state.slice82 = t73 ^ (state.slice82 = ~(state.slice82 ^= t138) & slice55)) & slice61;
        int t140 = state.slice58 = ~(state.slice58 = (state.slice69 = t112 ^ t138) ^ t108) & slice61;
        int t141 = state.slice69 = (state.slice69 = (state.slice69 = (state.slice69 = t85 ^ (state.slice69 = t137 & slice55)) & slice61)
                ^ t101) | slice71;
        int t142 = state.slice76 = (state.slice76 = t115 ^ t137) | slice55;
        int t143 = t137 ^ slice53;
        state.slice70 = t143;
        int t144 = state.slice47 = (state.slice47 = (state.slice76 = t142 ^ t143) ^ t87) | slice71;
        // t145 = (t141 ^ (t102 ^ (t143 ^ slice55))) ^ old slice83, stored in slice83. t145 is
        // later paired with t194 and t203.
        int t145 = state.slice83 = (state.slice69 = t141 ^ (state.slice44 = t102 ^ (state.slice70 = t143 ^ slice55))) ^ state.slice83;
        int t146 = state.slice69 = ~slice55 & t137;
        int t147 = t99 ^ (state.slice33 = t137 & slice53);
        state.slice33 = t147;
        // t148 accumulates into slice84 as t146 ^ t147 ^ t109 ^ t144 ^ old slice84. It is later
        // ORed into t275 and masks the slice42, slice135 and slice2 results.
        int t148 = state.slice84 = (state.slice47 = (state.slice63 = (state.slice69 = t146 ^ t147) ^ t109) ^ t144) ^ state.slice84;
        // t149 XORs (t140 ^ (t147 ^ t104)) with ((t90 ^ (~t72 & slice55)) ^ t139) & ~slice71 and
        // with the old slice85, which it replaces. Below, t150 and t152 are both t66 | t149.
        int t149 = (state.slice82 = (state.slice58 = t140 ^ (state.slice64 = t147 ^ t104))
                ^ (state.slice82 = (state.slice82 = (state.slice64 = t90 ^ (state.slice64 = ~t72 & slice55)) ^ t139) & ~slice71))
                ^ state.slice85;
        state.slice85 = t149;
        int t150 = state.slice82 = t66 | t149;
        int t151 = state.slice58 = ~t66 & t149;
        int t152 = state.slice64 = t66 | t149;
        // Inside out: slice21 = slice18 & t11 (entry values), XOR t25, ANDed into slice23 & ~that,
        // then t153 = t17 ^ that. t153 feeds t154 through t22 and t344 through t21.
        int t153 = t17 ^ (state.slice21 = slice23 & ~(state.slice21 = t25 ^ (state.slice21 = slice18 & t11)));
        state.slice21 = t153;
        // t154 = t153 ^ t22 ^ old slice86, stored in slice86. slice87, slice88 (as t156), slice89
        // and slice90 are never assigned in this method, so their locals and fields agree.
        int t154 = (state.slice22 = t153 ^ t22) ^ state.slice86;
        state.slice86 = t154;
        int slice87 = state.slice87;
        int t155 = t154 ^ slice87;
        state.slice22 = t155;
        int t156 = state.slice88;
        int t157 = state.slice24 = t156 & t155;
        int slice89 = state.slice89;
        int t158 = state.slice32 = t155 | slice89;
        // Inside out: slice18 = t156 & ~t155, XOR t155, AND ~slice89, giving t159. From here on
        // the field slice18 no longer holds its entry value.
        int t159 = state.slice18 = (state.slice18 = (state.slice18 = t156 & ~t155) ^ t155) & ~slice89;
        int t160 = state.slice60 = (state.slice60 = t156 & t155) ^ slice87;
        int slice90 = state.slice90;
        int t161 = state.slice60 = t160 & slice90;
        // t163 and t167 split t154 against slice87. t168, t171 and t172 are all t156 & t167.
        int t162 = t155 ^ t156;
        state.slice22 = t162;
        int t163 = slice87 & ~t154;
        state.slice33 = t163;
        int t164 = state.slice47 = (state.slice47 = (state.slice47 = t156 & t163) ^ slice87) | slice89;
        int t165 = state.slice63 = (state.slice63 = t156 & t163) & ~slice89;
        int t166 = state.slice24 = (state.slice24 = t163 ^ t157) & ~slice89;
        int t167 = ~slice87 & t154;
        state.slice33 = t167;
        int t168 = t156 & t167;
        state.slice69 = t168;
        // The first two steps, (slice89 & t168) ^ t168, reduce to t168 & ~slice89. That is then
        // complemented and ANDed with slice90 to give t169.
        int t169 = state.slice65 = ~(state.slice65 = (state.slice65 = slice89 & t168) ^ t168) & slice90;
        int t170 = state.slice63 = (state.slice63 = t165 ^ t168) & slice90;
        int t171 = state.slice44 = t156 & t167;
        int t172 = state.slice33 = t167 & t156;
        int t173 = state.slice70 = t156 & ~t154;
        int t174 = t154 | slice87;
        state.slice76 = t174;
        int t175 = state.slice47 = (state.slice19 = t156 & t174) ^ t164;
        int t176 = ~t174 & t156;
        state.slice19 = t176;
        int t177 = state.slice63 = (state.slice8 = (state.slice8 = slice89 | t176) ^ t162) ^ t170;
        int t178 = ~slice87 & t174;
        state.slice8 = t178;
        // Inside out: slice44 = t171 ^ t178, XOR t166 into slice24, complement and AND with
        // slice90, XOR t175, giving t179, which reaches t192.
        int t179 = state.slice24 = (state.slice24 = ~(state.slice24 = t166 ^ (state.slice44 = t171 ^ t178)) & slice90) ^ t175;
        int t180 = state.slice70 = ~(state.slice70 = t173 ^ t178) & slice89;
        // The compound AND keeps only the t154 bits of the old slice91, then the old slice92 and
        // old slice93 are XORed in. t181 replaces slice93, and the statements down to slice99 mix
        // t181 with t7, t57 and values built from them.
        int t181 = (state.slice91 = (state.slice91 &= t154) ^ state.slice92) ^ state.slice93;
        state.slice93 = t181;
        int t182 = ~t7 & t181;
        state.slice91 = t182;
        int t183 = state.slice92 = t182 & ~t57;
        state.slice91 = t182 ^ t57;
        int t184 = t7 & t181;
        state.slice47 = t184;
        state.slice25 = (state.slice44 = t181 & ~t184) ^ t64;
        state.slice44 = t184 ^ t57;
        state.slice30 = t184 ^ (state.slice30 = ~t57 & t184);
        state.slice47 = t7 ^ (state.slice47 = t57 | t181);
        state.slice92 = (state.slice94 = t7 & ~t181) ^ t183;
        state.slice94 = (state.slice94 = ~t57 & t181) ^ t181;
        // With t7 = 1100 and t181 = 1010: t182 = 0010, t184 = 1000, t185 = 0110 and t187 = 1110.
        int t185 = t7 ^ t181;
        state.slice95 = t185;
        int t186 = state.slice96 = ~t57 & t185;
        int t187 = t181 | t7;
        state.slice97 = t187;
        state.slice9 = t187 ^ t65;
        state.slice98 = (state.slice98 = ~t57 & t187) ^ t181;
        state.slice96 = t187 ^ t186;
        state.slice97 = t57 | t181;
        state.slice99 = (state.slice99 = t57 | t181) ^ t185;
        // (~t154 & t156) ^ t154 equals t154 | t156. slice95 is rewritten several times below and
        // ends as t197 ^ (t7 & ~t194).
        int t188 = (state.slice95 = ~t154 & t156) ^ t154;
        state.slice95 = t188;
        int t189 = state.slice70 = t180 ^ t188;
        int t190 = state.slice100 = (state.slice100 = slice89 & t188) ^ t188;
        int t191 = state.slice95 = t189 ^ (state.slice95 = ~(state.slice95 = (state.slice95 = t188 | slice89) ^ t176) & slice90);
        int slice101 = state.slice101;
        // t192 = (t179 ^ (t191 & slice101)) ^ old slice102, stored in slice102. slice101 is the
        // local read just above, so it keeps the entry value after the field is overwritten.
        int t192 = (state.slice95 = t179 ^ (state.slice95 = t191 & slice101)) ^ state.slice102;
        state.slice102 = t192;
        int t193 = state.slice64 = t192 | t152;
        // Inside out: slice103 = ~slice103 & t154 using its old value, XOR the old slice104, then
        // XOR the old slice105 giving t194, which replaces slice105.
        int t194 = (state.slice103 = (state.slice103 = ~state.slice103 & t154) ^ state.slice104) ^ state.slice105;
        state.slice105 = t194;
        int t195 = t7 & t194;
        state.slice103 = t195;
        state.slice104 = t195 ^ (state.slice104 = ~slice17 & t195);
        int t196 = state.slice103 = t145 & t194;
        int t197 = state.slice95 = slice17 | t194;
        int t198 = state.slice24 = slice17 | t194;
        state.slice95 = t197 ^ (state.slice70 = t7 & ~t194);
        int t199 = state.slice70 = t7 & t194;
        int t200 = state.slice19 = ~slice17 & t194;
        int t201 = t156 & ~t154;
        state.slice106 = t201;
        // Inside out: slice107 = slice89 & ~t201, XOR t154, AND slice90, XOR t190, then complement
        // and AND with slice101, giving t202.
        int t202 = state.slice107 = ~(state.slice107 = t190
                ^ (state.slice107 = (state.slice107 = (state.slice107 = slice89 & ~t201) ^ t154) & slice90)) & slice101;
        // Inside out: slice106 = t201 & ~slice89, XOR t168, complement and AND with slice90, XOR
        // t159, AND slice101, XOR t177, and XOR the old slice108, giving t203, which replaces
        // slice108.
        int t203 = (state.slice106 = t177 ^ (state.slice106 = (state.slice106 = t159
                ^ (state.slice106 = ~(state.slice106 = t168 ^ (state.slice106 = t201 & ~slice89)) & slice90)) & slice101))
                ^ state.slice108;
        state.slice108 = t203;
        int slice109 = state.slice109;
        // slice109 and slice110 are never assigned in this method. Down to t232, t203 is
        // multiplied out with t194 and t145. For example, t203 = 1100 and t194 = 1010 give t212 =
        // t203 & ~t194 = 0100, t218 = t194 & ~t203 = 0010 and t207 = 0110.
        int t204 = state.slice106 = slice109 ^ t203;
        int slice110 = state.slice110;
        int t205 = state.slice63 = t204 & ~slice110;
        int t206 = state.slice18 = t145 & t203;
        int t207 = t194 ^ t203;
        state.slice69 = t207;
        int t208 = state.slice100 = t207 ^ t145;
        int t209 = state.slice111 = (state.slice111 = t145 & ~t207) ^ t194;
        int t210 = state.slice112 = t203 | slice109;
        int t211 = state.slice113 = slice110 | t203;
        int t212 = t203 & ~t194;
        state.slice114 = t212;
        int t213 = state.slice18 = t206 ^ t212;
        int t214 = state.slice115 = (state.slice115 = t145 & t212) ^ t203;
        // t71 gates several of these: t215, t223 and t229 AND it with a t145 expression, and t224
        // and t225 AND it with the complement of one.
        int t215 = state.slice116 = t71 & (state.slice116 = (state.slice116 = t145 & ~t212) ^ t194);
        int t216 = state.slice117 = t203 & ~t212;
        int t217 = state.slice118 = t145 & (state.slice118 = t194 & t203);
        int t218 = t194 & ~t203;
        state.slice119 = t218;
        int t219 = state.slice120 = (state.slice120 = t145 & ~t218) ^ t207;
        int t220 = state.slice121 = t145 & ~t218;
        int t221 = t203 | t218;
        state.slice122 = t221;
        int t222 = state.slice123 = t145 & t221;
        int t223 = state.slice122 = t71 & (state.slice122 = (state.slice122 = t145 & t221) ^ t212);
        int t224 = state.slice124 = t71 & ~(state.slice124 = t145 & t218);
        int t225 = state.slice125 = t71 & ~(state.slice125 = (state.slice125 = t145 & t218) ^ t218);
        int t226 = state.slice126 = (state.slice126 = t145 & ~t218) ^ t218;
        int t227 = state.slice127 = (state.slice127 = t145 & t218) ^ t207;
        int t228 = state.slice69 = t216 ^ (state.slice69 = t145 & t218);
        int t229 = state.slice117 = t71 & (state.slice117 = (state.slice117 = t145 & t203) ^ t203);
        int t230 = t194 | t203;
        state.slice128 = t230;
        int t231 = state.slice121 = t220 ^ t230;
        int t232 = state.slice128 = (state.slice128 = t145 & ~t230) ^ t203;
        // The compound AND keeps only the t154 bits of the old slice129, then the old slice130 and
        // old slice131 are XORed in. t233 replaces slice131 and is combined below with slice50,
        // t67, t96 and the t116 products.
        int t233 = (state.slice129 = (state.slice129 &= t154) ^ state.slice130) ^ state.slice131;
        state.slice131 = t233;
        int t234 = state.slice57 = t133 ^ (state.slice57 = t233 | t131);
        int t235 = t233 & ~slice50;
        state.slice129 = t235;
        // (t235 & ~t96) ^ t235 reduces to t235 & t96. For t235 = 1100 and t96 = 1010: 0100 ^ 1100
        // = 1000.
        int t236 = (state.slice130 = t235 & ~t96) ^ t235;
        state.slice130 = t236;
        int t237 = state.slice132 = t236 | t67;
        int t238 = state.slice129 = t67 & ~(state.slice129 = (state.slice129 = t96 | t235) ^ t233);
        int t239 = state.slice20 = t67 & (state.slice20 = t118 ^ (state.slice20 = t233 & ~t135));
        int t240 = t133 ^ (state.slice4 = t233 & ~t125);
        state.slice4 = t240;
        int t241 = state.slice20 = t239 ^ t240;
        int t242 = state.slice75 = (state.slice75 = t123 ^ (state.slice75 = t233 & ~slice0)) ^ t67;
        int t243 = state.slice133 = t127 ^ (state.slice133 = t136 & ~t233);
        int t244 = state.slice14 = t126 ^ (state.slice14 = t233 & t136);
        int t245 = state.slice77 = (state.slice77 = t67 | (state.slice77 = t1 ^ (state.slice77 = t122 & t233))) ^ t243;
        int t246 = state.slice35 = (state.slice35 = t129 ^ (state.slice35 = t233 & t127)) & ~t67;
        int t247 = state.slice2 = (state.slice2 = t233 | t67) ^ t236;
        // Inside out: slice81 = t134 & t233, OR t67, XOR t244, OR t192, XOR t241, then XOR the
        // local slice45 (entry value) giving t248, stored in slice45.
        int t248 = state.slice45 = (state.slice81 = (state.slice81 = (state.slice81 = t244
                ^ (state.slice81 = t67 | (state.slice81 = t134 & t233))) | t192) ^ t241) ^ slice45;
        int t249 = slice50 & t233;
        state.slice81 = t249;
        int t250 = state.slice20 = ~t96 & t249;
        int t251 = state.slice14 = t249 & ~t96;
        int t252 = state.slice133 = t236 ^ (state.slice133 = (state.slice133 = t249 & ~t96) & ~t67);
        int t253 = state.slice130 = ~t96 & t249;
        // t254 = t233 ^ slice50. Below, t260 = slice50 & ~t233 and t261 = slice50 & ~t260 =
        // slice50 & t233. slice50 = 1100 and t233 = 1010 give 0110, 0100 and 1000.
        int t254 = t233 ^ slice50;
        state.slice3 = t254;
        int t255 = state.slice20 = t67 & (state.slice20 = t250 ^ t254);
        int t256 = state.slice134 = t254 & ~t96;
        int t257 = state.slice129 = (state.slice135 = t254 ^ t96) ^ t238;
        int t258 = state.slice135 = t126 ^ (state.slice135 = t132 & t233);
        // Inside out: slice43 = t132 & t233, XOR t121, OR t67, XOR t258, then AND ~t192, giving
        // t259, which later flows into t277.
        int t259 = state.slice43 = (state.slice43 = (state.slice43 = (state.slice43 = t121 ^ (state.slice43 = t132 & t233)) | t67) ^ t258)
                & ~t192;
        int t260 = slice50 & ~t233;
        state.slice135 = t260;
        int t261 = slice50 & ~t260;
        state.slice5 = t261;
        int t262 = state.slice56 = t261 ^ t98;
        int t263 = t251 ^ t261;
        state.slice14 = t263;
        int t264 = state.slice74 = t67 & ~t263;
        int t265 = state.slice42 = t263 ^ t68;
        int t266 = state.slice20 = (state.slice14 = (state.slice14 = t96 | t261) ^ t254) ^ t255;
        int t267 = state.slice14 = (state.slice14 = t67 & ~(state.slice14 = slice50 ^ (state.slice14 = t96 | t261))) ^ t262;
        int t268 = t249 ^ (state.slice5 = t96 | t261);
        state.slice5 = t268;
        int t269 = state.slice28 = t268 ^ t70;
        int t270 = slice50 ^ (state.slice81 = ~t96 & t260);
        state.slice81 = t270;
        int t271 = state.slice56 = slice50 ^ (state.slice56 = t67 | t270);
        int t272 = state.slice81 = t67 & t270;
        int t273 = state.slice38 = (state.slice136 = t260 ^ t96) ^ t69;
        int t274 = (state.slice136 = t96 | t260) ^ t254;
        state.slice136 = t274;
        int t275 = state.slice3 = t148 | (state.slice3 = t67 & t274);
        int t276 = state.slice81 = t274 ^ t272;
        // Inside out: slice62 = t233 | t124, XOR t123, AND ~t67, XOR t240, XOR t259 into slice43,
        // then XOR the local slice61 (entry value), giving t277. t277 replaces slice61 and later
        // masks slice114.
        int t277 = state.slice61 = (state.slice43 = t259
                ^ (state.slice62 = t240 ^ (state.slice62 = (state.slice62 = t123 ^ (state.slice62 = t233 | t124)) & ~t67))) ^ slice61;
        int t278 = state.slice43 = (state.slice43 = t96 | t233) ^ t260;
        int t279 = t233 | slice50;
        state.slice135 = t279;
        int t280 = state.slice74 = t264 ^ (state.slice130 = t253 ^ t279);
        int t281 = state.slice132 = t237 ^ t279;
        int t282 = state.slice134 = t268 ^ (state.slice134 = t67 & ~(state.slice134 = t256 ^ t279));
        int t283 = state.slice135 = (state.slice135 = t67 & ~t279) ^ t278;
        // t284 mixes t242 with t192 | ((t130 & t233) ^ t246) and the local slice7 taken at the
        // start, and it replaces slice7.
        int t284 = state.slice7 = (state.slice35 = t242 ^ (state.slice35 = t192 | (state.slice35 = (state.slice72 = t130 & t233) ^ t246)))
                ^ slice7;
        // The last XOR uses the local slice101, the entry value, although the field is rewritten
        // in the following statements.
        state.slice59 = (state.slice59 = t245 ^ (state.slice59 = (state.slice59 = t234
                ^ (state.slice59 = (state.slice59 = t133 ^ (state.slice59 = t128 & ~t233)) & ~t67)) & ~t192)) ^ slice101;
        int t285 = slice87 & t154;
        state.slice77 = t285;
        // t285 = slice87 & t154, so slice87 & ~t285 is slice87 & ~t154, the same bits as t163. The
        // result is then masked by t156, XORed with t178, and masked by slice89 and slice90 into
        // t286.
        int t286 = state.slice57 = slice90
                & ~(state.slice57 = slice89 & ~(state.slice57 = t178 ^ (state.slice57 = t156 & ~(state.slice57 = slice87 & ~t285))));
        int t287 = state.slice60 = slice101
                & ~(state.slice60 = (state.slice33 = t154 ^ (state.slice33 = slice89 | (state.slice33 = t285 ^ t172))) ^ t161);
        // t288 = ((t286 ^ (t162 ^ (slice89 & ~(t156 & ~t285)))) ^ t202) ^ old slice137, stored in
        // slice137.
        int t288 = (state.slice107 = (state.slice57 = t286
                ^ (state.slice101 = t162 ^ (state.slice101 = slice89 & ~(state.slice101 = t156 & ~t285)))) ^ t202)
                ^ state.slice137;
        state.slice137 = t288;
        // Down to slice24, t288 and t194 are combined with t7 and slice17. With t194 = 1100 and
        // t288 = 1010: t289 = 0100, t302 = 1000, t308 = 0010, t300 = 0110 and t305 = 1110. t293 =
        // t194 & ~t289 equals t302.
        int t289 = t194 & ~t288;
        state.slice107 = t289;
        int t290 = state.slice57 = t7 & t289;
        int t291 = state.slice101 = (state.slice101 = t7 & ~t289) & ~slice17;
        int t292 = t7 & t289;
        state.slice22 = t292;
        state.slice13 = t292 ^ t8;
        int t293 = t194 & ~t289;
        state.slice33 = t293;
        int t294 = state.slice8 = t7 & ~t293;
        state.slice19 = t293 ^ t200;
        state.slice80 = (state.slice80 = slice17 | t293) ^ t293;
        int t295 = state.slice35 = ~slice17 & t293;
        int t296 = state.slice33 = t7 & ~t293;
        int t297 = state.slice75 = t7 & ~t289;
        int t298 = t289 ^ t199;
        state.slice70 = t298;
        int t299 = state.slice72 = t298 & ~slice17;
        int t300 = t288 ^ t194;
        state.slice43 = t300;
        state.slice35 = t295 ^ (state.slice33 = t296 ^ t300);
        int t301 = state.slice33 = t7 & ~t300;
        state.slice5 = (state.slice5 = (state.slice5 = t7 & t288) ^ t300) ^ slice17;
        int t302 = t288 & t194;
        state.slice130 = t302;
        int t303 = state.slice62 = t7 & t302;
        state.slice8 = (state.slice8 = (state.slice8 = t294 ^ t302) & ~slice17) ^ t292;
        int t304 = state.slice130 = t7 & t302;
        int t305 = t194 | t288;
        state.slice22 = t305;
        int t306 = state.slice57 = t305 ^ t290;
        state.slice62 = t298 ^ (state.slice62 = slice17 & ~(state.slice62 = t303 ^ t305));
        int t307 = state.slice70 = t7 & ~t305;
        int t308 = t288 & ~t194;
        state.slice4 = t308;
        state.slice101 = t291 ^ (state.slice78 = t300 ^ (state.slice78 = t7 & t308));
        int t309 = state.slice78 = slice17 & ~(state.slice78 = t305 ^ (state.slice78 = t7 & t308));
        int t310 = t194 | t308;
        state.slice22 = t310;
        state.slice72 = (state.slice33 = t301 ^ t310) ^ t299;
        int t311 = t307 ^ t310;
        state.slice70 = t311;
        state.slice33 = (state.slice33 = ~slice17 & t311) ^ t306;
        state.slice78 = t311 ^ t309;
        state.slice75 = (state.slice75 = (state.slice75 = t310 ^ t297) & ~slice17) ^ t304;
        state.slice24 = (state.slice4 = (state.slice4 = t7 & ~t308) ^ t289) ^ t198;
        // Inside out: slice77 = t156 & ~t285, XOR t174, XOR t158, XOR t169, XOR t287, then XOR the
        // old slice138, giving t312, stored in slice138. Below, t312 is mixed with t57, t6, t58 to
        // t63 and t96.
        int t312 = (state.slice60 = (state.slice65 = (state.slice32 = (state.slice77 = t174 ^ (state.slice77 = t156 & ~t285)) ^ t158) ^ t169)
                ^ t287) ^ state.slice138;
        state.slice138 = t312;
        int t313 = state.slice60 = t96 | (state.slice60 = t312 & t58);
        int t314 = state.slice65 = t63 ^ (state.slice65 = t312 & t58);
        int t315 = state.slice32 = (state.slice32 = ~t59 & t312) & ~t96;
        int t316 = state.slice77 = (state.slice77 = t6 ^ (state.slice77 = t312 & t57)) & ~t96;
        int t317 = state.slice76 = t57 ^ (state.slice76 = ~t62 & t312);
        int t318 = state.slice107 = (state.slice107 = t314 ^ (state.slice107 = (state.slice107 = t312 & t61) & ~t96)) | slice50;
        int t319 = state.slice65 = t96 & ~(state.slice65 = t63 ^ (state.slice65 = t312 & t61));
        int t320 = state.slice40 = t58 ^ (state.slice40 = ~t62 & t312);
        int t321 = state.slice130 = ~t61 & t312;
        int t322 = state.slice6 = (state.slice6 = t6 ^ (state.slice6 = t96 | (state.slice6 = t57 ^ (state.slice6 = ~t60 & t312))))
                & ~slice50;
        int t323 = t59 ^ (state.slice22 = t312 & t57);
        state.slice22 = t323;
        int t324 = state.slice70 = t96 & ~t323;
        int t325 = state.slice22 = t96 & t323;
        int t326 = t63 ^ t312;
        state.slice15 = t326;
        int t327 = state.slice22 = t325 ^ t326;
        int t328 = state.slice57 = ~t96 & t326;
        int t329 = state.slice43 = t317 ^ (state.slice43 = t96 | t326);
        int t330 = t312 & t59;
        state.slice76 = t330;
        int t331 = state.slice136 = t113 | (state.slice136 = (state.slice136 = t330 & ~t96) ^ t321);
        int t332 = state.slice76 = (state.slice76 = t6 ^ (state.slice76 = ~t96 & t330)) & ~slice50;
        int t333 = t58 ^ (state.slice41 = t312 & t59);
        state.slice41 = t333;
        int t334 = state.slice76 = t332 ^ (state.slice26 = t326 ^ (state.slice26 = t333 & ~t96));
        // t335 is t313 ^ t333 ^ t318 ^ t331 XORed with the old slice139, which it replaces. t248
        // is then split by it: t336 = t248 & ~t335 (t338 repeats it) and t337 = t248 & t335.
        int t335 = (state.slice136 = (state.slice107 = (state.slice60 = t313 ^ t333) ^ t318) ^ t331) ^ state.slice139;
        state.slice139 = t335;
        int t336 = state.slice136 = t248 & ~t335;
        int t337 = state.slice107 = t248 & t335;
        int t338 = state.slice60 = t248 & ~t335;
        int t339 = state.slice65 = (state.slice65 = slice50 | (state.slice65 = t319 ^ t333)) ^ t327;
        int t340 = state.slice6 = t322 ^ (state.slice67 = (state.slice22 = t57 ^ (state.slice22 = t312 & t6)) ^ t97);
        int t341 = t61 ^ t312;
        state.slice67 = t341;
        // slice70's final value ends with XOR t156, the slice88 value. Nothing later in the method
        // reads slice70.
        state.slice70 = (state.slice70 = (state.slice70 = (state.slice70 = t315
                ^ (state.slice70 = (state.slice70 = t324 ^ t341) & ~slice50)) | t113) ^ t334) ^ t156;
        // t342 uses the local slice10 captured near the start, so it folds in slice10's entry
        // value as the field is replaced. t342 is paired with t379 below.
        int t342 = (state.slice77 = (state.slice77 = (state.slice77 = (state.slice77 = (state.slice77 = t341 ^ t316) | slice50) ^ t329)
                & ~t113) ^ t339) ^ slice10;
        state.slice10 = t342;
        // The final slice71 XORs in the local slice71, its entry value.
        state.slice71 = (state.slice57 = (state.slice57 = (state.slice57 = t320
                ^ (state.slice57 = (state.slice57 = (state.slice77 = t61 ^ (state.slice77 = t312 & ~t57)) ^ t328) | slice50))
                | t113) ^ t340) ^ slice71;
        // Inside out: slice141 = t154 & ~old slice141, XOR the old slice142, then XOR the old
        // slice140, giving t343, stored in slice140. t343 later enters slice113, slice147, slice40
        // and slice63.
        int t343 = state.slice140 = (state.slice141 = (state.slice141 = t154 & ~state.slice141) ^ state.slice142) ^ state.slice140;
        // t344 = (t153 ^ t21) ^ old slice143, stored in slice143. With slice144, the local
        // slice145, t347 and t353, it feeds the block that ends in t374 and t383.
        int t344 = (state.slice27 = t153 ^ t21) ^ state.slice143;
        state.slice143 = t344;
        int slice144 = state.slice144;
        int t345 = slice144 ^ t344;
        state.slice27 = t345;
        int slice145 = state.slice145;
        int t346 = state.slice21 = slice89 & (state.slice21 = slice145 & t345);
        int t347 = state.slice146;
        int t348 = state.slice21 = t346 ^ t347;
        int t349 = state.slice141 = slice145 & t345;
        int t350 = t345 ^ slice145;
        state.slice142 = t350;
        int t351 = state.slice147 ^= t350;
        int t352 = state.slice142 = slice89 & ~t350;
        int t353 = state.slice148;
        int t354 = state.slice142 = t352 ^ t353;
        int slice149 = state.slice149;
        // Inside out: slice142 = (t354 & ~slice149) ^ t344, then AND ~t156, giving t355. slice149
        // is the local whose field is replaced further down by an XOR with this same entry value.
        int t355 = state.slice142 = (state.slice142 = (state.slice142 = t354 & ~slice149) ^ t344) & ~t156;
        int t356 = state.slice150 ^ t344;
        state.slice150 = t356;
        state.slice57 = (state.slice57 = (state.slice57 = slice89 & ~t356) ^ t347) & ~slice149;
        int t357 = state.slice150 = slice89 & t356;
        int t358 = state.slice146 = ~t344 & slice145;
        // t359 = slice144 | t344. Below, t363 = t344 & ~slice144, t371 = ~t344 & slice144, and
        // t364 = t344 & ~t363 reduces to t344 & slice144. slice144 = 1100 and t344 = 1010 give
        // 1110, 0010, 0100 and 1000.
        int t359 = slice144 | t344;
        state.slice6 = t359;
        int t360 = state.slice40 = (state.slice40 = slice145 & ~t359) ^ t344;
        int t361 = state.slice146 = slice89 & ~(state.slice146 = t358 ^ t359);
        int t362 = state.slice6 = (state.slice6 = (state.slice6 = ~t359 & slice145) ^ t345) & ~slice89;
        int t363 = t344 & ~slice144;
        state.slice77 = t363;
        int t364 = state.slice31 = t344 & ~t363;
        int t365 = state.slice65 = (state.slice65 = t360
                ^ (state.slice65 = slice89 & ~(state.slice65 = (state.slice65 = slice145 & ~t363) ^ slice144))) & ~slice149;
        int t366 = state.slice150 = (state.slice150 = t357 ^ (state.slice40 = (state.slice40 = slice145 & t363) ^ t363)) | slice149;
        // slice151 ^= t363 runs inside this expression and reads slice151's old value. The field
        // is overwritten by t373 a few statements later.
        int t367 = state.slice146 = (state.slice146 = t348
                ^ (state.slice146 = (state.slice146 = t361 ^ (state.slice151 ^= t363)) & ~slice149)) & ~t156;
        int t368 = (state.slice77 = ~t363 & slice145) ^ t345;
        state.slice77 = t368;
        int t369 = state.slice27 = ~(state.slice27 = t353 ^ (state.slice27 = slice89 & ~t368)) & slice149;
        int t370 = state.slice77 = slice89 & t368;
        int t371 = ~t344 & slice144;
        state.slice148 = t371;
        int t372 = state.slice21 = (state.slice21 = (state.slice21 = slice89 & t371) ^ t371) & ~slice149;
        int t373 = t344 | t371;
        state.slice151 = t373;
        // Inside out: slice40 = slice145 & t373, XOR t371, AND ~slice89, OR slice149, XOR t351,
        // XOR t367, then XOR the old slice152, giving t374, stored in slice152. t374 selects among
        // t257 to t283 in the next statements.
        int t374 = (state.slice146 = (state.slice40 = (state.slice40 = (state.slice40 = (state.slice40 = t371
                ^ (state.slice40 = slice145 & t373)) & ~slice89) | slice149) ^ t351) ^ t367) ^ state.slice152;
        state.slice152 = t374;
        // t375 = ((t257 ^ (t267 & ~t374)) ^ t275) ^ the local slice36 (entry value), and it
        // replaces slice36. t375 later masks slice100 and slice27.
        int t375 = state.slice36 = (state.slice3 = (state.slice14 = t257 ^ (state.slice14 = t267 & ~t374)) ^ t275) ^ slice36;
        int t376 = state.slice56 = t276 ^ (state.slice56 = t374 | t271);
        int t377 = state.slice20 = t280 ^ (state.slice20 = t266 & ~t374);
        int t378 = state.slice28 = t273 ^ (state.slice28 = t374 | t269);
        state.slice149 = (state.slice42 = (state.slice42 = t148 | (state.slice42 = t282 ^ (state.slice42 = t265 & ~t374))) ^ t376)
                ^ slice149;
        state.slice153 = (state.slice135 = (state.slice135 = (state.slice135 = t281 ^ (state.slice135 = t374 | t283)) & ~t148) ^ t378)
                ^ state.slice153;
        // t379 = (((t252 ^ (t374 | t247)) & ~t148) ^ t377) ^ the local slice53, and it replaces
        // slice53. slice2 and slice20 below both receive t342 & t379.
        int t379 = (state.slice2 = (state.slice2 = (state.slice2 = t252 ^ (state.slice2 = t374 | t247)) & ~t148) ^ t377) ^ slice53;
        state.slice53 = t379;
        state.slice2 = t342 & t379;
        state.slice20 = t342 & t379;
        state.slice133 = (state.slice133 = t342 & t379) ^ t379;
        state.slice135 = t284 | t379;
        state.slice28 = (state.slice28 = t342 ^ t379) ^ t284;
        // t380 = (slice145 & t373) ^ slice144. t381 = t370 ^ t380 feeds both t382 and t383.
        int t380 = (state.slice132 = slice145 & t373) ^ slice144;
        state.slice132 = t380;
        state.slice150 = (state.slice6 = t380 ^ t362) ^ t366;
        int t381 = t370 ^ t380;
        state.slice77 = t381;
        int t382 = state.slice65 = t365 ^ t381;
        // t383 = t369 ^ t381 ^ t355 ^ old slice154, stored in slice154. Down to slice155, t383
        // selects among the t203, t145 and t194 products, gated by t71 and t95.
        int t383 = (state.slice142 = (state.slice27 = t369 ^ t381) ^ t355) ^ state.slice154;
        state.slice154 = t383;
        int t384 = state.slice18 = t71 & ~(state.slice18 = t212 ^ (state.slice18 = t383 & t213));
        int t385 = state.slice114 = t95 & (state.slice114 = (state.slice115 = t226 ^ (state.slice115 = t214 | t383))
                ^ (state.slice114 = t71 & ~(state.slice114 = t226 ^ (state.slice114 = t203 | t383))));
        int t386 = state.slice117 = t95 & (state.slice117 = (state.slice115 = t222 ^ (state.slice115 = ~t228 & t383)) ^ t229);
        int t387 = state.slice103 = (state.slice115 = t208 ^ (state.slice115 = ~t196 & t383))
                ^ (state.slice103 = t71 & (state.slice103 = t145 ^ (state.slice103 = t383 & t196)));
        // t388 XORs t386, (t219 ^ (t383 & t228)) ^ t224 and the local slice37, and it replaces
        // slice37. t388 = 1100 and t335 = 1010 give t389 = 1110, t391 = 0010, t393 = 0110 and t394
        // = 0100.
        int t388 = (state.slice117 = t386 ^ (state.slice124 = (state.slice69 = t219 ^ (state.slice69 = t383 & t228)) ^ t224)) ^ slice37;
        state.slice37 = t388;
        int t389 = t388 | t335;
        state.slice117 = t389;
        int t390 = state.slice124 = t248 & ~t389;
        state.slice69 = t335 ^ (state.slice69 = t248 & ~t389);
        state.slice120 = t248 & ~t388;
        state.slice115 = t248 & ~t388;
        state.slice100 = ~t375 & t388;
        state.slice123 = t248 & t388;
        state.slice136 = (state.slice142 = t388 & t335) ^ t336;
        state.slice27 = (state.slice142 = (state.slice142 = t248 & ~t388) ^ t388) & ~t375;
        int t391 = t335 & ~t388;
        state.slice77 = t391;
        state.slice132 = t389 ^ (state.slice132 = t248 & ~t391);
        state.slice117 = t391 ^ t248;
        int t392 = state.slice77 = t248 & ~(state.slice77 = t335 & ~t391);
        int t393 = t388 ^ t335;
        state.slice6 = t393;
        state.slice107 = t393 ^ t337;
        state.slice77 = t392 ^ t393;
        state.slice6 = t335 ^ (state.slice6 = t248 & ~t393);
        int t394 = ~t335 & t388;
        state.slice42 = t394;
        state.slice56 = (state.slice56 = t248 & t394) ^ t388;
        state.slice124 = t390 ^ (state.slice134 = t335 | t394);
        state.slice42 = t335 ^ (state.slice42 = t248 & t394);
        state.slice60 = t388 ^ t338;
        // Inside out: slice126 = ~t226 & t383, XOR t225, t95 & ~that into slice125, XOR t387, then
        // XOR the local slice145, so slice145 is rebuilt on its entry copy.
        state.slice145 = (state.slice125 = (state.slice125 = t95 & ~(state.slice125 = (state.slice126 = ~t226 & t383) ^ t225)) ^ t387)
                ^ slice145;
        int t395 = state.slice122 = (state.slice118 = t232 ^ (state.slice118 = ~t217 & t383)) ^ t223;
        // slice54 receives t384 ^ (t227 ^ (~t218 & t383)) ^ t385 XORed with its entry value from
        // the local. slice114 gets that same value with the t277 bits cleared.
        state.slice114 = (state.slice54 = (state.slice114 = (state.slice18 = t384
                ^ (state.slice119 = t227 ^ (state.slice119 = ~t218 & t383))) ^ t385) ^ slice54) & ~t277;
        state.slice155 = (state.slice116 = (state.slice116 = t95
                & ~(state.slice116 = (state.slice111 = t231 ^ (state.slice111 = t383 & t209)) ^ t215)) ^ t395) ^ state.slice155;
        // t396 = ((t156 | ((t364 ^ (slice89 & (t373 ^ t349))) ^ t372)) ^ t382) ^ old slice156,
        // stored in slice156. The remaining statements combine t396 with slice109, slice110, t203,
        // t149, t66, t192, t343 and slice1.
        int t396 = (state.slice21 = (state.slice21 = t156
                | (state.slice21 = (state.slice141 = t364 ^ (state.slice141 = slice89 & (state.slice141 = t373 ^ t349))) ^ t372))
                ^ t382) ^ state.slice156;
        state.slice156 = t396;
        int t397 = slice109 & ~t396;
        state.slice21 = t397;
        state.slice65 = t397 ^ t203;
        int t398 = state.slice141 = ~t203 & t397;
        // t399 = t149 ^ t396. Below, t404 = t149 & t396, t418 = ~t149 & t396 and t422 = t149 |
        // t396. t149 = 1100 and t396 = 1010 give 0110, 1000, 0010 and 1110.
        int t399 = t149 ^ t396;
        state.slice116 = t399;
        int t400 = state.slice122 = t66 | t399;
        state.slice82 = t192 & (state.slice82 = t399 ^ t150);
        // (~t66 & t399) ^ t399 reduces to t66 & t399, so t401 keeps only the t399 bits also set in
        // t66.
        int t401 = (state.slice111 = ~t66 & t399) ^ t399;
        state.slice111 = t401;
        state.slice64 = slice110 & ~(state.slice64 = t401 ^ t193);
        int t402 = state.slice111 = t401 & t192;
        state.slice121 = t399 ^ t66;
        int t403 = state.slice63 = (state.slice112 = t396 ^ t210) ^ t205;
        int t404 = t149 & t396;
        state.slice112 = t404;
        int t405 = state.slice111 = slice110 & (state.slice111 = t402 ^ t404);
        int t406 = state.slice18 = t192 | (state.slice18 = t404 ^ t66);
        int t407 = t404 ^ t151;
        state.slice58 = t407;
        state.slice119 = (state.slice119 = ~t192 & t407) & slice110;
        state.slice58 = t192 & ~t407;
        state.slice127 = ~t404 & t396;
        state.slice118 = t149 ^ (state.slice118 = ~t66 & t404);
        state.slice128 = slice110 & ~(state.slice128 = (state.slice128 = t203 | t396) ^ t397);
        int t408 = t396 | slice109;
        state.slice125 = t408;
        int t409 = state.slice103 = slice109 ^ (state.slice103 = t203 | t408);
        state.slice126 = t397 ^ (state.slice126 = ~t203 & t408);
        int t410 = state.slice141 = t408 ^ t398;
        state.slice21 = ~t203 & t408;
        // ~slice109 & (t396 | slice109) reduces to t396 & ~slice109, so t411 equals t414 computed
        // a few lines later.
        int t411 = ~slice109 & t408;
        state.slice134 = t411;
        state.slice38 = slice110 | t411;
        int t412 = state.slice74 = slice110 & ~(state.slice74 = t203 | t411);
        int t413 = ~t203 & t396;
        state.slice81 = t413;
        state.slice74 = t412 ^ t413;
        int t414 = ~slice109 & t396;
        state.slice3 = t414;
        int t415 = (state.slice14 = ~t203 & t414) ^ t411;
        state.slice14 = t415;
        state.slice129 = slice110 | t415;
        state.slice113 = (state.slice113 = t415 ^ t211) & ~t343;
        state.slice14 = t414 & ~t203;
        int t416 = state.slice146 = t66 | t396;
        int t417 = t203 | t396;
        state.slice40 = t417;
        state.slice147 = t343 | (state.slice147 = t413 ^ (state.slice147 = ~slice110 & t417));
        state.slice40 = (state.slice40 = t343 | (state.slice40 = t410 ^ (state.slice40 = slice110 | t417))) ^ t403;
        int t418 = ~t149 & t396;
        state.slice63 = t418;
        int t419 = state.slice122 = t192 & ~(state.slice122 = t400 ^ t418);
        int t420 = (state.slice141 = (state.slice141 = t418 ^ (state.slice141 = ~t66 & t396)) & t192) ^ t404;
        state.slice141 = t420;
        // slice1 is read at the start and never reassigned. slice111 here, and slice122 below,
        // therefore end with bits set only where slice1 has them.
        state.slice111 = slice1 & ~(state.slice111 = t405 ^ t420);
        state.slice63 = (state.slice63 = (state.slice63 = slice110
                | (state.slice63 = t411 ^ (state.slice63 = ~t203 & t396))) ^ t409) & ~t343;
        state.slice103 = t66 | t396;
        int t421 = (state.slice134 = t66 | t396) ^ t399;
        state.slice134 = t421;
        state.slice122 = slice1
                & ~(state.slice122 = t420 ^ (state.slice122 = (state.slice122 = t421 ^ t419) & ~slice110));
        state.slice18 = (state.slice18 = t421 ^ t406) ^ slice110;
        state.slice134 = ~t66 & t396;
        int t422 = t149 | t396;
        state.slice141 = t422;
        state.slice146 = slice110
                & ~(state.slice146 = (state.slice146 = (state.slice146 = t422 ^ t416) & ~t192) ^ t404);
        // This is the method's last write. ~t396 & (t149 | t396) reduces to t149 & ~t396, so t149
        // = 1100 and t396 = 1010 leave 0100 in slice112.
        state.slice112 = ~t396 & t422;
    }
}
