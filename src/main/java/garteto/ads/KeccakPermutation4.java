/*
 * Updates a shared KeccakState in place by running one long, fixed sequence of bitwise AND, OR,
 * XOR and NOT operations over its 32-bit int word fields, each time the ResultListener callback
 * fires. The class keeps only the state reference given to its constructor, and onResult's whole
 * effect is the new contents of that object's words. Every operation is bitwise, so each of the 32
 * bit positions is computed from the same bit position of the inputs and never from its
 * neighbours. There are no branches or loops, so every call runs exactly the same statements. Many
 * fields are used as scratch and written several times, so statement order decides both what later
 * steps read and what each field holds when the call returns.
 */
package garteto.ads;

/**
 * Holds no state except the KeccakState reference, so onResult can be called again and again; each
 * call applies the same circuit to whatever the words contain at that moment, which makes repeated
 * calls compose.
 */
public final class KeccakPermutation4
implements ResultListener {
    /**
     * The reference is final, but the words it points to are rewritten on every onResult call, so
     * any other holder of the same KeccakState sees each update as soon as it is made.
     */
    public final KeccakState state;

    /**
     * Stores the given state by reference, with no copy and no null check; a null state makes the
     * first field access in onResult throw NullPointerException.
     */
    public KeccakPermutation4(KeccakState state, BitsliceConfig config) {
        this.state = state;
    }

    /**
     * Evaluates a fixed boolean circuit over the words of the shared state.
     * Intermediate values are kept in locals and also written back into the state.
     */
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // Because the field is final, this alias names the same object for the whole call; every
        // read and write below goes straight to its public fields.
        KeccakState state = this.state;
        // First XOR of the circuit: word0 becomes word0 XOR word1. Per bit, word0=1 and word1=1
        // give t0=0.
        int t0 = state.word0 = state.word1 ^ state.word0;
        // word2, word5, word6 and word7 are never assigned anywhere in this method, so these
        // locals stay equal to the fields for the whole call.
        int word2 = state.word2;
        // Java performs the innermost assignment first: word0 takes word2 AND NOT t0, is then
        // overwritten with that XOR word3, and t1 adds word4. Per bit, with t0=0, word2=1, word3=0
        // and word4=0: 1 AND 1 is 1, XOR 0 is 1, XOR 0 is 1, so t1=1. word3 is read here before it
        // is replaced a few lines down.
        int t1 = (state.word0 = (state.word0 = ~t0 & word2) ^ state.word3) ^ state.word4;
        // Storing the result back into the same word it was XORed with is the pattern used for
        // every main stage below; t1, the new word4, then feeds much of the circuit.
        state.word4 = t1;
        int word5 = state.word5;
        int t2 = state.word0 = word5 | t1;
        int word6 = state.word6;
        // t3 (word6 OR t1) and t4 (word6 AND t1) are kept in locals because word3 and word1 are
        // reassigned within a few lines; later steps must read the locals, not the fields.
        int t3 = word6 | t1;
        state.word3 = t3;
        int t4 = t1 & word6;
        state.word1 = t4;
        int word7 = state.word7;
        int t5 = state.word8 = word7 & t4;
        int t6 = word6 ^ t1;
        state.word9 = t6;
        // ~t6 & word7 is word7 AND NOT t6, which is then XORed with t3. Per bit, with word7=1,
        // t6=0 and t3=1: 1 AND 1 is 1, then XOR 1 gives t7=0.
        int t7 = state.word10 = (state.word10 = ~t6 & word7) ^ t3;
        int t8 = state.word11 = (state.word11 = word7 & t6) ^ t6;
        int t9 = state.word12 = ~t6 & word7;
        int t10 = state.word13 = t6 ^ word7;
        int t11 = state.word14 = word7 & ~t1;
        int t12 = state.word15 = (state.word15 = word7 & t1) ^ t3;
        int t13 = state.word3 = (state.word3 = word7 & t1) ^ t4;
        int t14 = state.word1 = t1 & word5;
        int t15 = word6 & ~t1;
        state.word16 = t15;
        int t16 = state.word17 = word7 & ~t15;
        int t17 = t15 | t1;
        state.word18 = t17;
        int t18 = state.word19 = (state.word19 = word7 & t17) ^ t15;
        // Compound XOR updates word20 in place; its new value t19 waits until t136 is known and is
        // then combined with it.
        int t19 = state.word20 ^= t17;
        int t20 = state.word18 = (state.word18 = t17 & word7) ^ t6;
        int t21 = state.word16 = ~t15 & word7;
        int t22 = state.word9 = (state.word9 = word7 & t1) ^ word6;
        int t23 = state.word21 = word7 & ~t1;
        int t24 = t1 & ~word6;
        state.word22 = t24;
        int t25 = t1 & ~t24;
        state.word23 = t25;
        int t26 = state.word17 = t16 ^ t25;
        // word24 is read and updated here, before a later step overwrites it with t65-based
        // values, so moving this below that write would change t27.
        int t27 = state.word24 = t25 ^ state.word24;
        int t28 = state.word23 = (state.word23 = ~t24 & word7) ^ t24;
        int t29 = state.word21 = t23 ^ t24;
        int t30 = state.word25 = (state.word25 = word7 & ~t24) ^ t1;
        int t31 = state.word26 = t24 ^ word7;
        // word27 is cached because the field is replaced near the end of the method by a value
        // XORed with this pre-call copy.
        int word27 = state.word27;
        int t32 = state.word28 ^ word27;
        state.word28 = t32;
        // t33 updates word29 from word30, the new word28 and word31; the next line reuses word29
        // as scratch.
        int t33 = state.word29 = (state.word29 = state.word30 & t32) ^ state.word31;
        int word32 = state.word32;
        // One chain updates three fields: word29 becomes (word32 AND NOT t33) XOR word33, word34
        // is XORed with that, and word35 is XORed with the new word34, giving t34.
        int t34 = (state.word34 = (state.word29 = (state.word29 = ~t33 & word32) ^ state.word33) ^ state.word34) ^ state.word35;
        state.word35 = t34;
        // word36 ^= t32 stores first; its new value is then complemented and ANDed with word32.
        // word36 is overwritten twice more before the next stage.
        int t35 = state.word36 = ~(state.word36 ^= t32) & word32;
        int t36 = state.word36 = state.word37 ^ t35;
        int word38 = state.word38;
        // word40 is updated by ^= t32 and word39 by XOR with word40, while word36 is masked by
        // word38; their XOR is folded into word41, and t37 later serves as a mask for many
        // results.
        int t37 = state.word41 = (state.word36 = (state.word36 = t36 & ~word38) ^ (state.word39 = (state.word40 ^= t32) ^ state.word39))
                ^ state.word41;
        int word42 = state.word42;
        // word43 is cached in t38 before word42 is replaced; word43 is only rewritten much later,
        // by XOR with this cached copy.
        int t38 = state.word43;
        int t39 = word42 & ~t38;
        state.word42 = t39;
        int t40 = state.word44 ^= t39;
        // word45 is XORed with t40, masked by word46, XORed with word47, then XORed into word48.
        // The new word48, t41, gates most of the next block, where fields are ANDed with t41
        // before being combined with word53 and word59.
        int t41 = (state.word45 = (state.word45 = ~(state.word45 ^= t40) & state.word46) ^ state.word47) ^ state.word48;
        state.word48 = t41;
        int word49 = state.word49;
        int t42 = state.word45 = word49 ^ t41;
        // ~state.word50 reads word50's value from before this line; t43 is folded into word58 a
        // few steps later.
        int t43 = state.word50 = ~state.word50 & t41;
        int t44 = state.word51 = (state.word51 &= t41) ^ state.word52;
        int word53 = state.word53;
        int t45 = state.word51 = ~t44 & word53;
        int t46 = state.word52 = ~state.word54 & t41;
        int t47 = state.word52 = (state.word52 = state.word55 ^ t46) & word53;
        int word56 = state.word56;
        int t48 = state.word55 = (state.word55 = t41 & word56) ^ state.word57;
        int t49 = state.word58 = (state.word58 = (state.word58 &= t41) & word53) ^ t43;
        // word59 is cached because the field is later assigned this cached value XORed with a
        // value computed from t149.
        int word59 = state.word59;
        int t50 = state.word58 = t49 | word59;
        int t51 = state.word60 &= t41;
        // word61 is cached in t52 because the field is overwritten with t72 AND word88 while t52
        // is still needed.
        int t52 = state.word61;
        int t53 = state.word60 = t51 ^ t52;
        int t54 = state.word62 = ~(state.word62 &= t41) & word53;
        // The innermost ~state.word63 reads the field's value from before this line; each outer
        // assignment then overwrites word63 with the next partial result, and the final OR with
        // word59 gives t55.
        int t55 = state.word63 = (state.word63 = t53 ^ (state.word63 = ~(state.word63 = (state.word63 = ~state.word63 & t41) ^ word49) & word53))
                | word59;
        // Folds t45, an update of word64 and t55 together and XORs the result into word66, giving
        // t56.
        int t56 = (state.word63 = (state.word51 = t45 ^ (state.word64 = (state.word64 = ~state.word64 & t41) ^ state.word65)) ^ t55) ^ state.word66;
        state.word66 = t56;
        // t56 and t34 give several masks. Per bit, with t34=1 and t56=0: t58=0, t59=1, t60=0,
        // t61=0, t62=1.
        int t57 = state.word1 = ~t14 & t56;
        int t58 = state.word63 = ~t34 & t56;
        int t59 = t34 | t56;
        state.word51 = t59;
        int t60 = state.word64 = ~t34 & t59;
        int t61 = state.word65 = t56 & t34;
        int t62 = state.word60 = t34 & ~t56;
        int t63 = state.word67 &= t41;
        // word52, word67 and word69 are each rebuilt from their own old values, masked by t41,
        // word53 or word59, combined, and the total t64 is XORed into word71.
        int t64 = (state.word52 = (state.word52 = (state.word52 = t47 ^ (state.word67 = state.word68 ^ t63)) | word59)
                ^ (state.word69 = (state.word69 = (state.word69 = (state.word69 = ~state.word69 & t41) ^ state.word70) & word53) ^ t48))
                ^ state.word71;
        state.word71 = t64;
        int t65 = state.word24 = ~t27 & t64;
        // The innermost ~state.word76 reads word76 before any write on this line, and the outer
        // store to word76 happens last; the combined value is XORed into word78 and kept as t66.
        int t66 = (state.word76 = (state.word72 = (state.word72 = (state.word72 = (state.word72 &= t41) ^ state.word73) & word53) ^ t42)
                ^ (state.word76 = (state.word76 = (state.word74 = (state.word74 = ~state.word74 & t41) ^ state.word75)
                ^ (state.word76 = ~(state.word76 = (state.word76 = ~state.word76 & t41) ^ state.word77) & word53)) & ~word59)) ^ state.word78;
        state.word78 = t66;
        // word79 is only read in this method, so t67 stays equal to the field throughout.
        int t67 = state.word79;
        int t68 = state.word76 = t66 | t67;
        // word81 &= ~t41 clears word81 wherever t41 is set before the chain continues; t69, the
        // new word80, is used once more, to set word63 after t183 is known.
        int t69 = state.word80 = (state.word58 = (state.word62 = (state.word81 = t52 ^ (state.word81 &= ~t41)) ^ t54) ^ t50)
                ^ state.word80;
        // word82 is cleared where t39 is set, then masked by word83; the chain then goes through
        // word84 and word85 and is XORed into word86, whose new value t72 drives the next large
        // block.
        int t70 = state.word82 &= ~t39;
        int word83 = state.word83;
        int t71 = state.word82 = ~t70 & word83;
        int t72 = (state.word85 = (state.word82 = state.word84 ^ t71) ^ state.word85) ^ state.word86;
        state.word86 = t72;
        int word87 = state.word87;
        int t73 = state.word85 = t72 & ~word87;
        int word88 = state.word88;
        // t74 is (t72 AND NOT word87) XOR word88. Per bit, with t72=1, word87=0 and word88=1:
        // t73=1 and t74=0; the next lines split t74 by word89 into an AND NOT and an OR.
        int t74 = t73 ^ word88;
        state.word85 = t74;
        int word89 = state.word89;
        int t75 = state.word82 = t74 & ~word89;
        int t76 = state.word85 = t74 | word89;
        int word90 = state.word90;
        int t77 = word90 ^ t72;
        state.word84 = t77;
        int t78 = state.word58 = t77 & ~word89;
        int t79 = state.word91 ^= t77;
        int word92 = state.word92;
        int t80 = state.word62 = (state.word62 = word92 ^ t72) & ~word89;
        int t81 = state.word81 = (state.word81 = t72 & word2) ^ word88;
        int t82 = state.word93 = (state.word93 |= t72) ^ state.word94;
        int t83 = state.word95 = (state.word95 |= t72) ^ state.word96;
        // word97 is only read in this method; t84 serves as an OR operand and as an AND NOT mask
        // in many steps below.
        int t84 = state.word97;
        int t85 = state.word95 = t83 | t84;
        int word98 = state.word98;
        int t86 = state.word99 = (state.word96 = word98 ^ t72) ^ state.word99;
        int t87 = state.word96 = (state.word96 = ~word2 & t72) ^ word90;
        int t88 = state.word100 |= t72;
        int t89 = state.word101;
        int t90 = state.word100 = t88 ^ t89;
        int word102 = state.word102;
        int t91 = state.word94 = (state.word94 = word102 | t72) | t84;
        int t92 = t72 & word88;
        state.word61 = t92;
        int t93 = state.word72 = t92 & ~word89;
        int word103 = state.word103;
        int t94 = state.word58 = t78 ^ (state.word74 = (state.word74 = t72 & word103) ^ word103);
        // word104 is cached in t95 before it is reused as scratch in this block.
        int t95 = state.word104;
        int t96 = state.word82 = (state.word74 = (state.word74 = t72 & ~t95) ^ word88) ^ t75;
        int t97 = state.word105;
        int t98 = state.word82 = t96 | t97;
        int t99 = state.word106 &= t72;
        int t100 = state.word107;
        int t101 = state.word106 = t99 ^ t100;
        int t102 = state.word108;
        int t103 = state.word74 = (state.word74 = (state.word74 = t102 & ~t72) ^ state.word109) & ~t84;
        int word110 = state.word110;
        int t104 = state.word74 = t103 ^ word110;
        // word111 is cached in t105 because the field is rewritten several times later, while t105
        // keeps masking results up to the last block.
        int t105 = state.word111;
        int t106 = state.word112 = (state.word74 = (state.word74 = ~t104 & t105) ^ t86) ^ state.word112;
        int t107 = state.word74 = (state.word74 = t72 & word103) & ~word89;
        int t108 = state.word99 = t81 ^ (state.word99 = (state.word99 = (state.word99 = (state.word99 = (state.word99 = t72 & ~word103)
                ^ word88) & ~word89) ^ t87) & ~t97);
        int word113 = state.word113;
        int t109 = state.word99 = t108 | word113;
        int t110 = state.word94 = (state.word94 = (state.word81 = t72 & t100) ^ t91) & t105;
        int t111 = state.word81 = ~word2 & t72;
        // word114 is cached in t112 before it is reused; t113 is (t72 AND NOT word2) XOR t112.
        int t112 = state.word114;
        int t113 = t111 ^ t112;
        state.word81 = t113;
        int t114 = state.word96 = word89 | t113;
        int t115 = state.word74 = t107 ^ t113;
        int t116 = state.word115 |= t72;
        int t117 = state.word115 = t82 ^ (state.word115 = (state.word115 = state.word116 ^ t116) & ~t84);
        int t118 = state.word62 = (state.word62 = t94
                ^ (state.word62 = (state.word62 = t80 ^ (state.word93 = (state.word93 = t72 & word2) ^ t112)) | t97)) | word113;
        int t119 = state.word58 = (state.word58 = t72 & word90) ^ t112;
        int t120 = state.word117 &= t72;
        int word118 = state.word118;
        int t121 = state.word95 = (state.word117 = t120 ^ word118) ^ t85;
        int t122 = word90 ^ (state.word117 = t72 & ~t112);
        state.word117 = t122;
        int t123 = state.word119 ^= t122;
        int t124 = state.word72 = (state.word72 = t122 ^ t93) & ~t97;
        // word98 is updated step by step: OR with t72, XOR word118, OR t84, XOR t90, AND t105, XOR
        // t121. The total is XORed into word120 and kept in no local, so word120's new contents
        // exist only in the field.
        state.word120 = (state.word98 = (state.word98 = (state.word98 = t90 ^ (state.word98 = (state.word98 = (state.word98 = word98 | t72) ^ word118) | t84)) & t105)
                ^ t121) ^ state.word120;
        int t125 = t95 ^ (state.word98 = t72 & word103);
        state.word98 = t125;
        int t126 = state.word104 = (state.word104 = t115 ^ (state.word104 = (state.word104 = (state.word104 = ~t125 & word89) ^ t122) & ~t97))
                | word113;
        int t127 = state.word98 = (state.word98 = t123 ^ (state.word98 = (state.word98 = t92 ^ (state.word98 = t125 | word89)) | t97)) & ~word113;
        // The chain through word119 and word82 is XORed with t109 and then with word121; t128, the
        // new word121, together with t129 (t128 XOR t67) and t67, feeds the block built after
        // t342.
        int t128 = (state.word99 = t109 ^ (state.word82 = (state.word119 = (state.word119 = (state.word119 = ~word87 & t72) | word89) ^ t119) ^ t98))
                ^ state.word121;
        state.word121 = t128;
        int t129 = t128 ^ t67;
        state.word99 = t129;
        int t130 = state.word82 = ~word6 & t129;
        int t131 = t67 & ~t128;
        state.word119 = t131;
        int t132 = state.word58 = t131 & word6;
        int t133 = state.word61 = t67 & ~t128;
        int t134 = (state.word74 = t67 & t128) ^ t128;
        state.word74 = t134;
        // t135 is t37 AND NOT (t130 XOR t134). Per bit, with t37=1, t130=0 and t134=1: the XOR is
        // 1, so t135=0.
        int t135 = state.word82 = t37 & ~(state.word82 = t130 ^ t134);
        // The word108 chain is XORed into word122; the new value t136 is then combined with the
        // masks built from t1 and word7 (t7, t13, t19 and others).
        int t136 = (state.word108 = t117 ^ (state.word108 = ~(state.word108 = t101
                ^ (state.word108 = (state.word108 = t100 ^ (state.word108 = t72 & ~t102)) | t84)) & t105)) ^ state.word122;
        state.word122 = t136;
        // t13 AND t136 is written to word3, XORed with t7, and word3 then becomes t64 AND NOT
        // that; t137 keeps the final value.
        int t137 = state.word3 = t64 & ~(state.word3 = t7 ^ (state.word3 = t13 & t136));
        int t138 = state.word24 = (state.word16 = t7 ^ (state.word16 = t136 | t21)) ^ t65;
        int t139 = state.word14 = t64 & (state.word14 = t19 ^ (state.word14 = t11 & ~t136));
        // The value XORed into word123 is not rewritten later, so word123 holds t140 when the call
        // returns; t140 is also a mask in the block built after t332.
        int t140 = state.word123 = (state.word3 = t138
                ^ (state.word3 = t37 & ~(state.word3 = t137 ^ (state.word16 = t9 ^ (state.word16 = t26 & t136))))) ^ state.word123;
        int t141 = state.word3 = word6 ^ (state.word3 = t136 & t19);
        int t142 = state.word26 = ~t31 & t136;
        int t143 = state.word26 = t64 & ~(state.word26 = state.word124 ^ t142);
        int t144 = state.word22 = t141 ^ (state.word22 = t64 & ~(state.word22 = t18 ^ (state.word22 = t24 & t136)));
        int t145 = state.word3 = t64 & (state.word3 = t28 ^ (state.word3 = t29 & t136));
        int t146 = state.word19 = (state.word23 = t10 ^ (state.word23 = t136 | word6))
                ^ (state.word19 = t64 & (state.word19 = t22 ^ (state.word19 = t136 & ~t10)));
        int t147 = state.word25 = t19 ^ (state.word25 = t30 & ~t136);
        int t148 = state.word26 = (state.word26 = t146
                ^ (state.word26 = t37 & ~(state.word26 = t143 ^ (state.word17 = word6 ^ (state.word17 = t136 & ~t26))))) ^ t105;
        int t149 = state.word14 = (state.word15 = t10 ^ (state.word15 = ~t12 & t136)) ^ t139;
        state.word125 = (state.word3 = (state.word3 = t37
                & ~(state.word3 = (state.word8 = t8 ^ (state.word8 = t5 & t136)) ^ t145)) ^ t144) ^ state.word125;
        // word59 gets its cached pre-call value XORed with a value computed from t149 and t37;
        // t150 is kept as a mask for the last blocks.
        int t150 = state.word59 = (state.word21 = t149
                ^ (state.word21 = t37 & (state.word21 = (state.word21 = t64 & ~(state.word21 = t20 ^ (state.word21 = t29 & t136))) ^ t147)))
                ^ word59;
        int t151 = state.word101 = (state.word101 = word102 ^ (state.word101 = ~t89 & t72)) & ~t84;
        int t152 = state.word102 = t77 ^ (state.word102 = (state.word102 = t112 ^ (state.word102 = ~word103 & t72)) & word89);
        // word43 gets its cached old value t38 XORed with the computed value; t153, the new
        // word43, masks many terms once t261 is known.
        int t153 = state.word43 = (state.word98 = t127
                ^ (state.word72 = (state.word96 = (state.word84 = word92 ^ (state.word84 = ~word2 & t72)) ^ t114) ^ t124)) ^ t38;
        // The word92 chain is XORed into word178 as t154; word104 and word92 then take OR and
        // AND-NOT combinations of t154, replacing their earlier scratch values.
        int t154 = (state.word104 = (state.word92 = t152
                ^ (state.word92 = (state.word92 = t113 ^ (state.word92 = (state.word92 = (state.word92 = t72 & word92) ^ word103) | word89)) & ~t97))
                ^ t126) ^ state.word178;
        state.word178 = t154;
        state.word104 = state.word126 | t154;
        int word127 = state.word127;
        state.word92 = ~t154 & word127;
        // word181 is read here before it is overwritten with t1 AND NOT t155 a few lines below;
        // the total is XORed into word128 as t155.
        int t155 = (state.word62 = (state.word85 = t79
                ^ (state.word85 = (state.word85 = (state.word87 = (state.word87 = ~word87 & t72) ^ state.word181) ^ t76) | t97)) ^ t118) ^ state.word128;
        state.word128 = t155;
        int t156 = state.word62 = ~t56 & t155;
        int t157 = t34 ^ (state.word85 = t155 & t56);
        state.word85 = t157;
        int t158 = t155 & t61;
        state.word91 = t158;
        int t159 = state.word87 = t59 ^ (state.word87 = t155 & t56);
        int t160 = state.word181 = t1 & ~t155;
        int t161 = state.word102 = t155 & ~word5;
        int t162 = t61 ^ (state.word81 = t155 & t62);
        state.word81 = t162;
        int t163 = state.word98 = t61 ^ (state.word98 = t155 & ~t56);
        int t164 = state.word72 = t59 ^ (state.word72 = t155 & ~t34);
        int t165 = t60 ^ t155;
        state.word96 = t165;
        // t166 is t155 OR t1, t170 is t155 AND t1, and t171 is t1 AND NOT t170. Per bit, with
        // t155=0 and t1=1: t166=1, t170=0, t171=1.
        int t166 = t155 | t1;
        state.word84 = t166;
        int t167 = state.word114 = t166 & ~t1;
        int t168 = state.word21 = word5 | t166;
        int t169 = state.word14 = t166 & ~word5;
        int t170 = t155 & t1;
        state.word25 = t170;
        int t171 = t1 & ~t170;
        state.word18 = t171;
        int t172 = state.word3 = t171 & ~word5;
        int t173 = state.word22 = word5 | t171;
        int t174 = state.word8 = t59 ^ t155;
        int t175 = state.word11 = t155 & t56;
        int t176 = state.word15 = t155 ^ t1;
        int t177 = state.word13 = t56 ^ (state.word13 = t155 & ~t61);
        int t178 = state.word64 = t34 ^ (state.word64 = t155 & ~t60);
        int t179 = state.word19 = t56 ^ (state.word19 = t155 & t62);
        int t180 = state.word17 = (state.word17 = t155 & ~t1) & ~word5;
        int t181 = state.word20 = t61 ^ (state.word20 = t155 & t58);
        int t182 = t61 ^ (state.word23 = t155 & t56);
        state.word23 = t182;
        // The word65 and word101 chain is XORed into word129; t183 then selects between masks
        // derived from t155.
        int t183 = (state.word94 = (state.word101 = (state.word65 = word110 ^ (state.word65 = t72 & ~word103)) ^ t151) ^ t110)
                ^ state.word129;
        state.word129 = t183;
        int t184 = state.word94 = (state.word94 = ~t56 & t183) ^ t157;
        int t185 = state.word19 = (state.word19 = t179 & ~t183) ^ t174;
        int t186 = state.word8 = t34 ^ (state.word8 = ~t183 & t158);
        int word130 = state.word130;
        int t187 = state.word8 = t186 & ~word130;
        int t188 = state.word20 = (state.word20 = t181 & ~t183) ^ t175;
        int t189 = state.word51 = (state.word51 = t159 ^ (state.word51 = t59 | t183)) & ~word130;
        int t190 = state.word87 = (state.word87 = t62 ^ (state.word87 = ~t183 & t182)) & ~word130;
        int t191 = state.word60 = (state.word60 = (state.word60 = (state.word60 = t58 & ~t183) ^ t182) & ~word130) ^ t188;
        int word131 = state.word131;
        int t192 = state.word60 = ~t191 & word131;
        int t193 = state.word20 = t58 ^ (state.word20 = ~t56 & t183);
        int t194 = state.word87 = ~(state.word87 = (state.word63 = t178 ^ (state.word63 = t162 & ~t183)) ^ t190) & word131;
        // word63 is not written after this, so t69 AND NOT t183 is its value when the call
        // returns.
        state.word63 = t69 & ~t183;
        int t195 = state.word64 = (state.word64 = t183 | t165) & ~word130;
        // The result is XORed into word132 and kept in no local.
        state.word132 = (state.word60 = (state.word72 = t184 ^ (state.word72 = (state.word72 = t163 ^ (state.word72 = t164 | t183)) | word130)) ^ t192)
                ^ state.word132;
        int t196 = state.word60 = ~(state.word60 = (state.word60 = (state.word60 = t183 & t156) & ~word130) ^ t193) & word131;
        // The new word133, t197, becomes one of three inputs, with t247 and t312, of the block
        // built from t312.
        int t197 = (state.word87 = t194 ^ (state.word64 = (state.word20 = (state.word20 = t177 & ~t183) ^ t157) ^ t195)) ^ state.word133;
        state.word133 = t197;
        int t198 = state.word8 = (state.word91 = t177 ^ (state.word91 = ~t158 & t183)) ^ t187;
        // The new word134, t199, pairs with t254 and later t376 in the last block.
        int t199 = (state.word51 = (state.word51 = ~(state.word51 = (state.word96 = (state.word96 = ~t165 & t183) ^ t157) ^ t189)
                & word131) ^ t198) ^ state.word134;
        state.word134 = t199;
        int t200 = (state.word60 = (state.word62 = t185
                ^ (state.word62 = (state.word62 = t162 ^ (state.word62 = t183 & t156)) | word130)) ^ t196) ^ state.word135;
        state.word135 = t200;
        // Masks of t148 and the new word135, t200. Per bit, with t148=1 and t200=0: t201=1,
        // t202=1, t203=1, t204=1, t205=0, t206=0.
        int t201 = state.word60 = t148 | t200;
        int t202 = state.word62 = t148 ^ t200;
        int t203 = t148 & ~t200;
        state.word19 = t203;
        int t204 = state.word81 = t203 | t200;
        int t205 = ~t148 & t200;
        state.word51 = t205;
        state.word8 = ~t205 & t200;
        int t206 = state.word96 = t200 & t148;
        // word138 is XORed with t39, then word137 is rebuilt and masked by word83, and the chain
        // goes through word136 into word140; t207 keeps that value because word140 is reused as
        // scratch later.
        int t207 = (state.word136 = (state.word137 = (state.word137 = word83 & ~(state.word137 = (state.word138 = t39 ^ state.word138) ^ state.word137))
                ^ state.word139) ^ state.word136) ^ state.word140;
        state.word140 = t207;
        // From here on, t207 and t84 give the base masks: t208 (t207 AND NOT t84), t211 (OR), t219
        // (t84 AND NOT t207), t221 (XOR) and t224 (AND).
        int t208 = ~t84 & t207;
        state.word136 = t208;
        int word141 = state.word141;
        int t209 = state.word137 = ~word141 & t208;
        int t210 = state.word136 = t208 & ~word141;
        int t211 = t84 | t207;
        state.word139 = t211;
        int t212 = state.word138 = (state.word138 = word141 | t211) ^ t211;
        int t213 = state.word142 ^= t212;
        int word143 = state.word143;
        int t214 = state.word142 = t213 | word143;
        int t215 = state.word138 = (state.word138 = t211 & ~t84) | word141;
        int t216 = state.word136 = t84 ^ (state.word136 = t105 & ~(state.word136 = t210 ^ t211));
        int t217 = state.word144 ^= t216;
        int word145 = state.word145;
        int t218 = state.word144 = t217 | word145;
        int t219 = t84 & ~t207;
        state.word136 = t219;
        // word142 and, two lines down, word147 are not assigned again after these statements, so
        // these are their values on return.
        state.word142 = (state.word142 = t214 ^ (state.word146 = t105 & (state.word146 ^= t219))) & ~word145;
        int t220 = state.word146 = (state.word146 = (state.word146 = ~word141 & t219) & ~t105) | word143;
        state.word147 = (state.word147 = (state.word136 = (state.word136 = t219 & ~word141) ^ t211) ^ state.word147) | word143;
        int t221 = t207 ^ t84;
        state.word136 = t221;
        int t222 = (state.word42 = word141 | t221) ^ t211;
        state.word42 = t222;
        state.word85 = t105 & ~t222;
        int t223 = state.word137 = t105 | (state.word137 = t221 ^ t209);
        int t224 = t207 & t84;
        state.word91 = t224;
        int t225 = state.word148 = (state.word148 ^= t224) | word143;
        int t226 = state.word13 = (state.word13 = (state.word13 = t224 & ~word141) ^ t211) | word143;
        int t227 = state.word149 = (state.word149 = (state.word87 = (state.word87 = word141 | t224) ^ t224) ^ state.word149) | word143;
        int t228 = state.word87 = t224 & t105;
        int t229 = state.word146 = (state.word87 = (state.word64 = (state.word64 = word141 | t224) ^ t221) ^ t228) ^ t220;
        int t230 = t84 & ~t224;
        state.word87 = t230;
        int t231 = state.word64 = t105 & ~(state.word64 = word141 | t230);
        int t232 = state.word13 = (state.word13 = (state.word64 = (state.word20 = (state.word20 = word141 | t230) ^ t211) ^ t231) ^ t226) & ~word145;
        int t233 = t230 ^ t215;
        state.word138 = t233;
        // word148 and word150 are updated from their own old values and the chain is XORed into
        // word151; t234 is then paired with t155, t166 and t170.
        int t234 = (state.word144 = (state.word148 = t225 ^ (state.word150 ^= t233)) ^ t218) ^ state.word151;
        state.word151 = t234;
        int t235 = t167 ^ t234;
        state.word144 = t235;
        int t236 = state.word148 = word5 | t235;
        int t237 = state.word150 = t56 & ~(state.word150 = t235 ^ (state.word150 = t235 & word5));
        int t238 = t166 ^ (state.word144 = ~t170 & t234);
        state.word144 = t238;
        int t239 = state.word102 = t56 & ~(state.word102 = t238 ^ t161);
        int t240 = state.word87 = word5 | (state.word87 = t166 ^ (state.word87 = t234 & t176));
        int t241 = state.word148 = word7 & (state.word148 = (state.word148 = t56
                & ~(state.word148 = (state.word64 = t160 ^ (state.word64 = t234 & ~t166)) ^ t236))
                ^ (state.word87 = (state.word64 = t234 & t155) ^ t240));
        int t242 = state.word102 = word7
                & (state.word102 = (state.word17 = (state.word87 = t160 ^ (state.word87 = ~t170 & t234)) ^ t180) ^ t239);
        int t243 = state.word3 = word7 & ~(state.word3 = (state.word3 = t56
                & (state.word3 = (state.word17 = t1 ^ (state.word17 = t234 & t155)) ^ t172))
                ^ (state.word17 = t167 ^ (state.word17 = ~t166 & t234)));
        int t244 = state.word14 = (state.word15 = t170 ^ (state.word15 = ~t176 & t234)) ^ t169;
        int t245 = t171 ^ (state.word15 = t234 & t166);
        state.word15 = t245;
        int t246 = state.word22 = t56 & (state.word22 = t245 ^ t173);
        // word3 is not written after this, so it ends as this chain XORed with the cached pre-call
        // word141, not with the value word141 is given later.
        state.word3 = (state.word3 = (state.word1 = (state.word0 = t245 ^ t2) ^ t57) ^ t243) ^ word141;
        // The value computed from t155 and t166 is XORed with the cached word38 and stored back,
        // giving t247.
        int t247 = (state.word21 = (state.word1 = (state.word1 = t56
                & ~(state.word1 = (state.word1 = t155 ^ (state.word1 = t234 & t155)) & word5)) ^ t244) ^ (state.word21 = word7
                & ~(state.word21 = t56 & (state.word21 = (state.word14 = t166 ^ (state.word14 = ~t166 & t234)) ^ t168)))) ^ word38;
        state.word38 = t247;
        // t248, t249 and t250 all equal t247 AND NOT t197. Per bit, with t197=0 and t247=1: they
        // are 1, t251=0 and t252=1.
        int t248 = state.word21 = ~t197 & t247;
        int t249 = state.word1 = ~t197 & t247;
        int t250 = state.word14 = t247 & ~t197;
        int t251 = state.word84 = (state.word84 = t197 | t247) ^ t247;
        int t252 = state.word0 = t197 | t247;
        int t253 = t167 ^ (state.word15 = t234 & ~t155);
        state.word15 = t253;
        // The result is XORed into word56 using its cached pre-call value, giving t254.
        int t254 = (state.word102 = t242 ^ (state.word22 = t246 ^ (state.word114 = t253 ^ word5))) ^ word56;
        state.word56 = t254;
        // Masks of t199 and t254; t258 equals t199 AND t254. Per bit, with both 1: t255=1, t256=0,
        // t257=0, t258=1, t259=0.
        int t255 = state.word102 = t199 | t254;
        state.word22 = t254 & t199;
        int t256 = state.word114 = t254 ^ t199;
        int t257 = t199 & ~t254;
        state.word18 = t257;
        int t258 = t199 & ~t257;
        state.word25 = t258;
        int t259 = t254 & ~t199;
        state.word17 = t259;
        state.word87 = t199 | t259;
        // word89 ends as its cached pre-call value XORed with this chain; the field is not written
        // again.
        state.word89 = (state.word148 = (state.word150 = (state.word15 = (state.word15 = word5 | t253) ^ t238) ^ t237) ^ t241) ^ word89;
        int t260 = state.word138 = (state.word138 = t222 ^ (state.word138 = t105 | t233)) & ~word143;
        // word149 is rebuilt from t227 and word145, XORed with t229, then with the cached word83,
        // and stored back as t261.
        int t261 = (state.word149 = t229 ^ (state.word149 = word145 | (state.word149 = (state.word91 = t105 | t224) ^ t227))) ^ word83;
        state.word83 = t261;
        int t262 = ~t67 & t261;
        state.word149 = t262;
        int word152 = state.word152;
        int t263 = (state.word146 = ~word152 & t262) ^ t261;
        state.word146 = t263;
        int t264 = state.word91 = (state.word91 = t66 | t263) ^ t261;
        int word153 = state.word153;
        int t265 = state.word91 = t264 | word153;
        int t266 = state.word111 = t262 & ~t66;
        int t267 = state.word42 = t262 & ~t66;
        // ~state.word154 reads word154's value from before this line; the field is then reused for
        // t269 and t272.
        int t268 = state.word154 = ~state.word154 & t261;
        int t269 = state.word155 ^ t268;
        state.word154 = t269;
        int t270 = state.word155 = t153 & t269;
        int t271 = state.word148 = t269 ^ (state.word148 = (state.word148 = state.word156 | t261) & ~t153);
        int t272 = t67 & ~t261;
        state.word154 = t272;
        int t273 = t272 & ~word152;
        state.word150 = t273;
        int t274 = state.word15 = t273 & ~t66;
        int t275 = state.word150 = t66 | t273;
        int t276 = state.word157 |= t261;
        int word158 = state.word158;
        int t277 = state.word155 = (state.word157 = t276 ^ word158) ^ t270;
        int t278 = t67 | t261;
        state.word157 = t278;
        int t279 = state.word144 = word152 | t278;
        int t280 = state.word181 = (state.word181 = t66 | t278) ^ t278;
        int t281 = state.word42 = (state.word42 = t267 ^ (state.word64 = t67 ^ (state.word64 = t278 & ~word152))) | word153;
        int t282 = state.word64 = ~word152 & t278;
        int t283 = state.word20 = t278 & ~word152;
        int t284 = t278 & ~t261;
        state.word139 = t284;
        int t285 = state.word72 = (state.word72 = word152 | t284) ^ t262;
        int t286 = state.word94 = t66 | (state.word94 = t278 & ~word152);
        int t287 = state.word159 = t153 & ~(state.word159 &= t261);
        int t288 = t67 & t261;
        state.word98 = t288;
        int t289 = (state.word23 = t288 & ~word152) ^ t261;
        state.word23 = t289;
        int t290 = state.word11 = t66 | t289;
        int t291 = state.word23 = (state.word23 = (state.word23 = t289 & t66) ^ t261) | word153;
        int t292 = t261 & ~t288;
        state.word101 = t292;
        int t293 = state.word91 = (state.word150 = (state.word65 = (state.word65 = word152 | t292) ^ t278) ^ t275) ^ t265;
        int t294 = state.word76 = t106
                & ~(state.word76 = (state.word76 = (state.word76 = (state.word20 = t292 ^ t283) ^ t68) & ~word153) ^ t280);
        int t295 = state.word15 = t288 ^ t274;
        int t296 = state.word181 = t272 ^ (state.word181 = ~word152 & t288);
        int t297 = state.word154 = (state.word154 = (state.word154 = t66 & ~(state.word154 = (state.word154 = word152 | t261) ^ t278)) ^ t261)
                & ~word153;
        int t298 = state.word160 &= ~t261;
        int t299 = (state.word161 = t277
                ^ (state.word161 = t66 | (state.word161 = (state.word161 = t153 & (state.word161 = (state.word161 &= t261) ^ state.word162)) ^ state.word163)))
                ^ t41;
        state.word48 = t299;
        int t300 = state.word161 = t150 | (state.word161 = t254 ^ (state.word161 = ~t258 & t299));
        int t301 = state.word155 = ~t259 & t299;
        int t302 = t67 ^ t261;
        state.word163 = t302;
        int t303 = state.word23 = (state.word11 = (state.word162 = t288 ^ (state.word162 = t302 & ~word152)) ^ t290) ^ t291;
        // The result is XORed into word164; t304 then selects between the t148 and t200 masks on
        // the following lines.
        int t304 = (state.word76 = t294 ^ (state.word42 = (state.word94 = (state.word144 = t302 ^ t279) ^ t286) ^ t281))
                ^ state.word164;
        state.word164 = t304;
        // Each line computes a t148/t200 mask XOR (t304 AND another mask). Per bit, with t148=1,
        // t200=0 and t304=1: word42 is t201 XOR t304, so 1 XOR 1 = 0.
        state.word76 = t148 ^ (state.word76 = t304 & t148);
        state.word42 = t201 ^ t304;
        int t305 = state.word94 = t200 ^ (state.word94 = t304 & t148);
        state.word144 = t304 & t205;
        state.word11 = t148 ^ (state.word11 = ~t148 & t304);
        state.word162 = t205 ^ (state.word162 = t304 & t200);
        state.word98 = t204 ^ (state.word98 = t304 & t203);
        state.word81 = t206 ^ (state.word81 = t304 & t204);
        state.word157 = t205 ^ (state.word157 = ~t202 & t304);
        state.word20 = t200 ^ (state.word20 = ~t148 & t304);
        state.word101 = t203 ^ (state.word101 = ~t148 & t304);
        state.word150 = t202 ^ (state.word150 = t304 & t202);
        state.word65 = t206 ^ (state.word65 = ~t201 & t304);
        state.word96 = t203 ^ (state.word96 = t304 & t148);
        int t306 = state.word111 = t106
                & ~(state.word111 = (state.word111 = (state.word19 = t262 ^ (state.word19 = ~word152 & t302)) ^ t266) & ~word153);
        state.word165 = (state.word19 = t293 ^ (state.word19 = t106
                & (state.word19 = t295 ^ (state.word19 = (state.word19 = t263 ^ (state.word19 = t66 | t302)) & ~word153)))) ^ state.word165;
        // word143 ends as its cached pre-call value XORed with this chain; the field is not
        // written again.
        state.word143 = (state.word111 = (state.word154 = (state.word64 = t285 ^ (state.word64 = t66 | (state.word64 = t302 ^ t282))) ^ t297)
                ^ t306) ^ word143;
        int t307 = state.word166 &= ~t261;
        int t308 = state.word167 = t153 & (state.word167 &= t261);
        int t309 = state.word168 = t66
                | (state.word168 = (state.word168 = t153 & (state.word168 = (state.word168 = ~state.word168 & t261) ^ state.word169)) ^ t298);
        // XORs with t72, the value word86 took earlier in this call, so word86 is updated twice
        // per call, like word48.
        state.word86 = (state.word179 = t271
                ^ (state.word179 = t66 | (state.word179 = t307 ^ (state.word179 = t153 & (state.word179 = (state.word179 &= t261) ^ state.word170)))))
                ^ t72;
        int t310 = state.word179 = (state.word179 = (state.word179 = t66 | t261) ^ t296) | word153;
        int t311 = state.word171 = (state.word171 = ~state.word171 & t261) ^ state.word172;
        // The value computed from t310, t303 and t106 is XORed with word105's cached value t97 and
        // stored back as t312.
        int t312 = (state.word179 = (state.word179 = t106
                & ~(state.word179 = t310 ^ (state.word172 = t284 ^ (state.word172 = t66 | (state.word172 = word152 | t261))))) ^ t303) ^ t97;
        state.word105 = t312;
        // Masks of t312, t247 and t197. Per bit, with t312=1, t247=0 and t197=0: t313=1, t316=1,
        // t320=0, t325=1.
        int t313 = t247 | t312;
        state.word179 = t313;
        int t314 = state.word23 = t197 | t313;
        int t315 = state.word179 = (state.word179 = t197 | t313) ^ t312;
        int t316 = t312 ^ t247;
        state.word172 = t316;
        int t317 = state.word139 = t197 | t316;
        int t318 = state.word181 = ~t197 & t316;
        int t319 = t316 ^ t197;
        state.word148 = t319;
        int t320 = t247 & ~t312;
        state.word166 = t320;
        int t321 = state.word170 = (state.word170 = t197 | (state.word170 = t247 & ~t320)) ^ t320;
        int t322 = state.word21 = t320 ^ t248;
        int t323 = state.word181 = t318 ^ t320;
        int t324 = state.word160 = (state.word160 = t312 & t247) ^ t197;
        int t325 = t312 & ~t247;
        state.word169 = t325;
        int t326 = t247 | t325;
        state.word111 = t326;
        int t327 = state.word139 = t317 ^ t326;
        int t328 = state.word111 = (state.word111 = t326 & ~t197) ^ t312;
        int t329 = state.word154 = t316 ^ (state.word154 = t197 | t325);
        int t330 = state.word172 = ~t197 & t325;
        int t331 = state.word14 = t325 ^ t250;
        // The word173 chain, built from word127 and t261, is XORed into word168 and then into the
        // cached word27, and the result is stored back as t332.
        int t332 = (state.word168 = t309
                ^ (state.word173 = t311 ^ (state.word173 = t153 & ~(state.word173 = word127 ^ (state.word173 = ~state.word173 & t261))))) ^ word27;
        state.word27 = t332;
        int t333 = state.word179 = (state.word179 = ~t332 & t315) ^ t319;
        int t334 = state.word168 = t140 & ~(state.word168 = t252 ^ (state.word168 = t251 & t332));
        int t335 = state.word111 = t328 | t332;
        int t336 = state.word1 = t327 ^ (state.word1 = ~t249 & t332);
        state.word168 = t334 ^ (state.word84 = t314 ^ (state.word84 = t251 & t332));
        state.word84 = (state.word84 = t140 & ~(state.word84 = (state.word84 = ~t332 & t320) ^ t320)) ^ t336;
        int t337 = state.word154 = (state.word154 = ~t329 & t332) ^ t319;
        state.word0 = (state.word0 = t140 & ~(state.word0 = (state.word0 = ~t252 & t332) ^ t323)) ^ t335;
        state.word166 = t333 ^ (state.word166 = t140 & ~(state.word166 = (state.word166 = ~t320 & t332) ^ t312));
        int t338 = state.word170 = t321 ^ t332;
        state.word179 = (state.word179 = (state.word179 = t312 ^ (state.word179 = ~t324 & t332)) & t140) ^ t338;
        int t339 = state.word160 = t140 & ~(state.word160 = (state.word160 = t332 | t324) ^ t319);
        int t340 = state.word148 = t247 | t332;
        state.word14 = (state.word14 = t140 & ~(state.word14 = t322 ^ (state.word14 = t331 & t332))) ^ t337;
        state.word154 = ~t247 & t332;
        state.word160 = t339 ^ (state.word172 = t247 ^ (state.word172 = t330 & t332));
        int t341 = state.word172 = ~t247 & t332;
        // word174 and word158 are rebuilt from their own old values and t261 and combined; the
        // total is XORed with t207 into word167.
        state.word167 = (state.word167 = (state.word167 = (state.word167 = (state.word174 = (state.word174 &= t261) ^ state.word175) ^ t308) & ~t66)
                ^ (state.word159 = (state.word158 = (state.word158 = t261 & ~word158) ^ state.word176) ^ t287)) ^ t207;
        // word141 is replaced here by t221 XOR (t207 AND NOT its cached old value); the chain is
        // XORed into word180 as t342.
        int t342 = (state.word13 = (state.word138 = (state.word137 = (state.word141 = t221 ^ (state.word141 = t207 & ~word141)) ^ t223) ^ t260) ^ t232)
                ^ state.word180;
        state.word180 = t342;
        // t342 is combined with t128, t67 and word6. Per bit, with t342=0 and t128=1: t343=1,
        // t345=0, t348=0, t353=1, t357=1.
        int t343 = t128 & ~t342;
        state.word13 = t343;
        int t344 = state.word138 = t67 & t343;
        int t345 = t342 & t128;
        state.word137 = t345;
        int t346 = state.word136 = word6 | (state.word136 = t343 ^ (state.word136 = t67 & t345));
        int t347 = state.word13 = t129 ^ (state.word13 = (state.word13 = t67 & ~(state.word13 = t128 | t342)) & word6);
        int t348 = ~t128 & t342;
        state.word99 = t348;
        int t349 = state.word140 = (state.word140 = (state.word140 = t67 & t348) ^ t348) & word6;
        int t350 = t344 ^ t348;
        state.word138 = t350;
        int t351 = state.word159 = word6 | t350;
        int t352 = state.word138 = t350 & word6;
        int t353 = t128 | t348;
        state.word99 = t353;
        int t354 = state.word138 = t352 ^ (state.word158 = t345 ^ (state.word158 = t67 & t353));
        int t355 = state.word99 = t37 & ~(state.word99 = t134 ^ (state.word99 = word6 & (state.word99 = t353 ^ t67)));
        int t356 = state.word74 = (state.word74 = t354 ^ (state.word74 = t37 & ~(state.word74 = t131 ^ (state.word74 = ~word6 & t342)))) & ~t106;
        int t357 = t342 ^ t128;
        state.word138 = t357;
        int t358 = state.word58 = t347 ^ (state.word58 = t37 & (state.word58 = t357 ^ t132));
        int t359 = t128 ^ (state.word13 = t67 & ~t357);
        state.word13 = t359;
        int t360 = state.word119 = word6 | t359;
        int t361 = state.word13 = word6 | t359;
        int t362 = (state.word158 = t67 & ~t357) ^ t342;
        state.word158 = t362;
        int t363 = state.word13 = (state.word13 = t351 ^ (state.word13 = t37 & ~(state.word13 = t361 ^ t362))) & ~t106;
        int t364 = state.word159 = word6 | (state.word159 = t67 & ~t357);
        int t365 = state.word137 = (state.word137 = (state.word137 = t67 & ~t342) ^ t357) ^ word6;
        int t366 = t342 ^ t133;
        state.word61 = t366;
        // word103 ends as its cached pre-call value XORed with this chain, and word94 takes t305
        // AND NOT that new word103.
        state.word94 = t305
                & ~(state.word103 = (state.word13 = (state.word82 = (state.word136 = t346 ^ t366) ^ t135) ^ t363) ^ word103);
        // XORed into word32 using its cached value, giving t367.
        int t367 = (state.word74 = (state.word13 = (state.word13 = t37 & t366) ^ t365) ^ t356) ^ word32;
        state.word32 = t367;
        state.word13 = (state.word74 = t367 ^ t332) ^ (state.word13 = t247 | t367);
        // Masks of t367, t332 and t247. Per bit, with t367=1, t332=0 and t247=0: t368=1, t369=1,
        // t370=1, t371=1, t372=0, t373=0.
        int t368 = ~t332 & t367;
        state.word137 = t368;
        state.word82 = ~t247 & t368;
        int t369 = state.word136 = ~t247 & t368;
        int t370 = t332 | t368;
        state.word176 = t370;
        int t371 = state.word174 = t370 & ~t247;
        state.word175 = (state.word175 = t370 & ~t247) ^ t332;
        state.word172 = t341 ^ t368;
        state.word21 = (state.word21 = ~t247 & t368) ^ t332;
        state.word148 = (state.word170 = t367 | t332) ^ t340;
        state.word170 = ~t247 & t367;
        int t372 = ~t367 & t332;
        state.word111 = t372;
        state.word136 = t372 ^ t369;
        int t373 = ~t372 & t332;
        state.word181 = t373;
        state.word174 = t373 ^ t371;
        state.word1 = (state.word1 = t247 | t373) ^ t372;
        state.word23 = (state.word23 = ~t247 & t372) ^ t370;
        state.word176 = t372 ^ t247;
        state.word139 = (state.word139 = ~t247 & t367) ^ t367;
        state.word173 = (state.word173 = (state.word173 = t367 & t332) & ~t247) ^ t373;
        // The result is XORed into word177 and kept in no local.
        state.word177 = (state.word119 = (state.word119 = (state.word119 = (state.word119 = t37 & (state.word119 = t366 ^ t360))
                ^ (state.word159 = t366 ^ t364)) | t106) ^ t358) ^ state.word177;
        int t374 = (state.word119 = t67 & t342) ^ t357;
        state.word119 = t374;
        int t375 = state.word99 = (state.word138 = (state.word138 = word6 & t374) ^ t366) ^ t355;
        // The value computed from t106, t349, t362 and t374 is XORed with the cached word53 and
        // stored back as t376.
        int t376 = (state.word119 = (state.word119 = t106
                | (state.word119 = t349 ^ (state.word119 = t37 & (state.word119 = t362 ^ (state.word119 = word6 & ~t374))))) ^ t375) ^ word53;
        state.word53 = t376;
        // The last block: t376 selects among the t199, t254 and t257–t259 masks, gated by t299 and
        // t150. Per bit, with t376=1 and t199=1: t199 XOR (t376 AND t199) is 0, so t377 is 0.
        int t377 = state.word119 = t299 & ~(state.word119 = t199 ^ (state.word119 = t376 & t199));
        int t378 = t199 ^ (state.word99 = t376 & t259);
        state.word99 = t378;
        state.word140 = t299 & ~t378;
        state.word99 = t299 & ~t378;
        int t379 = state.word158 = t299 & ~(state.word158 = t199 ^ t376);
        int t380 = state.word138 = t256 ^ (state.word138 = t376 & t256);
        int t381 = state.word61 = t299 & ~t376;
        state.word58 = t299 & ~(state.word58 = t258 ^ (state.word58 = t376 & t199));
        int t382 = t257 ^ (state.word159 = ~t259 & t376);
        state.word159 = t382;
        int t383 = state.word61 = t381 ^ t382;
        state.word119 = (state.word119 = t377 ^ t382) & ~t150;
        state.word159 = t299 & (state.word159 = t257 ^ (state.word159 = ~t199 & t376));
        state.word181 = t257 ^ (state.word181 = t376 & t257);
        state.word158 = (state.word158 = (state.word171 = t254 ^ (state.word171 = ~t257 & t376)) ^ t379) & ~t150;
        state.word102 = (state.word102 = t150 | (state.word102 = (state.word102 = ~t255 & t376) & ~t299)) ^ t383;
        state.word61 = t299 & ~(state.word61 = t258 ^ (state.word61 = t376 & t254));
        state.word171 = (state.word171 = (state.word171 = t299 & ~(state.word171 = t376 & t199)) ^ t380) & ~t150;
        // The final statement writes word155, word169 and word161; no value is returned, so the
        // updated fields are the whole result of the call.
        state.word161 = (state.word155 = (state.word169 = t199 ^ (state.word169 = t376 & ~t257)) ^ t301) ^ t300;
    }
}
