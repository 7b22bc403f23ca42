package garteto.ads;

/**
 * Applies one update to the wrapped state each time a result arrives. The config argument is not
 * stored. Each call reads and rewrites the same KeccakState object, so consecutive calls are not
 * independent: a call starts from whatever the previous one wrote. Nothing here is synchronized,
 * so concurrent calls on one state would interleave their field writes.
 */
public final class StateTransform implements ResultListener {
	public final KeccakState state;

	/**
	 * Keeps a reference to the given state object, not a copy. Anything else holding that object
	 * sees every write onResult makes.
	 */
	public StateTransform(KeccakState state, BitsliceConfig config) {
		this.state = state;
	}

	// Bitsliced update of the shared state: every step combines state words with AND/OR/XOR/NOT
	// and writes the intermediate results back into the state. The byte arrays are not used.
	@Override
	public final void onResult(byte[] pk, byte[] pth) {
		// pk and pth are never dereferenced, so null arrays are accepted. Each int is 32
		// independent one-bit lanes. Only &, |, ^ and ~ are used, with no shifts or arithmetic, so
		// bit i of every result depends only on bit i of its inputs and overflow cannot occur. For
		// example, t4 = 0b0110 and word211 = 0b0011 give t5 = 0b0010.
		KeccakState state = this.state;
		// Some fields are copied into locals before their first write. Later steps that need the
		// value held on entry read the local: word213 in t161, word7 in t217, word15 in the new
		// word15. Moving a local read below the first write of its field changes the output.
		int word20 = state.word20;
		int word213 = state.word213;
		// In a nested assignment the field ends with the outer value, and the inner value exists
		// only for the rest of the expression. Here state.word146 on the right still holds its
		// entry value, because nothing has written it yet.
		int t0 = state.word20 = (state.word20 = word20 & ~word213) ^ state.word146;
		int word70 = state.word70;
		// The right-hand state.word17 and state.word220 are read before their own assignments
		// finish, so each is XORed with its entry value. t1 is reused much later (t155, t166,
		// t169, t342), and those uses must read the local, not the overwritten fields.
		int t1 = state.word220 = (state.word17 = (state.word20 = (state.word20 = t0 | word70) ^ state.word22) ^ state.word17) ^ state.word220;
		int word217 = state.word217;
		int t2 = state.word49 = (state.word88 = (state.word88 = (state.word88 = (state.word88 |= word217) ^ state.word47) | word213) ^ state.word61)
				^ state.word49;
		int word218 = state.word218;
		int t3 = state.word229 = (state.word49 = (state.word49 = t2 & word218) ^ state.word150) ^ state.word229;
		// t4 becomes the new word235 and drives most of the first block. It is stored before
		// word211 masks it, so word235 keeps the unmasked value.
		int t4 = (state.word31 = state.word92 ^ state.word31) ^ state.word235;
		state.word235 = t4;
		int word211 = state.word211;
		int t5 = t4 & word211;
		state.word31 = t5;
		int word15 = state.word15;
		int t6 = state.word92 = ~t5 & word15;
		int t7 = state.word49 = word15 & t5;
		int t8 = state.word150 = word15 & t5;
		int word7 = state.word7;
		int t9 = state.word150 = ~t8 & word7;
		int t10 = state.word88 = word7 & t5;
		int t11 = word211 & ~t5;
		state.word61 = t11;
		int t12 = state.word47 = word15 & ~t11;
		int t13 = state.word17 = (state.word17 = word15 & ~t11) ^ t4;
		int t14 = state.word20 = (state.word20 = (state.word20 = word15 & ~t11) ^ t5) | word7;
		int t15 = state.word61 = ~t11 & word15;
		// word77 is read before it is replaced by t144 further down. t16 carries the entry value
		// into t17, t22 and t141.
		int t16 = state.word77;
		int t17 = state.word22 = t4 | t16;
		int word83 = state.word83;
		int t18 = state.word22 = t17 ^ word83;
		int word200 = state.word200;
		int t19 = state.word22 = t18 ^ word200;
		int word76 = state.word76;
		int t20 = state.word146 = (state.word146 = (state.word146 = word76 & ~t4) & word200) ^ word83;
		int word203 = state.word203;
		int t21 = state.word146 = t19 ^ (state.word146 = t20 & ~word203);
		int t22 = state.word22 = ~t4 & t16;
		int word12 = state.word12;
		int t23 = state.word22 = (state.word22 = t22 ^ word12) & word200;
		int t24 = t4 | word211;
		state.word50 = t24;
		int t25 = state.word40 = ~(state.word40 = (state.word40 = word15 & ~t24) ^ t24) & word7;
		int t26 = (state.word82 = word15 & t24) ^ t4;
		state.word82 = t26;
		int t27 = state.word88 = (state.word88 = t10 ^ t26) | word200;
		int t28 = state.word82 = t26 & word7;
		int t29 = state.word81 = t24 | word7;
		int t30 = t24 ^ t6;
		state.word92 = t30;
		int t31 = state.word50 = t30 ^ word7;
		int t32 = t4 & ~word211;
		state.word214 = t32;
		int t33 = state.word61 = (state.word61 = t15 ^ t32) & ~word7;
		int word63 = state.word63;
		int t34 = state.word61 = t33 ^ word63;
		int t35 = state.word82 = t28 ^ (state.word128 = t32 ^ word15);
		int t36 = state.word128 = (state.word128 = (state.word128 = ~word7 & t32) ^ t30) | word200;
		int t37 = state.word92 = (state.word92 = (state.word92 = (state.word49 = t32 ^ t7)
				^ (state.word92 = ~(state.word92 = (state.word92 = word15 & t32) ^ t5) & word7)) & ~word200) ^ t31;
		int t38 = state.word214 = t32 & word15;
		int t39 = t4 ^ word211;
		state.word50 = t39;
		int t40 = t38 ^ t39;
		state.word214 = t40;
		int t41 = state.word20 = (state.word20 = t40 ^ t14) & ~word200;
		int t42 = state.word49 = (state.word49 = word15 & t39) ^ t5;
		int t43 = state.word52 = t5 ^ (state.word52 = word15 & ~t39);
		int word13 = state.word13;
		int t44 = state.word31 = (state.word31 = (state.word31 = (state.word31 = (state.word31 = (state.word31 = word13 & ~t4) ^ word13) & word200) ^ t4)
				& ~word203) ^ t4;
		int word202 = state.word202;
		int t45 = state.word31 = ~t44 & word202;
		int t46 = word211 & ~t4;
		state.word162 = t46;
		int t47 = word15 & t46;
		state.word156 = t47;
		int t48 = state.word19 = t35 ^ (state.word19 = (state.word19 = t13 ^ (state.word19 = word7 & ~t47)) | word200);
		int t49 = state.word156 = (state.word156 = t47 & word7) ^ t43;
		int t50 = state.word150 = (state.word150 = (state.word52 = (state.word52 = word15 & t46) ^ t39) ^ t9) | word200;
		int t51 = state.word128 = (state.word52 = t40 ^ (state.word52 = (state.word52 = (state.word52 = word15 & t46) ^ t46) & word7)) ^ t36;
		int word222 = state.word222;
		// state.word102 on the right is its entry value. t52 becomes the new word102 and is used
		// as a mask in many later steps: t53, t54, t158, t159 and the whole t222 block.
		int t52 = (state.word128 = (state.word128 = t51 & word222) ^ t48) ^ state.word102;
		state.word102 = t52;
		// These compound assignments fold t52 into the entry values of word79 and word29. Both
		// fields are written again later, so only those later results remain after the call.
		int t53 = state.word79 |= t52;
		int t54 = state.word29 &= ~t52;
		int word71 = state.word71;
		int t55 = state.word128 = t52 | word71;
		int t56 = (state.word19 = (state.word19 = ~(state.word19 = (state.word19 = (state.word19 = word63 ^ (state.word19 = word7 & t46)) & ~word200) ^ t49)
				& word222) ^ t37) ^ state.word212;
		state.word212 = t56;
		// word136 is read once, here. It is overwritten only in the final steps, so t57 keeps the
		// entry value for every later use, including t373 and t375.
		int t57 = state.word136;
		int t58 = t56 & t57;
		state.word19 = t58;
		int word90 = state.word90;
		int t59 = state.word92 = t58 & ~word90;
		int t60 = state.word156 = t58 & ~word90;
		int t61 = state.word142 ^= t58;
		int t62 = ~t57 & t56;
		state.word19 = t62;
		int t63 = state.word63 = (state.word63 = t62 & ~word90) ^ t62;
		int t64 = t62 ^ word90;
		state.word52 = t64;
		int t65 = state.word42;
		int t66 = state.word214 = t65 & ~t64;
		int t67 = state.word50 = t61 ^ (state.word50 = t65 & t64);
		int t68 = state.word19 = t63 ^ (state.word19 = t62 & t65);
		int t69 = t57 ^ t56;
		state.word63 = t69;
		int t70 = state.word142 = ~t65 & t69;
		// state.word170 is read here with its entry value. The field is then rewritten many times,
		// and only its last write survives.
		int t71 = state.word170 ^ t69;
		state.word170 = t71;
		int t72 = state.word82 = t65 & t71;
		int t73 = state.word17 = (state.word17 = t65 & ~t71) ^ t56;
		int t74 = t57 | t56;
		state.word27 = t74;
		int t75 = t74 & ~t56;
		state.word108 = t75;
		int t76 = state.word154 = (state.word154 = t65 | t75) ^ t64;
		int t77 = state.word85 ^ t75;
		state.word85 = t77;
		int t78 = state.word108 = (state.word108 = t77 & t65) ^ t56;
		int t79 = state.word85 = (state.word85 = t77 & t65) ^ (state.word92 = t59 ^ t74);
		// The ^= uses the entry value of word39, and the mask with ~t65 is applied afterwards.
		int t80 = state.word39 = (state.word39 ^= t74) & ~t65;
		int t81 = state.word92 = t71 ^ (state.word92 = (state.word92 = (state.word92 = t56 & ~word90) ^ t57) & ~t65);
		int t82 = ~t56 & t57;
		state.word170 = t82;
		int t83 = state.word214 = t66 ^ (state.word156 = t60 ^ t82);
		int t84 = t74 ^ (state.word156 = ~word90 & t82);
		state.word156 = t84;
		int t85 = state.word82 = t72 ^ t84;
		int t86 = state.word142 = t84 ^ t70;
		int t87 = state.word73 = (state.word170 = (state.word170 = t82 & ~word90) ^ t56) ^ state.word73;
		int t88 = state.word170 = (state.word170 = (state.word170 = t56 ^ word90) | t65) ^ t69;
		int t89 = state.word20 = (state.word47 = t42 ^ (state.word47 = word7 & (state.word47 = t46 ^ t12))) ^ t41;
		int t90 = state.word120;
		int t91 = state.word47 = word203 | (state.word47 = t90 ^ (state.word47 = (state.word47 = t90 ^ t4) & ~word200));
		int t92 = word13 & ~t4;
		state.word120 = t92;
		int t93 = state.word18 = word203 | (state.word18 ^= t92);
		int t94 = state.word49 = t21 ^ (state.word49 = word202
				& (state.word49 = (state.word49 = word203 | (state.word49 = word83 ^ (state.word49 = t92 & word200))) ^ t92));
		int word210 = state.word210;
		int t95 = t94 ^ word210;
		state.word49 = t95;
		int t96 = state.word85 = t86 ^ (state.word85 = t79 & ~t95);
		int word242 = state.word242;
		int t97 = t95 & ~word242;
		state.word142 = t97;
		int word10 = state.word10;
		int t98 = state.word146 = word10 & t97;
		int t99 = state.word241 = (state.word142 = t97 ^ word10) ^ state.word241;
		int t100 = state.word73 = t87 | t95;
		int t101 = word242 | t95;
		state.word142 = t101;
		int t102 = state.word120 = (state.word120 = word10 & ~t101) ^ t95;
		int word223 = state.word223;
		int t103 = state.word120 = t102 & word223;
		int t104 = state.word83 = word10 & t101;
		int t105 = word10 & ~t101;
		state.word162 = t105;
		int t106 = state.word63 = word223 & ~t105;
		// word124 must be read here, before the next step replaces it with t108. Swapping these
		// two lines changes t107.
		int t107 = state.word63 = state.word124 ^ t106;
		int t108 = state.word124 = ~t95 & t101;
		int t109 = t101 ^ word10;
		state.word156 = t109;
		int t110 = state.word27 = word223 | t109;
		int t111 = state.word120 = (state.word130 ^= t101) ^ t103;
		int t112 = t95 & word242;
		state.word130 = t112;
		int t113 = state.word52 = word223 | t112;
		int t114 = state.word60 = (state.word60 = t112 ^ word10) ^ word223;
		int t115 = t95 & ~t112;
		state.word144 = t115;
		int t116 = state.word146 = t98 ^ t115;
		int t117 = state.word25 = (state.word25 = (state.word25 ^= t115) | word223) ^ word10;
		// The entry value of word168 is consumed here before t118 is stored back into it.
		int t118 = t115 ^ state.word168;
		state.word168 = t118;
		int t119 = state.word144 = ~t118 & word223;
		int t120 = word242 ^ t95;
		state.word72 = t120;
		int t121 = state.word83 = (state.word83 = t104 ^ t120) | word223;
		int t122 = state.word67 = t118 ^ (state.word67 = (state.word67 = (state.word67 = word10 & t120) ^ t112) & ~word223);
		int t123 = state.word168 = ~(state.word168 = (state.word168 = word10 & t120) ^ t108) & word223;
		int t124 = state.word72 = t105 ^ (state.word72 = (state.word72 = (state.word72 = ~t120 & word10) ^ t101) | word223);
		int t125 = state.word32 ^ t95;
		state.word32 = t125;
		int t126 = state.word83 = t121 ^ t125;
		int t127 = state.word122 = t125 ^ state.word122;
		int t128 = state.word108 = t68 ^ (state.word108 = t95 | t78);
		int t129 = state.word19 = (state.word19 = ~t95 & word223) ^ t116;
		int t130 = state.word214 = t67 ^ (state.word214 = t83 & ~t95);
		int t131 = state.word17 = t88 ^ (state.word17 = t73 & ~t95);
		int t132 = (state.word170 = ~t95 & word10) ^ t95;
		state.word170 = t132;
		int t133 = state.word168 = t123 ^ t132;
		int t134 = state.word170 = t132 | word223;
		int t135 = state.word82 = t81 ^ (state.word82 = t85 & ~t95);
		int t136 = state.word39 = t76 ^ (state.word39 = t95 | t80);
		int t137 = state.word28;
		int t138 = word12 ^ (state.word154 = t137 & ~t4);
		state.word154 = t138;
		int t139 = state.word12 = t138 & word200;
		int t140 = state.word24 = t138 ^ state.word24;
		int t141 = t16 ^ (state.word154 = word76 & ~t4);
		state.word154 = t141;
		int t142 = state.word12 = word203 | (state.word12 = t139 ^ t141);
		int t143 = state.word28 = (state.word28 = word76 ^ (state.word28 = t137 & ~t4)) & word200;
		int t144 = t4 ^ word15;
		state.word77 = t144;
		int t145 = state.word150 = (state.word81 = t144 ^ t29) ^ t50;
		int t146 = state.word88 = t89 ^ (state.word88 = word222 & ~(state.word88 = (state.word40 = t144 ^ t25) ^ t27));
		int t147 = state.word224 ^= t146;
		int t148 = state.word88 = t4 | word13;
		int t149 = state.word45 ^ t148;
		state.word88 = t149;
		int t150 = state.word22 = t149 ^ t23;
		int t151 = state.word12 = t142 ^ (state.word28 = t149 ^ t143);
		int t152 = state.word28 = t4 | word13;
		int word238 = state.word238;
		int t153 = state.word28 = word202
				& ~(state.word28 = (state.word28 = word203 | (state.word28 = (state.word28 = t152 ^ word238) & ~word200)) ^ t150);
		int t154 = (state.word31 = (state.word47 = (state.word22 = (state.word22 = word200 & (state.word22 = t4 | word76)) ^ t141) ^ t91) ^ t45)
				^ state.word233;
		state.word233 = t154;
		int t155 = state.word31 = t1 ^ t154;
		int t156 = state.word48 |= t154;
		// state.word26 is read here with its entry value. t158 overwrites it two steps later.
		int t157 = state.word26 ^ t156;
		state.word48 = t157;
		int t158 = state.word26 = ~t52 & t157;
		int t159 = state.word48 = t52 & ~t157;
		// The &= is applied first, and then word80 is read while it still holds its entry value.
		// word80 is replaced by t169 only further down, so this order must be kept.
		int t160 = (state.word86 &= ~t154) ^ state.word80;
		state.word86 = t160;
		// word213 here is the local taken on entry, not the field. The result becomes the new
		// word213.
		int t161 = state.word213 = (state.word26 = t158 ^ t160) ^ word213;
		int t162 = state.word166 = (state.word48 = t159 ^ t160) ^ state.word166;
		// Same order as for word86: the &= runs first, then the entry value of word38 is read
		// before t164 overwrites it.
		int t163 = (state.word158 &= ~t154) ^ state.word38;
		state.word158 = t163;
		int t164 = state.word38 = ~t52 & t163;
		int t165 = state.word158 = t52 & ~t163;
		int t166 = t1 & ~t154;
		state.word48 = t166;
		int word228 = state.word228;
		int t167 = state.word86 = t166 & ~word228;
		int t168 = state.word26 = t166 & ~word228;
		int t169 = t1 & t154;
		state.word80 = t169;
		int t170 = t154 & ~t169;
		state.word47 = t170;
		int t171 = state.word22 = word228 | t170;
		int t172 = state.word154 = (state.word154 = t154 | t1) & ~t154;
		int t173 = state.word74 |= t154;
		int t174 = state.word100 ^ t173;
		state.word74 = t174;
		state.word15 = (state.word38 = t174 ^ t164) ^ word15;
		int t175 = state.word5 = (state.word158 = t174 ^ t165) ^ state.word5;
		int t176 = state.word158 = ~t1 & t154;
		// The innermost step writes word104 and then reads state.word21 before any write to word21
		// in this statement. Both therefore contribute their entry values.
		int t177 = (state.word21 = t145 ^ (state.word21 = word222
				& (state.word21 = t34 ^ (state.word21 = (state.word21 = (state.word104 = t4 ^ state.word104) ^ state.word21) & ~word200))))
				^ state.word14;
		state.word14 = t177;
		int word239 = state.word239;
		int t178 = state.word21 = word239 | t177;
		int word205 = state.word205;
		int t179 = state.word150 = word205 & ~t177;
		int t180 = state.word61 = word205 & ~t177;
		int t181 = state.word104 = ~(state.word104 = word205 & t177) & word239;
		// The ^= uses the entry value of word134. The field is overwritten with t203 and then t209
		// shortly after.
		int t182 = state.word134 ^= t177;
		int word243 = state.word243;
		int t183 = t177 & ~word243;
		state.word74 = t183;
		int t184 = state.word38 = word205 & t183;
		int t185 = t177 & ~t183;
		state.word100 = t185;
		int t186 = state.word88 = word239 & ~t185;
		int t187 = state.word45 = (state.word45 = word205 & ~t183) ^ t183;
		int t188 = t177 & word243;
		state.word20 = t188;
		int t189 = t188 ^ word205;
		state.word40 = t189;
		int t190 = state.word21 = t178 ^ t189;
		int t191 = state.word40 = t189 & word239;
		int t192 = state.word77 = word205 & t177;
		int t193 = state.word81 = (state.word81 = word205 & ~t177) & word239;
		// state.word148 is read with its entry value before t196 is stored into it.
		int t194 = state.word81 = state.word148 ^ t193;
		int word204 = state.word204;
		int t195 = state.word81 = ~t194 & word204;
		int t196 = t183 ^ (state.word148 = word205 & ~t177);
		state.word148 = t196;
		int t197 = (state.word74 = word205 & t177) ^ t188;
		state.word74 = t197;
		int t198 = state.word92 = t197 & word239;
		int t199 = state.word50 = (state.word50 = t197 ^ (state.word50 = t197 & ~word239)) & word204;
		int word209 = state.word209;
		int t200 = state.word50 = t199 | word209;
		int t201 = state.word74 = word205 & t177;
		int t202 = state.word146 = (state.word146 = (state.word146 = (state.word146 = t188 ^ (state.word146 = word205 & ~t177)) & word239) ^ t182)
				& word204;
		int t203 = word243 ^ t177;
		state.word134 = t203;
		int t204 = state.word74 = (state.word74 = (state.word74 = t201 ^ t203) & ~word239) ^ t196;
		int t205 = state.word20 = (state.word20 = ~t203 & word205) & word239;
		int t206 = state.word92 = (state.word92 = (state.word92 = t198 ^ (state.word150 = t179 ^ t203)) & word204) ^ t190;
		// The entry value of word140 is folded in here. The field is rewritten in the t222 block.
		int t207 = state.word140 = (state.word40 = t191 ^ t203) ^ state.word140;
		int t208 = state.word40 = ~t169 & t177;
		int t209 = word243 & ~t177;
		state.word134 = t209;
		int t210 = state.word21 = (state.word21 = t196 ^ (state.word21 = ~t209 & word239)) & word204;
		int t211 = t209 ^ t180;
		state.word61 = t211;
		int t212 = state.word3 = (state.word21 = (state.word21 = (state.word21 = t210 ^ (state.word148 = t185 ^ (state.word148 = ~t211 & word239)))
				& ~word209) ^ t206) ^ state.word3;
		int t213 = state.word81 = (state.word61 = t187 ^ (state.word61 = ~t211 & word239)) ^ t195;
		int t214 = t209 | t177;
		state.word61 = t214;
		int t215 = state.word104 = t207 ^ (state.word104 = (state.word104 = t186
				^ (state.word104 = (state.word104 = (state.word77 = t214 ^ t192) ^ t181) & word204)) | word209);
		int word231 = state.word231;
		int t216 = state.word104 = t215 ^ word231;
		int t217 = state.word7 = (state.word146 = t213
				^ (state.word146 = (state.word146 = t202 ^ (state.word20 = (state.word38 = t214 ^ t184) ^ t205)) & ~word209)) ^ word7;
		int t218 = state.word201 = (state.word50 = (state.word146 = (state.word146 = ~(state.word146 = t209 ^ (state.word146 = word205 & t209))
				& word204) ^ t204) ^ t200) ^ state.word201;
		int t219 = (state.word28 = (state.word76 = t140
				^ (state.word76 = word203 | (state.word76 = (state.word76 = word13 ^ (state.word76 = word76 & ~t4)) & word200))) ^ t153)
				^ state.word8;
		state.word8 = t219;
		// t220 keeps the entry value of word1 masked by ~t219. word1 is later overwritten several
		// times, and t288 reads t220, not the field.
		int t220 = state.word1 &= ~t219;
		// state.word44 is read before its own assignment, so t221 uses the entry value.
		int t221 = state.word44 = ~state.word44 & t219;
		int t222 = (state.word18 = t151 ^ (state.word18 = word202 & (state.word18 = (state.word28 = word200 & ~(state.word28 = t4 | word13)) ^ t93)))
				^ state.word4;
		state.word4 = t222;
		// The ^= folds t222 into the entry value of word152. t223 carries that result into the
		// final word146.
		int t223 = state.word152 ^= t222;
		int word240 = state.word240;
		int t224 = word240 | t222;
		state.word18 = t224;
		int word230 = state.word230;
		int t225 = state.word12 = t52 | (state.word12 = word230 | t224);
		int t226 = state.word18 = t224 | word230;
		int t227 = t222 & ~word240;
		state.word28 = t227;
		int t228 = state.word76 = t227 & ~word230;
		int t229 = state.word24 = t227 & ~t52;
		int t230 = state.word50 = (state.word50 = t227 ^ word230) ^ t52;
		int t231 = t222 & ~t227;
		state.word146 = t231;
		int t232 = state.word74 = (state.word74 = t52 | t231) ^ t222;
		int t233 = state.word134 = word71 ^ (state.word134 = (state.word134 = t231 ^ word230) & ~t52);
		int t234 = state.word18 = (state.word18 = (state.word18 = t226 ^ t231) & ~t52) ^ t222;
		int t235 = state.word146 = ~word230 & t227;
		int t236 = state.word29 = (state.word71 = word230 | t227) ^ t54;
		int t237 = state.word71 = t222 & ~word230;
		int t238 = state.word81 = t222 & word240;
		int t239 = word240 ^ t222;
		state.word20 = t239;
		int t240 = state.word79 = (state.word38 = t238 ^ (state.word38 = t239 & ~word230)) ^ t53;
		state.word38 = t227 ^ (state.word38 = ~word230 & t239);
		int t241 = state.word71 = t52 | (state.word71 = t239 ^ t237);
		int t242 = ~t222 & word240;
		state.word28 = t242;
		int t243 = state.word71 = t241 ^ (state.word81 = (state.word81 = word230 | t242) ^ t239);
		int t244 = word240 ^ (state.word81 = word230 | t242);
		state.word81 = t244;
		int t245 = state.word61 = t52 | t244;
		state.word24 = t244 ^ t229;
		int t246 = t242 | t222;
		state.word81 = t246;
		int t247 = ~word230 & t246;
		state.word140 = t247;
		int t248 = state.word128 = t247 ^ t55;
		int t249 = state.word12 = t247 ^ t225;
		int t250 = state.word61 = t245 ^ (state.word140 = (state.word140 = ~word230 & t246) ^ t222);
		int t251 = state.word140 = t52 | (state.word140 = (state.word140 = ~word230 & t246) ^ t239);
		state.word140 = (state.word146 = t246 ^ t235) ^ t251;
		state.word146 = (state.word146 = t52 | (state.word146 = (state.word146 = ~word230 & t242) ^ t239)) ^ t223;
		int t252 = state.word76 = (state.word76 = t242 ^ t228) ^ t52;
		// This chain depends only on the entry values of word208, word219, word221 and word33,
		// plus the local word210 taken on entry. The field word210 is first written further down.
		int t253 = state.word33 = (state.word221 = word210
				& ~(state.word221 = (state.word219 = state.word208 & ~state.word219) & ~state.word221)) ^ state.word33;
		int word16 = state.word16;
		// word66 and word237 are read with their entry values before both are replaced in this
		// block.
		int t254 = (state.word33 = (state.word33 = t253 | word16) ^ state.word66) ^ state.word237;
		state.word237 = t254;
		int word62 = state.word62;
		int t255 = state.word33 = ~word62 & t254;
		int word227 = state.word227;
		int t256 = state.word33 = t255 & ~word227;
		int word226 = state.word226;
		int t257 = state.word66 = t254 & word226;
		int word232 = state.word232;
		int t258 = state.word66 = t257 ^ word232;
		int t259 = state.word221 = word226 ^ t254;
		int word84 = state.word84;
		int t260 = state.word210 = (state.word210 = (state.word210 = t254 & ~word84) ^ word84) | word227;
		int t261 = state.word219 = t254 & word226;
		// word23 must be read here, because it is overwritten with t264 two steps later.
		int t262 = state.word219 = state.word23 ^ t261;
		int t263 = state.word160;
		int t264 = (state.word23 = t254 & ~t263) ^ word84;
		state.word23 = t264;
		int t265 = state.word208 = t259 ^ (state.word208 = t264 | word227);
		int t266 = state.word23 = (state.word23 = t262 ^ (state.word23 = t264 | word227)) | word231;
		// The entry value of word51 is read here. The field is replaced only after t273 is known.
		int t267 = state.word210 = (state.word219 = (state.word219 = ~word232 & t254) ^ state.word51) ^ t260;
		// The &= uses the entry value of word68 before the field is overwritten several times
		// below.
		int t268 = t266 ^ (state.word68 = (state.word68 = (state.word68 &= t254) | word227)
				^ (state.word219 = (state.word219 = ~word226 & t254) ^ t263));
		state.word23 = t268;
		// ~state.word126 reads the entry value before the same statement replaces it.
		int t269 = state.word33 = (state.word126 = (state.word126 = ~state.word126 & t254) ^ word62) ^ t256;
		int t270 = state.word126 = t265
				^ (state.word126 = (state.word126 = t258 ^ (state.word126 = (state.word126 = ~t263 & t254) & ~word227)) & ~word231);
		int t271 = (state.word160 = t263 & t254) ^ word84;
		state.word160 = t271;
		// The ^= applies t271 to the entry value of word30.
		int t272 = t267 ^ (state.word30 = (state.word30 ^= t271) | word231);
		state.word30 = t272;
		// word11 is kept in a local because the field is rewritten from t403 onward. t273, t324,
		// the final word108 and t371 all still need the entry value.
		int word11 = state.word11;
		int t273 = (state.word210 = (state.word210 = ~t272 & word11) ^ t268) ^ word16;
		state.word16 = t273;
		int t274 = word239 & ~t273;
		state.word210 = t274;
		int t275 = state.word84 = word209 & ~t274;
		int t276 = state.word208 = (state.word208 = t274 ^ word209) & ~t219;
		int t277 = state.word66 = (state.word66 = (state.word66 = word209 & t274) & ~t219) ^ t274;
		int t278 = word239 & ~t274;
		state.word62 = t278;
		int t279 = (state.word68 = word209 & ~t278) ^ t278;
		state.word68 = t279;
		int t280 = state.word62 = t219 | (state.word62 = word209 & ~t278);
		int t281 = state.word219 = word209 & ~t274;
		int t282 = t273 ^ word239;
		state.word51 = t282;
		int t283 = state.word221 = (state.word221 = word209 & t282) ^ t274;
		int t284 = state.word152 = word209 & t282;
		int t285 = state.word20 = (state.word20 = t282 ^ word209) & ~t219;
		int t286 = t275 ^ t282;
		state.word84 = t286;
		int t287 = state.word62 = t280 ^ t286;
		int t288 = state.word1 = (state.word51 = t274 ^ (state.word51 = word209 & ~t282)) ^ t220;
		int word236 = state.word236;
		int t289 = state.word1 = ~t288 & word236;
		int t290 = state.word51 = (state.word51 = t219 | (state.word51 = word239 ^ (state.word51 = word209 & (state.word51 = t273 & word239))))
				^ (state.word210 = word209 & ~t273);
		int t291 = state.word237 = (state.word108 = t131 ^ (state.word108 = ~t128 & t273)) ^ t254;
		int t292 = state.word235 = (state.word85 = t136 ^ (state.word85 = t96 & ~t273)) ^ t4;
		int t293 = t273 | word239;
		state.word85 = t293;
		// state.word96 is read with its entry value here. Later writes replace it several times.
		int t294 = state.word96 ^ t293;
		state.word96 = t294;
		int t295 = state.word108 = ~(state.word108 = (state.word108 = t219 & ~t294) ^ t279) & word236;
		int t296 = state.word96 = t219 | t294;
		int t297 = state.word17 = (state.word17 = (state.word17 = t219 & ~t293) ^ t286) & word236;
		int t298 = state.word84 = word209 & t273;
		// The entry value of word225 is folded in, and t299 becomes the new word225.
		int t299 = (state.word82 = t136 ^ (state.word82 = t273 & ~t135)) ^ state.word225;
		state.word225 = t299;
		int t300 = state.word82 = t212 & t299;
		int t301 = state.word39 = t161 ^ t299;
		int t302 = state.word210 = t161 & t299;
		int t303 = t161 & ~t299;
		state.word81 = t303;
		int t304 = state.word88 = t299 | t303;
		int t305 = state.word77 = t299 & ~t161;
		int t306 = state.word45 = t299 | t161;
		int t307 = (state.word21 = word209 & ~t273) ^ t273;
		state.word21 = t307;
		int t308 = state.word92 = t307 & ~t219;
		state.word234 = (state.word73 = t130 ^ (state.word73 = t273 & t100)) ^ state.word234;
		int t309 = state.word106 ^ t273;
		state.word106 = t309;
		int t310 = state.word44 = t309 ^ t221;
		int t311 = state.word20 = (state.word20 = (state.word20 = t285 ^ t309) & word236) ^ t310;
		int t312 = ~word239 & t273;
		state.word44 = t312;
		int t313 = state.word1 = (state.word208 = (state.word152 = t312 ^ t284) ^ t276) ^ t289;
		// Both word110 and word206 fold in their entry values, word110 through ^=. The field
		// word110 is written again in the next statement.
		int t314 = state.word206 = (state.word110 = (state.word110 = t65 | (state.word110 = (state.word110 = (state.word110 = t283
				^ (state.word110 = (state.word110 ^= t312) & ~t219)) & word236) ^ t277))
				^ (state.word84 = (state.word84 = ~(state.word84 = t312 ^ t298) & word236) ^ t287)) ^ state.word206;
		state.word108 = (state.word108 = (state.word108 = (state.word108 = t295
				^ (state.word110 = (state.word110 = (state.word110 = (state.word110 = word209 & t312) ^ t312) & ~t219) ^ t293)) & ~t65)
				^ t313) ^ word11;
		int t315 = state.word17 = (state.word92 = (state.word219 = t312 ^ t281) ^ t308) ^ t297;
		int t316 = word239 | t312;
		state.word44 = t316;
		int t317 = (state.word92 = t311 ^ (state.word92 = t65 | (state.word92 = t290
				^ (state.word92 = ~(state.word92 = t307 ^ (state.word92 = (state.word92 = t316 ^ word209) & ~t219)) & word236))))
				^ word13;
		state.word13 = t317;
		// From here t292 (the new word235) and t317 (the new word13) are combined into many lane
		// masks. Changing either one affects all of them.
		state.word92 = (state.word92 = t292 | t317) ^ t317;
		state.word20 = ~t292 & t317;
		state.word51 = ~t216 & t317;
		int t318 = state.word21 = ~t292 & t317;
		int t319 = state.word219 = t292 | t317;
		int t320 = state.word1 = ~t292 & t317;
		int t321 = t293 ^ (state.word44 = word209 & t316);
		state.word44 = t321;
		int t322 = state.word96 = (state.word96 = t321 ^ t296) & word236;
		int t323 = (state.word96 = t315 ^ (state.word96 = (state.word96 = (state.word44 = t279 ^ (state.word44 = t219 | t321)) ^ t322) & ~t65))
				^ word218;
		state.word218 = t323;
		// state.word6 on the right is its entry value, and t324 becomes the new word6. word11 is
		// the local taken on entry.
		int t324 = (state.word30 = t268 ^ (state.word30 = t272 & ~word11)) ^ state.word6;
		state.word6 = t324;
		int t325 = state.word30 = (state.word30 = t154 ^ t324) & ~word228;
		int t326 = state.word23 = (state.word23 = t324 & t169) & ~word228;
		int t327 = state.word96 = (state.word96 = t155 ^ (state.word96 = t324 & t176)) & ~word228;
		int t328 = state.word17 = t155 ^ (state.word17 = t324 & t155);
		int t329 = state.word44 = (state.word44 = ~t154 & t324) & word228;
		int t330 = state.word86 = t177 & (state.word86 = (state.word68 = ~t1 & t324) ^ t167);
		int t331 = state.word86 = (state.word86 = (state.word96 = t327 ^ (state.word68 = t170 ^ (state.word68 = ~t1 & t324))) ^ t330)
				| word204;
		int t332 = state.word96 = (state.word96 = t166 ^ t324) ^ word228;
		int t333 = t154 ^ (state.word68 = ~t154 & t324);
		state.word68 = t333;
		int t334 = state.word85 = t155 ^ (state.word85 = ~word228 & t333);
		int t335 = (state.word86 = t331
				^ (state.word68 = (state.word68 = t177 & (state.word68 = (state.word68 = word228 | t333) ^ t324)) ^ t334)) ^ word217;
		state.word217 = t335;
		state.word86 = ~t162 & t335;
		state.word68 = ~t162 & t335;
		int t336 = state.word85 = (state.word85 = t303 & t335) | t323;
		int t337 = state.word110 = (state.word110 = ~t162 & t335) ^ t335;
		int t338 = state.word84 = t301 & ~t335;
		int t339 = state.word62 = (state.word62 = t335 & ~t305) & ~t323;
		int t340 = state.word26 = t177 & (state.word26 = (state.word66 = t169 ^ (state.word66 = t324 & ~t154)) ^ t168);
		int t341 = t155 ^ (state.word66 = t324 & t169);
		state.word66 = t341;
		int t342 = t324 & t1;
		state.word221 = t342;
		int t343 = state.word44 = word204 | (state.word44 = t326 ^ (state.word44 = t177 & (state.word44 = t329 ^ t342)));
		int t344 = state.word26 = (state.word221 = t328 ^ (state.word221 = word228 | t342)) ^ t340;
		int t345 = state.word22 = t177 & ~(state.word22 = (state.word48 = t154 ^ (state.word48 = t324 & t166)) ^ t171);
		int t346 = state.word158 = t176 ^ t324;
		int t347 = (state.word44 = t343 ^ (state.word40 = (state.word48 = (state.word48 = word228
				& ~(state.word48 = t172 ^ (state.word48 = ~t169 & t324))) ^ t341) ^ t208)) ^ word226;
		state.word226 = t347;
		state.word44 = t291 & t347;
		int t348 = t347 & t299;
		state.word40 = t348;
		int t349 = state.word48 = t212 & t348;
		state.word82 = t348 ^ t300;
		int t350 = ~t299 & t347;
		state.word154 = t350;
		int t351 = t347 & ~t350;
		state.word221 = t351;
		int t352 = state.word17 = t212 & ~t351;
		int t353 = state.word23 = t212 & ~t350;
		state.word208 = t212 & t350;
		int t354 = state.word152 = t212 & t350;
		state.word106 = t299 ^ (state.word106 = t212 & t350);
		state.word48 = t349 ^ t350;
		int t355 = state.word73 = t212 & t350;
		state.word154 = t299 ^ (state.word154 = t212 & ~t350);
		state.word214 = (state.word214 = t212 & ~t347) ^ t347;
		int t356 = t299 ^ t347;
		state.word148 = t356;
		state.word23 = t353 ^ t356;
		state.word100 = (state.word100 = t212 & ~t356) ^ t348;
		state.word40 = t351 ^ (state.word40 = t212 & t356);
		int t357 = t299 | t347;
		state.word221 = t357;
		state.word73 = t357 ^ t355;
		state.word17 = t352 ^ t357;
		state.word150 = (state.word150 = t212 & ~t347) ^ t356;
		state.word32 = (state.word32 = t212 & ~t347) ^ t357;
		int t358 = t299 & ~t347;
		state.word221 = t358;
		state.word162 = t212 & t358;
		state.word152 = t354 ^ t358;
		int t359 = t358 | t347;
		state.word142 = t359;
		state.word124 = t356 ^ (state.word124 = t212 & t359);
		state.word130 = t299 ^ (state.word130 = t212 & t359);
		// word207 contributes its entry value. t360 becomes the new word207 and feeds word22,
		// word26, word65 and word66.
		int t360 = (state.word22 = (state.word22 = (state.word22 = (state.word65 = t341
				^ (state.word65 = word228 | (state.word65 = t155 ^ (state.word65 = ~t170 & t324)))) ^ t345) & ~word204) ^ t344)
				^ state.word207;
		state.word207 = t360;
		state.word22 = t218 ^ (state.word22 = ~t218 & t360);
		int t361 = state.word26 = ~t218 & t360;
		int t362 = state.word65 = t218 ^ t360;
		state.word66 = t360 & t218;
		int t363 = (state.word47 = t169 ^ (state.word47 = ~t170 & t324)) ^ t325;
		state.word30 = t363;
		int t364 = state.word47 = (state.word47 = t177 & ~t363) ^ t332;
		int t365 = (state.word30 = (state.word30 = (state.word30 = (state.word30 = t177 & t363)
				^ (state.word96 = t346 ^ (state.word96 = (state.word96 = t1 ^ t324) & ~word228))) & ~word204) ^ t364) ^ word238;
		state.word238 = t365;
		int t366 = t317 | t365;
		state.word30 = t366;
		state.word1 = t366 ^ t320;
		state.word47 = t292 | (state.word47 = ~t317 & t366);
		int t367 = t365 & t317;
		state.word96 = t367;
		state.word158 = (state.word158 = t292 | t367) ^ t366;
		int t368 = state.word80 = t292 | t367;
		state.word132 = (state.word31 = t317 & ~t367) ^ t292;
		state.word21 = t365 ^ t318;
		int t369 = t365 ^ t317;
		state.word35 = t369;
		state.word34 = t367 ^ (state.word34 = t292 | t369);
		state.word64 = t366 ^ (state.word64 = ~t292 & t369);
		int t370 = t365 & ~t317;
		state.word30 = t370;
		state.word80 = t370 ^ t368;
		state.word9 = t317 ^ (state.word9 = ~t292 & t370);
		state.word98 = ~t292 & t370;
		state.word30 = (state.word30 = t370 & ~t292) ^ t369;
		// The entry value of word41 is read inside this statement before it is replaced by t371.
		int t371 = t269 ^ (state.word41 = word231 | (state.word41 = t271 ^ state.word41));
		state.word41 = t371;
		// The entry value of word2 is folded in. t372 becomes the new word2 and is a mask in every
		// step up to t378.
		int t372 = (state.word33 = t270 ^ (state.word33 = word11 & ~t371)) ^ state.word2;
		state.word2 = t372;
		int t373 = state.word144 = t57 | (state.word144 = t113 ^ (state.word144 = t372 | t119));
		int t374 = state.word25 = t127 ^ (state.word25 = t372 | t117);
		int t375 = state.word168 = (state.word168 = t129 ^ (state.word168 = t372 | t133)) & ~t57;
		int t376 = (state.word27 = (state.word156 = t114 ^ (state.word156 = t109 & ~t372))
				^ (state.word27 = t57 | (state.word27 = t124 ^ (state.word27 = t372 | t110)))) ^ word202;
		state.word202 = t376;
		state.word27 = t376 | t292;
		state.word156 = t319 & ~t376;
		int t377 = (state.word144 = t373 ^ (state.word67 = t126 ^ (state.word67 = t372 | t122))) ^ word211;
		state.word211 = t377;
		state.word144 = t314 & ~(state.word144 = t218 & ~t377);
		state.word67 = t217 & ~t377;
		state.word83 = t217 & ~t377;
		state.word72 = t217 & t377;
		state.word60 = t292 & ~(state.word60 = t217 & t377);
		state.word19 = t217 & ~t377;
		state.word26 = t361 & t377;
		state.word65 = ~t377 & t362;
		state.word122 = (state.word122 = t217 & ~t377) & t292;
		state.word52 = t217 & ~t377;
		state.word227 = (state.word241 = (state.word241 = t57 | (state.word241 = t107 ^ (state.word241 = t99 & ~t372))) ^ t374)
				^ word227;
		int t378 = (state.word168 = (state.word170 = t111 ^ (state.word170 = t134 & ~t372)) ^ t375) ^ word70;
		state.word70 = t378;
		int t379 = state.word168 = (state.word168 = t378 & t305) & ~t335;
		int t380 = state.word170 = t335 | (state.word170 = t305 ^ t378);
		int t381 = t302 ^ (state.word120 = t378 & t161);
		state.word120 = t381;
		int t382 = state.word210 = ~t335 & t381;
		int t383 = state.word241 = t335 | (state.word241 = t378 & t304);
		int t384 = t301 ^ (state.word25 = ~t306 & t378);
		state.word25 = t384;
		int t385 = state.word84 = t379 ^ (state.word84 = (state.word84 = t384 ^ t338) & ~t323);
		int t386 = state.word241 = t383 ^ (state.word168 = t301 ^ (state.word168 = ~t161 & t378));
		int t387 = state.word168 = t335 | (state.word168 = t161 ^ (state.word168 = t378 & t161));
		int t388 = state.word170 = (state.word170 = t380 ^ (state.word81 = t378 & t303)) | t323;
		int t389 = state.word81 = (state.word81 = (state.word81 = t381
				^ (state.word81 = (state.word81 = t305 ^ (state.word81 = t378 & t161)) & ~t335)) & ~t323) ^ t386;
		int t390 = state.word241 = t323 & (state.word241 = t335 | t378);
		int t391 = t161 ^ (state.word120 = ~t301 & t378);
		state.word120 = t391;
		int t392 = state.word63 = t335 | t391;
		int t393 = state.word33 = t391 ^ (state.word33 = t335 | (state.word33 = ~t161 & t378));
		int t394 = state.word45 = t305 ^ (state.word45 = ~t306 & t378);
		int t395 = state.word62 = (state.word120 = t384 ^ (state.word120 = t335 | (state.word120 = t299 ^ (state.word120 = t378 & t305))))
				^ t339;
		int t396 = t301 ^ (state.word120 = ~t299 & t378);
		state.word120 = t396;
		int t397 = t387 ^ t396;
		state.word168 = t397;
		int t398 = state.word241 = t390 ^ t397;
		int t399 = state.word168 = (state.word168 = t323 | t397) ^ t393;
		int t400 = state.word210 = (state.word210 = (state.word210 = t382 ^ t396) | t323) ^ t394;
		int t401 = state.word170 = t388 ^ (state.word45 = (state.word45 = t161 ^ (state.word45 = ~t305 & t378)) & ~t335);
		int t402 = state.word85 = (state.word63 = (state.word88 = t305 ^ (state.word88 = t378 & t304)) ^ t392) ^ t336;
		// The inner write to word11 reads the local word11, so the write in this same expression
		// does not affect it.
		int t403 = (state.word11 = t270 ^ (state.word11 = t371 & ~word11)) ^ state.word215;
		state.word215 = t403;
		int t404 = state.word79 = (state.word79 = t233 ^ (state.word79 = t403 | t240)) & t3;
		int t405 = state.word18 = t252 ^ (state.word18 = t234 & ~t403);
		state.word28 = t230 ^ (state.word28 = t403 | t242);
		int word216 = state.word216;
		int t406 = ~t403 & word216;
		state.word50 = t406;
		int t407 = ~t406 & word216;
		state.word76 = t407;
		state.word134 = word223 | t407;
		int t408 = state.word11 = word230 | t407;
		int t409 = state.word76 = word10 & (state.word76 = word230 | t407);
		int t410 = state.word126 = word10 & (state.word126 = (state.word126 = t406 & ~word230) ^ t406);
		int t411 = (state.word79 = t404 ^ (state.word71 = t250 ^ (state.word71 = t243 & ~t403))) ^ word203;
		state.word203 = t411;
		int t412 = t216 ^ (state.word79 = t411 | t216);
		state.word79 = t412;
		state.word71 = t412 & t317;
		state.word79 = t412 & t317;
		state.word61 = t175 & ~(state.word61 = t317 & ~t411);
		int t413 = t411 | t216;
		state.word41 = t413;
		state.word63 = ~t317 & t413;
		state.word41 = t317 | t413;
		int t414 = state.word88 = word10 & (state.word88 = t403 ^ word230);
		state.word77 = (state.word77 = (state.word77 = word223
				| (state.word77 = (state.word77 = word10 & ~(state.word77 = (state.word77 = ~word230 & t403) ^ word216)) ^ word216)) ^ t410)
				& ~t147;
		// The entry value of word138 is folded in, and t415 becomes the new word138.
		int t415 = (state.word128 = t405 ^ (state.word128 = t3 & ~(state.word128 = t249 ^ (state.word128 = t403 | t248)))) ^ state.word138;
		state.word138 = t415;
		// From here on, no field written is read back by this method, so callers see only the last
		// write to each one.
		state.word209 = (state.word170 = (state.word170 = t401 & ~t415) ^ t398) ^ word209;
		state.word220 = (state.word62 = t402 ^ (state.word62 = ~t415 & t395)) ^ t1;
		state.word62 = t335 & ~t415;
		state.word136 = (state.word84 = (state.word84 = t415 | t385) ^ t389) ^ t57;
		state.word210 = (state.word210 = (state.word210 = t415 | t400) ^ t399) ^ t3;
		state.word110 = t337 & ~t415;
		state.word29 = (state.word29 = t232 ^ (state.word29 = t403 | t236)) & t3;
		// state.word75 is read with its entry value and then replaced twice: first with t416, then
		// with word10 | t416.
		int t416 = (state.word74 = t403 ^ word216) ^ state.word75;
		state.word75 = t416;
		state.word168 = t416 ^ word10;
		state.word75 = word10 | t416;
		int t417 = ~word216 & t403;
		state.word84 = t417;
		state.word81 = (state.word81 = t417 ^ word230) ^ word10;
		// The ^= folds t417 into the entry value of word46, which is read nowhere else in this
		// method.
		int t418 = state.word76 = (state.word76 = (state.word46 ^= t417) ^ t409) & ~word223;
		state.word85 = ~word230 & t417;
		int t419 = state.word170 = t406 ^ (state.word170 = ~word230 & t417);
		int t420 = t417 ^ t408;
		state.word11 = t420;
		state.word76 = t418 ^ (state.word241 = t419 ^ (state.word241 = word10 & ~t420));
		state.word11 = word10 & t420;
		state.word88 = (state.word88 = (state.word241 = t406 ^ (state.word241 = ~word230 & t403)) ^ t414) & ~word223;
		// Both writes to word241 happen in one statement, so the field ends with the masked outer
		// value.
		state.word241 = word10 & ~(state.word241 = ~word230 & t403);
		state.word128 = (state.word170 = t406 ^ (state.word170 = word230 | t403)) | word10;
	}
}
