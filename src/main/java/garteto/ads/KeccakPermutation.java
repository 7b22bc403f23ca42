package garteto.ads;

/**
 * Applies one fixed boolean circuit to the int fields of a shared KeccakState. The instance holds
 * nothing else, so everything that carries over between calls lives in that state object.
 */
public final class KeccakPermutation implements ResultListener {

    public final KeccakState state;

    /**
     * The state is kept by reference, so every change made by onResult is seen by any other holder
     * of the same object. aState must not be null, or onResult throws NullPointerException at its
     * first field read.
     */
    public KeccakPermutation(KeccakState aState, BitsliceConfig aConfig) {
        state = aState;
    }

    // Mixes the bitsliced state words in place; the arguments are not used.
    @Override
    public final void onResult(byte[] iv, byte[] key) {
        // Every step below reads fields that earlier steps wrote, so two calls must not run on the
        // same KeccakState at the same time.
        KeccakState state = this.state;
        // Only &, |, ^ and ~ are used, with no shifts or arithmetic. Bit i of each result depends
        // only on bit i of the inputs, so the 32 bit positions are 32 independent runs of one
        // circuit, and no value can overflow. For example, with x = 0b1100 and y = 0b1010, x & ~y
        // = 0b0100, x ^ y = 0b0110 and x | y = 0b1110, each bit worked out on its own.
        int word0 = state.word0;
        int word1 = state.word1;
        int t0 = state.word2 = word0 & word1;
        // Incoming values are read into locals before the same fields are reused as scratch;
        // word3, for example, is overwritten from the t10 step on. Later uses of the local still
        // see the incoming value, so a read like this must not move below the first write to its
        // field.
        int word3 = state.word3;
        int t2 = state.word2 = t0 ^ word3;
        int word4 = state.word4;
        int t3 = state.word2 = t2 | word4;
        int word5 = state.word5;
        int t4 = state.word2 = t3 & ~word5;
        int word6 = state.word6;
        int t5 = state.word7 = ~word6 & word0;
        int word8 = state.word8;
        // Many fields are written several times in one call. Only the last write survives the
        // call; the earlier ones exist only for reads further down this method.
        int t6 = state.word2 = t4 ^ (state.word9 = (state.word7 = t5 ^ word8) ^ state.word9);
        int t7 = state.word13 = (state.word12 = (state.word10 = (state.word10 = ~state.word10 & word0) ^ state.word11) ^ state.word12) ^ state.word13;
        int t8 = state.word15 = (state.word14 = (state.word12 = word1 ^ (state.word12 = ~word6 & word0)) ^ state.word14) ^ state.word15;
        int t9 = state.word17 = (state.word16 = (state.word14 = ~word8 & word0) ^ state.word16) ^ state.word17;
        int t10 = (state.word3 = word3 & word0) ^ state.word18;
        state.word3 = t10;
        int t11 = state.word19 ^= t10;
        int t12 = state.word3 = (state.word3 = t10 & word4) ^ state.word20;
        int t13 = state.word21 = (state.word21 = (state.word21 = (state.word21 = word4 & ~(state.word21 ^= word0)) ^ state.word22) | word5)
                ^ t11;
        int t14 = (state.word26 = (state.word25 = (state.word24 = state.word23 ^ state.word24) ^ state.word25) ^ state.word26) ^ state.word27;
        state.word27 = t14;
        int word28 = state.word28;
        int t15 = word28 | t14;
        state.word26 = t15;
        int word29 = state.word29;
        int t16 = state.word25 = word29 | t15;
        // With t15 = word28 | t14, this equals t14 & ~word28.
        int t17 = state.word24 = t15 & ~word28;
        int t18 = state.word26 = (state.word26 = t15 & ~word29) ^ t14;
        int t19 = t14 & word28;
        state.word23 = t19;
        int t20 = t17 ^ (state.word19 = word29 | t19);
        state.word19 = t20;
        int t21 = state.word30 ^= t20;
        // (word29 | t19) ^ t19 equals word29 & ~t19. For word29 = 0b1100 and t19 = 0b1010, 0b1110
        // ^ 0b1010 = 0b0100.
        int t22 = state.word24 = (state.word24 = word29 | t19) ^ t19;
        int t23 = state.word22 = t19 & ~word29;
        int t24 = state.word20 = word29 | t19;
        int word31 = state.word31;
        int t25 = state.word20 = t24 & word31;
        int t26 = state.word18 = ~(state.word18 = (state.word18 = t19 & ~word29) ^ t19) & word31;
        int word32 = state.word32;
        int t27 = word32 & ~t14;
        state.word23 = t27;
        int t28 = state.word33 ^= t27;
        int word34 = state.word34;
        int t29 = state.word33 = t28 | word34;
        int word35 = state.word35;
        int t30 = state.word16 = (state.word16 = (state.word16 = word35 & ~t27) ^ t27) & ~word34;
        int t31 = state.word33 = t29 ^ (state.word14 = (state.word14 = word35 & ~t27) ^ t14);
        int t32 = state.word14 = ~t27 & word35;
        int t33 = t14 | t27;
        state.word12 = t33;
        int t34 = state.word1 = t33 & ~word34;
        state.word36 ^= t33;
        int t35 = state.word10 = t33 ^ word35;
        int t36 = (state.word12 = t33 & word35) ^ t27;
        state.word12 = t36;
        int t37 = state.word11 = t36 & ~word34;
        int t38 = word35 & ~t14;
        state.word9 = t38;
        int t39 = state.word7 = t35 ^ (state.word7 = word34 | t38);
        int word37 = state.word37;
        int t40 = state.word7 = t39 | word37;
        int t41 = t14 ^ word28;
        state.word10 = t41;
        int t42 = state.word38 = (state.word38 = t41 & ~word29) ^ t14;
        int t43 = state.word39 = (state.word39 = word31 & ~t41) ^ t18;
        int word40 = state.word40;
        int t45 = state.word39 = ~t43 & word40;
        int t46 = state.word25 = t42 ^ (state.word25 = ~(state.word25 = t16 ^ t41) & word31);
        int t47 = (state.word38 = ~word29 & t41) ^ word28;
        state.word38 = t47;
        int t48 = t21 ^ (state.word26 = (state.word26 = (state.word26 = word31 & ~t47) ^ t14) & word40);
        state.word26 = t48;
        int t49 = state.word38 = ~(state.word38 = t22 ^ (state.word38 = ~t47 & word31)) & word40;
        int t50 = (state.word24 = (state.word24 = t20 ^ (state.word24 = ~t41 & word31)) & word40) ^ t46;
        state.word24 = t50;
        int t51 = state.word25 = word34 | t50;
        int t52 = state.word24 = t50 & word34;
        int t53 = t41 ^ t23;
        state.word22 = t53;
        int t54 = (state.word18 = t53 ^ t26) ^ t45;
        state.word39 = t54;
        // word41 becomes the new value XORed with its previous contents. word36, word43, word52,
        // word54, word59, word60, word84, word87 to word91, word100, word101, word105 to word107,
        // word109, word123, word130, word143, word144, word151 and word155 follow the same
        // pattern. word5, word27, word28, word29, word31, word37, word40, word85, word86 and
        // word118 are also XORed with their incoming values. As a result, two calls on one state
        // do not give the same result as one call.
        int t55 = (state.word18 = (state.word18 = word34 | t54) ^ t48) ^ state.word41;
        state.word41 = t55;
        int word42 = state.word42;
        int t57 = state.word18 = word42 ^ t55;
        int t58 = (state.word39 = (state.word39 = t54 & word34) ^ t48) ^ state.word43;
        state.word43 = t58;
        int t59 = state.word46 = (state.word44 = (state.word44 &= t58) ^ state.word45) ^ state.word46;
        int word47 = state.word47;
        state.word44 = t58 ^ word47;
        state.word45 = word47 & t58;
        // Reads the incoming word48, and the next step reads the incoming word49. Both fields are
        // overwritten just below with ~t58 & word47, so these reads must stay first.
        int t60 = state.word48 = ~state.word48 & t58;
        int t61 = (state.word48 = state.word49 ^ t60) ^ word40;
        // word40 is XORed with the mixed value here. The local word40 read earlier keeps the
        // incoming value for the masks that use it.
        state.word40 = t61;
        // word48 and word49 receive the same value, as do word45 and word50 (word47 & t58).
        state.word48 = ~t58 & word47;
        state.word49 = ~t58 & word47;
        int t62 = state.word50 = ~state.word50 & t58;
        int word51 = state.word51;
        int t63 = (state.word50 = t62 ^ word51) ^ state.word52;
        state.word52 = t63;
        state.word50 = word47 & t58;
        int t64 = state.word53 = (state.word53 = (state.word53 = ~t58 & state.word53) ^ word51) ^ word32;
        int t65 = t49 ^ (state.word20 = t53 ^ t25);
        state.word38 = t65;
        int t66 = (state.word25 = t65 ^ t51) ^ state.word54;
        state.word54 = t66;
        int t67 = state.word56 = (state.word15 = (state.word15 = t66 & t8) ^ state.word55) ^ state.word56;
        int t68 = state.word57 = (state.word13 = t13 ^ (state.word13 = t66 & t7)) ^ state.word57;
        int t69 = state.word17 = ~t9 & t66;
        int t70 = (state.word17 = state.word58 ^ t69) ^ state.word59;
        state.word59 = t70;
        // The four fields receive the same value, t70 & t63. Each field is reused as scratch
        // later, so the locals t71 to t74 are what carry the value forward.
        int t71 = state.word17 = t70 & t63;
        int t72 = state.word58 = t70 & t63;
        int t73 = state.word13 = t70 & t63;
        int t74 = state.word21 = t70 & t63;
        int t75 = word28 ^ (state.word3 = t6 ^ (state.word3 = t66 & ~t12));
        // word28 is XOR-updated here; t75 carries the new value forward, while earlier steps used
        // the local holding the incoming one.
        state.word28 = t75;
        int t76 = state.word3 = t61 | t75;
        int t77 = (state.word24 = t52 ^ t65) ^ state.word60;
        state.word60 = t77;
        // Masks the incoming word61 and, just below, the incoming word63. Both fields are
        // rewritten a few steps later, so these reads must come before those writes.
        int t78 = state.word61 &= t77;
        int word62 = state.word62;
        int t79 = state.word61 = t78 ^ word62;
        int t80 = state.word63 &= t77;
        int word64 = state.word64;
        int t82 = state.word63 = t80 ^ word64;
        int word65 = state.word65;
        int t83 = state.word63 = t79 ^ (state.word63 = t82 & ~word65);
        int word66 = state.word66;
        int t85 = state.word61 = t77 & ~word66;
        int t86 = state.word61 = (state.word61 = state.word67 ^ t85) | word65;
        int word68 = state.word68;
        int t88 = state.word67 = t77 & ~word68;
        int word69 = state.word69;
        int t89 = state.word67 = (state.word67 = t88 ^ word69) | word65;
        int t90 = state.word70 = (state.word70 = (state.word70 = ~state.word70 & t77) ^ word68) & word65;
        int t91 = state.word71 = (state.word71 &= t77) ^ state.word72;
        int t92 = word66 ^ (state.word62 = t77 | word62);
        state.word62 = t92;
        int t93 = state.word61 = t86 ^ t92;
        int t94 = state.word70 = t90 ^ t92;
        int t95 = state.word67 = t89 ^ (state.word73 ^= t77);
        // Reads the incoming word74, and the next steps read the incoming word75 to word81. The
        // group that computes t102 to t110 overwrites word75, word77 and word79 to word81, so this
        // group must stay ahead of it.
        int t96 = state.word74 = t91 ^ (state.word74 = (state.word74 = (state.word74 &= t77) ^ word64) | word65);
        int t97 = state.word71 = (state.word71 = ~t77 & word69) | word65;
        int t98 = state.word71 = (state.word64 = (state.word64 = ~word64 & t77) ^ state.word75) ^ t97;
        int t99 = state.word64 = (state.word64 = (state.word64 = (state.word64 = ~state.word76 & t77) ^ state.word77) & ~word65)
                ^ (state.word69 = word69 ^ t77);
        int t100 = state.word78 = (state.word78 = (state.word78 = ~state.word78 & t77) ^ state.word79) | word65;
        int t101 = state.word78 = (state.word80 = (state.word80 = t77 & state.word80) ^ state.word81) ^ t100;
        int t102 = state.word80 = ~t14 & word35;
        int t103 = state.word81 = (state.word81 = t27 ^ (state.word81 = ~t14 & word35)) & ~word34;
        int t104 = word32 | t14;
        state.word79 = t104;
        int t105 = state.word69 = word35 & ~t104;
        int t106 = state.word77 = t27 ^ (state.word77 = word35 & ~t104);
        int t107 = state.word23 = (state.word23 = word35 & ~t104) ^ t104;
        int t108 = state.word79 = word32 & t14;
        int t109 = t14 & ~word32;
        state.word75 = t109;
        int t110 = state.word81 = t31 ^ (state.word81 = word37 | (state.word81 = t103 ^ t109));
        int t111 = state.word33 = word37 | (state.word33 = t38 ^ (state.word33 = ~(state.word33 = (state.word33 = word35 & ~t109) ^ t109) & word34));
        // With t109 = t14 & ~word32, this reduces to t14 & word32, the same value as t108. For t14
        // = 0b1100 and word32 = 0b1010, t109 = 0b0100 and t112 = 0b1000 = t108.
        int t112 = t14 & ~t109;
        state.word9 = t112;
        int t113 = state.word73 = word34 | t112;
        state.word7 = (state.word82 ^= t112) ^ t40;
        int t114 = (state.word82 = word35 & t109) ^ t109;
        state.word82 = t114;
        int t115 = state.word62 = word37 | (state.word62 = t112 ^ (state.word62 = t114 & word34));
        state.word1 = word37 | (state.word1 = t114 ^ t34);
        int t116 = state.word62 = t115 ^ (state.word9 = t36 ^ (state.word9 = word34 | t114));
        int t117 = state.word73 = (state.word73 = t113 ^ t114) & ~word37;
        int t118 = word32 ^ t14;
        state.word82 = t118;
        int t119 = state.word73 = (state.word14 = (state.word14 = ~word34 & (state.word14 = t118 ^ t32)) ^ t107) ^ t117;
        int word83 = state.word83;
        int t120 = (state.word73 = (state.word73 = ~t119 & word83) ^ t116) ^ state.word84;
        state.word84 = t120;
        int t121 = state.word73 = (state.word73 = word0 & t120) & ~t66;
        // word85 and word86 are read here as incoming values. Both fields are XOR-updated near the
        // end of the method, while these locals keep the incoming values.
        int word85 = state.word85;
        int t122 = state.word73 = t121 | word85;
        int word86 = state.word86;
        int t123 = word86 ^ t120;
        state.word62 = t123;
        int t124 = state.word14 = word0 & t123;
        int t125 = state.word23 = t123 ^ word0;
        int t126 = word86 & ~t120;
        state.word9 = t126;
        int t127 = (state.word12 = word0 & t126) ^ word86;
        state.word12 = t127;
        int t128 = state.word66 = (state.word66 = (state.word66 = t127 | t66) ^ word86) | word85;
        int t129 = word0 & t126;
        state.word68 = t129;
        int t130 = state.word24 = (state.word24 = t66 & ~t129) ^ word86;
        int t131 = state.word68 = (state.word38 = (state.word38 = t66 & ~t129) ^ t123)
                ^ (state.word68 = (state.word68 = word0 ^ (state.word68 = t129 & t66)) & ~word85);
        int t132 = state.word38 = (state.word38 = word0 & ~t126) ^ t120;
        int t133 = (state.word2 = word0 & ~t120) ^ t120;
        state.word2 = t133;
        int t134 = state.word15 = (state.word15 = word0 ^ (state.word15 = t133 & ~t66)) | word85;
        int t135 = state.word2 = t133 & ~t66;
        int t136 = (state.word67 = t94 ^ (state.word67 = ~t95 & t120)) ^ word29;
        state.word29 = t136;
        int t137 = state.word67 = t68 ^ t136;
        int t138 = t68 & t136;
        state.word70 = t138;
        // t136 & ~(t68 & t136) equals t136 & ~t68, the same as t140; likewise t142 below equals
        // t143. For t68 = 0b1100 and t136 = 0b1010, the first pair gives 0b0010 and the second
        // 0b0100.
        int t139 = state.word55 = t136 & ~t138;
        int t140 = state.word25 = t136 & ~t68;
        int t141 = t68 | t136;
        state.word20 = t141;
        int t142 = state.word22 = t141 & ~t136;
        int t143 = state.word51 = t68 & ~t136;
        int t144 = (state.word74 = t93 ^ (state.word74 = ~t96 & t120)) ^ state.word87;
        state.word87 = t144;
        int t145 = state.word74 = (state.word74 = (state.word74 = word0 & (state.word74 = t120 & word86)) ^ t126) & t66;
        int t146 = word86 | t120;
        state.word61 = t146;
        int t147 = state.word39 = (state.word39 = (state.word39 = word0 & ~t146) ^ t126) & ~t66;
        int t148 = state.word66 = (state.word74 = t145 ^ (state.word9 = t146 ^ word0)) ^ t128;
        int t149 = state.word14 = (state.word14 = (state.word14 = t124 ^ t146) | t66) ^ t127;
        int t150 = state.word88 = (state.word63 = t101 ^ (state.word63 = ~t83 & t120)) ^ state.word88;
        int t151 = state.word63 = ~(state.word63 = word0 & ~t120) & t66;
        int t152 = state.word89 = (state.word78 = (state.word78 = word65 & ~(state.word78 = t149
                ^ (state.word78 = (state.word78 = (state.word78 = (state.word78 = t123 ^ (state.word78 = word0 & t120)) | t66) ^ word86)
                & ~word85))) ^ t148) ^ state.word89;
        int t153 = (state.word64 = t98 ^ (state.word64 = ~t99 & t120)) ^ state.word90;
        state.word90 = t153;
        int t154 = ~word86 & t120;
        state.word64 = t154;
        int t155 = state.word71 = word65 & ~(state.word71 = t130 ^ (state.word71 = (state.word71 = ~(state.word71 = t120 & ~t154) & t66) | word85));
        int t156 = (state.word2 = t131
                ^ (state.word2 = word65 & (state.word2 = (state.word2 = (state.word2 = t135 ^ t154) | word85) ^ t147)))
                ^ state.word91;
        state.word91 = t156;
        int t157 = t156 & t63;
        state.word2 = t157;
        int t158 = state.word68 = ~(state.word68 = (state.word68 = t70 & t157) ^ t156) & t144;
        int t159 = state.word39 = t70 & t157;
        int t160 = state.word24 = (state.word24 = t63 ^ (state.word24 = t70 & ~t156)) | t144;
        state.word66 = t68 & ~(state.word78 = t156 & t68);
        int t161 = t156 ^ t74;
        state.word21 = t161;
        int t162 = state.word14 = t70 & ~t156;
        state.word62 = t156 & ~t68;
        int t163 = t63 ^ t156;
        state.word74 = t163;
        int t164 = state.word9 = (state.word9 = (state.word9 = t63 ^ (state.word9 = t70 & ~t163)) & t144) ^ t156;
        int t165 = state.word26 = (state.word26 = (state.word26 = t70 & ~t163) ^ t157) & ~t144;
        int t166 = state.word10 = t70 & t163;
        int t167 = t70 & t163;
        state.word19 = t167;
        int t168 = state.word58 = (state.word58 = t163 ^ t72) & ~t144;
        int t169 = state.word30 = t70 & ~t163;
        state.word92 = t156 & t153;
        int t170 = t63 | t156;
        state.word93 = t170;
        int t171 = t162 ^ t170;
        state.word14 = t171;
        int t172 = state.word94 = (state.word94 = t171 | t144) ^ t167;
        int t173 = state.word68 = t171 ^ t158;
        int t174 = t157 ^ (state.word93 = t70 & ~t170);
        state.word93 = t174;
        int t175 = state.word58 = t174 ^ t168;
        int t176 = state.word93 = t174 & t144;
        state.word2 = t68 & ~t156;
        int t177 = t63 & ~t156;
        state.word14 = t177;
        int t178 = state.word24 = (state.word10 = t166 ^ t177) ^ t160;
        int t179 = state.word10 = t177 | t144;
        int t180 = state.word95 = t70 & ~t177;
        int t181 = t177 ^ t73;
        state.word13 = t181;
        int t182 = state.word96 = (state.word96 = t181 & ~t144) ^ t161;
        int t183 = state.word13 = t63 ^ (state.word13 = t181 & ~t144);
        int t184 = t177 | t156;
        state.word14 = t184;
        int t185 = state.word97 = (state.word97 = t70 & t184) & ~t144;
        int t186 = state.word30 = t167 ^ (state.word30 = (state.word30 = t169 ^ t184) & t144);
        int t187 = state.word19 = t161 ^ (state.word19 = (state.word19 = t184 ^ (state.word19 = t70 & t184)) & ~t144);
        state.word98 = t153 | (state.word14 = (state.word21 = t156 | t68) & ~t68);
        int t188 = ~t63 & t156;
        state.word99 = t188;
        int t189 = t188 ^ t159;
        state.word39 = t189;
        int t190 = state.word93 = t176 ^ t189;
        int t191 = state.word39 = (state.word39 = t189 & ~t144) ^ t156;
        int t192 = state.word10 = t179 ^ (state.word95 = t188 ^ t180);
        int t193 = state.word97 = t185 ^ (state.word95 = t163 ^ (state.word95 = t70 & t188));
        int t194 = t188 ^ t71;
        state.word17 = t194;
        int t195 = state.word95 = t188 ^ (state.word95 = ~t144 & t194);
        int t196 = state.word17 = t70 ^ (state.word17 = t194 & ~t144);
        state.word99 = t156 ^ t68;
        int t197 = state.word71 = (state.word71 = (state.word63 = (state.word63 = (state.word63 = (state.word74 = word0 & t154) ^ t151) & ~word85)
                ^ (state.word74 = t125 ^ (state.word74 = t66 & ~t154))) ^ t155) ^ word35;
        int t198 = t146 ^ (state.word64 = word0 & ~t154);
        state.word64 = t198;
        int t199 = state.word15 = word65 & ~(state.word15 = (state.word61 = t132 ^ (state.word61 = t66 & ~t198)) ^ t134);
        int t200 = (state.word15 = (state.word73 = (state.word64 = t127 ^ (state.word64 = t66 & t198)) ^ t122) ^ t199) ^ state.word100;
        state.word100 = t200;
        int t201 = state.word15 = t68 & t200;
        int t202 = state.word73 = t68 & t200;
        int t203 = state.word22 = t200 & ~t142;
        int t204 = state.word11 = (state.word69 = t118 ^ t105) ^ t37;
        int t205 = state.word33 = (state.word16 = (state.word80 = t118 ^ t102) ^ t30) ^ t111;
        int t206 = (state.word16 = (state.word16 = word83 & ~(state.word16 = t106
                ^ (state.word16 = (state.word16 = word32 ^ (state.word16 = word35 & ~t118)) & ~word37))) ^ t205)
                ^ state.word101;
        state.word101 = t206;
        // (word6 | t206) & ~word6 reduces to t206 & ~word6, the same value t218 gets below. For
        // word6 = 0b1100 and t206 = 0b1010, 0b1110 & 0b0011 = 0b0010.
        int t207 = (state.word16 = word6 | t206) & ~word6;
        state.word16 = t207;
        int word102 = state.word102;
        int t208 = state.word33 = word6 ^ (state.word33 = word102 | t207);
        // The inner word33 write, word77, word32 and word80 all get word102 | t207. The locals
        // t209 to t211 keep that value because those fields are reassigned below.
        int t209 = state.word77 = word102 | t207;
        int t210 = state.word32 = word102 | t207;
        int t211 = state.word80 = word102 | t207;
        int t212 = state.word69 = (state.word69 = (state.word69 = word6 & ~t206) & ~word102) ^ t207;
        int word103 = state.word103;
        int t214 = state.word69 = ~t212 & word103;
        int t215 = t206 & word6;
        state.word16 = t215;
        // With t215 = t206 & word6, this equals word6 & ~t206. For word6 = 0b1100 and t206 =
        // 0b1010, t215 = 0b1000 and t216 = 0b0100.
        int t216 = word6 & ~t215;
        state.word64 = t216;
        int t217 = state.word12 = (state.word12 = word102 | t216) ^ t215;
        int t218 = ~word6 & t206;
        state.word16 = t218;
        int t219 = state.word77 = ~(state.word77 = t209 ^ t218) & word103;
        int t220 = state.word61 = ~(state.word61 = t218 & ~word102) & word103;
        int t221 = t216 ^ (state.word16 = t218 & ~word102);
        state.word16 = t221;
        int t222 = state.word77 = t221 ^ t219;
        int t223 = state.word61 = t221 ^ t220;
        int t224 = state.word16 = word103 & t206;
        int t225 = t206 ^ word6;
        state.word64 = t225;
        int t226 = state.word16 = t224 ^ (state.word32 = t210 ^ t225);
        int t227 = state.word32 = (state.word32 = word103 & t225) ^ t208;
        int word104 = state.word104;
        int t228 = state.word32 = t227 & word104;
        int t229 = (state.word69 = (state.word33 = (state.word33 = word102 | t225) ^ t206) ^ t214) ^ t228;
        state.word32 = t229;
        int t230 = state.word69 = word5 & ~t229;
        int t231 = state.word32 = t229 & ~word5;
        int t232 = word6 ^ (state.word33 = word102 | t225);
        state.word33 = t232;
        int t233 = (state.word38 = (state.word38 = t211 ^ (state.word38 = ~t232 & word103)) & word104) ^ t222;
        state.word38 = t233;
        int t234 = (state.word69 = t233 ^ t230) ^ state.word105;
        state.word105 = t234;
        int t235 = state.word95 = (state.word95 = t234 & t195) ^ t191;
        int t236 = state.word68 = t192 ^ (state.word68 = t173 & t234);
        int t237 = state.word96 = t187 ^ (state.word96 = ~t182 & t234);
        int t238 = state.word13 = t193 ^ (state.word13 = ~t183 & t234);
        int t239 = state.word26 = t175 ^ (state.word26 = ~t165 & t234);
        int t240 = state.word94 = t186 ^ (state.word94 = t234 & t172);
        int t241 = state.word93 = t178 ^ (state.word93 = t234 & ~t190);
        int t242 = state.word17 = t164 ^ (state.word17 = t234 & t196);
        int t243 = state.word106 = (state.word32 = t231 ^ t233) ^ state.word106;
        int t244 = t226 ^ (state.word33 = ~(state.word33 = word6 ^ (state.word33 = ~t232 & word103)) & word104);
        state.word33 = t244;
        int t245 = t223 ^ (state.word64 = (state.word64 = t217 ^ (state.word64 = word103 & t225)) & word104);
        state.word64 = t245;
        int t246 = (state.word61 = (state.word61 = word5 & ~t245) ^ t244) ^ state.word107;
        state.word107 = t246;
        int t247 = t59 ^ (state.word61 = ~t59 & t246);
        state.word61 = t247;
        int t248 = state.word12 = t246 & t59;
        int t249 = t59 ^ (state.word16 = t246 & t59);
        state.word16 = t249;
        int t250 = state.word32 = (state.word32 = t249 & ~t152) ^ t248;
        int t251 = state.word16 = t249 & ~t152;
        int t252 = state.word12 = ~t59 & t246;
        int t253 = (state.word64 = t244 ^ (state.word64 = t245 & ~word5)) ^ word83;
        state.word64 = t253;
        int t254 = ~t64 & t253;
        state.word33 = t254;
        int t255 = state.word38 = t254 | t64;
        int t256 = t253 | t64;
        state.word9 = t256;
        int t257 = state.word24 = t150 | t256;
        int t258 = state.word30 = t150 | t256;
        int t259 = state.word58 = t253 ^ t64;
        int t260 = state.word97 = t64 & t253;
        int t261 = t64 & ~t253;
        state.word19 = t261;
        state.word30 = t258 ^ t261;
        int t262 = state.word10 = t64 & ~t261;
        int t263 = (state.word108 = t110 ^ (state.word108 = word83 & (state.word108 = t204
                ^ (state.word108 = (state.word108 = (state.word39 = t108 ^ (state.word39 = word35 & t118)) ^ state.word108) & ~word37))))
                ^ state.word109;
        state.word109 = t263;
        int word110 = state.word110;
        int t264 = state.word108 = word110 ^ t263;
        int t265 = state.word81 = word102 | t263;
        int word111 = state.word111;
        int t266 = state.word11 = t263 & ~word111;
        int word112 = state.word112;
        int t268 = state.word11 = t266 ^ word112;
        int word113 = state.word113;
        int t269 = state.word11 = t268 | word113;
        int word114 = state.word114;
        int t270 = state.word39 = word114 & ~t263;
        int word115 = state.word115;
        int t272 = state.word39 = (state.word39 = t270 ^ word115) | word113;
        // Reads the incoming word116 and word117. The steps after it read the incoming word119 to
        // word122, word124 and word125. All of these fields are overwritten as scratch further
        // down, so these reads must come first.
        int t273 = state.word11 = t269 ^ (state.word116 = (state.word116 = ~state.word116 & t263) ^ state.word117);
        int word118 = state.word118;
        int t274 = state.word116 = t263 & word118;
        int t275 = state.word116 = (state.word116 = (state.word116 = state.word119 ^ t274) | word113) ^ t264;
        int t276 = state.word112 = (state.word112 = word111 ^ (state.word112 = ~word112 & t263)) | word113;
        int t277 = (state.word111 = t263 & word114) ^ word114;
        state.word111 = t277;
        int t278 = state.word108 = (state.word108 = t277 ^ (state.word108 = ~word113 & t277)) | word47;
        int t279 = ~word42 & t263;
        state.word111 = t279;
        int t280 = state.word119 = t55 & t279;
        int t281 = state.word117 = (state.word117 = (state.word117 = t279 ^ t55) & word102) & ~word115;
        int t282 = state.word79 = t279 & word102;
        int t283 = (state.word108 = (state.word122 = (state.word121 = (state.word121 = ~state.word121 & t263) ^ state.word120) ^ state.word122)
                ^ t278) ^ state.word123;
        state.word123 = t283;
        int t284 = t59 ^ t283;
        state.word108 = t284;
        int t285 = state.word122 = (state.word122 = t284 ^ t246) | t152;
        int t286 = state.word121 = t246 & ~t284;
        int t287 = state.word120 = (state.word120 = (state.word120 = t246 & ~t284) ^ t284) | t152;
        int t288 = t283 & ~t59;
        state.word69 = t288;
        int t289 = state.word12 = (state.word12 = t152 & (state.word12 = t252 ^ t288)) ^ t247;
        int t290 = state.word77 = (state.word77 = (state.word77 = ~(state.word77 = t283 & ~t288) & t246) ^ t288) | t152;
        int t291 = state.word80 = (state.word80 = t246 & t288) & ~t152;
        int t292 = state.word63 = (state.word63 = t288 & ~t152) ^ t246;
        int t293 = t288 ^ t246;
        state.word74 = t293;
        int t294 = state.word23 = (state.word23 = t293 | t152) ^ t247;
        int t295 = t284 ^ (state.word61 = ~t288 & t246);
        state.word61 = t295;
        int t296 = state.word108 = t295 | t152;
        int t297 = state.word61 = t295 ^ t152;
        int t298 = t59 & ~t283;
        state.word127 = t298;
        int t299 = state.word16 = t251 ^ (state.word121 = t286 ^ t298);
        int t300 = t283 | t298;
        state.word121 = t300;
        int t301 = state.word126 = (state.word126 = t246 & t300) ^ t298;
        int t302 = state.word128 = (state.word128 = t152 & t300) ^ t293;
        int t303 = state.word74 = (state.word74 = (state.word74 = t246 & t300) ^ t288) ^ t152;
        int t304 = state.word129 = (state.word129 = (state.word129 = t246 & t300) ^ t283) | t152;
        int t305 = state.word129 = (state.word127 = t288 ^ (state.word127 = t298 & t246)) ^ t304;
        int t306 = state.word77 = (state.word127 = t246 & t283) ^ t290;
        int t307 = state.word127 = t246 & t283;
        int t308 = t59 & t283;
        state.word69 = t308;
        int t309 = state.word120 = (state.word127 = t307 ^ t308) ^ t287;
        int t310 = state.word108 = (state.word69 = t308 ^ t246) ^ t296;
        int t311 = t301
                ^ (state.word69 = (state.word69 = t300 ^ (state.word69 = t246 & ~(state.word69 = t283 | t59))) & ~t152);
        state.word69 = t311;
        int t312 = state.word124 = (state.word124 = (state.word124 = ~state.word124 & t263) ^ state.word125) & ~word113;
        int t313 = word42 ^ t263;
        state.word125 = t313;
        int t314 = state.word79 = (state.word79 = t313 ^ t282) | word115;
        int t315 = state.word126 = t55 & t263;
        int t316 = word42 & t263;
        state.word121 = t316;
        int t317 = state.word126 = word102 | (state.word126 = t315 ^ t316);
        int t318 = state.word127 = (state.word127 = (state.word127 = t55 & ~t316) ^ t316) & ~word115;
        int t319 = state.word117 = word103 | (state.word117 = (state.word131 = (state.word131 = (state.word131 = t279 ^ (state.word131 = t55 & ~t316))
                & ~word102) ^ (state.word132 = (state.word132 = t55 & ~t316) ^ t263)) ^ t281);
        int t320 = state.word131 = (state.word131 = t279 ^ (state.word131 = t55 & t316)) & ~word102;
        int t321 = state.word132 = t55 & ~(state.word132 = t263 & ~t316);
        int t322 = (state.word117 = (state.word127 = t318
                ^ (state.word133 = t313 ^ (state.word133 = word102 | (state.word133 = t55 & t316)))) ^ t319) ^ state.word130;
        state.word130 = t322;
        int t323 = state.word38 = t150 | (state.word38 = t261 ^ (state.word38 = t322 & t255));
        int t324 = t261 ^ (state.word117 = ~t261 & t322);
        state.word117 = t324;
        int t325 = state.word127 = t150 | t324;
        state.word133 = t322 & ~t261;
        int t326 = state.word125 = t64 ^ (state.word125 = t322 & t261);
        int t327 = state.word77 = (state.word77 = t306 & t322) ^ t310;
        int t328 = t259 ^ (state.word108 = t322 & t253);
        state.word108 = t328;
        int t329 = state.word134 = t150 | t328;
        int t330 = state.word135 = t150 | t328;
        state.word24 = (state.word136 = t322 & t259) ^ t257;
        state.word136 = t322 & t254;
        state.word137 = (state.word137 = (state.word137 = t322 & t253) & ~t150) ^ t326;
        int t331 = state.word122 = t67 & (state.word122 = t292 ^ (state.word122 = ~t285 & t322));
        state.word33 = t324 ^ (state.word33 = t150 | (state.word33 = t254 ^ t322));
        state.word117 = (state.word117 = t261 ^ (state.word117 = t322 & t261)) & ~t150;
        state.word63 = t150 & ~t322;
        int t332 = state.word19 = t150 | (state.word19 = t253 ^ (state.word19 = t322 & t261));
        int t333 = t64 ^ (state.word125 = ~t253 & t322);
        state.word125 = t333;
        state.word138 = (state.word138 = t333 & t150) ^ t328;
        state.word135 = t333 ^ t330;
        state.word134 = (state.word97 = t256 ^ (state.word97 = t322 & t260)) ^ t329;
        state.word19 = (state.word97 = t253 ^ (state.word97 = ~t64 & t322)) ^ t332;
        int t334 = state.word129 = (state.word129 = ~t305 & t322) ^ t311;
        int t335 = state.word97 = t256 ^ (state.word97 = ~t253 & t322);
        // word118 is XORed with its incoming value, which is held in the local; the t274 step read
        // that local before this update.
        state.word118 = (state.word122 = (state.word80 = t297 ^ (state.word80 = ~t291 & t322)) ^ t331) ^ word118;
        state.word122 = t335 ^ (state.word122 = t150 | (state.word122 = t262 ^ (state.word122 = ~t259 & t322)));
        state.word127 = (state.word97 = t253 ^ (state.word97 = t322 & t253)) ^ t325;
        int t336 = state.word74 = t311 ^ (state.word74 = t303 | t322);
        state.word85 = (state.word120 = t327 ^ (state.word120 = (state.word120 = t289 ^ (state.word120 = ~t309 & t322)) & t67)) ^ word85;
        state.word129 = ~(state.word16 = (state.word16 = t334
                ^ (state.word16 = t67 & ~(state.word16 = t250 ^ (state.word16 = t322 & t299)))) ^ state.word139);
        state.word74 = ~(state.word23 = (state.word23 = t336 ^ (state.word23 = t67 & ~(state.word23 = t302 ^ (state.word23 = ~t294 & t322))))
                ^ word102);
        state.word38 = (state.word58 = t259 ^ t322) ^ t323;
        // This read, and the reads of word145, word141, word142 and word146 just below, take
        // incoming values before those fields are reused as scratch.
        int t337 = state.word112 = word47 | (state.word112 = (state.word140 = word115 ^ (state.word140 = t263 & state.word140)) ^ t276);
        int t338 = state.word140 = word115
                | (state.word140 = word42 ^ (state.word140 = (state.word140 = t263 ^ (state.word140 = t55 & t263)) & ~word102));
        int t339 = state.word58 = (state.word58 = t55 & ~t263) & ~word102;
        int t340 = state.word110 = t263 & ~word110;
        int word147 = state.word147;
        int t341 = (state.word112 = t337 ^ (state.word39 = (state.word110 = t340 ^ word147) ^ t272)) ^ word37;
        state.word37 = t341;
        int t342 = state.word112 = ~t197 & t341;
        int t343 = state.word39 = ~t197 & t341;
        int t344 = state.word145 = (state.word145 = word114 ^ (state.word145 = t263 & ~state.word145)) & ~word113;
        int t345 = (state.word124 = t273
                ^ (state.word124 = (state.word124 = (state.word141 = (state.word141 = t263 & ~state.word141) ^ state.word142) ^ t312) & ~word47))
                ^ state.word143;
        state.word143 = t345;
        // word5 is XORed with its incoming value, and word13 then holds the complement of the new
        // word5. Because ~ flips all 32 bits, a word5 of zero makes word13 equal to -1. word26,
        // word95, word129 and word74 follow the same complement pattern.
        state.word13 = ~(state.word5 = (state.word13 = t241 ^ (state.word13 = ~t238 & t345)) ^ word5);
        state.word26 = ~(state.word17 = (state.word17 = t239 ^ (state.word17 = t345 & t242)) ^ word115);
        state.word95 = ~(state.word144 = (state.word95 = t240 ^ (state.word95 = ~t235 & t345)) ^ state.word144);
        state.word86 = (state.word96 = t236 ^ (state.word96 = t345 & t237)) ^ word86;
        int t346 = state.word126 = (state.word96 = t263 ^ t55) ^ t317;
        int t347 = word42 | t263;
        state.word96 = t347;
        int t348 = state.word119 = (state.word121 = (state.word68 = t316 ^ (state.word68 = t55 & ~t347))
                ^ (state.word121 = word102 | (state.word121 = (state.word121 = t55 & t347) ^ t347)))
                ^ (state.word119 = (state.word119 = t347 ^ t280) & ~word115);
        int t349 = state.word79 = (state.word121 = t57 ^ (state.word121 = (state.word121 = word42 ^ (state.word121 = t55 & ~t347)) & ~word102))
                ^ t314;
        int t350 = (state.word140 = (state.word140 = (state.word140 = t338
                ^ (state.word121 = word42 ^ (state.word121 = (state.word121 = t279 ^ (state.word121 = t55 & ~t347)) & word102))) | word103)
                ^ t348) ^ t14;
        state.word27 = t350;
        int t351 = state.word140 = ~t61 & t350;
        int t352 = ~t197 & t350;
        state.word119 = t352;
        int t353 = state.word121 = ~(state.word121 = ~t352 & t350) & t341;
        state.word39 = t343 ^ t352;
        state.word111 = t352 ^ t341;
        int t354 = state.word18 = t341 & t352;
        int t355 = state.word68 = t341 & t352;
        int t356 = state.word94 = t75 ^ (state.word94 = ~t61 & t350);
        int t357 = state.word93 = t350 & ~t75;
        int t358 = t350 ^ t75;
        state.word124 = t358;
        // t359 and t361 are both t61 | t358, and t360 and t362 are both t358 & ~t61. word11 and
        // word114 are overwritten again below, so the locals carry these values.
        int t359 = state.word11 = t61 | t358;
        int t360 = state.word141 = t358 & ~t61;
        int t361 = state.word142 = t61 | t358;
        int t362 = state.word114 = t358 & ~t61;
        state.word110 = t341 & t350;
        int t363 = state.word128 = ~t350 & t341;
        int t364 = state.word32 = t358 ^ (state.word32 = t61 | t350);
        int t365 = t75 | t350;
        state.word124 = t365;
        int t366 = state.word120 = t61 | t365;
        // (t75 | t350) & ~t75 equals t350 & ~t75, the same value as t357.
        int t367 = t365 & ~t75;
        state.word124 = t367;
        int t368 = state.word77 = t61 | t367;
        int t369 = state.word120 = t366 ^ t367;
        int t370 = state.word124 = t341 & t350;
        int t371 = state.word12 = t341 & ~t350;
        int t372 = t197 | t350;
        state.word69 = t372;
        state.word97 = t372 ^ t341;
        state.word10 = t197 ^ (state.word10 = ~t372 & t341);
        state.word80 = ~t372 & t341;
        state.word112 = t253 & ~(state.word112 = t372 ^ t342);
        state.word69 = (state.word69 = ~t350 & t341) ^ t352;
        int t373 = t350 & t75;
        state.word61 = t373;
        // t75 & ~(t350 & t75) equals t75 & ~t350, the same value t383 gets below. For t75 = 0b1100
        // and t350 = 0b1010, both give 0b0100.
        int t374 = t75 & ~t373;
        state.word9 = t374;
        int t375 = state.word11 = t374 ^ t359;
        int t376 = state.word114 = t362 ^ t374;
        int t377 = t374 ^ (state.word125 = t61 | t374);
        state.word125 = t377;
        int t378 = state.word3 = t373 ^ t76;
        int t379 = t197 & ~t350;
        state.word61 = t379;
        int t380 = state.word9 = t341 & ~t379;
        state.word121 = t353 ^ t379;
        state.word124 = t370 ^ t379;
        state.word68 = t379 ^ t355;
        int t381 = t379 | t350;
        state.word108 = t381;
        state.word18 = t354 ^ t381;
        state.word9 = t253 & (state.word9 = t380 ^ t381);
        state.word108 = (state.word108 = ~t379 & t341) ^ t379;
        state.word156 = (state.word156 = t341 & t379) ^ t352;
        state.word12 = t379 ^ t371;
        state.word157 = t379 ^ t341;
        state.word158 = t197 ^ (state.word158 = t341 & t350);
        int t382 = t197 ^ t350;
        state.word159 = t382;
        state.word160 = t197 ^ (state.word160 = t341 & t382);
        state.word161 = t341 ^ t382;
        state.word128 = t382 ^ t363;
        int t383 = t75 & ~t350;
        state.word159 = t383;
        int t384 = state.word140 = t383 ^ t351;
        int t385 = state.word162 = t350 ^ t61;
        // With t347 = word42 | t263, this equals word42 & ~t263, the value later stored in word70.
        // For word42 = 0b1010 and t263 = 0b0110, t347 = 0b1110 and t386 = 0b1000.
        int t386 = t347 & ~t263;
        state.word96 = t386;
        int t387 = (state.word102 = t349 ^ (state.word102 = (state.word102 = (state.word102 = (state.word102 = t321
                ^ (state.word102 = word102 | t386)) & ~word115)
                ^ (state.word131 = (state.word132 = t263 ^ (state.word132 = t55 & ~t263)) ^ t320)) & ~word103)) ^ state.word151;
        state.word151 = t387;
        state.word102 = t144 & ~t387;
        state.word79 = t144 ^ t387;
        state.word131 = t387 | t144;
        state.word132 = t144 & ~t387;
        state.word148 = t387 | t144;
        state.word149 = t144 & ~t387;
        state.word150 = t152 & ~(state.word150 = (state.word150 = t144 ^ (state.word150 = t144 & ~t387)) & t283);
        int t388 = (state.word145 = t275
                ^ (state.word145 = (state.word145 = (state.word146 = word147 ^ (state.word146 = t263 & ~state.word146)) ^ t344) | word47))
                ^ word31;
        state.word31 = t388;
        int t389 = state.word145 = t200 | (state.word145 = t136 ^ (state.word145 = t141 & ~t388));
        int t390 = t143 ^ (state.word116 = t143 & ~t388);
        state.word116 = t390;
        int t391 = state.word146 = ~t200 & t390;
        int t392 = state.word93 = t136 & (state.word93 = (state.word93 = t357 & t388) ^ t377);
        int t393 = state.word147 = t200 & ~(state.word147 = t68 ^ (state.word147 = t388 | t141));
        int t394 = state.word141 = t369 ^ (state.word141 = ~t360 & t388);
        int t395 = state.word120 = t140 & ~t388;
        int t396 = t136 ^ (state.word152 = t388 | t136);
        state.word152 = t396;
        state.word15 = (state.word146 = t391 ^ t396) ^ (state.word15 = t243 & ~(state.word15 = t396 ^ t201));
        int t397 = state.word152 = t396 & ~t200;
        int t398 = t388 | t68;
        state.word146 = t398;
        int t399 = state.word153 = t243 & (state.word153 = t140 ^ (state.word153 = t200 & ~t398));
        state.word153 = (state.word154 = (state.word154 = t200 & ~t398) ^ t395) ^ t399;
        state.word146 = (state.word146 = t243 & ~(state.word146 = t136 ^ (state.word146 = t200 & ~t398)))
                ^ (state.word22 = (state.word55 = t141 ^ (state.word55 = t388 | t139)) ^ t203);
        int t400 = t137 ^ t388;
        state.word22 = t400;
        int t401 = state.word152 = t397 ^ t400;
        int t402 = state.word11 = t136 & ~(state.word11 = t377 ^ (state.word11 = t375 & ~t388));
        int t403 = t143 ^ (state.word125 = t138 & ~t388);
        state.word125 = t403;
        int t404 = state.word73 = t243 & (state.word73 = t403 ^ t202);
        int t405 = state.word145 = t389 ^ t403;
        int t406 = state.word70 = (state.word70 = t200 & ~(state.word70 = t138 & ~t388)) ^ t400;
        int t407 = state.word94 = t385 ^ (state.word94 = t388 & t356);
        state.word73 = t404 ^ (state.word162 = t200 | t388);
        state.word142 = t407 ^ (state.word142 = t136 & (state.word142 = (state.word142 = t388 | t361) ^ t383));
        state.word159 = (state.word159 = t136 & ~(state.word159 = t368 ^ (state.word159 = t383 & t388))) ^ t394;
        int t408 = state.word141 = t243
                & ~(state.word141 = (state.word141 = (state.word141 = t137 ^ (state.word141 = t143 & ~t388)) & ~t200) ^ t390);
        state.word11 = (state.word140 = t364 ^ (state.word140 = t388 & t384)) ^ t402;
        state.word93 = (state.word114 = t378 ^ (state.word114 = ~t376 & t388)) ^ t392;
        state.word141 = t408 ^ (state.word114 = (state.word114 = (state.word114 = t140 ^ (state.word114 = t141 & ~t388)) & ~t200) ^ t400);
        state.word147 = (state.word147 = t243 & ~(state.word147 = (state.word67 = t141 ^ (state.word67 = t388 | t137)) ^ t393))
                ^ t401;
        state.word152 = (state.word152 = t243
                & (state.word152 = (state.word152 = (state.word152 = t68 ^ (state.word152 = t68 & ~t388)) & ~t200) ^ t388)) ^ t405;
        state.word51 = (state.word51 = t243 & ~(state.word51 = (state.word51 = t143 & ~t388) & t200)) ^ t406;
        int t409 = t55 & (state.word70 = word42 & ~t263);
        state.word70 = t409;
        int t410 = state.word81 = (state.word81 = t386 ^ (state.word81 = word115 | (state.word81 = t409 ^ t265))) & ~word103;
        state.word155 = (state.word81 = (state.word58 = t346 ^ (state.word58 = word115 | (state.word58 = t409 ^ t339))) ^ t410) ^ state.word155;
        // This is the last write of the method, so word82 ends as word35 & ~t118 whatever was
        // stored in it earlier.
        state.word82 = word35 & ~t118;
    }
}
