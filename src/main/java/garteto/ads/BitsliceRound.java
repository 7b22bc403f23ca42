/*
 * Applies a fixed Boolean circuit to the 32-bit int fields of a KeccakState and rewrites them in
 * place each time onResult is called. The constructor only keeps the state reference, so each call
 * mixes whatever values that object holds at that moment, and repeated calls chain rounds over the
 * same words. The circuit uses only AND, OR, XOR and NOT, which act on each bit position
 * separately, so the 32 bit columns of the state each go through the same circuit with no carries
 * between them. Many fields serve as scratch storage and are overwritten several times within one
 * call, while local variables keep entry values that later steps still need.
 */
package garteto.ads;

/**
 * Holds no data of its own beyond the state reference, so two instances built on the same
 * KeccakState mutate the same words and see each other's results.
 */
public final class BitsliceRound implements ResultListener {
   /**
    * The reference is final, but the words it points to change on every onResult call, and anyone
    * holding the same object observes those changes.
    */
   public final KeccakState state;

   /**
    * Keeps the given reference itself, not a copy, so the caller sees the mixed words in its own
    * object after each round.
    */
   public BitsliceRound(KeccakState state, BitsliceConfig config) {
      this.state = state;
   }

   /**
    * Runs one fixed round of bitwise mixing over the shared state words, in place.
    * The byte arrays are not read or written.
    */
   @Override
   public final void onResult(byte[] first, byte[] second) {
      // The local alias names the same object as the field and only shortens the many reads and
      // writes below. The body has no branches, loops or array indexing, so every call runs the
      // same sequence of operations whatever the word values are.
      KeccakState state = this.state;
      // Because every operator is bitwise, bit i of each result depends only on bit i of its
      // operands. Tracing one bit: word2 = 1 and word1 = 0 give t0 = 1, and with word3 = 1 the
      // next statement stores t0 & ~word3 = 0 back into word1.
      int t0 = state.word1 = state.word2 ^ state.word1;
      // word3 is cached because the field is later replaced by t69, and the final XOR that forms
      // t69 needs this entry value rather than any intermediate.
      int word3 = state.word3;
      // Java evaluates operands left to right and stores a field only after its right-hand side is
      // complete, so the read of word4 inside its own nested assignment sees the value from before
      // this statement. The result t1 is XORed with the old word8 and becomes the new word8.
      int t1 = (state.word4 = (state.word4 = ~(state.word4 = (state.word1 = (state.word1 = t0 & ~word3) ^ state.word5) ^ state.word4) & state.word6)
            ^ state.word7) ^ state.word8;
      state.word8 = t1;
      // word9 and word10 are cached before the fields are overwritten (word9 with t113, word10
      // with t150); every later use of these locals means the entry values, so replacing them with
      // field reads would change the output.
      int word9 = state.word9;
      int t2 = ~word9 & t1;
      state.word4 = t2;
      int word10 = state.word10;
      int t3 = state.word7 = word10 & t2;
      int t4 = state.word6 = ~t1 & word10;
      int t5 = state.word1 = word10 & t1;
      int t6 = t1 & word9;
      state.word5 = t6;
      // ~(t1 & word9) & word9 reduces to word9 & ~t1. With the four low bits t1 = 1100 and word9 =
      // 1010, t6 = 1000 and t7 = 0010; t28 further down computes the same value directly.
      int t7 = ~t6 & word9;
      state.word2 = t7;
      // word11 is updated by XOR with t6 here, and t8 keeps that value for later terms, because
      // the field is reused for intermediates once t20 is formed.
      int t8 = state.word11 ^ t6;
      state.word11 = t8;
      int t9 = t5 ^ t6;
      state.word1 = t9;
      // word12 is captured as t10 before the field is reused, first for t151's inner value and
      // then for t156.
      int t10 = state.word12;
      int t11 = state.word13 = t10 & t9;
      int t12 = state.word1 = t9 | t10;
      int t13 = state.word14 = (state.word14 = (state.word14 = word10 & t6) ^ t1) | t10;
      int t14 = state.word15 ^ t6;
      state.word15 = t14;
      int t15 = state.word16 = (state.word16 = t10 & t14) ^ t8;
      int t16 = state.word17 = t8 ^ (state.word17 = t14 | t10);
      int t17 = state.word18 = t14 ^ (state.word18 = (state.word18 ^= t1) & t10);
      int word19 = state.word19;
      int t18 = state.word18 = t17 & ~word19;
      // t19 = t1 | word9, so t25 = t19 & ~word9 reduces to t1 & ~word9. For t1 = 1100 and word9 =
      // 1010 that is 0100, the bits set only in t1.
      int t19 = t1 | word9;
      state.word15 = t19;
      int t20 = state.word11 = (state.word11 = (state.word11 = word10 & ~t19) ^ word9) & t10;
      int t21 = (state.word20 = word10 & t19) ^ t7;
      state.word20 = t21;
      int t22 = state.word21 = (state.word21 = t10 | t21) ^ state.word22;
      int t23 = state.word11 = (state.word11 = t21 ^ t20) & ~word19;
      // t24 is word10 & t19 again, the value first stored in word20 two statements earlier,
      // because word20 was overwritten with t21 in between.
      int t24 = state.word20 = word10 & t19;
      int t25 = t19 & ~word9;
      state.word15 = t25;
      int t26 = state.word20 = (state.word20 = t24 ^ t25) | t10;
      int t27 = state.word22 = (state.word22 = (state.word22 = ~t25 & word10) ^ t2) & ~t10;
      int t28 = word9 & ~t1;
      state.word23 = t28;
      int t29 = state.word24 ^ t28;
      state.word24 = t29;
      int t30 = state.word25 = (state.word25 = (state.word25 = t4 ^ (state.word25 = t29 & ~t10)) | word19) ^ t22;
      int t31 = state.word21 = (state.word21 = (state.word21 = ~t10 & t29) ^ t1) | word19;
      int t32 = t25 ^ (state.word6 = word10 & t28);
      state.word6 = t32;
      int t33 = state.word22 = (state.word22 = t32 ^ t27) | word19;
      // t34 is t1 XOR word9. Several of the following terms use ~t34 & word10, which keeps the
      // word10 bits where t1 and word9 agree.
      int t34 = t1 ^ word9;
      state.word15 = t34;
      int t35 = state.word18 = t18 ^ (state.word14 = (state.word7 = t3 ^ t34) ^ t13);
      int t36 = state.word22 = (state.word20 = (state.word14 = t7 ^ (state.word14 = ~t34 & word10)) ^ t26) ^ t33;
      int t37 = state.word20 = t15 ^ (state.word20 = (state.word20 = t29
            ^ (state.word20 = (state.word20 = t2 ^ (state.word20 = ~t34 & word10)) & t10)) & ~word19);
      // word26 is cached because the field later receives t358, whose final XOR needs this entry
      // value.
      int word26 = state.word26;
      int t38 = state.word20 = ~t37 & word26;
      int t39 = (state.word16 = t36 ^ (state.word16 = (state.word16 = t16 ^ (state.word16 = (state.word16 = t6
            ^ (state.word16 = (state.word16 = t2 ^ (state.word16 = word10 & t34)) & ~t10)) & ~word19)) & word26)) ^ state.word27;
      state.word27 = t39;
      // This is the first of several blocks with one shape: an old word masked by t39 (with &=
      // here, or as ~old & t39 for word38 and word45), XORed with a neighbouring entry word,
      // masked with word34 and folded into an output word such as word40, word47 or word51.
      int t40 = state.word28 &= t39;
      // word29 is read before the next statements overwrite it, so its entry value feeds t41;
      // moving those writes earlier would change t41.
      int t41 = state.word28 = state.word29 ^ t40;
      // word30 is cached as t42 because the field is replaced by t48 a few statements later.
      int t42 = state.word30;
      int t43 = state.word29 = t39 & t42;
      int t44 = state.word29 = state.word31 ^ t43;
      // Both the &= on word32 and the read of word33 see entry values, since word33 receives t49
      // only afterwards; likewise the |= on word35 in the next statement must run before t47 is
      // stored there.
      int t45 = state.word32 = (state.word32 &= t39) ^ state.word33;
      // word34 masks several terms and is finally rewritten from this cached entry value, so the
      // local must not be swapped for a field read.
      int word34 = state.word34;
      int t46 = (state.word32 = (state.word32 = t45 & word34) ^ (state.word35 = (state.word35 |= t39) ^ t42)) ^ word10;
      state.word32 = t46;
      int word36 = state.word36;
      // t46 and word36 yield their AND (t47), ANDNOTs (t48, t49, t53), XOR (t51) and OR (t52). The
      // block after t85 combines these with t85 and word37.
      int t47 = t46 & word36;
      state.word35 = t47;
      int t48 = state.word30 = word36 & ~t47;
      int t49 = state.word33 = t46 & ~word36;
      int word37 = state.word37;
      int t50 = state.word31 = word37 & t46;
      int t51 = state.word16 = t46 ^ word36;
      int t52 = state.word22 = word36 | t46;
      int t53 = state.word17 = word36 & ~t46;
      int t54 = (state.word38 = t41 ^ (state.word38 = ~(state.word38 = (state.word38 = ~state.word38 & t39) ^ state.word39) & word34))
            ^ state.word40;
      state.word40 = t54;
      // word41 is cached as t55 and is the partner of t54 through the block built on t251; the
      // field itself is reused as scratch and receives t388 near the end.
      int t55 = state.word41;
      int t56 = state.word38 = (state.word38 = t54 | t55) ^ t55;
      int word42 = state.word42;
      int t57 = state.word38 = t56 & ~word42;
      // The complement of t54 goes into word28, and no later statement in this method reads
      // word28, so this store only shapes the state left behind; the same holds for the
      // complements stored into word29, word44, word86 and word74.
      state.word28 = ~t54;
      int t58 = state.word39 = (state.word39 = ~t54 & t55) | word42;
      int t59 = t55 ^ t54;
      state.word4 = t59;
      int t60 = state.word24 = t59 & word42;
      int t61 = state.word14 = t54 | t55;
      int t62 = state.word43 &= t39;
      int t63 = state.word43 = ~(state.word43 = state.word44 ^ t62) & word34;
      int t64 = state.word45 = ~state.word45 & t39;
      int t65 = (state.word43 = t63 ^ (state.word45 = state.word46 ^ t64)) ^ state.word47;
      state.word47 = t65;
      // word48 is never written in this method, so the local and the field agree; it serves as a
      // mask in many later terms.
      int word48 = state.word48;
      // word43 and word45 receive the same value, ~word48 & t65.
      state.word43 = ~word48 & t65;
      state.word45 = ~word48 & t65;
      int t66 = state.word49 &= t39;
      int t67 = (state.word49 = t44 ^ (state.word49 = ~(state.word49 = state.word50 ^ t66) & word34)) ^ state.word51;
      state.word51 = t67;
      int word52 = state.word52;
      int t68 = state.word49 = ~t67 & word52;
      state.word29 = ~t67;
      // t69 folds the cached entry value of word3 into the mix and becomes the new word3; it then
      // gates many terms below, and word3 is XORed with t69 once more near the end.
      int t69 = (state.word20 = (state.word11 = (state.word50 = t32
            ^ (state.word50 = (state.word50 = (state.word50 = ~t34 & word10) ^ word9) | t10)) ^ t23) ^ t38) ^ word3;
      state.word3 = t69;
      // The &= ~t69 clears from word53 the bits set in t69 before XOR with the entry value of
      // word54; word54 is overwritten right after, so this statement must come first.
      int t70 = state.word53 = (state.word53 &= ~t69) ^ state.word54;
      int t71 = state.word55;
      int t72 = state.word54 = t69 | t71;
      int t73 = state.word54 = state.word56 ^ t72;
      // word57 and word59 are cached as t74 and t77; near the end each field is rewritten from
      // these entry values.
      int t74 = state.word57;
      int t75 = state.word54 = ~t73 & t74;
      int t76 = state.word54 = state.word58 ^ t75;
      int t77 = state.word59;
      int t78 = state.word54 = t76 | t77;
      int t79 = state.word60 &= ~t69;
      int t80 = state.word60 = ~(state.word60 = state.word61 ^ t79) & t74;
      int t81 = state.word62 = ~state.word62 & t69;
      int word63 = state.word63;
      int t82 = state.word62 = t81 ^ word63;
      int t83 = state.word61 = word63 ^ (state.word61 = t71 & ~t69);
      int t84 = state.word64 |= t69;
      // The innermost |= on word66 reads the field's entry value, because the outer assignments to
      // word66 in this same statement are stored only after their right-hand sides finish. t85
      // then becomes the new word68.
      int t85 = (state.word66 = (state.word64 = (state.word64 = ~(state.word64 = state.word65 ^ t84) & t74) ^ t82)
            ^ (state.word66 = (state.word66 = t83 ^ (state.word66 = (state.word66 = (state.word66 |= t69) ^ state.word67) & t74)) | t77))
            ^ state.word68;
      state.word68 = t85;
      // From t85 onward the code forms many two-level terms over t85, t46, word36 and word37, kept
      // both in locals and in fields; most are selected later bit by bit by t349 and joined under
      // t210.
      int t86 = state.word66 = word37 & (state.word66 = t53 ^ (state.word66 = ~t46 & t85));
      int t87 = (state.word64 = ~t46 & t85) ^ t46;
      state.word64 = t87;
      int t88 = state.word66 = t86 ^ t87;
      int t89 = t51 ^ (state.word61 = t85 & t47);
      state.word61 = t89;
      int t90 = state.word31 = t89 ^ t50;
      int t91 = t85 & ~t47;
      state.word67 = t91;
      int t92 = state.word62 = (state.word62 = t91 & ~word37) ^ t89;
      int t93 = state.word67 = (state.word67 = word37 | t91) ^ t87;
      int t94 = state.word64 = (state.word64 = t52 ^ (state.word64 = ~t52 & t85)) | word37;
      int t95 = state.word61 = t49 ^ (state.word61 = t85 & t52);
      int t96 = state.word65 = t51 ^ (state.word65 = t85 & t46);
      int t97 = state.word63 = (state.word16 = word36 ^ (state.word16 = t85 & ~word36)) ^ (state.word63 = (state.word63 = t85 & ~word36) & ~word37);
      int t98 = t85 & t47;
      state.word16 = t98;
      int t99 = state.word58 = word36 ^ (state.word58 = t85 & t53);
      int t100 = state.word56 = t53 ^ (state.word56 = t85 & ~t47);
      int t101 = state.word20 = t85 & t49;
      int t102 = state.word11 = (state.word11 = (state.word11 = t49 ^ (state.word11 = t85 & word36)) & ~word37) ^ t96;
      int t103 = state.word65 = (state.word65 = t46 ^ t85) ^ word37;
      int t104 = state.word30 = (state.word30 = word37 & ~(state.word30 = t48 ^ t85)) ^ t98;
      int t105 = state.word22 = (state.word22 = word37 | (state.word22 = t85 & ~t52)) ^ t99;
      int t106 = state.word35 = (state.word35 = word37 & (state.word35 = word36 ^ (state.word35 = t85 & t47))) ^ t98;
      int t107 = state.word60 = t80 ^ (state.word55 = t71 ^ t69);
      int t108 = state.word69;
      int t109 = state.word70 = (state.word70 = (state.word55 = (state.word55 = t69 | t108) ^ state.word71) ^ state.word70) & ~t77;
      int t110 = state.word72;
      int t111 = state.word55 = t110 & ~t69;
      int t112 = state.word73;
      // word9 is XORed with a term built from t69 and the cached word72 and word73, and the
      // complement of the result goes to word55. Later uses of the local word9 still mean the
      // entry value, while t113 carries the new one.
      int t113 = word9 ^ (state.word55 = t111 ^ t112);
      state.word9 = t113;
      state.word55 = ~t113;
      int t114 = state.word74;
      int t115 = state.word71 = t114 & t69;
      int word75 = state.word75;
      // t116 updates word76 by XOR. With word52 it yields the masks t117 to t124: for t116 = 1100
      // and word52 = 1010, t119 = 1000, t120 = 0010, t121 = 0110, t123 = 1110 and t124 = 0100.
      int t116 = (state.word71 = t115 ^ word75) ^ state.word76;
      state.word76 = t116;
      int t117 = state.word71 = ~word52 & t116;
      int t118 = state.word58 = word52 & ~t116;
      int t119 = t116 & word52;
      state.word33 = t119;
      int t120 = state.word50 = word52 & ~t119;
      int t121 = t116 ^ word52;
      state.word6 = t121;
      int t122 = state.word46 = t121 & t67;
      state.word44 = ~t116;
      int t123 = t116 | word52;
      state.word2 = t123;
      int t124 = t123 & ~word52;
      state.word7 = t124;
      int t125 = state.word77 = (state.word77 = (state.word77 |= t69) ^ state.word78) & t74;
      int t126 = (state.word72 = (state.word72 = ~t110 & t69) ^ t112) ^ state.word79;
      state.word79 = t126;
      state.word72 = t126 & word48;
      int t127 = state.word73 = ~t65 & t126;
      int t128 = state.word80 |= t69;
      int word81 = state.word81;
      int t129 = state.word80 = t128 ^ word81;
      // The ^= updates word83 in place, and t130 then XORs the chain into the entry value of
      // word82 and stores it back.
      int t130 = state.word82 = (state.word70 = t109 ^ (state.word83 ^= t129)) ^ state.word82;
      int t131 = (state.word84 = (state.word84 = (state.word84 = t70
            ^ (state.word84 = ~(state.word84 = (state.word84 &= t69) ^ t108) & t74)) & ~t77) ^ t107) ^ state.word85;
      state.word85 = t131;
      int t132 = state.word84 = t131 & t54;
      int t133 = (state.word54 = (state.word77 = t125 ^ (state.word81 = (state.word81 = word81 & ~t69) ^ state.word86)) ^ t78) ^ t1;
      state.word54 = t133;
      int t134 = state.word77 = t133 | word42;
      int t135 = state.word81 = t133 & word42;
      state.word86 = ~t133;
      int t136 = (state.word74 = word75 ^ (state.word74 = t114 | t69)) ^ state.word87;
      state.word87 = t136;
      state.word74 = ~t136;
      int t137 = state.word15 = t10 & (state.word15 = t28 ^ (state.word15 = word10 & t34));
      int t138 = t6 ^ (state.word8 = word10 & ~t1);
      state.word8 = t138;
      int t139 = (state.word15 = t35 ^ (state.word15 = word26
            & ~(state.word15 = (state.word15 = word19 | (state.word15 = t137 ^ t138)) ^ (state.word13 = t138 ^ t11))))
            ^ state.word88;
      state.word88 = t139;
      // word89 is cached as t140. t139 and t140 drive the next block the way t116 and word52 did:
      // t141 is their OR, t145 and t150 the two ANDNOTs, t156 the XOR.
      int t140 = state.word89;
      int t141 = t139 | t140;
      state.word15 = t141;
      int word90 = state.word90;
      int t142 = state.word18 = (state.word18 = word90 | t141) ^ t139;
      int word91 = state.word91;
      int t143 = state.word13 = t141 & word91;
      int t144 = state.word15 = (state.word15 = ~t141 & word91) ^ t142;
      int t145 = ~t139 & t140;
      state.word18 = t145;
      int t146 = state.word5 = t140 & ~t145;
      int t147 = state.word92 = (state.word92 ^= t145) & ~word91;
      int word93 = state.word93;
      int t148 = state.word92 = t147 ^ word93;
      int t149 = state.word94 ^= t145;
      int t150 = t139 & ~t140;
      // The field word10 is overwritten here; the local word10 still holds the entry value for
      // every later use.
      state.word10 = t150;
      int t151 = state.word95 = (state.word12 = (state.word12 = word91 & ~t150) ^ t149) ^ state.word95;
      int t152 = state.word96 = (state.word96 = ~(state.word96 ^= t150) & word91) ^ t146;
      int t153 = state.word97;
      int t154 = state.word96 = ~t152 & t153;
      int t155 = state.word5 = t140 | t150;
      int t156 = t139 ^ t140;
      state.word12 = t156;
      int t157 = state.word94 = t144
            ^ (state.word94 = ~(state.word94 = word93 ^ (state.word94 = (state.word94 = (state.word94 = t156 & ~word90) ^ t156) & word91)) & t153);
      int word98 = state.word98;
      int t158 = state.word94 = t157 | word98;
      int t159 = state.word99 ^ t156;
      state.word99 = t159;
      int t160 = state.word15 = (state.word15 = t159 & ~word91) ^ t159;
      int t161 = state.word93 = t159 & word91;
      int t162 = state.word99 = t145 ^ (state.word99 = ~t159 & word91);
      int t163 = state.word18 = ~(state.word18 = t150 ^ (state.word18 = word90 | t156)) & word91;
      int t164 = (state.word13 = t143 ^ (state.word10 = t156 ^ word90)) ^ t154;
      state.word96 = t164;
      // t165 updates word100. With t131 it forms AND t183, OR t186, XOR t170 and ANDNOTs t184 and
      // t188: for t165 = 1100 and t131 = 1010 these are 1000, 1110, 0110, 0010 and 0100. t187
      // equals t188.
      int t165 = (state.word94 = t158 ^ t164) ^ state.word100;
      state.word100 = t165;
      int t166 = state.word94 = ~t165 & t131;
      int t167 = state.word13 = t165 & t123;
      int t168 = state.word10 = (state.word10 = t165 & t117) ^ t124;
      int t169 = state.word23 = (state.word23 = t121 ^ (state.word23 = t165 & t116)) & t67;
      int t170 = state.word75 = t165 ^ t131;
      int t171 = t116 ^ (state.word60 = t165 & word52);
      state.word60 = t171;
      int t172 = state.word53 = t171 & ~t67;
      int t173 = state.word69 = (state.word69 = t117 ^ (state.word69 = t165 & ~t116)) & ~t67;
      int t174 = state.word7 = (state.word7 = t118 ^ (state.word7 = ~t124 & t165)) & ~t67;
      int t175 = state.word71 = (state.word71 = t165 & ~t119) ^ t123;
      int t176 = state.word53 = (state.word70 = t165 & word52) ^ t172;
      int t177 = t121 ^ (state.word70 = ~t120 & t165);
      state.word70 = t177;
      int t178 = state.word83 = t67 | t177;
      int t179 = word52 ^ (state.word80 = t165 & ~t116);
      state.word80 = t179;
      // t180 and t181 are the same value, t67 | t179, stored into two different fields.
      int t180 = state.word78 = t67 | t179;
      int t181 = state.word80 = t67 | t179;
      int t182 = state.word58 = t67 | (state.word58 = t165 & t118);
      int t183 = t165 & t131;
      state.word101 = t183;
      int t184 = state.word102 = t131 & ~t183;
      int word103 = state.word103;
      int t185 = state.word104 = word103 & t183;
      int t186 = t165 | t131;
      state.word105 = t186;
      int t187 = state.word106 = t186 & ~t131;
      int t188 = t165 & ~t131;
      state.word107 = t188;
      // t189 and t190 are equal as well, word103 & t188.
      int t189 = state.word108 = word103 & t188;
      int t190 = state.word109 = word103 & t188;
      int t191 = (state.word110 = t165 & ~t120) ^ t123;
      state.word110 = t191;
      int t192 = state.word58 = t182 ^ t191;
      int t193 = state.word83 = t178 ^ t191;
      int t194 = state.word110 = (state.word110 = t67 | (state.word110 = (state.word110 = ~t123 & t165) ^ t123)) ^ t167;
      int t195 = ~t120 & t165;
      state.word13 = t195;
      int t196 = state.word111 = t177 ^ (state.word111 = t67 | t195);
      int t197 = state.word78 = t195 ^ t180;
      int t198 = ~t121 & t165;
      state.word13 = t198;
      int t199 = state.word70 = t175 ^ (state.word70 = ~t67 & t198);
      int t200 = state.word46 = t198 ^ t122;
      int t201 = state.word13 = t171
            ^ (state.word13 = (state.word13 = word52 ^ (state.word13 = ~word52 & t165)) & ~t67);
      int t202 = t121 ^ (state.word60 = ~t116 & t165);
      state.word60 = t202;
      int t203 = state.word80 = t181 ^ t202;
      int t204 = state.word51 = (state.word51 = t202 & ~t67) ^ t168;
      int t205 = state.word7 = t202 ^ t174;
      int t206 = state.word49 = (state.word2 = t119 ^ (state.word2 = t123 & t165)) ^ t68;
      int t207 = t139 & ~word90;
      state.word2 = t207;
      int t208 = state.word33 = word98 | (state.word33 = t160 ^ (state.word33 = t153 & (state.word33 = t207 & word91)));
      int t209 = state.word112 = (state.word112 = (state.word15 = t139 & t140) ^ state.word112) & word91;
      int t210 = (state.word18 = t164 ^ (state.word18 = word98
            & (state.word18 = t162 ^ (state.word18 = t153 & ~(state.word18 = (state.word15 = t156 ^ (state.word15 = t139 & ~word90)) ^ t163)))))
            ^ word19;
      // t210 becomes the new word19 by XOR with the cached entry value. With word42 it yields t211
      // to t219: for t210 = 1100 and word42 = 1010, t211 = 0110, t212 = 1000, t213 = 0010, t215 =
      // 0100, t219 = 1110, and t216 equals t212.
      state.word19 = t210;
      int t211 = state.word18 = word42 ^ t210;
      int t212 = state.word96 = word42 & t210;
      int t213 = word42 & ~t210;
      state.word99 = t213;
      int t214 = state.word15 = (state.word15 = t210 | t213) & ~t133;
      int t215 = t210 & ~word42;
      state.word12 = t215;
      int t216 = t210 & ~t215;
      state.word60 = t216;
      int t217 = state.word10 = t216 & ~t133;
      int t218 = state.word6 = t133 | t216;
      int t219 = state.word71 = word42 | t210;
      state.word113 = ~t210;
      int t220 = t155 ^ (state.word114 = word90 | t139);
      state.word114 = t220;
      int t221 = (state.word33 = (state.word5 = t148
            ^ (state.word5 = t153 & (state.word5 = (state.word5 = word91 | t220) ^ t207))) ^ t208)
            ^ state.word115;
      // t221 updates word115 by XOR, and its complement is then stored in word33.
      state.word115 = t221;
      state.word33 = ~t221;
      int t222 = state.word112 = t153 & (state.word112 = t209 ^ t220);
      int t223 = (state.word112 = t151 ^ (state.word112 = (state.word112 = (state.word93 = t220 ^ t161) ^ t222) & ~word98))
            ^ state.word116;
      state.word116 = t223;
      int t224 = t130 & ~t223;
      state.word112 = t224;
      state.word95 = ~word48 & t224;
      int t225 = state.word93 = t223 ^ t130;
      int t226 = ~t130 & t223;
      state.word114 = t226;
      int t227 = state.word5 = t226 | t130;
      state.word92 = ~t223;
      int t228 = state.word2 = t130 & t223;
      // t229 updates word117 and then passes through many masks built from the words cached just
      // below; each of those fields is overwritten later, so the cached locals carry their entry
      // values.
      int t229 = (state.word21 = t30 ^ (state.word21 = word26 & (state.word21 = (state.word1 = t138 ^ t12) ^ t31))) ^ state.word117;
      state.word117 = t229;
      int word118 = state.word118;
      int t230 = state.word21 = t229 & ~word118;
      int t231 = state.word119;
      int t232 = state.word21 = t230 ^ t231;
      int word120 = state.word120;
      int t233 = state.word25 = t229 & ~word120;
      int word121 = state.word121;
      int t234 = state.word25 = t233 ^ word121;
      int word122 = state.word122;
      int t235 = state.word25 = t234 & ~word122;
      int t236 = state.word123;
      int t237 = state.word25 = t235 ^ t236;
      int t238 = state.word1 = (state.word1 = t229 & ~word120) ^ word120;
      int word124 = state.word124;
      int t239 = state.word1 = t238 | word124;
      int t240 = state.word8 = (state.word8 = t229 & t231) ^ word120;
      int word125 = state.word125;
      int t241 = state.word126 = t229 & word125;
      int word127 = state.word127;
      int t242 = state.word126 = t241 ^ word127;
      int t243 = state.word128 ^= t242;
      int t244 = state.word126 = (state.word126 = ~t231 & t229) ^ word121;
      int t245 = state.word1 = (state.word129 = t229 & word125) ^ t239;
      int word130 = state.word130;
      int t246 = state.word1 = t245 & word130;
      int t247 = state.word131;
      int t248 = state.word129 = (state.word129 = (state.word129 = t229 & ~t247) | word122) ^ t240;
      int t249 = state.word8 = (state.word8 = ~word118 & t229) ^ word127;
      int t250 = state.word132 = (state.word132 = (state.word132 = t229 & word125) ^ word118) | word124;
      // The groups starting here, at word144 and at word168 all mask t229 with the complement of
      // the group's first old word, XOR the second and then the third old word, and store the
      // result in the third word. The word174 group below masks without the complement.
      int t251 = (state.word133 = (state.word133 = ~state.word133 & t229) ^ state.word134) ^ state.word135;
      state.word135 = t251;
      int t252 = t55 ^ (state.word133 = (state.word133 = t251 & t55) & ~t54);
      state.word133 = t252;
      int t253 = state.word24 = t252 ^ t60;
      int t254 = state.word134 = t55 ^ (state.word134 = (state.word134 = t55 & ~t251) & ~t54);
      int t255 = t251 & ~t55;
      state.word136 = t255;
      int t256 = state.word38 = (state.word137 = (state.word137 = t255 & ~t54) ^ t255) ^ t57;
      int t257 = state.word137 = t55 ^ (state.word137 = t54 | t255);
      int t258 = state.word136 = t54 | t255;
      int t259 = state.word138 = (state.word138 = (state.word138 = t251 | t55) ^ t54) & word42;
      int t260 = t55 ^ (state.word140 = t251 & ~t54);
      state.word140 = t260;
      int t261 = state.word139 = (state.word139 = word42 | t260) ^ t252;
      int t262 = state.word133 = t55 ^ (state.word133 = ~word42 & t260);
      int t263 = state.word138 = t259 ^ t260;
      state.word140 = ~t251;
      int t264 = t251 ^ t55;
      state.word141 = t264;
      int t265 = t264 ^ t61;
      state.word14 = t265;
      int t266 = state.word142 = (state.word142 = word42 | t265) ^ t258;
      int t267 = state.word14 = ~word42 & t265;
      int t268 = (state.word136 = t54 | t264) ^ t251;
      state.word136 = t268;
      int t269 = state.word143 = t55 ^ (state.word143 = word42 | t268);
      int t270 = state.word136 = t257 ^ (state.word136 = word42 | t268);
      int t271 = t55 ^ (state.word137 = t54 | t264);
      state.word137 = t271;
      int t272 = state.word41 = (state.word41 = t271 & ~word42) ^ t271;
      int t273 = state.word39 = (state.word137 = t264 ^ t54) ^ t58;
      int t274 = state.word14 = t267 ^ (state.word137 = (state.word137 = t264 & ~t54) ^ t251);
      int t275 = state.word141 = t59 ^ (state.word141 = t264 & word42);
      int t276 = state.word135 = t254 ^ (state.word135 = t251 & ~word42);
      int t277 = (state.word144 = (state.word144 = ~state.word144 & t229) ^ state.word145) ^ state.word146;
      state.word146 = t277;
      int t278 = state.word144 = t170 ^ (state.word144 = word103 & t277);
      int t279 = state.word145 = t131 & t277;
      int t280 = state.word106 = t166 ^ (state.word106 = t277 | t187);
      int t281 = t277 & ~t54;
      state.word134 = t281;
      int t282 = state.word4 = t281 ^ t131;
      int t283 = state.word137 = (state.word137 = (state.word137 = t131 & t281) ^ t281) & t136;
      int t284 = state.word134 = (state.word134 = t186 & ~t277) ^ t188;
      int t285 = state.word147 = t277 | t184;
      int word148 = state.word148;
      int t286 = state.word147 = ~t285 & word148;
      int t287 = state.word104 = (state.word104 = ~(state.word104 = (state.word101 = t183 ^ t277) ^ t185) & word148) ^ t278;
      int t288 = t186 ^ (state.word144 = t277 | t186);
      state.word144 = t288;
      int t289 = state.word108 = (state.word108 = t288 ^ t189) & word148;
      int t290 = t277 | t54;
      state.word101 = t290;
      int t291 = state.word149 = t136 | (state.word149 = (state.word149 = t131 & ~t290) ^ t290);
      int t292 = state.word137 = t283 ^ t290;
      int t293 = state.word151 = t131 & t290;
      int t294 = state.word152 = t136 | t290;
      int t295 = state.word149 = (state.word149 = t291 ^ (state.word150 = t54 ^ (state.word150 = t131 & t290))) & ~t221;
      int t296 = state.word101 = t290 & ~t54;
      int t297 = t170 ^ (state.word150 = t166 & ~t277);
      state.word150 = t297;
      int t298 = state.word153 = word103 & ~t297;
      int t299 = state.word154 = word103 & t297;
      state.word155 = ~t277;
      int t300 = state.word156 = (state.word156 = (state.word156 = t184 ^ (state.word156 = t277 | t186)) & word103) ^ t280;
      int t301 = t186 ^ (state.word106 = t277 | t131);
      state.word106 = t301;
      int t302 = state.word157 = word103 & ~t301;
      int t303 = t54 & ~t277;
      state.word187 = t303;
      int t304 = state.word158 = (state.word158 = t131 & t303) & ~t136;
      int t305 = state.word159 = t282 ^ (state.word159 = t136 | t303);
      int t306 = state.word4 = t131 & t303;
      int t307 = state.word187 = t303 & t136;
      int t308 = state.word160 = ~(state.word160 = t188 & ~t277) & word148;
      int t309 = t277 ^ t54;
      state.word161 = t309;
      int t310 = state.word162 = t309 & ~t136;
      int t311 = t54 ^ (state.word163 = t131 & ~t309);
      state.word163 = t311;
      int t312 = state.word187 = t292 ^ (state.word187 = t221 | (state.word187 = t307 ^ t311));
      int t313 = state.word162 = (state.word162 = (state.word4 = t306 ^ t309) ^ t310) & ~t221;
      int t314 = state.word147 = t116
            | (state.word147 = (state.word4 = (state.word4 = (state.word4 = t170 ^ (state.word4 = t186 & ~t277)) & word103) ^ t297) ^ t286);
      int t315 = t170 & ~t277;
      state.word75 = t315;
      int t316 = state.word154 = t299 ^ t315;
      int t317 = (state.word102 = t277 | t184) ^ t131;
      state.word102 = t317;
      // The mix is folded only into word164; no local keeps it.
      state.word164 = (state.word147 = (state.word160 = t308 ^ (state.word4 = (state.word4 = t317 | word103) ^ t297)) ^ t314)
            ^ state.word164;
      int t318 = state.word153 = t317 ^ t298;
      int t319 = (state.word105 = t186 & ~t277) ^ t131;
      state.word105 = t319;
      int t320 = state.word157 = t319 ^ t302;
      int t321 = state.word108 = t116 | (state.word108 = (state.word105 = t301 ^ (state.word105 = t319 & ~word103)) ^ t289);
      int t322 = t277 & t54;
      state.word105 = t322;
      int t323 = state.word106 = t221 | (state.word106 = t132 ^ (state.word106 = t136 | t322));
      int t324 = state.word151 = t322 ^ t293;
      int t325 = t131 & t322;
      state.word84 = t325;
      int t326 = state.word102 = t221 | t325;
      int t327 = state.word106 = t323 ^ t325;
      int t328 = state.word84 = t324 ^ (state.word84 = (state.word84 = (state.word84 = ~t322 & t131) ^ t277) & ~t136);
      int t329 = state.word102 = t326 ^ (state.word151 = (state.word151 = t136 | (state.word151 = ~t322 & t131)) ^ t309);
      int t330 = state.word145 = t322 ^ t279;
      int t331 = state.word158 = t305
            ^ (state.word158 = (state.word158 = (state.word151 = t54 ^ (state.word151 = t131 & ~t322)) ^ t304) & ~t221);
      int t332 = state.word105 = t136 & ~(state.word105 = t296 ^ (state.word105 = ~(state.word105 = t54 & ~t322) & t131));
      int t333 = state.word101 = (state.word101 = (state.word101 = (state.word101 = t131 & t277) ^ t277) & ~t136) ^ t330;
      int t334 = (state.word145 = ~t277 & t131) ^ t131;
      state.word145 = t334;
      // word108 takes the XOR of the mix with the cached entry value of word120, not the field,
      // which is overwritten shortly after.
      state.word108 = (state.word108 = (state.word40 = t300
            ^ (state.word40 = word148 & ~(state.word40 = t288 ^ (state.word40 = t334 & ~word103)))) ^ t321) ^ word120;
      // word165, and later word171, word173, word166, word34 and word59, end as the complement of
      // their own entry value XOR a new mix.
      state.word165 = ~(state.word165 = (state.word145 = t287 ^ (state.word145 = (state.word145 = (state.word145 = word148
            & (state.word145 = t284 ^ (state.word145 = word103 & t334))) ^ t320) & ~t116)) ^ state.word165);
      int t335 = state.word109 = t318
            ^ (state.word109 = word148 & ~(state.word109 = (state.word94 = t165 ^ (state.word94 = t166 & ~t277)) ^ t190));
      int t336 = (state.word153 = t131 & t277) ^ t309;
      state.word153 = t336;
      int t337 = state.word149 = (state.word105 = t336 ^ t332) ^ t295;
      int t338 = state.word152 = (state.word152 = (state.word152 = t336 ^ t294) & ~t221) ^ t333;
      int t339 = state.word87 = (state.word87 = t221 | (state.word87 = (state.word87 = t336 & ~t136) ^ t311)) ^ t328;
      state.word97 = (state.word146 = t335 ^ (state.word146 = t116 | (state.word146 = (state.word146 = word148
            & (state.word146 = t315 ^ (state.word146 = ~(state.word146 = t188 ^ t277) & word103))) ^ t316))) ^ t153;
      // t340 and t341 clear from t229 the bits set in the cached entry values of word119 and
      // word123.
      int t340 = state.word119 = t229 & ~t231;
      int t341 = state.word123 = t229 & ~t236;
      int word166 = state.word166;
      int t342 = state.word123 = word130 & ~(state.word123 = t244 ^ (state.word123 = word124 | (state.word123 = t341 ^ word166)));
      int t343 = t229 & ~word166;
      state.word126 = t343;
      int t344 = state.word132 = word130 & ~(state.word132 = (state.word146 = t229 ^ (state.word146 = ~word122 & t343)) ^ t250);
      int t345 = state.word126 = word122 | t343;
      int t346 = state.word121 = (state.word121 = word120 ^ (state.word121 = t229 & word121)) & word122;
      int t347 = (state.word123 = t342 ^ (state.word120 = t248 ^ (state.word120 = word124 | (state.word120 = t232
            ^ (state.word120 = word122 | (state.word120 = (state.word120 = t229 & ~word127) ^ word166)))))) ^ state.word167;
      state.word167 = t347;
      state.word123 = ~t347;
      int t348 = state.word126 = t345 ^ (state.word127 = word127 ^ t229);
      // t349 updates word170 and then selects, bit by bit, which t85-based terms enter the
      // results.
      int t349 = (state.word168 = (state.word168 = t229 & ~state.word168) ^ state.word169) ^ state.word170;
      state.word170 = t349;
      int t350 = state.word20 = t92 ^ (state.word20 = ~t101 & t349);
      state.word171 = ~(state.word171 = (state.word31 = (state.word31 = t210 & (state.word31 = t94 ^ (state.word31 = ~t90 & t349)))
            ^ (state.word66 = t104 ^ (state.word66 = t349 & t88))) ^ state.word171);
      int t351 = state.word56 = t105 ^ (state.word56 = t349 & t100);
      state.word172 = (state.word17 = t350 ^ (state.word17 = t210 & ~(state.word17 = t93 ^ (state.word17 = t349 & t53)))) ^ state.word172;
      // word91 takes the XOR of the mix with its cached entry value.
      state.word91 = (state.word16 = (state.word63 = t103 ^ (state.word63 = ~t97 & t349))
            ^ (state.word16 = (state.word16 = t106 ^ (state.word16 = ~t98 & t349)) & t210)) ^ word91;
      state.word173 = ~(state.word173 = (state.word61 = (state.word61 = t210 & ~(state.word61 = t102 ^ (state.word61 = t349 & t95))) ^ t351)
            ^ state.word173);
      // t352 updates word176, and t352 then selects among the t165-based terms, with t347 as an
      // outer mask.
      int t352 = (state.word174 = (state.word174 = t229 & state.word174) ^ state.word175) ^ state.word176;
      state.word176 = t352;
      int t353 = state.word110 = t196 ^ (state.word110 = ~t194 & t352);
      int t354 = state.word46 = (state.word46 = t204 ^ (state.word46 = t352 & t200)) | t347;
      int t355 = state.word78 = (state.word78 = t206 ^ (state.word78 = ~t197 & t352)) & ~t347;
      state.word166 = ~(state.word166 = word166 ^ (state.word46 = t354 ^ (state.word83 = t205 ^ (state.word83 = ~t193 & t352))));
      int t356 = state.word23 = t201 ^ (state.word23 = ~t169 & t352);
      state.word34 = ~(state.word34 = (state.word70 = t353 ^ (state.word70 = (state.word70 = t120 ^ (state.word70 = t352 & t199)) | t347))
            ^ word34);
      state.word177 = (state.word78 = (state.word69 = t192 ^ (state.word69 = ~t173 & t352)) ^ t355) ^ state.word177;
      state.word178 = (state.word53 = (state.word53 = t347 | (state.word53 = t203 ^ (state.word53 = t352 & t176))) ^ t356)
            ^ state.word178;
      int t357 = word118 ^ (state.word53 = t229 & ~word118);
      state.word53 = t357;
      // t358 becomes the new word26 through XOR with the cached entry value. With t210, word42 and
      // t133 it builds the terms t359 to t383.
      int t358 = (state.word179 = (state.word179 = word130 & ~(state.word179 = t237 ^ (state.word179 = (state.word179 ^= t357) & ~word124)))
            ^ (state.word121 = t243 ^ (state.word121 = word124 | (state.word121 = t346 ^ t357)))) ^ word26;
      state.word26 = t358;
      int t359 = state.word179 = word42 ^ t358;
      int t360 = state.word121 = t133 | (state.word121 = t211 ^ (state.word121 = t358 | t219));
      int t361 = state.word10 = (state.word128 = t211 ^ (state.word128 = t358 | t210)) ^ t217;
      int t362 = t215 & ~t358;
      state.word128 = t362;
      int t363 = state.word15 = t113 | (state.word15 = t362 ^ t214);
      int t364 = state.word25 = t210 ^ (state.word25 = t358 | t215);
      int t365 = state.word118 = t211 & ~t358;
      int t366 = word42 ^ (state.word71 = t358 | t219);
      state.word71 = t366;
      int t367 = state.word23 = t133 | t366;
      int t368 = state.word77 = t113 | (state.word77 = t366 ^ t134);
      int t369 = state.word167 = t113 | (state.word167 = (state.word167 = t212 & ~t358) & ~t133);
      int t370 = state.word80 = t216 ^ (state.word80 = t358 | t210);
      int t371 = state.word60 = t133 | (state.word60 = t215 ^ (state.word60 = t215 & ~t358));
      int t372 = state.word60 = (state.word78 = t210 & ~t358) ^ t371;
      int t373 = state.word78 = (state.word78 = (state.word78 = t210 ^ (state.word78 = t358 | t210)) & ~t133) ^ t365;
      int t374 = t213 ^ (state.word118 = t213 & ~t358);
      state.word118 = t374;
      int t375 = state.word69 = t359 ^ (state.word69 = t133 | t374);
      int t376 = t210 ^ (state.word179 = word42 & ~t358);
      state.word179 = t376;
      int t377 = state.word167 = t369 ^ (state.word121 = t360 ^ t376);
      int t378 = state.word77 = (state.word77 = t368 ^ (state.word179 = (state.word179 = t133 & t376) ^ t362)) & ~t46;
      int t379 = state.word23 = t367 ^ (state.word42 = t215 ^ (state.word42 = t358 | word42));
      // word77 ends as the complement of the mix XOR t229; the nested stores into word42 in this
      // statement are only intermediates.
      state.word77 = ~(state.word77 = (state.word77 = (state.word42 = (state.word42 = t113
            | (state.word42 = t366 ^ (state.word42 = (state.word42 = t358 | t215) & ~t133))) ^ t373)
            ^ t378) ^ t229);
      // The field word42 ends as the complement of t358, while the local word42 still holds the
      // entry value used by the earlier terms.
      state.word42 = ~t358;
      int t380 = t212 ^ (state.word78 = t215 & ~t358);
      state.word78 = t380;
      int t381 = state.word96 = (state.word96 = (state.word96 = (state.word96 = t133 | t380) ^ t374) & ~t113) ^ t361;
      int t382 = state.word78 = (state.word78 = (state.word78 = (state.word78 = t380 & ~t133) ^ t370) & ~t113) ^ t375;
      int t383 = t211 ^ (state.word69 = t213 & ~t358);
      state.word69 = t383;
      // word88 already held t139, so it ends as t139 XOR this new mix; word3 just below ends as
      // t69 XOR its mix in the same way.
      state.word88 = (state.word81 = t381
            ^ (state.word81 = t46 | (state.word81 = t372 ^ (state.word81 = t113 | (state.word81 = t383 ^ t135))))) ^ t139;
      state.word3 = (state.word15 = t382
            ^ (state.word15 = (state.word15 = (state.word54 = (state.word54 = ~t133 & t383) ^ t364) ^ t363) & ~t46)) ^ t69;
      // word27 ends as the complement of the mix XOR t39, the value it was given earlier in this
      // call.
      state.word27 = ~(state.word27 = (state.word6 = (state.word6 = t46 | (state.word6 = (state.word6 = (state.word6 = (state.word12 = t213
            ^ (state.word12 = t358 | t215)) ^ t218) & ~t113) ^ t379)) ^ t377) ^ t39);
      // t384 updates word180 and then selects between terms from the t251, t277 and t336 groups.
      int t384 = (state.word132 = (state.word53 = t348 ^ (state.word53 = (state.word53 = word122 | t357) & ~word124)) ^ t344)
            ^ state.word180;
      state.word180 = t384;
      state.word181 = (state.word162 = t339 ^ (state.word162 = t384 | t313)) ^ state.word181;
      int t385 = state.word136 = t113 & ~(state.word136 = t253 ^ (state.word136 = ~t270 & t384));
      int t386 = state.word139 = (state.word139 = t263 ^ (state.word139 = t384 & t261)) & ~t113;
      int t387 = state.word135 = t113 | (state.word135 = t384 & t276);
      state.word89 = (state.word152 = t337 ^ (state.word152 = t338 | t384)) ^ t140;
      int t388 = t273 ^ (state.word41 = ~t272 & t384);
      state.word41 = t388;
      state.word59 = ~(state.word59 = (state.word139 = t386 ^ t388) ^ t77);
      // word136 is XORed with the cached entry value of word124, whose field is overwritten a few
      // statements later.
      state.word136 = ~(state.word136 = (state.word136 = t385 ^ t388) ^ word124);
      state.word182 = (state.word135 = (state.word142 = t274 ^ (state.word142 = t384 & t266)) ^ t387) ^ state.word182;
      state.word183 = (state.word187 = t331 ^ (state.word187 = t312 & ~t384)) ^ state.word183;
      state.word184 = (state.word9 = (state.word9 = (state.word143 = t256 ^ (state.word143 = ~t269 & t384)) & ~t113)
            ^ (state.word133 = t275 ^ (state.word133 = ~t262 & t384))) ^ state.word184;
      state.word106 = ~(state.word106 = (state.word106 = t329 ^ (state.word106 = t327 & ~t384)) ^ word122);
      int t389 = t247 ^ (state.word125 = t229 & word125);
      state.word125 = t389;
      int t390 = state.word124 = (state.word131 = t340 ^ (state.word131 = ~word122 & t389)) & ~word124;
      // t391 updates word185 and then masks the t130, t223 and t225 terms and the t65 and t126
      // terms, with word48 as a second mask.
      int t391 = (state.word1 = (state.word124 = (state.word125 = t249 ^ (state.word125 = word122 | t389)) ^ t390) ^ t246) ^ state.word185;
      state.word185 = t391;
      int t392 = state.word1 = t126 & ~t391;
      int t393 = state.word2 = (state.word2 = t130 ^ (state.word2 = t228 & ~t391)) & word48;
      int t394 = t65 & t391;
      state.word124 = t394;
      state.word125 = t85 & ~(state.word125 = t126 & (state.word125 = ~word48 & t394));
      int t395 = state.word8 = t130 ^ (state.word8 = t227 & ~t391);
      int t396 = word48 | t391;
      state.word122 = t396;
      // t397 uses t396 before the field word122 is widened to t396 | t126 in the next statement.
      int t397 = state.word131 = ~t126 & t396;
      state.word122 = t396 | t126;
      int t398 = state.word119 = word48 & ~(state.word119 = t226 ^ (state.word119 = t130 & ~t391));
      int t399 = state.word117 = t352 & ~(state.word117 = t225 ^ (state.word117 = word48 | (state.word117 = t130 ^ (state.word117 = t223 & ~t391))));
      int t400 = t225 ^ (state.word102 = t391 | t130);
      state.word102 = t400;
      int t401 = state.word9 = t395 ^ (state.word9 = ~word48 & t400);
      int t402 = (state.word2 = t393 ^ t400) ^ t399;
      state.word117 = t402;
      int t403 = t65 & ~t391;
      state.word2 = t403;
      state.word1 = t392 ^ (state.word102 = (state.word102 = ~word48 & t403) ^ t394);
      state.word102 = t126 & t403;
      // word73 gets the t85 selection, joined with t397 and cleared where word36 is set.
      state.word73 = (state.word73 = (state.word73 = t85 & (state.word73 = (state.word8 = ~word48 & t403) ^ t127)) ^ t397) & ~word36;
      state.word2 = (state.word2 = t403 ^ word48) ^ t126;
      int t404 = state.word131 = t130 ^ (state.word131 = t391 | t225);
      int t405 = state.word8 = (state.word8 = t224 ^ (state.word8 = t391 | t130)) & ~word48;
      int t406 = state.word133 = t352 & (state.word133 = t225 ^ (state.word133 = word48 & ~(state.word133 = t130 ^ (state.word133 = t391 | t223))));
      state.word141 = t394 ^ (state.word141 = ~word48 & t391);
      state.word133 = (state.word112 = t404 ^ (state.word112 = word48 | (state.word112 = t224 & ~t391))) ^ t406;
      int t407 = t223 ^ (state.word93 = t391 | t225);
      state.word93 = t407;
      int t408 = (state.word8 = t352 & (state.word8 = t407 ^ t405)) ^ t401;
      state.word8 = t408;
      state.word186 = (state.word9 = (state.word9 = t408 & word52) ^ t402) ^ state.word186;
      // word57 ends as the mix XOR t74, the field's entry value cached at the start.
      state.word57 = (state.word8 = t402 ^ (state.word8 = word52 | t408)) ^ t74;
      state.word119 = t352 & ~(state.word119 = t407 ^ t398);
      state.word93 = word48 | t391;
      // word8 held a series of intermediates during the call and is left as the complement of
      // t391.
      state.word8 = ~t391;
   }
}
